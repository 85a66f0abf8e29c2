package com.evvavan.ballmaze.widget.board;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.ImageView;

import com.evvavan.ballmaze.widget.board.element.AnimatedArrow;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArrowAnimatorListener;
import unnamed.BallDrawable;
import unnamed.Board;
import unnamed.BoardAnimationListener;
import unnamed.CellValues;
import unnamed.ColorTransitionDrawable;
import unnamed.Direction;
import unnamed.DrawableFactory;
import unnamed.MoveListener;
import unnamed.PositionListener;
import unnamed.PreferenceFlags;
import unnamed.PuzzleSolver;
import unnamed.SearchNode;
import unnamed.SizeListener;
import unnamed.TileStyle;
import unnamed.TileStyleFactory;
import unnamed.ValueListener;

/**
 * Simple view to display the current game state. Transitions are animated on change.
 */
public class BallMazeBoardView extends BoardViewGroup implements
	/* game value */ValueListener,
	/* position */PositionListener,
	/* move */MoveListener
{
	public Board gameCore;

	// resources
	protected TileStyleFactory colorManager;
	/**
	 * Maps a cell value to the list of transition drawables made for that value.
	 */
	protected SparseArray<List<ColorTransitionDrawable>> tileDrawables;
	private Drawable backgroundDrawable;
	private ImageView coverView;

	// game hint
	private boolean arrowEnabled = false;
	private PuzzleSolver hintFinder = null;
	private AnimatedArrow arrow;

	// animations
	private int transitionDuration = 250;
    /**
     * Shared listener that is passed to the move animation only when the level finished listener
     * has to be notified.
     */
    private Animator.AnimatorListener animatorListener = new BoardAnimationListener(this);
	
	// level finished listener
	private SizeListener gameWonListener;

	/** Returns the level finished listener of the given view. */
	public static SizeListener getGameWonListener(BallMazeBoardView view) {
		return view.gameWonListener;
	}

	/**
	 * Initialize a board view without a board.
	 */
	public BallMazeBoardView(Context context) {
		super(context);
		init();
	}

	public BallMazeBoardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public BallMazeBoardView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public BallMazeBoardView(Context context, Board game) {
		super(context);
		// The game is set before setup, because setup calls updateIfChanged, which can rebuild
		// from the game.
		setGameCore(game);
		setup(new TileStyleFactory(context, game.getPlayer()));
	}
	
	public BallMazeBoardView(Context context, TileStyleFactory colorProvider) {
		super(context);
		setup(colorProvider);
	}
	
	public void setGameWonListener(SizeListener gameWonListener)
	{
		this.gameWonListener = gameWonListener;
	}

	/**
	 * Disables non-essential board animations like the game win animation.
	 */
	@Override
	public final void disableAnimations()
	{
		transitionDuration = 0;
		
		super.disableAnimations();
	}
	
	/**
	 * Sets the initial state of the view when created with a standard constructor.
	 */
	@Override
	public final void init() {
		// setup calls super.init() rather than init(), otherwise this override would call itself
		// endlessly.
		setup(new TileStyleFactory(getContext()));
	}

	/**
	 * Variante of {@link #init()} that uses passed resources for initialization.
	 */
	public void setup(TileStyleFactory colorManager) {
		super.init();

		this.colorManager = colorManager;
		// A fresh map, so drawables from an earlier setup are no longer cross-faded.
		this.tileDrawables = new SparseArray<>();
		this.backgroundDrawable = DrawableFactory.createTargetDrawable(getContext());
		
		setAnimationCacheEnabled(true);
		
		// initial UI update
		updateIfChanged();
	}
	
	/**
	 * Reloads all resources if their related preference setting was changed.
	 * @return Whether the board was rebuilt.
	 */
	public final boolean updateIfChanged() {
		boolean needsLayoutChange = false;
		
		Context context = getContext();

		// animations
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		// Animations stay on when the preference has never been stored.
		animationsEnabled = preferences.getBoolean("pref_ball_animations", true);
		
		// reload colors on changed color settings
		if (PreferenceFlags.isColorblindModeEnabled(colorManager.context) != colorManager.colorBlind)
		{
			// Colors are reloaded only when the stored colour-blind setting differs from the one the
			// factory was built with.
			colorManager.loadStyles();
			needsLayoutChange = true;
		}
		
		// The target style is read anew on both paths, since rebuild() draws the goal with it.
		backgroundDrawable = DrawableFactory.createTargetDrawable(getContext());

		if (needsLayoutChange) {
			rebuild();
		}
		else {
			// perform a safe background change without rebuilding the board
			if (gameCore != null)
			{
				int cellIndex = gameCore.getGoal();
				// The goal index is range-checked because this path swaps a single child without
				// rebuilding the board.
				if (cellIndex >= 0 && cellIndex < gameCore.getCellCount()) {
					setChildDrawable(cellIndex, backgroundDrawable);
				}
			}
		}
		
		return needsLayoutChange;
	}
	
	/** The game paints for this view. */
	public TileStyleFactory getColorManager() {
		return colorManager;
	}
	
	/** The game paints for this view. */
	public void setColorManager(TileStyleFactory colorManager) {
		this.colorManager = colorManager;
	}

	/** The game simulator for this view. */
	public Board getGameCore() {
		return gameCore;
	}

	/** The game simulator for this view. */
	public void setGameCore(Board gameCore) {
		// Passing the same game again does nothing, so listeners are not registered twice.
		if (this.gameCore != gameCore)
		{
			if (this.gameCore != null) {
				unregisterListeners();
			}
			
			this.gameCore = gameCore;
			if (arrowEnabled && this.gameCore != null) {
				// A solver is kept only while hint arrows are enabled; rebuild resets its visited
				// state.
				hintFinder = new PuzzleSolver(this.gameCore);
			}
			registerListeners();
		}
	}
	
	/**
	 * Should be invoked when the view is no longer in use.
	 */
	public final void release() {
		unregisterListeners();
	}

	protected void registerListeners()
	{
		if (gameCore != null)
		{
			gameCore.addValueListener(this);
			gameCore.addPositionListener(this);
			gameCore.addMoveListener(this);
		}
	}
	
	protected void unregisterListeners()
	{
		if (gameCore != null)
		{
			gameCore.removeValueListener(this);
			gameCore.positionListeners.remove(this);
			gameCore.moveListeners.remove(this);
		}
	}

	/**
	 * Creates the tile drawable for the given cell value. Stores the transition
	 * drawables per cell value so they can be cross-faded when the value changes.
	 * @param cell The cell value to be displayed.
	 * @param player The current player value; tiles of this value start in the selected state.
	 * @return The drawable according to the given cell value.
	 */
	protected Drawable createTileDrawable(int cell, int player)
	{
		final Drawable tile;

		TileStyle switchablePaint = colorManager.getStyle(cell);
		if (switchablePaint != null)
		{
			ColorTransitionDrawable transition = ColorTransitionDrawable.create(colorManager.context, switchablePaint, colorManager.createDrawable(switchablePaint));
			// Tiles of the current player value, and values accepted by isZeroOrOne, start in the
			// selected state with no fade.
			if (cell == player || CellValues.isZeroOrOne(cell)) {
				// show the selected state immediately
				transition.startTransition(0);
			}
			
			// tiles are needed during paint changed event
			List<ColorTransitionDrawable> tiles = tileDrawables.get(cell);
			if (tiles == null)
			{
				tiles = new ArrayList<ColorTransitionDrawable>();
				tileDrawables.append(cell, tiles);
			}
			tiles.add(transition);
			tile = transition;
		}
		else
		{
			tile = DrawableFactory.createDefaultDrawable(getContext());
		}
		return tile;
	}

	/**
	 * Sizes the view regarding the current game size, refills the view with all
	 * children, and moves the ball cover to it's position.
	 */
	public final void rebuild() {
		if (gameCore != null)
		{
			if (getBoardWidth() != gameCore.getWidth() || getBoardHeight() != gameCore.getHeight())
			{
				setBoardSize(gameCore.getWidth(), gameCore.getHeight());
				requestLayout();
				invalidate();
				// After a size change the cover is recreated and added, not moved.
				coverView = null;
			}
			
			// fill views
			int player = gameCore.getPlayer();
			for (int i = 0; i < gameCore.getCellCount(); i++) {
				Drawable drawable = createTileDrawable(gameCore.getCell(i), player);
				setChildDrawable(i, drawable);
			}
			// The goal is set after the loop so that its drawable replaces the tile just made for
			// that index.
			setChildDrawable(gameCore.getGoal(), backgroundDrawable);

			// add ball cover
			if (coverView == null) {
				coverView = new ImageView(getContext());
				coverView.setImageDrawable(new BallDrawable(getContext()));
				addMovableView(coverView, gameCore.getColumn(), gameCore.getRow());
			} else {
				moveView(coverView, gameCore.getColumn(), gameCore.getRow());
			}
			
			if (hintFinder != null) {
				hintFinder.resetVisited();
			}
		}
	}
	
	////
	// value listeners
	////
	
	@Override
	public final void onValueChanged(int to, int from)
	{
		// select new style
		colorManager.selectStyle(to);
		
		// prepare animation
		List<ColorTransitionDrawable> tiles;
		tiles = tileDrawables.get(from);
		// When from equals to, the old tiles are not faded back, so a repeated value keeps its
		// tiles selected.
		if (tiles != null && from != to) {
			for (ColorTransitionDrawable tile : tiles) {
				tile.reverseTransition(transitionDuration);
			}
		}
		tiles = tileDrawables.get(to);
		if (tiles != null) {
			for (ColorTransitionDrawable tile : tiles) {
				tile.startTransition(transitionDuration);
			}
		}
		invalidate();
	}

	////
	// position listeners
	////
	
	@Override
	public final void onMove(int toCol, int toRow, int fromCol, int fromRow, int moveCount, boolean atGoal)
	{
		// the level finished listener is only notified after the move animation
		Animator.AnimatorListener listener = atGoal && gameWonListener != null? animatorListener : null;

		if (arrowEnabled) {
			showHintArrow();
		}

		// animate move
		animateMoveTo(coverView, toCol, toRow, listener);
		
		invalidate();
	}
	
	/**
	 * Fades out the arrow if it exists.
	 */
	private void fadeOutArrow()
	{
		if (arrow != null) {
			// The looping arrow animation is stopped first so it cannot override the fade.
			arrow.animator.cancel();

			// Fades the old arrow to transparent over one second; the listener gets the arrow to
			// act on when the fade ends.
			ObjectAnimator animator = ObjectAnimator.ofFloat(arrow, "alpha", 0.0f);
			animator.setDuration(1000);
			animator.addListener(new ArrowAnimatorListener(arrow));
			animator.start();
		}
	}

	/**
	 * Shows an arrow pointing in the direction of the first move of the solution.
	 */
	private void showHintArrow()
	{
		fadeOutArrow();
		// A new solver works from the current ball position, so the hint matches the state after
		// the move.
		hintFinder = new PuzzleSolver(gameCore);
		
		List<SearchNode> path = hintFinder.solve();
		// A null or empty path shows no arrow.
		if (path != null && path.size() > 0)
		{
			// arrows indicate the next move
			SearchNode solution = path.get(0);
			
			int ballCol = gameCore.getColumn();
			int ballRow = gameCore.getRow();
			Direction direction = solution.direction;
			int tile = solution.color;
			
			// setting the arrow to a specific location and direction
			fadeOutArrow();
			arrow = new AnimatedArrow(getContext());
			TileStyle switchablePaint = colorManager.getStyle(tile);
			if (switchablePaint != null) {
				arrow.setColorFilter(switchablePaint.fillPaint.getColor());
			}
			// The arrow length follows the move axis: field width for horizontal moves, field
			// height for vertical ones.
			if (direction == Direction.LEFT || direction == Direction.RIGHT) {
				// fieldSize = width for left/right outward arrows
				arrow.setDirection(direction, getFieldWidth());
			} else {
				// fieldSize = height for up/down outward arrows
				arrow.setDirection(direction, getFieldHeight());
			}
			arrow.setParent(this);
			// The arrow is placed one cell in size at the ball cell, shifted by the offsets set by
			// setDirection.
			addFixedView(arrow, ballCol + arrow.getXoff(), ballRow + arrow.getYoff(), 1, 1);
			
			arrow.animator.start();
		}
	}

	@Override
	public void onPositionChanged(int stage, int level) {
		// (re)build the game board
		rebuild();
		
		// the hint arrow is only shown for stage 0
		if (stage == 0) {
			arrowEnabled = true;
		}
		else {
			// Leaving stage 0 removes the arrow at once instead of fading it.
			if (arrow != null) {
				arrow.animator.cancel();
				if (arrow.parent != null) {
					arrow.parent.removeFixedView(arrow);
				}
			}
			arrowEnabled = false;
		}

		// show the arrow if enabled
		if (arrowEnabled) {
			showHintArrow();
		}
	}
}
