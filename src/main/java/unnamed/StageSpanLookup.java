package unnamed;

import android.support.v7.widget.GridLayoutManager;

import com.evvavan.ballmaze.ui.sp.LevelSelectStageFragment;

public final class StageSpanLookup extends GridLayoutManager.SpanSizeLookup {
  final LevelSelectStageFragment fragment;
  final int defaultPage;

  public StageSpanLookup(LevelSelectStageFragment levelSelectStageFragment, int defaultPage) {
    fragment = levelSelectStageFragment;
    this.defaultPage = defaultPage;
  }

  /**
   * Position 0 returns defaultPage only while the header view is set. Every other case returns 1.
   */
  @Override public final int getSpanSize(int position) {
    boolean flg = LevelSelectStageFragment.getAdapter(fragment).headerView != null;
    if (!flg || position != 0) return 1;
    return defaultPage;
  }
}
