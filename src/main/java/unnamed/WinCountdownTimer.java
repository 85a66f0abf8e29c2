package unnamed;

import android.os.CountDownTimer;

import com.evvavan.ballmaze.ui.dialog.MultiplayerWinDialog;

public final class WinCountdownTimer extends CountDownTimer {
    final MultiplayerWinDialog dialog;
    public WinCountdownTimer(MultiplayerWinDialog dialog, long i) {
        // One tick per second for i milliseconds in total.
        super(i, 1000);
        this.dialog = dialog;

    }

    @Override
    public final void onTick(long l) {
        // Remaining time is truncated to whole seconds, so 1500 ms shows "1".
        MultiplayerWinDialog.getTimerSwitcher(dialog).setText(l / 1000 + "");
    }

    @Override
    public final void onFinish() {
        if (dialog != null) dialog.dismissAllowingStateLoss();
    }
}
