/*
 * When the show animation ends, posts a SnackbarShowRunnable, which records the start time and may
 * start the timer. The start and repeat callbacks do nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.nispok.snackbar.Snackbar;

public final class SnackbarShowAnimationListener implements Animation.AnimationListener {
    final Snackbar snackbar;

    public SnackbarShowAnimationListener(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.snackbar.post(new SnackbarShowRunnable(this));
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
