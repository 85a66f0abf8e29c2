/*
 * Timer that ticks every second and shows the whole seconds left while the race fragment is
 * attached (2999 ms shows as 2). It cancels itself once the fragment is detached; when it
 * finishes, the results are shown.
 */
package unnamed;

import android.os.CountDownTimer;

import com.evvavan.ballmaze.ui.sp.TimeRaceGameFragment;

public final class RaceCountdownTimer extends CountDownTimer {
  final TimeRaceGameFragment fragment;

  public RaceCountdownTimer(TimeRaceGameFragment timeRaceGameFragment, long millis) {
    super(millis, 1000);
    fragment = timeRaceGameFragment;
  }

  @Override public final void onFinish() {
    fragment.showResults();
  }

  @Override public final void onTick(long millis) {
    if (fragment.isAdded()) {
      fragment.setTimeLeft((int) (millis / 1000f));
    } else {
      try {
        cancel();
      } catch (Exception e) {
      }
    }
  }
}
