/*
 * Reports the left margin as start and the right margin as end, the left-to-right reading of those
 * terms.
 */
package unnamed;

import android.view.ViewGroup;

final class MarginReader implements MarginProvider
{
	@Override
	public final int getMarginStart(ViewGroup.MarginLayoutParams params)
	{
		return params.leftMargin;
	}

	@Override
	public final int getMarginEnd(ViewGroup.MarginLayoutParams params)
	{
		return params.rightMargin;
	}
}
