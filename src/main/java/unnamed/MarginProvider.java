package unnamed;

import android.view.ViewGroup;

/**
 * Reads the left and right margins from layout params separately.
 */
interface MarginProvider {
  int getLeftMargin(ViewGroup.MarginLayoutParams params);

  int getRightMargin(ViewGroup.MarginLayoutParams params);
}
