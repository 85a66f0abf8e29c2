package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** The sliding rules that every mode rests on, and the solver's minimum. */
public class BoardRulesTest
{
	/** A one-row board: cells as digits (1 = wall), ball at start with the given colour. */
	private static Board row(String cells, int start, int goal, int colour)
	{
		Board board = new Board(cells.length(), 1);
		for (int i = 0; i < cells.length(); ++i)
			board.setCell(i, cells.charAt(i) - '0');
		board.setGoal(goal);
		board.setStartPosition(start);
		board.setPlayer(colour);
		return board;
	}

	@Test
	public void slideStopsBeforeWallsAndBlocksOfTheBallsColour()
	{
		Board board = row("00010", 0, 4, 2);
		assertFalse(board.slide(Direction.RIGHT));
		assertEquals(2, board.getPosition());

		board = row("00200", 0, 4, 2);
		assertFalse(board.slide(Direction.RIGHT));
		assertEquals(1, board.getPosition());
		assertEquals(1, board.getMoveCount());

		// another colour lets the ball pass the block and stop on the goal at the edge
		board = row("00200", 0, 4, 3);
		assertTrue(board.slide(Direction.RIGHT));
		assertEquals(4, board.getPosition());
	}

	@Test
	public void slidePassesOverTheGoalAndStopsAtTheEdge()
	{
		Board board = row("00000", 0, 2, 2);
		assertFalse(board.slide(Direction.RIGHT));
		assertEquals(4, board.getPosition());
		assertFalse(board.slide(Direction.RIGHT));
		assertEquals("a slide that does not move is no move", 1, board.getMoveCount());
	}

	@Test
	public void colourCannotChangeToTheColourUnderTheBall()
	{
		Board board = row("30000", 0, 4, 2);
		assertFalse(board.setPlayer(3));
		assertEquals(2, board.getPlayer());
	}

	@Test
	public void solverFindsTheShortestPath()
	{
		// 3x3, ball above the centre goal, a wall below it: one slide down stops on the goal.
		Board board = new Board(3, 3);
		String cells = "000" + "000" + "010";
		for (int i = 0; i < 9; ++i)
			board.setCell(i, cells.charAt(i) - '0');
		board.setGoal(4);
		board.setStartPosition(1);
		board.setPlayer(2);
		List<SearchNode> path = new PuzzleSolver(board).solve();
		assertNotNull(path);
		assertEquals(1, path.size());
		assertEquals(Direction.DOWN, path.get(0).direction);
		assertEquals("solving never moves the caller's ball", 1, board.getPosition());
	}
}
