package unnamed;

import android.view.View;

import com.nispok.snackbar.Snackbar;

public final class SnackbarActionListener implements View.OnClickListener {
    final Snackbar snackbar;

    public SnackbarActionListener(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View view) {
        // a() is checked for null before its onAction() is called. c() runs only when b() returns
        // true.
        if (Snackbar.a(this.snackbar) != null) {
            Snackbar.a(this.snackbar).onAction();
        }
        if (Snackbar.b(this.snackbar)) {
            this.snackbar.c();
        }
    }
}
