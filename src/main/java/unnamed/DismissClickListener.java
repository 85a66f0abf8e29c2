/*
 * Click handler that cancels the warning dialog rather than just dismissing it, so a cancel
 * listener set on that dialog runs as well as its dismiss listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.evvavan.ballmaze.ui.sp.SinglePlayerGameFragment;

public final class DismissClickListener implements View.OnClickListener {
  final SinglePlayerGameFragment fragment;
  final AlertDialog dialog;

  public DismissClickListener(SinglePlayerGameFragment singlePlayerGameFragment,
      AlertDialog warningDialog) {
    fragment = singlePlayerGameFragment;
    dialog = warningDialog;
  }

  @Override public final void onClick(View view) {
    dialog.cancel();
  }
}
