package unnamed;

import com.evvavan.ballmaze.ui.sp.LevelSelectStageFragment;

public final class StageSpanLookup extends ru {
  final LevelSelectStageFragment fragment;
  final int defaultPage;

  public StageSpanLookup(LevelSelectStageFragment levelSelectStageFragment, int defaultPage) {
    fragment = levelSelectStageFragment;
    this.defaultPage = defaultPage;
  }

  /**
   * Position 0 returns defaultPage only while pageState is non-null. Every other case returns 1.
   */
  @Override public final int a(int position) {
    boolean flg = LevelSelectStageFragment.getStageData(fragment).pageState != null;
    if (!flg || position != 0) return 1;
    return defaultPage;
  }
}
