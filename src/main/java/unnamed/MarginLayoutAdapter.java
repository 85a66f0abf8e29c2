package unnamed;

import android.view.ViewGroup;

/**
 * Stateless; both margins come straight from MarginParamsUtils.
 */
final class MarginLayoutAdapter implements MarginProvider {

	MarginLayoutAdapter() {
	}

	@Override
	public int getLeftMargin(ViewGroup.MarginLayoutParams params) {
		return MarginParamsUtils.getLeftMargin(params);
	}

	@Override
	public int getRightMargin(ViewGroup.MarginLayoutParams params) {
		return MarginParamsUtils.getRightMargin(params);
	}
}
