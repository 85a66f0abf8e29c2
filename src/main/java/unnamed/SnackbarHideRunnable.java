package unnamed;

import com.nispok.snackbar.Snackbar;

/**
 * Runs k() on the snackbar, posted once the hide animation has ended.
 */
final class SnackbarHideRunnable implements Runnable {
    final SnackbarHideAnimationListener listener;

    SnackbarHideRunnable(SnackbarHideAnimationListener snackbarHideAnimationListener) {
        this.listener = snackbarHideAnimationListener;
    }

    @Override
    public final void run() {
        Snackbar.k(this.listener.snackbar);
    }
}
