package com.evvavan.ballmaze.preferences;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Settings screen, opened from the drawer on top of the current screen.
 */
public class BMPreferenceActivity extends AppCompatActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// After a restart the fragment manager brings the fragment back by itself.
		if (savedInstanceState == null)
			getFragmentManager().beginTransaction().replace(android.R.id.content, new BMPreferenceFragment()).commit();
	}
}
