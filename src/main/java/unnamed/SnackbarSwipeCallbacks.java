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
            Snackbar.c(this.snackbar);
        }
    }

    @Override
    public final void onSwipePaused(boolean paused) {
        // Nothing happens while d() is true. On pause, the e() callback is removed and the time is
        // stored. On resume, f() is reduced by g() minus h(); for example, 3000 - 1200 gives 1800.
        if (!Snackbar.d(this.snackbar)) {
            if (paused) {
                this.snackbar.removeCallbacks(Snackbar.e(this.snackbar));
                Snackbar.a(this.snackbar, System.currentTimeMillis());
                return;
            }
            Snackbar.b(this.snackbar, Snackbar.f(this.snackbar) - (Snackbar.g(this.snackbar) - Snackbar.h(this.snackbar)));
            Snackbar.c(this.snackbar, Snackbar.f(this.snackbar));
        }
    }
}
