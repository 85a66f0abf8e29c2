/*
 * Extends the single-player board with one ball image per opponent, keyed by account string.
 * Opponents are added, moved by index and removed by account, and the board keeps them when its
 * size or position changes. Each method that touches the map is synchronized on the view, so map
 * changes and iteration do not interleave.
 */
package com.evvavan.ballmaze.ui.mp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.evvavan.ballmaze.widget.board.BallMazeBoardView;

import java.util.HashMap;
import java.util.Map;

import unnamed.BallDrawable;

public class BallMazeMultiplayerBoardView extends BallMazeBoardView {

	/**
	 * Opponent balls keyed by account string.
	 */
	private Map<String, ImageView> overlays = new HashMap<>();

	public BallMazeMultiplayerBoardView(Context context) {
		super(context);
	}

	public BallMazeMultiplayerBoardView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BallMazeMultiplayerBoardView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public final synchronized void onPositionChanged(int stage, int level) {
		super.onPositionChanged(stage, level);

		int w = gameCore.getWidth(), h = gameCore.getHeight();
		for (ImageView peer : overlays.values()) {
			animateMoveTo(peer, w, h, null);
		}
	};

	@Override
	public final synchronized void setBoardSize(int width, int height) {
		super.setBoardSize(width, height);

		for (View peer : overlays.values()) {
			// After the base class applies the new size, each overlay is added again as a movable
			// view with the new board dimensions.
			addMovableView(peer, gameCore.getWidth(), gameCore.getHeight());
		}
	}

	public final synchronized void addOverlay(String account, int theme) {
		ImageView peer = new ImageView(getContext());
		peer.setImageDrawable(new BallDrawable(getContext(), theme));

		addMovableView(peer, gameCore.getWidth(), gameCore.getHeight());
		// A second call with the same account replaces the map entry, so later moves and removals
		// reach only the newest view.
		overlays.put(account, peer);
	}

	public final synchronized void moveOverlay(String account, int index) {
		ImageView peer = overlays.get(account);
		// Unknown accounts are ignored.
		if (peer != null) {
			animateToIndex(peer, index);
		}
	}

	public final synchronized void removeOverlay(String account) {
		ImageView peer = overlays.remove(account);
		if (peer != null) {
			removeMovableView(peer);
		}
	}
}
