/*
 * Countdown for the win dialog: each second it writes the remaining whole seconds to the dialog's
 * switcher, and at the end it dismisses the dialog.
 */
package unnamed;

import android.os.CountDownTimer;

import com.evvavan.ballmaze.ui.dialog.MultiplayerWinDialog;

public final class WinCountdownTimer extends CountDownTimer {
    final MultiplayerWinDialog dialog;
    public WinCountdownTimer(MultiplayerWinDialog dialog, long millisInFuture) {
        // One tick per second for millisInFuture milliseconds in total.
        super(millisInFuture, 1000);
        this.dialog = dialog;

    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Truncating division: 4500 ms left shows 4.
        MultiplayerWinDialog.getTimerSwitcher(dialog).setText(millisUntilFinished / 1000 + "");
    }

    @Override
    public final void onFinish() {
        if (dialog != null) dialog.dismissAllowingStateLoss();
    }
}
