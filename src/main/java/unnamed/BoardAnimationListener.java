package unnamed;

import android.animation.Animator;

import com.evvavan.ballmaze.widget.board.BallMazeBoardView;

public final class BoardAnimationListener implements Animator.AnimatorListener {
  final BallMazeBoardView boardView;

  public BoardAnimationListener(BallMazeBoardView ballMazeBoardView) {
    boardView = ballMazeBoardView;
  }

  @Override public final void onAnimationStart(Animator p1) {
  }

  /**
   * When the animation ends, the moves made and the level's minimum go to the listener, if one is
   * set.
   */
  @Override public final void onAnimationEnd(Animator p1) {
    if (BallMazeBoardView.getGameWonListener(boardView) != null) {
      BallMazeBoardView.getGameWonListener(boardView)
          .onGameWon(boardView.gameCore.getMoveCount(), boardView.gameCore.getSteps());
    }
  }

  @Override public final void onAnimationCancel(Animator p1) {
  }

  @Override public final void onAnimationRepeat(Animator p1) {
  }
}
