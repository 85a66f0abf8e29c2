/*
 * Shows the result of a multiplayer round: the title and subtitle depend on whether the player
 * won, a row of five stars is tinted to show the star count, and a countdown and rematch button
 * appear once startCountdown is called. onCreate reads the arguments set by newInstance, and
 * onCreateView turns them into views. onCreateView also builds the WinCountdownTimer that
 * startCountdown starts and onDestroyView cancels. startCountdown relies on the views found in
 * onCreateView, so it must run after them.
 */
package com.evvavan.ballmaze.ui.dialog;

import android.graphics.PorterDuff.Mode;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import unnamed.AnimIds;
import unnamed.ColorIds;
import unnamed.LayoutRes;
import unnamed.StringIds2;
import unnamed.TextFactory;
import unnamed.ViewIds2;
import unnamed.WinCountdownTimer;

public class MultiplayerWinDialog extends TriggerableDialogFragment {

	private CountDownTimer timer;

	private View progressTextView;

	private View progressView;

	private TextSwitcher timerSwitcher;

	private int stars;

	private String opponentName;

	private boolean won;

	private int countdownMs;

	private View rematchButton;

	public static MultiplayerWinDialog newInstance(String opponent, boolean won, int stars) {
		MultiplayerWinDialog d = new MultiplayerWinDialog();
		// Kept in the arguments, so a dialog that the fragment manager recreates has them again.
		Bundle args = new Bundle();
		args.putString("opponent", opponent);
		args.putBoolean("won", won);
		// Fixed countdown length in milliseconds; it is shown in whole seconds, so 5000 appears as
		// "5".
		args.putInt("countdown", 5000);
		args.putInt("stars", stars);
		d.setArguments(args);
		return d;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		opponentName = getArguments().getString("opponent");
		won = getArguments().getBoolean("won");
		countdownMs = getArguments().getInt("countdown");
		stars = getArguments().getInt("stars");
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(LayoutRes.dialog_mp_challenge_win, container);

		TextView description = (TextView) v.findViewById(ViewIds2.subtitle);
		// Only a loss changes the title, and a win keeps the title from the layout. On a loss the
		// subtitle is the opponent's name, a space and the dialog_won string.
		if (!won) {
			((TextView) v.findViewById(ViewIds2.title)).setText(StringIds2.too_bad);
			description.setText(opponentName + " " + getResources().getString(StringIds2.dialog_won));
		} else {
			description.setText(StringIds2.won);
		}

		this.progressView = v.findViewById(ViewIds2.progress);
		this.progressTextView = v.findViewById(ViewIds2.progress_txt);
		this.timerSwitcher = (TextSwitcher) v.findViewById(ViewIds2.timer);
		this.rematchButton = v.findViewById(ViewIds2.rematch);
		TextFactory factory = new TextFactory(inflater, LayoutRes.text_view_time);
		timerSwitcher.setFactory(factory);
		timerSwitcher.setInAnimation(AnimationUtils.loadAnimation(getActivity(), AnimIds.slide_in_top));
		timerSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), AnimIds.slide_out_bottom));
		timerSwitcher.setText(countdownMs / 1000 + "");

		// Set up stars
		int stars = this.stars;

		int highlightColor = getResources().getColor(ColorIds.theme_accent_1);
		int lockedColor = getResources().getColor(ColorIds.star_locked);

		ImageView star1 = (ImageView) v.findViewById(ViewIds2.star1);
		ImageView star2 = (ImageView) v.findViewById(ViewIds2.star2);
		ImageView star3 = (ImageView) v.findViewById(ViewIds2.star3);
		ImageView star4 = (ImageView) v.findViewById(ViewIds2.star4);
		ImageView star5 = (ImageView) v.findViewById(ViewIds2.star5);

		// The nested checks tint the first min(stars, 5) stars with the accent colour and the rest
		// with the locked colour. For example, stars = 3 lights star1 to star3 and locks star4 and
		// star5, zero or a negative count locks all five, and any count above five lights all
		// five. SRC_IN keeps each star's shape and replaces its colour.
		if (stars > 0) {
			star1.setColorFilter(highlightColor, Mode.SRC_IN);

			if (stars > 1) {
				star2.setColorFilter(highlightColor, Mode.SRC_IN);

				if (stars > 2) {
					star3.setColorFilter(highlightColor, Mode.SRC_IN);

					if (stars > 3) {
						star4.setColorFilter(highlightColor, Mode.SRC_IN);

						if (stars > 4) {
							star5.setColorFilter(highlightColor, Mode.SRC_IN);
						} else {
							star5.setColorFilter(lockedColor, Mode.SRC_IN);
						}

					} else {
						star4.setColorFilter(lockedColor, Mode.SRC_IN);
						star5.setColorFilter(lockedColor, Mode.SRC_IN);
					}

				} else {
					star3.setColorFilter(lockedColor, Mode.SRC_IN);
					star4.setColorFilter(lockedColor, Mode.SRC_IN);
					star5.setColorFilter(lockedColor, Mode.SRC_IN);
				}

			} else {
				star2.setColorFilter(lockedColor, Mode.SRC_IN);
				star3.setColorFilter(lockedColor, Mode.SRC_IN);
				star4.setColorFilter(lockedColor, Mode.SRC_IN);
				star5.setColorFilter(lockedColor, Mode.SRC_IN);
			}

		} else {
			star1.setColorFilter(lockedColor, Mode.SRC_IN);
			star2.setColorFilter(lockedColor, Mode.SRC_IN);
			star3.setColorFilter(lockedColor, Mode.SRC_IN);
			star4.setColorFilter(lockedColor, Mode.SRC_IN);
			star5.setColorFilter(lockedColor, Mode.SRC_IN);
		}

		// A new timer is built each time the view is created, and onDestroyView cancels it
		// together with that view.
		timer = new WinCountdownTimer(this, countdownMs);

		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		// A recreated dialog has lost the round that would start its countdown, so it can be
		// dismissed.
		setCancelable(savedInstanceState != null);
		return v;
	};

	@Override
	public void onDestroyView() {
		// Cancelled so that a running countdown does not outlive the views of this dialog.
		timer.cancel();
		super.onDestroyView();
	}

	@Override
	public final void startCountdown() {
		progressView.setVisibility(View.GONE);
		progressTextView.setVisibility(View.GONE);
		timerSwitcher.setVisibility(View.VISIBLE);
		// This is the only place that makes the rematch button visible, once the countdown begins.
		rematchButton.setVisibility(View.VISIBLE);

		timer.start();
	}

	/**
	 * Static access to the private switcher; it is null until onCreateView has run.
	 */
	public static TextSwitcher getTimerSwitcher(MultiplayerWinDialog f) {
		return f.timerSwitcher;
	}
}
