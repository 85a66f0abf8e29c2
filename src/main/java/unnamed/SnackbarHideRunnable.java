package unnamed;

import com.nispok.snackbar.Snackbar;

/**
 * Runs finish() on the snackbar, posted once the hide animation has ended.
 */
final class SnackbarHideRunnable implements Runnable {
    final SnackbarHideAnimationListener listener;

    SnackbarHideRunnable(SnackbarHideAnimationListener snackbarHideAnimationListener) {
        this.listener = snackbarHideAnimationListener;
    }

    @Override
    public final void run() {
        Snackbar.finish(this.listener.snackbar);
    }
}
