package unnamed;

import android.view.View;

import com.evvavan.ballmaze.ui.sp.LevelSelectStageFragment;

public final class ResetClickListener implements View.OnClickListener {
  final LevelSelectStageFragment fragment;

  public ResetClickListener(LevelSelectStageFragment levelSelectStageFragment) {
    fragment = levelSelectStageFragment;
  }

  /**
   * Removes this page's tutorial header, then marks the first run finished on the current set.
   */
  @Override public final void onClick(View v) {
    LevelSelectStageFragment.getAdapter(fragment).clearHeader();

    StageSetHolder.current.finishFirstRun();
  }
}
