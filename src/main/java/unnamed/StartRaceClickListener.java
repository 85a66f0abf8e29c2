/*
 * Click handler that starts a race through the time race activity's static startRace helper.
 */
package unnamed;

import android.view.View;

import com.evvavan.ballmaze.ui.sp.TimeRaceActivity;

public final class StartRaceClickListener implements View.OnClickListener {
  final TimeRaceActivity activity;

  public StartRaceClickListener(TimeRaceActivity timeRaceActivity) {
    activity = timeRaceActivity;
  }

  @Override public final void onClick(View view) {
    TimeRaceActivity.startRace(activity);
  }
}
