/*
 * Extends the predefined-level game fragment by keeping the waiting view, progress bar and waiting
 * message from the inherited layout, looked up right after the base class inflates it.
 */
package com.evvavan.ballmaze.ui.mp;

import android.view.View;
import android.widget.ProgressBar;

import com.evvavan.ballmaze.R;
import com.evvavan.ballmaze.ui.BasePredefinedLevelGameFragment;

public abstract class BaseMultiplayerGameFragment extends BasePredefinedLevelGameFragment {

	private ProgressBar progressBar;

	private View waitingText;

	private View waitingView;

	public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
		View v = super.onCreateView(inflater, container, savedInstanceState);
		waitingView = v.findViewById(R.id.ad_layout);
		progressBar = (ProgressBar) v.findViewById(R.id.progress_bar);
		waitingText = v.findViewById(R.id.waiting_message);
		return v;
	};

}
