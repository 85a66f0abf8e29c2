/*
 * Checks the single-player launcher's level select through SpDriver under Robolectric, with each
 * test starting a fresh launcher on a first run. The pager holds one grid page per stage, and the
 * first stage's grid carries a tutorial header above its level cards. The header's two buttons
 * either start the first level or hide the header, and both clear the first-run flag.
 */
package com.evvavan.ballmaze.ui.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.view.PagerAdapter;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.StageSet;
import unnamed.StageSetHolder;
import unnamed.ViewIds2;

/** Job 6: the launcher's level select, its cards and the first-run tutorial header. */
@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {

	@Test
	public void launcherShowsAPageOfLevelCardsPerStage() throws InterruptedException {
		SpDriver ui = new SpDriver();
		StageSet stages = StageSetHolder.current;
		PagerAdapter pages = ui.pager().getAdapter();
		// There is one pager page per stage, and each is titled with the string resource that the
		// stage names.
		assertEquals(stages.getStageCount(), pages.getCount());
		for (int i = 0; i < pages.getCount(); ++i)
			assertEquals(ui.activity.getString(stages.getNameResource(i)), pages.getPageTitle(i).toString());

		// first run: the tutorial header, then a card per level
		assertEquals(1 + stages.getLevelCount(0), ui.page().getAdapter().getItemCount());
		assertTrue(ui.page().getChildAt(0).findViewById(android.R.id.button1).isShown());
		// the preview is drawn off the main thread
		ImageView preview = (ImageView) ui.card(1).findViewById(ViewIds2.board);
		// Polls up to 500 times with 10 ms sleeps, about five seconds, and idles the main looper
		// each time so the image drawn in the background gets delivered.
		for (int i = 0; i < 500 && !drawn(preview.getDrawable()); ++i) {
			Thread.sleep(10);
			ui.idle();
		}
		assertTrue("preview drawn", drawn(preview.getDrawable()));

		ui.pager().setCurrentItem(1);
		ui.idle();
		// The second stage has no header, so its item count equals its level count and its first
		// child is card 1.
		assertEquals(stages.getLevelCount(1), ui.page().getAdapter().getItemCount());
		assertEquals(ui.page().getChildAt(0), ui.card(1));
	}

	/** The loaded preview fades in, or shows at once from the memory cache; not the placeholder. */
	private static boolean drawn(Drawable d) {
		// The class must be exactly BitmapDrawable, so subclasses of it don't count as drawn; a
		// TransitionDrawable is the fade-in.
		return d instanceof TransitionDrawable || d != null && d.getClass() == BitmapDrawable.class;
	}

	@Test
	public void tutorialHeaderYesStartsTheFirstLevel() {
		SpDriver ui = new SpDriver();
		// Precondition: the fresh launcher is on its first run, so the header exists.
		assertTrue(StageSetHolder.current.firstRun);
		ui.page().getChildAt(0).findViewById(android.R.id.button1).performClick();
		ui.idle();

		assertEquals(0, ui.game().stage);
		assertEquals(0, ui.game().level);
		assertFalse(StageSetHolder.current.firstRun);
		// The cleared flag is also stored under key "fs" of preferences "BMPN", read with default
		// true so that a missing key fails.
		assertFalse(ui.activity.getSharedPreferences("BMPN", 0).getBoolean("fs", true));
		ui.closeDialogs();
		// Back from the game returns to the grid with the header gone, so card 1 is now the first
		// child.
		ui.back();
		assertEquals(ui.page().getChildAt(0), ui.card(1));
	}

	@Test
	public void tutorialHeaderNoHidesItAndCardsStillOpenTheirLevels() {
		SpDriver ui = new SpDriver();
		ui.page().getChildAt(0).findViewById(android.R.id.button2).performClick();
		ui.idle();
		assertNull(ui.game());
		assertEquals(StageSetHolder.current.getLevelCount(0), ui.page().getAdapter().getItemCount());
		assertFalse(StageSetHolder.current.firstRun);

		SinglePlayerGameFragment game = ui.openCard(3);
		assertEquals(0, game.stage);
		// Cards are numbered from 1 and levels from 0, so card 3 opens level 2.
		assertEquals(2, game.level);
	}
}
