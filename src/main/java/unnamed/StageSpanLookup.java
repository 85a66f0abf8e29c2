/*
 * Grid span lookup that lets the header item fill a whole row of the stage's level grid, while
 * each level item takes one span.
 */
package unnamed;

import android.support.v7.widget.GridLayoutManager;

import com.evvavan.ballmaze.ui.sp.LevelSelectStageFragment;

public final class StageSpanLookup extends GridLayoutManager.SpanSizeLookup {
  final LevelSelectStageFragment fragment;
  final int spanCount;

  public StageSpanLookup(LevelSelectStageFragment levelSelectStageFragment, int spanCount) {
    fragment = levelSelectStageFragment;
    this.spanCount = spanCount;
  }

  /**
   * Position 0 returns spanCount only while the header view is set. Every other case returns 1.
   */
  @Override public final int getSpanSize(int position) {
    // The header is read on every call, so once headerView becomes null, position 0 drops back to
    // one span without a new lookup.
    boolean hasHeader = LevelSelectStageFragment.getAdapter(fragment).headerView != null;
    if (!hasHeader || position != 0) return 1;
    return spanCount;
  }
}
