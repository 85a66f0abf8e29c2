package com.evvavan.ballmaze.widget.board.overlay;

import android.content.Context;
import android.view.View;

import com.evvavan.ballmaze.widget.board.BoardViewGroup;

/**
 * View laid over the board fields of a BoardViewGroup. Only built while the group's hasOverlay is
 * set.
 */
public class PathOverlayView extends View
{
	private BoardViewGroup boardViewGroup;

	public PathOverlayView(Context context)
	{
		super(context);
	}

	/**
	 * The board this overlay covers.
	 */
	public void setBoardViewGroup(BoardViewGroup boardViewGroup)
	{
		this.boardViewGroup = boardViewGroup;
	}
}
