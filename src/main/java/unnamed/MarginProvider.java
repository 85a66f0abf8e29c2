package unnamed;

import android.view.ViewGroup;

/**
 * Reads the start and end margins from layout params separately.
 */
interface MarginProvider {
  int getMarginStart(ViewGroup.MarginLayoutParams params);

  int getMarginEnd(ViewGroup.MarginLayoutParams params);
}
