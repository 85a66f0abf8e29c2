/*
 * Drives the single-player game screen through an SpDriver: it opens a card of stage 0, steps with
 * next into stage 1, checks that the extended bar and the status bar take stage 1's colour
 * resources, then steps back with previous. It ends by playing one solver step and checking that
 * restart brings back the start position with no moves. assertLevel checks stage, level and the
 * whole serialized board.
 */
package com.evvavan.ballmaze.ui.sp;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.evvavan.ballmaze.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.Board;
import unnamed.PuzzleSolver;
import unnamed.StageSet;
import unnamed.StageSetHolder;
import unnamed.ViewIds2;

/** Job 9: the game menu's next, previous and restart; the stage colours follow the stage. */
@RunWith(RobolectricTestRunner.class)
public class GameMenuTest {

	@Test
	public void nextAndPreviousCrossTheStageBorderAndRestartResets() {
		SpDriver ui = new SpDriver();
		ui.page().getChildAt(0).findViewById(android.R.id.button2).performClick();
		ui.idle();
		// Kept because previous from stage 1's first level must land on index last - 1, the final
		// level of stage 0.
		final int last = StageSetHolder.current.getLevelCount(0);
		SinglePlayerGameFragment game = ui.openCard(last);
		ui.closeDialogs();

		ui.menu(ViewIds2.next);
		assertLevel(game, 1, 0);
		// the bar below the toolbar and the status bar take the new stage's colours
		View bar = game.getView().findViewById(ViewIds2.extended_actionbar);
		DrawerLayout drawer = (DrawerLayout) ui.activity.findViewById(R.id.drawer_layout);
		Resources res = ui.activity.getResources();
		assertEquals(res.getColor(StageSetHolder.current.getColor1Resource(1)), ((ColorDrawable) bar.getBackground()).getColor());
		assertEquals(res.getColor(StageSetHolder.current.getColor2Resource(1)),
				((ColorDrawable) drawer.getStatusBarBackgroundDrawable()).getColor());
		ui.menu(ViewIds2.previous);
		ui.closeDialogs();
		assertLevel(game, 0, last - 1);

		Board board = game.gameCore;
		final int start = board.getPosition();
		// Only the first solver step is played, so restart has a single move to undo.
		ui.play(new PuzzleSolver(board).solve().subList(0, 1));
		ui.menu(ViewIds2.restart);
		assertEquals(start, board.getPosition());
		assertEquals(0, board.getMoveCount());
	}

	/** The game shows the level and has it on the board. */
	private static void assertLevel(SinglePlayerGameFragment game, int stage, int level) {
		assertEquals(stage, game.stage);
		assertEquals(level, game.level);
		// A fresh Board loaded from the current stage set is the reference, so the serialized
		// comparison covers the whole layout, not just the indices.
		Board expected = new Board();
		StageSetHolder.current.loadStage(expected, stage, level);
		assertEquals(StageSet.serializeBoard(expected), StageSet.serializeBoard(game.gameCore));
	}
}
