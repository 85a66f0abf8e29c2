/*
 * Click handler that passes a click on to the info fragment's listener as onClose; when the
 * fragment has no listener, the click does nothing.
 */
package unnamed;

import android.view.View;

import com.evvavan.ballmaze.ui.sp.TimeRaceInfoFragment;

public final class CloseInfoClickListener implements View.OnClickListener {
  final TimeRaceInfoFragment fragment;

  public CloseInfoClickListener(TimeRaceInfoFragment timeRaceInfoFragment) {
    fragment = timeRaceInfoFragment;
  }

  @Override public final void onClick(View view) {
    if (TimeRaceInfoFragment.getListener(fragment) != null) {
      TimeRaceInfoFragment.getListener(fragment).onClose();
    }
  }
}
