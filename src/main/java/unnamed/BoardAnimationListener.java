package unnamed;

import android.animation.Animator;

import com.evvavan.ballmaze.widget.board.BallMazeBoardView;

public final class BoardAnimationListener implements Animator.AnimatorListener {
  final BallMazeBoardView boardView;

  public BoardAnimationListener(BallMazeBoardView ballMazeBoardView) {
    boardView = ballMazeBoardView;
  }

  @Override public final void onAnimationStart(Animator animator) {
  }

  /**
   * When the animation ends, the moves made and the level's minimum go to the listener, if one is
   * set.
   */
  @Override public final void onAnimationEnd(Animator animator) {
    if (BallMazeBoardView.getGameWonListener(boardView) != null) {
      BallMazeBoardView.getGameWonListener(boardView)
          .onGameWon(boardView.gameCore.getMoveCount(), boardView.gameCore.getSteps());
    }
  }

  @Override public final void onAnimationCancel(Animator animator) {
  }

  @Override public final void onAnimationRepeat(Animator animator) {
  }
}
