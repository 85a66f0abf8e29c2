/*
 * Unregisters itself on the first pre-draw callback and returns true, so that frame still draws.
 * It does nothing else.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.nispok.snackbar.Snackbar;

public final class SnackbarPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final Snackbar snackbar;

    public SnackbarPreDrawListener(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public final boolean onPreDraw() {
        this.snackbar.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
