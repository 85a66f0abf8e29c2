/*
 * Checks how one level line becomes a Board and back, and how loading a level through a StageSet
 * marks the board with its stage and level. Loading also tells position listeners the stage and
 * level, and the board's marks let isLastStage recognize the last stage.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Level lines and the stage/level marks that level loading sets. */
@RunWith(RobolectricTestRunner.class)
public class StageSetTest
{
	@Test
	public void aLevelLineLoadsAndSerializesBack()
	{
		// width,height,start,goal,steps,colour,cells
		final String line = "4,4,1,7,6,4,3612016005423400";
		Board board = new Board();
		assertTrue(StageSet.loadBoard(board, line));
		assertEquals(4, board.getHeight());
		assertEquals(1, board.getPosition());
		assertEquals(7, board.getGoal());
		assertEquals(6, board.getSteps());
		assertEquals(4, board.getPlayer());
		// Cell 1 is the second cell digit of the line, 6.
		assertEquals(6, board.getCell(1));
		// Serializing gives back exactly the same line, so the round trip loses nothing.
		assertEquals(line, StageSet.serializeBoard(board));

		// A line without its cell field is refused.
		assertFalse("a line without its cells", StageSet.loadBoard(new Board(), "4,4,1,7,6,4"));
	}

	@Test
	public void loadStageSetsTheBoardsStageAndLevelIndex()
	{
		StageSet stages = new BasicStageSet(RuntimeEnvironment.getApplication());
		Board board = new Board();
		final int[] told = new int[2];
		// The listener records the last stage and level it was told.
		board.addPositionListener((stage, level) -> { told[0] = stage; told[1] = level; });

		// Loading stage 1, level 5 sets both marks on the board and reports them to the listener.
		assertTrue(stages.loadStage(board, 1, 5));
		assertEquals(1, board.getStageIndex());
		assertEquals(5, board.getLevelIndex());
		assertArrayEquals(new int[] { 1, 5 }, told);
		assertFalse(stages.isLastStage(board));

		final int last = stages.getStageCount() - 1;
		// The last level of the last stage counts as being on the last stage.
		stages.loadStage(board, last, stages.getLevelCount(last) - 1);
		assertTrue(stages.isLastStage(board));
	}
}
