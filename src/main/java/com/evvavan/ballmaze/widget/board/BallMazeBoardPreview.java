/*
 * Builds a static board preview. It runs the parent setup, then turns animations off, fills the
 * background with the field separator color, and registers no game listeners. Tiles are plain
 * drawables that are not kept for later cross-fades. Cells are placed by translation.
 */
package com.evvavan.ballmaze.widget.board;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import unnamed.Board;
import unnamed.BoardCell;
import unnamed.CellValues;
import unnamed.ColorIds;
import unnamed.DrawableFactory;
import unnamed.TileStyle;
import unnamed.TileStyleFactory;

/**
 * A board view used for level previews.
 */
public class BallMazeBoardPreview extends BallMazeBoardView
{
	public BallMazeBoardPreview(Context context, Board game)
	{
		super(context, game);
	}

	@Override
	public final void setup(TileStyleFactory colorManager)
	{
		super.setup(colorManager);
		
		// disable animations by default
		disableAnimations();
		
		// setBackground exists only from API 16; older versions need setBackgroundDrawable.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			setBackground(new ColorDrawable(getResources().getColor(ColorIds.board_field_separator)));
		}
		else {
			setBackgroundDrawable(new ColorDrawable(getResources().getColor(ColorIds.board_field_separator)));
		}
	}
	
	@Override
	protected final void registerListeners()
	{
		// the preview does not listen to the game
	}
	
	@Override
	protected final void unregisterListeners()
	{
		// the preview does not listen to the game
	}

	@Override
	protected final Drawable createTileDrawable(final int cell, final int player)
	{
		Drawable tile;

		TileStyle switchablePaint = colorManager.getStyle(cell);
		if (switchablePaint != null)
		{
			// The player's own value and values passing isZeroOrOne use the style's drawable;
			// every other styled value uses the factory drawable for its id.
			if (cell == player || CellValues.isZeroOrOne(cell)) {
				tile = DrawableFactory.createDrawableFor(getContext(), switchablePaint);
			}
			else {
				tile = colorManager.createDrawableById(cell);
			}
		}
		else
		{
			tile = DrawableFactory.createDefaultDrawable(getContext());
		}
		return tile;
	}

	@Override
	protected final void positionChild(BoardCell cell, int col, int row)
	{
		// Multiplying before the integer division keeps offsets exact: contentWidth 300,
		// boardWidth 7, col 3 gives 900 / 7 = 128 px.
		cell.view.setTranslationX(contentWidth * col / boardWidth);
		cell.view.setTranslationY(contentHeight * row / boardHeight);
		cell.col = col;
		cell.row = row;
	}
}
