package unnamed;

import android.os.CountDownTimer;

import com.evvavan.ballmaze.ui.dialog.MultiplayerStartDialog;

public final class StartCountdownTimer extends CountDownTimer {
    final MultiplayerStartDialog dialog;

    public StartCountdownTimer(MultiplayerStartDialog dialog, long i) {
        // Ticks every 1000 ms for a total of i milliseconds.
        super(i, 1000);
        this.dialog = dialog;

    }

    @Override
    public final void onTick(long l) {
        // Shows whole seconds, truncated: 2999 ms left shows "2".
        MultiplayerStartDialog.getTimerSwitcher(dialog).setText(l / 1000 + "");
    }

    @Override
    public final void onFinish() {
        if (dialog != null) dialog.dismissAllowingStateLoss();
    }

}
