package unnamed;

import android.view.View;

import com.evvavan.ballmaze.ui.sp.TimeRaceActivity;

/**
 * Confirms the exit dialog: closes the time race screen.
 */
public final class LeaveRaceClickListener implements View.OnClickListener {
  final TimeRaceActivity activity;

  public LeaveRaceClickListener(TimeRaceActivity timeRaceActivity) {
    activity = timeRaceActivity;
  }

  @Override public final void onClick(View view) {
    activity.finish();
  }
}
