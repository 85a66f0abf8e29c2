/*
 * Checks, through SpDriver, what solving a single-player level does: the win dialog's star title,
 * the stars kept for the level, the dialog's next and replay buttons, and the star tints on the
 * level's card back on the select page. Each test taps a view on the current page, opens a card,
 * closes the dialogs that come up and then solves the board. Cards are counted from one and levels
 * from zero, so card 2 is stage 0, level 1.
 */
package com.evvavan.ballmaze.ui.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.BasicStageSet;
import unnamed.Board;
import unnamed.ColorIds;
import unnamed.Direction;
import unnamed.PuzzleSolver;
import unnamed.SearchNode;
import unnamed.StageSetHolder;
import unnamed.StringIds;
import unnamed.ViewIds2;

/** Job 8: a solved level is rated, saved and shown on its card; the win dialog's next and replay. */
@RunWith(RobolectricTestRunner.class)
public class WinLevelTest {

	@Test
	public void solvingInTheLeastMovesGivesFourStarsAndNextGoesOn() {
		// A new driver for each test, so no dialog or game state carries over from another test.
		SpDriver ui = new SpDriver();
		ui.page().getChildAt(0).findViewById(android.R.id.button2).performClick();
		ui.idle();
		SinglePlayerGameFragment game = ui.openCard(2);
		ui.closeDialogs();
		// A solve with no extra move reaches the level's minimum, which is rated four stars.
		ui.solve();

		AlertDialog win = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(win.isShowing());
		assertEquals(stars(ui, 4), ((TextView) win.findViewById(ViewIds2.title)).getText().toString());
		// A new BasicStageSet instance, not the one the game holds, reports the four stars for
		// stage 0, level 1 (card 2).
		assertEquals("saved", 4, new BasicStageSet(ui.activity).getStarsForLevel(0, 1));

		win.findViewById(ViewIds2.next).performClick();
		ui.idle();
		assertFalse(win.isShowing());
		// Next stays in stage 0 and moves from level 1 to level 2, the level of card 3, with input
		// on again.
		assertEquals(0, game.stage);
		assertEquals(2, game.level);
		assertTrue(game.inputEnabled);

		ui.closeDialogs();
		ui.back();
		// a perfect card: all four stars in the stage colour
		int stageColour = ui.activity.getResources().getColor(StageSetHolder.current.getColor1Resource(0));
		// With two colours, assertStars tints three stars in the first and the fourth in the
		// second, so passing the stage colour twice asks for all four.
		assertStars(ui.card(2), stageColour, stageColour);
	}

	@Test
	public void anExtraMoveCostsAStarAndReplayStartsOver() {
		SpDriver ui = new SpDriver();
		ui.page().getChildAt(0).findViewById(android.R.id.button2).performClick();
		ui.idle();
		SinglePlayerGameFragment game = ui.openCard(3);
		ui.closeDialogs();
		Board board = game.gameCore;
		final int start = board.getPosition();
		// The detour is one slide that leaves the minimum still needed, so the solve that follows
		// ends on exactly one move more than the level's steps.
		ui.swipe(detour(board));
		ui.solve();
		assertEquals(board.getSteps() + 1, board.getMoveCount());

		AlertDialog win = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(stars(ui, 3), ((TextView) win.findViewById(ViewIds2.title)).getText().toString());
		assertEquals(3, StageSetHolder.current.getStarsForLevel(0, 2));

		// Replay keeps level 2 and resets the same Board object: the ball goes back to its start
		// and the move count to zero.
		win.findViewById(ViewIds2.restart).performClick();
		ui.idle();
		assertFalse(win.isShowing());
		assertEquals(2, game.level);
		assertEquals(start, board.getPosition());
		assertEquals(0, board.getMoveCount());
		assertTrue(game.inputEnabled);

		ui.back();
		// One move over the minimum costs a star: three stars in the unlocked colour and the
		// fourth in the locked one.
		assertStars(ui.card(3), ui.activity.getResources().getColor(ColorIds.lvl_preview_star_unlocked),
				ui.activity.getResources().getColor(ColorIds.lvl_preview_star_unlocked),
				ui.activity.getResources().getColor(ColorIds.lvl_preview_star_unlocked),
				ui.activity.getResources().getColor(ColorIds.lvl_preview_star_locked));
	}

	@Test
	public void theLastLevelsWinDialogHasNoNext() {
		SpDriver ui = new SpDriver();
		// Jumps to the last stage without animation; the scroll that follows brings its last card
		// into view.
		ui.pager().setCurrentItem(StageSetHolder.current.getStageCount() - 1, false);
		ui.idle();
		// Since cards are counted from one, the item count is also the number of the last card.
		int last = ui.page().getAdapter().getItemCount();
		ui.page().scrollToPosition(last - 1);
		ui.idle();
		ui.openCard(last);
		ui.closeDialogs();
		ui.solve();

		AlertDialog win = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(win.isShowing());
		assertFalse(win.findViewById(ViewIds2.next).isEnabled());
		assertTrue(win.findViewById(ViewIds2.restart).isEnabled());
	}

	/** A first move after which the level still takes its minimum, so one move more in all. */
	private static Direction detour(Board board) {
		// Tries each direction on a copy of the board and keeps the first one that moves the ball
		// without winning and from which the solver still needs the board's full steps. For
		// example, with steps 6, that slide plus 6 more gives 7 moves.
		for (Direction d : Direction.values()) {
			Board after = new Board(board);
			if (!after.slide(d) && after.getPosition() != board.getPosition()) {
				List<SearchNode> rest = new PuzzleSolver(after).solve();
				if (rest != null && rest.size() == board.getSteps())
					return d;
			}
		}
		throw new AssertionError("no detour");
	}

	/**
	 * The star strings are indexed by star count, so 4 picks the four-star title.
	 */
	private static String stars(SpDriver ui, int stars) {
		return ui.activity.getResources().getStringArray(StringIds.star_strings)[stars];
	}

	/** The card's four star images are tinted in the colours, first to last. */
	private static void assertStars(View card, int... colours) {
		assertNotNull(card);
		int[] ids = { ViewIds2.star1, ViewIds2.star2, ViewIds2.star3, ViewIds2.star4 };
		if (colours.length == 2)
			colours = new int[] { colours[0], colours[0], colours[0], colours[1] };
		// Each star is compared with an SRC_IN filter of its colour, in order star1 to star4.
		for (int i = 0; i < 4; ++i)
			assertEquals("star " + (i + 1), new PorterDuffColorFilter(colours[i], PorterDuff.Mode.SRC_IN),
					((ImageView) card.findViewById(ids[i])).getColorFilter());
	}
}
