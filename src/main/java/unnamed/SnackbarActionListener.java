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
        // The action listener is checked for null before its onAction() is called. dismiss() runs
        // only when shouldDismissOnActionClicked() returns true.
        if (Snackbar.getActionListener(this.snackbar) != null) {
            Snackbar.getActionListener(this.snackbar).onAction();
        }
        if (Snackbar.shouldDismissOnActionClicked(this.snackbar)) {
            this.snackbar.dismiss();
        }
    }
}
