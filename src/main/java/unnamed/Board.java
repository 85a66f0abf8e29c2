/*
 * Models a rectangular grid of int cells addressed by a row-major index. It keeps a cursor cell, a
 * goal cell and a current player value, which together drive a sliding move. slide walks from the
 * cursor until it passes an edge or meets a cell holding 1 or the player value. It then settles
 * the cursor on the last passable cell through setPosition, which tells move listeners the old and
 * new coordinates. setPlayer swaps the player value and tells value listeners, unless the cursor's
 * cell already holds it. reset returns cursor and player to their start values, and copyFrom
 * clones grid and cursor but leaves the listener lists alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Board
{
	protected Grid grid;
	protected int startPlayer;
	protected int player;
	protected int goal;
	protected int startPosition;
	protected int steps;
	protected int moveCount;
	protected Cursor position;
	/**
	 * Both indexes start at -1 until they are set. notifyPositionListeners passes them unchanged.
	 */
	protected int levelIndex = -1;
	protected int stageIndex = -1;
	protected int previousPosition;
	/**
	 * Listener lists hold Object, and each entry is cast to its listener type when notified.
	 * copyFrom does not copy them, so a board made by the copy constructor starts with empty
	 * lists.
	 */
	private List valueListeners = new ArrayList();
	public List positionListeners = new ArrayList();
	public List moveListeners = new ArrayList();
	private List goalListeners = new ArrayList();
	public void addValueListener(ValueListener listener)
	{
		this.valueListeners.add(listener);
	}
	public void removeValueListener(ValueListener listener)
	{
		this.valueListeners.remove(listener);
	}
	public void addMoveListener(MoveListener listener)
	{
		this.moveListeners.add(listener);
	}
	public void addPositionListener(PositionListener listener)
	{
		this.positionListeners.add(listener);
	}
	/**
	 * Delegates to a 0-by-0 grid, whose cells array stays null; getCell then answers 0 for every
	 * index because getCellCount is 0.
	 */
	public Board()
	{
		this(0, 0);
	}
	/**
	 * moveCount is cleared before setPosition so move listeners see 0. The position is set before
	 * the player so setPlayer checks the start cell; if that cell already holds startPlayer, the
	 * refusal is ignored and the player stays as it was.
	 */
	public void reset()
	{
		this.moveCount = 0;
		setPosition(this.startPosition);
		setPlayer(this.startPlayer);
	}
	public int getPosition()
	{
		return this.position.index;
	}
	public int getColumn()
	{
		// Row-major layout: with width 5, index 12 is column 2, row 2.
		return this.position.index % this.grid.width;
	}
	public int getRow()
	{
		return this.position.index / this.grid.width;
	}
	/**
	 * Listeners get the old coordinates from previousPosition, which is overwritten only after
	 * they run. They also get moveCount as it stands at the call, so callers that count a move
	 * must bump it first.
	 */
	public void setPosition(int index)
	{
		this.position.index = index;
		int width = this.grid.width;
		int oldX = this.previousPosition % width;
		int oldY = this.previousPosition / width;
		int newX = index % width;
		int newY = index / width;
		for(Object object: this.moveListeners)
		{
			((MoveListener)object).onMove(newX, newY, oldX, oldY, this.moveCount, index == this.goal);
		}
		this.previousPosition = index;
	}
	public void setStartPosition(int index)
	{
		setPosition(index);
		this.startPosition = index;
	}
	/**
	 * Walks from the cursor one cell at a time and lands one step back from where the walk ended.
	 * The goal cell never stops the walk, even when it holds 1 or the player value. Example: width
	 * 4, cursor 5 (row 1), RIGHT, cells 6 and 7 free. i reaches 8, whose row 2 differs from 1, so
	 * the cursor rests on 7; had cell 7 held the player value, it would rest on 6.
	 */
	public boolean slide(Direction dir)
	{
		int width = this.grid.width;
		int height = this.grid.height;
		int increment = 0;
		int y = getRow();
		boolean isPathEnd = false;
		int i = this.position.index;
		if(dir == Direction.LEFT)
		{
			increment = -1;
		}
		else if(dir == Direction.UP)
		{
			increment = -width;
		}
		else if(dir == Direction.DOWN)
		{
			increment = width;
		}
		else
		{
			// Any direction other than LEFT, UP or DOWN steps by +1. A null direction also lands
			// here, then falls to the loop's last branch and returns false without moving.
			increment = 1;
		}
		while(!isPathEnd)
		{
			i += increment;
			if(dir == Direction.RIGHT)
			{
				if(i / width != y)
				{
					isPathEnd = true;
				}
			}
			else if(dir == Direction.LEFT)
			{
				// Java division truncates toward zero, so from row 0 index -1 divides to row 0;
				// only the i < 0 test ends that walk.
				if(i / width != y || i < 0)
				{
					isPathEnd = true;
				}
			}
			else if(dir == Direction.UP)
			{
				if(i < 0)
				{
					isPathEnd = true;
				}
			}
			else if(dir == Direction.DOWN)
			{
				if(i >= width * height)
				{
					isPathEnd = true;
				}
			}
			else
			{
				return false;
			}
			if(isPathEnd == false)
			{
				if(i == this.goal)
				{
					// the goal cell never blocks the slide
				}
				else if(this.grid.cells[i] == this.player || this.grid.cells[i] == 1)
				{
					isPathEnd = true;
				}
			}
		}
		// moveCount rises only when the cursor actually moved, and before setPosition so move
		// listeners see the new count.
		if(i - increment != this.position.index)
		{
			this.moveCount++;
			setPosition(i - increment);
		}
		// Reached whenever the resting cell is the goal, including when the cursor already sat on
		// the goal and could not move.
		if(i - increment == this.goal)
		{
			for(Object o: this.goalListeners)
			{
				
			}
			return true;
		}
		return false;
	}
	public int getWidth()
	{
		return this.grid.width;
	}
	public int getHeight()
	{
		return this.grid.height;
	}
	public int getSteps()
	{
		return this.steps;
	}
	public void setSteps(int steps)
	{
		this.steps = steps;
	}
	public void setMoveCount(int moveCount)
	{
		this.moveCount = moveCount;
	}
	public int getMoveCount()
	{
		return this.moveCount;
	}
	public int getCellCount()
	{
		return this.grid.width * this.grid.height;
	}
	public int getCell(int index)
	{
		if(index >= 0 && index < getCellCount())
		{
			return this.grid.cells[index];
		}
		return 0;
	}
	public int getPlayer()
	{
		return this.player;
	}
	public int getCell(int x, int y)
	{
		return getCell(y * this.grid.width + x);
	}
	public Board(int width, int height)
	{
		this.grid = new Grid(width, height);
		this.position = new Cursor();
		this.player = CellValues.rangeTwoToSix[0];
		this.goal = 0;
		this.startPosition = 0;
		this.steps = 0;
		this.moveCount = 0;
	}
	public Board(Board board)
	{
		copyFrom(board);
	}
	public void copyFrom(Board board)
	{
		this.grid = new Grid(board.grid);
		this.position = new Cursor(board.position);
		this.player = board.player;
		this.goal = board.goal;
		this.startPosition = board.startPosition;
		this.steps = board.steps;
		this.moveCount = board.moveCount;
		this.levelIndex = board.levelIndex;
		this.stageIndex = board.stageIndex;
		this.startPlayer = board.startPlayer;
		this.previousPosition = board.previousPosition;
	}
	/**
	 * Returns false without any change when the cursor's cell already holds the requested value.
	 * Setting the current value again still notifies listeners, with equal arguments.
	 */
	public boolean setPlayer(int player)
	{
		if(getCell(this.position.index) == player)
		{
			return false;
		}
		int oldPlayer = this.player;
		this.player = player;
		for(Object object: this.valueListeners)
		{
			((ValueListener)object).onValueChanged(player, oldPlayer);
		}
		return true;
	}
	public void resize(int width, int height)
	{
		this.grid = new Grid(width, height);
		this.moveCount = 0;
		// The new grid is all zeros and the goal moves to the last cell of row 0, so width 6 gives
		// goal 5; the cursor index is kept as it was.
		this.goal = width - 1;
	}
	public int getGoal()
	{
		return this.goal;
	}
	public void setGoal(int goal)
	{
		this.goal = goal;
	}
	public void setCell(int index, int value)
	{
		this.grid.cells[index] = value;
	}
	public int getLevelIndex()
	{
		return this.levelIndex;
	}
	public void setLevelIndex(int level)
	{
		this.levelIndex = level;
	}
	public int getStageIndex()
	{
		return this.stageIndex;
	}
	public void setStageIndex(int stage)
	{
		this.stageIndex = stage;
	}
	public boolean isAtGoal()
	{
		return this.goal == this.position.index;
	}
	/**
	 * Collects the values 2 to 6 that occur anywhere in the grid, in ascending order, or returns
	 * null when none occur. For example, cells {0,1,4,2,4} give [2,4].
	 */
	public int[] getPresentValues()
	{
		int snapshotGrid[] = this.grid.cells;
		boolean[] presentValues = new boolean[CellValues.rangeTwoToSix.length];
		for(int v = 0; v < presentValues.length; ++v)
		{
			for(int s: snapshotGrid)
			{
				if(s == CellValues.rangeTwoToSix[v])
				{
					presentValues[v] = true;
				}
			}
		}
		int count = 0;
		for(int i = 0; i < presentValues.length; ++i)
		{
			if(presentValues[i] == true)
			{
				++count;
			}
		}
		if(count == 0)
		{
			return null;
		}
		else
		{
			int[] presentValues2 = new int[count];
			int v = 0;
			for(int i = 0; i < presentValues.length; ++i)
			{
				if(presentValues[i] == true)
				{
					presentValues2[v++] = CellValues.rangeTwoToSix[i];
				}
			}
			return presentValues2;
		}
	}
	/**
	 * The stage comes before the level, matching the (stage, level) order of PositionListener.
	 */
	public void notifyPositionListeners()
	{
		for(Object object: this.positionListeners)
		{
			((PositionListener)object).onPositionChanged(this.stageIndex, this.levelIndex);
		}
	}
	public void setStartPlayer(int player)
	{
		this.startPlayer = player;
	}
	public int getStartPlayer()
	{
		return this.startPlayer;
	}
}
