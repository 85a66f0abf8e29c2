/*
 * Shows an untitled dialog with a description while a multiplayer round is pending, then swaps its
 * progress indicator for an animated countdown. newInstance packs the settings into arguments,
 * onCreate reads them back, and onCreateView builds the views and a StartCountdownTimer from them.
 * startCountdown comes through TriggerableDialogFragment and uses the views and timer set in
 * onCreateView, so it must run after that; onDestroyView cancels the timer.
 */
package com.evvavan.ballmaze.ui.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;

import unnamed.AnimIds;
import unnamed.LayoutRes;
import unnamed.StartCountdownTimer;
import unnamed.TextFactory;
import unnamed.ViewIds2;

public class MultiplayerStartDialog extends TriggerableDialogFragment {
	private CountDownTimer timer;

	private int descriptionRes;

	private int timeoutMs;

	private View progressTextView;

	private View progressView;

	private TextSwitcher timerSwitcher;

	private int waitingRes;

	public static MultiplayerStartDialog newInstance(int waitingRes, int descriptionRes) {
		MultiplayerStartDialog d = new MultiplayerStartDialog();
		// Kept in the arguments, so a dialog that the fragment manager recreates has them again.
		Bundle args = new Bundle();
		args.putInt("opponent", waitingRes);
		args.putInt("description", descriptionRes);
		// Countdown length in milliseconds; onCreateView shows it in whole seconds.
		args.putInt("timeout", 5000);
		d.setArguments(args);
		return d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		waitingRes = getArguments().getInt("opponent");
		descriptionRes = getArguments().getInt("description");
		timeoutMs = getArguments().getInt("timeout");
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(LayoutRes.dialog_multiplayer_start, container);
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		TextView description = (TextView) v.findViewById(ViewIds2.description);
		description.setText(descriptionRes);

		this.progressView = v.findViewById(ViewIds2.progress);
		this.progressTextView = v.findViewById(ViewIds2.progress_txt);
		this.timerSwitcher = (TextSwitcher) v.findViewById(ViewIds2.timer);
		TextFactory factory = new TextFactory(inflater, LayoutRes.text_view_time);
		timerSwitcher.setFactory(factory);
		timerSwitcher.setInAnimation(AnimationUtils.loadAnimation(getActivity(), AnimIds.slide_in_top));
		timerSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), AnimIds.slide_out_bottom));
		// Integer division gives the first value shown, so 5000 shows "5", and a value such as
		// 5500 would also show "5".
		timerSwitcher.setText(timeoutMs / 1000 + "");

		timer = new StartCountdownTimer(this, timeoutMs);

		// The dialog can't be dismissed while the round is still pending. A recreated one has lost
		// the round that would start its countdown, so it can be.
		setCancelable(savedInstanceState != null);
		return v;
	};

	@Override
	public void onDestroyView() {
		// A CountDownTimer keeps ticking after its views are gone, so it is stopped together with
		// the view.
		timer.cancel();
		super.onDestroyView();
	}

	@Override
	public final void startCountdown() {
		progressView.setVisibility(View.GONE);
		progressTextView.setVisibility(View.GONE);
		timerSwitcher.setVisibility(View.VISIBLE);
		timer.start();
	}

	/**
	 * Static access to the private switcher; it is null until onCreateView has run for that
	 * dialog.
	 */
	public static TextSwitcher getTimerSwitcher(MultiplayerStartDialog f) {
		return f.timerSwitcher;
	}

}
