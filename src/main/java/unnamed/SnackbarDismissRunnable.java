package unnamed;

import com.nispok.snackbar.Snackbar;

/**
 * Wraps the snackbar's dismiss() call in a Runnable so it can be posted to a view or handler.
 */
public final class SnackbarDismissRunnable implements Runnable {
    final Snackbar snackbar;

    public SnackbarDismissRunnable(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public final void run() {
        this.snackbar.dismiss();
    }
}
