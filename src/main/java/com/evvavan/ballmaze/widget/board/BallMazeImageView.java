package com.evvavan.ballmaze.widget.board;

import android.content.Context;
import android.util.AttributeSet;

import com.evvavan.widget.SquareImageView;

import unnamed.LevelPreviewCache;
import unnamed.RenderRequest;

/**
 * A view showing a cached level preview image.
 */
public class BallMazeImageView extends SquareImageView {
	  private LevelPreviewCache levelCache = null;
	  /**
	   * -1 means no level; loadLevel does nothing until a real index is set.
	   */
	  private int levelIndex = -1;
	  private int colorSet = -1;
	  
	public BallMazeImageView(Context context) {
		super(context);
	}

	public BallMazeImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BallMazeImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public void setLevelCache(LevelPreviewCache levelCache) {
		this.levelCache = levelCache;
	}

	/**
	 * Loads a level image if the level or color set changed.
	 * @param levelIndex The index of the level to load.
	 * @param colorSet The color set to be used for styling.
	 */
	public final synchronized void setLevel(int levelIndex, int colorSet)
	{
		// A request is skipped only when both the level and the color set are unchanged.
		if (this.levelIndex != levelIndex || this.colorSet != colorSet)
		{
			this.levelIndex = levelIndex;
			this.colorSet = colorSet;
			// load once the view has a size, otherwise onSizeChanged() loads it
			if (getWidth() > 0) {
				loadLevel();
			}
		}
	}
	
	/**
	 * Shares the monitor with setLevel, so the index and color set are read as one pair.
	 */
	private synchronized void loadLevel()
	{
		if (levelCache != null && levelIndex != -1) {
			LevelPreviewCache cache = levelCache;
			int width = getWidth();
			// fall back to the cache's default size if the view has no width yet
			cache.loadImage(new RenderRequest(cache, cache.stageSet.getStageIndex(levelIndex), levelIndex, colorSet, width <= 0 ? cache.defaultWidth : width, cache.tag), this);
		}
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		// Reloads on every size change, since the render request carries the current width.
		loadLevel();
	}
}
