/*
 * Passes item clicks in a stage's level list on to the fragment's stage-select listener, with the
 * stage index and a level index. When skipFirst is set, position 0 is ignored and later positions
 * shift down by one; for example, position 3 becomes level 2.
 */
package unnamed;

import com.evvavan.ballmaze.ui.sp.LevelSelectStageFragment;

public final class LevelSelectForwarder implements ItemClickCallback {
  final LevelSelectStageFragment fragment;
  final boolean skipFirst;

  public LevelSelectForwarder(LevelSelectStageFragment levelSelectStageFragment,
      boolean skipFirst) {
    fragment = levelSelectStageFragment;
    this.skipFirst = skipFirst;
  }

  @Override public final void onItemClick(int pos) {
    if (LevelSelectStageFragment.getStageSelectListener(fragment) != null) {
      if (!skipFirst || pos != 0) {
        LevelSelectStageFragment.getStageSelectListener(fragment)
            .onStageSelected(LevelSelectStageFragment.getStageIndex(fragment), pos - (skipFirst ? 1 : 0));
      }
    }
  }
}
