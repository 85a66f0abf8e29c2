package com.evvavan.ballmaze.ui.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.evvavan.ballmaze.widget.board.element.AnimatedArrow;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.Board;
import unnamed.Direction;
import unnamed.PuzzleSolver;
import unnamed.SearchNode;
import unnamed.ViewIds2;

/** Job 7: playing a level with swipes and colour buttons; the tutorial stage's help. */
@RunWith(RobolectricTestRunner.class)
public class PlayLevelTest {

	@Test
	public void swipesSlideTheBallAndColourButtonsChangeItsColour() {
		SpDriver ui = new SpDriver();
		ui.pager().setCurrentItem(1);
		ui.idle();
		SinglePlayerGameFragment game = ui.openCard(1);
		Board board = game.gameCore;
		assertEquals(1, game.stage);
		assertEquals(0, game.level);
		assertNull("no tutorial here", ShadowDialog.getLatestDialog());
		assertNull("no hint arrow here", arrow(game));

		// a button for each colour on the board but the one under the ball
		final int under = board.getCell(board.getPosition());
		int other = 0;
		for (int colour : board.getPresentValues()) {
			assertEquals("button " + colour, colour != under, ui.colourButton(colour).isShown());
			if (colour != under && colour != board.getPlayer())
				other = colour;
		}
		ui.colourButton(other).performClick();
		assertEquals(other, board.getPlayer());

		// the first direction that moves the ball, checked against Board.slide on a copy
		Board expected = new Board(board);
		Direction direction = Direction.UP;
		for (Direction d : Direction.values()) {
			expected = new Board(board);
			direction = d;
			if (!expected.slide(d) && expected.getPosition() != board.getPosition())
				break;
		}
		ui.swipe(direction);
		assertEquals(expected.getPosition(), board.getPosition());
		assertEquals(1, board.getMoveCount());
		// (Robolectric's ViewAnimator shadow keeps its own displayed child, so both are read.)
		TextSwitcher moves = (TextSwitcher) game.getView().findViewById(ViewIds2.moves);
		assertTrue(((TextView) moves.getChildAt(0)).getText().toString().equals("1")
				|| ((TextView) moves.getChildAt(1)).getText().toString().equals("1"));
	}

	@Test
	public void tutorialStageShowsItsDialogAndTheHintArrow() {
		SpDriver ui = new SpDriver();
		ui.page().getChildAt(0).findViewById(android.R.id.button1).performClick();
		ui.idle();
		SinglePlayerGameFragment game = ui.game();
		Dialog tutorial = ShadowDialog.getLatestDialog();
		assertTrue(tutorial.isShowing());
		// dialog_tutorial_1: ball, wall and goal explained
		assertNotNull(tutorial.findViewById(ViewIds2.text3));
		ui.closeDialogs();
		assertFalse(tutorial.isShowing());

		// the arrow shows the solver's next move, before and after a move
		for (int i = 0; i < 2; ++i) {
			List<SearchNode> path = new PuzzleSolver(game.gameCore).solve();
			assertEquals(rotation(path.get(0).direction), arrow(game).getRotation(), 0f);
			ui.play(path.subList(0, 1));
		}
	}

	/** The hint arrow on the board, or null. Arrows that fade out are gone after ui.idle(). */
	private static AnimatedArrow arrow(SinglePlayerGameFragment game) {
		ViewGroup board = game.boardView;
		AnimatedArrow arrow = null;
		for (int i = 0; i < board.getChildCount(); ++i)
			if (board.getChildAt(i) instanceof AnimatedArrow)
				arrow = (AnimatedArrow) board.getChildAt(i);
		return arrow;
	}

	/** The arrow image points right and is turned to the direction. */
	private static float rotation(Direction direction) {
		return direction == Direction.RIGHT ? 0 : direction == Direction.DOWN ? 90 : direction == Direction.LEFT ? 180 : 270;
	}
}
