package com.evvavan.ballmaze.ui.dialog;

import android.support.v4.app.DialogFragment;

/**
 * Dialog that does something when its ready
 * 
 */
public abstract class TriggerableDialogFragment extends DialogFragment {
	/**
	 * Called when the round is ready. Implementations replace their waiting view with a running
	 * countdown.
	 */
	public abstract void startCountdown();
}
