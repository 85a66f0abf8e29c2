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
	public int getLeftMargin(ViewGroup.MarginLayoutParams params) {
		return MarginLayoutParamsCompat.getMarginStart(params);
	}

	@Override
	public int getRightMargin(ViewGroup.MarginLayoutParams params) {
		return MarginLayoutParamsCompat.getMarginEnd(params);
	}
}
