/*
 * Click handler that, when its fragment sits in the level select activity, opens stage 0 level 0,
 * removes the adapter's header and marks the current stage set's first run as finished. In any
 * other activity, or when the fragment is detached, it does nothing.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.evvavan.ballmaze.ui.sp.LevelSelectStageFragment;
import com.evvavan.ballmaze.ui.sp.SinglePlayerLevelSelectActivity;

public final class StartLevelClickListener implements View.OnClickListener {
  final LevelSelectStageFragment fragment;

  public StartLevelClickListener(LevelSelectStageFragment levelSelectStageFragment) {
    fragment = levelSelectStageFragment;
  }

  @Override public final void onClick(View v) {
    FragmentActivity activity = fragment.getActivity();

    if (activity != null && activity instanceof SinglePlayerLevelSelectActivity) {
      ((SinglePlayerLevelSelectActivity) activity).onStageSelected(0, 0);
      LevelSelectStageFragment.getAdapter(fragment).clearHeader();

      StageSetHolder.current.finishFirstRun();
    }
  }
}
