package unnamed;

import com.nispok.snackbar.Snackbar;

final class SnackbarShowRunnable implements Runnable {
    final SnackbarShowAnimationListener listener;

    SnackbarShowRunnable(SnackbarShowAnimationListener snackbarShowAnimationListener) {
        this.listener = snackbarShowAnimationListener;
    }

    @Override
    public final void run() {
        // The current time is recorded first. A remaining time of -1 is replaced by getDuration(),
        // and startTimer() is called only when shouldStartTimer() is true.
        Snackbar.setTimerStartTime(this.listener.snackbar, System.currentTimeMillis());
        if (Snackbar.getRemainingTime(this.listener.snackbar) == -1) {
            Snackbar.setRemainingTime(this.listener.snackbar, this.listener.snackbar.getDuration());
        }
        if (Snackbar.shouldStartTimer(this.listener.snackbar)) {
            Snackbar.startTimer(this.listener.snackbar);
        }
    }
}
