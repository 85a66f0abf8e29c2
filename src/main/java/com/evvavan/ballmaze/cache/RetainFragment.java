package com.evvavan.ballmaze.cache;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * A view-less fragment kept across configuration changes, holding one object for its activity.
 */
public class RetainFragment extends Fragment {
	private static final String TAG = "RetainFragment";
	public Object retainedObject;

	/**
	 * Returns the activity's retained fragment, adding a new one if there is none yet.
	 */
	public static RetainFragment findOrCreate(FragmentManager fm) {
		RetainFragment fragment = (RetainFragment) fm.findFragmentByTag(TAG);
		if (fragment == null) {
			fragment = new RetainFragment();
			fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
		}
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRetainInstance(true);
	}
}
