/*
 * Gives every RecyclerView item the same half-spacing inset on all four sides, so neighbouring
 * cards end up a full spacing apart and cards at the edges half of it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class CardSpacingDecoration extends RecyclerView.ItemDecoration
{
	private int spacing;

	public CardSpacingDecoration(Context context)
	{
		spacing = context.getResources().getDimensionPixelSize(DimenIds.card_spacing_half);
	}

	@Override
	public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
	{
		outRect.set(spacing, spacing, spacing, spacing);
	}
}
