/*
 * Click handler that removes the extended board view's info view by setting it to null, then
 * invalidates the board so it redraws without that view.
 */
package unnamed;

import android.view.View;

import com.evvavan.ballmaze.widget.board.ExtendedBallMazeBoardView;

public final class ClearInfoClickListener implements View.OnClickListener {
  final ExtendedBallMazeBoardView boardView;

  public ClearInfoClickListener(ExtendedBallMazeBoardView extendedBallMazeBoardView) {
    boardView = extendedBallMazeBoardView;
  }

  @Override public final void onClick(View view) {
    boardView.setInfoView(null);

    boardView.invalidate();
  }
}
