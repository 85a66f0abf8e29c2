package unnamed;

import android.view.View;

import com.nispok.snackbar.Snackbar;

/**
 * Links swipe gestures to the snackbar's timing. A null view passed to onDismiss is ignored.
 */
public final class SnackbarSwipeCallbacks implements SwipeCallbacks {
    final Snackbar snackbar;

    public SnackbarSwipeCallbacks(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public final void onDismiss(View view) {
        if (view != null) {
            Snackbar.dismissWithoutAnimation(this.snackbar);
        }
    }

    @Override
    public final void onSwipePaused(boolean paused) {
        // Nothing happens while the duration is indefinite. On pause, the dismiss runnable is
        // removed and the time is stored. On resume, the remaining time is reduced by the pause
        // time minus the timer's start time; for example, 3000 - 1200 gives 1800.
        if (!Snackbar.isIndefiniteDuration(this.snackbar)) {
            if (paused) {
                this.snackbar.removeCallbacks(Snackbar.getDismissRunnable(this.snackbar));
                Snackbar.setPauseTime(this.snackbar, System.currentTimeMillis());
                return;
            }
            Snackbar.setRemainingTime(this.snackbar, Snackbar.getRemainingTime(this.snackbar) - (Snackbar.getPauseTime(this.snackbar) - Snackbar.getTimerStartTime(this.snackbar)));
            Snackbar.startTimer(this.snackbar, Snackbar.getRemainingTime(this.snackbar));
        }
    }
}
