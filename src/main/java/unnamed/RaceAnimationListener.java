/*
 * When a time-race board animation ends, replaces the board and keeps the race going. Under the
 * fragment's lock, if background generation has not finished, a puzzle is generated straight into
 * the live game; otherwise the prepared level is copied in and the game is reset. In both cases a
 * new LevelLoadTask starts preparing the next level, position listeners and the move count are
 * refreshed, and a race starts if none is running.
 */
package unnamed;

import android.animation.Animator;

import com.evvavan.ballmaze.ui.sp.TimeRaceGameFragment;

public final class RaceAnimationListener implements Animator.AnimatorListener {
  final TimeRaceGameFragment fragment;

  public RaceAnimationListener(TimeRaceGameFragment timeRaceGameFragment) {
    fragment = timeRaceGameFragment;
  }

  @Override public final void onAnimationStart(Animator animator) {

  }

  @Override public final void onAnimationEnd(Animator animator) {
    synchronized (TimeRaceGameFragment.getLock(fragment)) {
      if (!TimeRaceGameFragment.isFinished(fragment)) {
        PuzzleGenerator.generate(fragment.gameCore);
      } else {
        fragment.gameCore.copyFrom(TimeRaceGameFragment.getLevel(fragment));
        fragment.resetGame();
      }
    }
    new LevelLoadTask(fragment).execute();

    fragment.gameCore.notifyPositionListeners();
    fragment.showMoveCount(fragment.gameCore.getMoveCount());

    // A new race is started here only when the race is not running.
    if (!TimeRaceGameFragment.isRunning(fragment)) {
      fragment.startRace();
    }
  }

  @Override public final void onAnimationCancel(Animator animator) {

  }

  @Override public final void onAnimationRepeat(Animator animator) {

  }
}
