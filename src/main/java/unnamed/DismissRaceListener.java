package unnamed;

import android.content.DialogInterface;

import com.evvavan.ballmaze.ui.sp.TimeRaceGameFragment;

public final class DismissRaceListener implements DialogInterface.OnDismissListener {
  final TimeRaceGameFragment fragment;

  public DismissRaceListener(TimeRaceGameFragment timeRaceGameFragment) {
    fragment = timeRaceGameFragment;
  }

  /**
   * Starts a new race whenever the dialog closes, by dismiss or by cancel.
   */
  @Override public final void onDismiss(DialogInterface dialog) {
    fragment.startRace();
  }
}
