package unnamed;

import android.view.ViewGroup;

/**
 * Returns the raw left and right margins, with no adjustment for layout direction.
 */
final class MarginReader implements MarginProvider
{
	@Override
	public final int getLeftMargin(ViewGroup.MarginLayoutParams params)
	{
		return params.leftMargin;
	}

	@Override
	public final int getRightMargin(ViewGroup.MarginLayoutParams params)
	{
		return params.rightMargin;
	}
}
