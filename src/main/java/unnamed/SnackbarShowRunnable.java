package unnamed;

import com.nispok.snackbar.Snackbar;

final class SnackbarShowRunnable implements Runnable {
    final SnackbarShowAnimationListener listener;

    SnackbarShowRunnable(SnackbarShowAnimationListener snackbarShowAnimationListener) {
        this.listener = snackbarShowAnimationListener;
    }

    @Override
    public final void run() {
        // The current time is recorded first. An f() value of -1 is replaced by getDuration(), and
        // j() is called only when i() is true.
        Snackbar.d(this.listener.snackbar, System.currentTimeMillis());
        if (Snackbar.f(this.listener.snackbar) == -1) {
            Snackbar.b(this.listener.snackbar, this.listener.snackbar.getDuration());
        }
        if (Snackbar.i(this.listener.snackbar)) {
            Snackbar.j(this.listener.snackbar);
        }
    }
}
