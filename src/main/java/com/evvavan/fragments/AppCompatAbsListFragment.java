package com.evvavan.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AbsListView;

import unnamed.FocusRunnable;
import unnamed.ItemClickListener;

/**
 * List fragment for any AbsListView (list or grid) with id android.R.id.list in the subclass's
 * view. Item clicks arrive as onListItemClick(position).
 */
public abstract class AppCompatAbsListFragment extends Fragment
{
	public AbsListView listView;
	private final Handler handler = new Handler();
	private final Runnable requestFocus = new FocusRunnable(this);

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		listView = (AbsListView) view.findViewById(android.R.id.list);
		listView.setOnItemClickListener(new ItemClickListener(this));
		handler.post(requestFocus);
	}

	@Override
	public void onDestroyView()
	{
		handler.removeCallbacks(requestFocus);
		listView = null;
		super.onDestroyView();
	}

	public abstract void onListItemClick(int position);
}
