/*
 * Pager adapter with one page per stage of the stage set that StageSetHolder holds when the
 * adapter is built. Each page is a stage fragment for its position, titled with the stage's name
 * string resource.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.evvavan.ballmaze.ui.sp.LevelSelectStageFragment;

public final class LevelPagerAdapter extends FragmentPagerAdapter {

  private Context context;

  private StageSet pageSource;

  public LevelPagerAdapter(Context context, Fragment fragment) {
    super(fragment.getChildFragmentManager());

    pageSource = StageSetHolder.current;

    this.context = context;
  }

  @Override public Fragment getItem(int position) {
    return LevelSelectStageFragment.createStageFragment(position);
  }

  @Override public int getCount() {
    return pageSource.getStageCount();
  }

  @Override public CharSequence getPageTitle(int position) {
    return context.getText(pageSource.getNameResource(position));
  }
}
