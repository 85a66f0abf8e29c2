/*
 * Countdown for the start dialog: each tick writes the whole seconds left into the dialog's timer
 * switcher, and finishing dismisses the dialog.
 */
package unnamed;

import android.os.CountDownTimer;

import com.evvavan.ballmaze.ui.dialog.MultiplayerStartDialog;

public final class StartCountdownTimer extends CountDownTimer {
    final MultiplayerStartDialog dialog;

    public StartCountdownTimer(MultiplayerStartDialog dialog, long millisInFuture) {
        // Ticks every 1000 ms for a total of millisInFuture milliseconds.
        super(millisInFuture, 1000);
        this.dialog = dialog;

    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 2999 ms left shows 2.
        MultiplayerStartDialog.getTimerSwitcher(dialog).setText(millisUntilFinished / 1000 + "");
    }

    @Override
    public final void onFinish() {
        // Allowing state loss lets the timer finish after the host has saved its state without
        // throwing.
        if (dialog != null) dialog.dismissAllowingStateLoss();
    }

}
