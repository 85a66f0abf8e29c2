/*
 * MarginProvider that reads start and end margins through the support-library compat helpers, so
 * callers get them even on platform versions without start/end margins, where the helpers fall
 * back to left and right.
 */
package unnamed;

import android.support.v4.view.MarginLayoutParamsCompat;
import android.view.ViewGroup;

/**
 * Stateless; both margins come straight from MarginLayoutParamsCompat.
 */
final class MarginLayoutAdapter implements MarginProvider {

	MarginLayoutAdapter() {
	}

	@Override
	public int getMarginStart(ViewGroup.MarginLayoutParams params) {
		return MarginLayoutParamsCompat.getMarginStart(params);
	}

	@Override
	public int getMarginEnd(ViewGroup.MarginLayoutParams params) {
		return MarginLayoutParamsCompat.getMarginEnd(params);
	}
}
