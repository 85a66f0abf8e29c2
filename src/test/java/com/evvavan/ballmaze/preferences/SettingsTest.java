/*
 * Robolectric tests that change settings through the real path: the drawer's Settings item, a
 * BMPreferenceActivity built from the intent it starts, taps on rows chosen by key, and a return
 * to the paused screen. Each test compares a drawable or behaviour of a game before and after the
 * change, so the new settings must reach a screen that is already showing. The helpers keep no
 * state of their own, and idle() advances the main looper so that loaders, fragment transactions
 * and animations move on.
 */
package com.evvavan.ballmaze.preferences;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.SystemClock;
import android.preference.Preference;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evvavan.ballmaze.R;
import com.evvavan.ballmaze.ui.sp.LevelSelectStageFragment;
import com.evvavan.ballmaze.ui.sp.SinglePlayerGameFragment;
import com.evvavan.ballmaze.ui.sp.SinglePlayerLevelSelectActivity;
import com.evvavan.ballmaze.ui.sp.TimeRaceActivity;
import com.evvavan.ballmaze.ui.sp.TimeRaceInfoActivity;
import com.evvavan.ballmaze.ui.sp.TimeRaceTest;
import com.evvavan.ballmaze.widget.ColorRadioButton;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.BallDrawable;
import unnamed.BaseSignInActivity;
import unnamed.Direction;
import unnamed.FramedSquareDrawable;
import unnamed.PuzzleSolver;
import unnamed.RoundRectDrawable;
import unnamed.SearchNode;
import unnamed.StarDrawable;

/**
 * Job 11, settings: each setting, changed on the settings screen opened from the drawer, changes
 * what the game shows.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
	static void idle(long ms)
	{
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	static ActivityController<SinglePlayerLevelSelectActivity> launch()
	{
		// setup() takes the activity through create, start and resume. The second of idling then
		// lets the level pages and their previews load.
		ActivityController<SinglePlayerLevelSelectActivity> c = Robolectric.buildActivity(SinglePlayerLevelSelectActivity.class).setup();
		idle(1000);
		return c;
	}

	/** The level as the level select's card starts it. */
	static SinglePlayerGameFragment play(ActivityController<SinglePlayerLevelSelectActivity> c, int stage, int level)
	{
		c.get().onStageSelected(stage, level);
		idle(1000);
		// The game fragment is read from R.id.frame; the cast fails if another fragment is there.
		return (SinglePlayerGameFragment) c.get().getSupportFragmentManager().findFragmentById(R.id.frame);
	}

	/** Picks Settings in the screen's drawer, taps the settings with these keys there and goes back. */
	static void changeInSettings(ActivityController<? extends BaseSignInActivity> screen, String... keys)
	{
		BaseSignInActivity a = screen.get();
		ViewGroup items = (ViewGroup) a.findViewById(R.id.navdrawer_items_list);
		for (int i = 0; i < items.getChildCount(); i++) {
			TextView title = (TextView) items.getChildAt(i).findViewById(R.id.title);
			if (title != null && title.getText().toString().equals(a.getString(R.string.menu_settings)))
				items.getChildAt(i).performClick();
		}
		idle(300);
		// The drawer click only records an intent in the shadow and starts nothing, so the
		// settings activity is built from that intent here.
		Intent intent = shadowOf(a).getNextStartedActivity();
		assertEquals(BMPreferenceActivity.class.getName(), intent.getComponent().getClassName());
		// Stopping the calling screen first lets the restart at the end run its return path, as
		// when another activity covers it.
		screen.pause().stop();
		ActivityController<BMPreferenceActivity> settings = Robolectric.buildActivity(BMPreferenceActivity.class, intent).setup();
		ListView list = (ListView) settings.get().findViewById(android.R.id.list);
		// Keys are tapped in the order given; a key that matches no row is skipped without
		// failing.
		for (String key : keys)
			for (int i = 0; i < list.getAdapter().getCount(); i++)
				if (key.equals(((Preference) list.getAdapter().getItem(i)).getKey()))
					list.performItemClick(null, i, i);
		settings.get().onBackPressed();
		settings.pause().stop().destroy();
		screen.restart().resume();
		idle(100);
	}

	/**
	 * Makes the solver's next move with the colour buttons and a swipe; true when the ball already
	 * stands where it stops 100 ms after the swipe (an animated move takes three times 60 ms).
	 */
	static boolean moveIsAtOnce(SinglePlayerGameFragment g)
	{
		// Takes the first node of the solver's list as the next move; solve() must return a
		// non-empty list, or get(0) throws.
		SearchNode n = new PuzzleSolver(g.gameCore).solve().get(0);
		ViewGroup buttons = (ViewGroup) g.getView().findViewById(R.id.color_selection_radiogrp);
		for (int i = 0; i < buttons.getChildCount(); i++)
			if (n.color != g.gameCore.getPlayer() && ((ColorRadioButton) buttons.getChildAt(i)).getFieldType() == n.color)
				buttons.getChildAt(i).performClick();
		// The ball is the board child whose drawable is a BallDrawable. If none matches, ball
		// stays null and the translation reads below throw.
		View ball = null;
		for (int i = 0; i < g.boardView.getChildCount(); i++)
			if (((ImageView) g.boardView.getChildAt(i)).getDrawable() instanceof BallDrawable)
				ball = g.boardView.getChildAt(i);
		// Swipe of 300 px along the move's axis: LEFT gives dx = -300 and dy = 0, and the touch
		// runs from (400, 400) through the midpoint to (100, 400) over 40 ms.
		float dx = n.direction == Direction.LEFT ? -300 : n.direction == Direction.RIGHT ? 300 : 0;
		float dy = n.direction == Direction.UP ? -300 : n.direction == Direction.DOWN ? 300 : 0;
		View touch = g.getView().findViewById(R.id.touch_area);
		// frames only as the clock goes on, so a running animation can be seen midway
		boolean paused = ShadowChoreographer.isPaused();
		ShadowChoreographer.setPaused(true);
		long t = SystemClock.uptimeMillis();
		touch.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 400, 0));
		touch.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 400 + dx / 2, 400 + dy / 2, 0));
		touch.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 400 + dx, 400 + dy, 0));
		// Translation is sampled at the swipe, 100 ms later and a second after that. An animated
		// move lasts 3 × 60 = 180 ms, so it is still moving at 100 ms and the last two samples
		// differ, while a move made at once gives equal samples.
		float x0 = ball.getTranslationX(), y0 = ball.getTranslationY();
		idle(100);
		float x = ball.getTranslationX(), y = ball.getTranslationY();
		idle(1000);
		ShadowChoreographer.setPaused(paused);
		assertTrue("the ball moved", x0 != ball.getTranslationX() || y0 != ball.getTranslationY());
		return x == ball.getTranslationX() && y == ball.getTranslationY();
	}

	static Drawable goalDrawable(SinglePlayerGameFragment g)
	{
		// Board children are indexed like the game's cells, so the goal cell's index picks the
		// view of the goal tile.
		return ((ImageView) g.boardView.getChildAt(g.gameCore.getGoal())).getDrawable();
	}

	/** The shape drawn under a tile of the value 3 to 6 (the ones colour-blind mode draws as shapes). */
	static Drawable colourTileShape(SinglePlayerGameFragment g)
	{
		for (int i = 0; i < g.gameCore.getCellCount(); i++)
			if (g.gameCore.getCell(i) >= 3 && g.gameCore.getCell(i) <= 6 && i != g.gameCore.getGoal())
				return ((TransitionDrawable) ((ImageView) g.boardView.getChildAt(i)).getDrawable()).getDrawable(0);
		throw new AssertionError("no tile of the values 3 to 6");
	}

	@Test
	public void ballAnimationsOffMovesTheBallAtOnce()
	{
		ActivityController<SinglePlayerLevelSelectActivity> c = launch();
		SinglePlayerGameFragment g = play(c, 1, 0);
		assertFalse(moveIsAtOnce(g));
		changeInSettings(c, "pref_ball_animations");
		assertTrue(moveIsAtOnce(g));
	}

	@Test
	public void colourBlindModeReachesTheLevelPreviewsAndTheNextGame()
	{
		ActivityController<SinglePlayerLevelSelectActivity> c = launch();
		changeInSettings(c, "pref_colorblind_mode");
		// the level cards shown on return are drawn by a preview cache made for colour-blind mode
		Fragment levels = c.get().getSupportFragmentManager().findFragmentById(R.id.frame);
		for (Fragment page : levels.getChildFragmentManager().getFragments())
			assertEquals("NC", LevelSelectStageFragment.getAdapter((LevelSelectStageFragment) page).levelCache.tag);
		SinglePlayerGameFragment g = play(c, 1, 0);
		assertFalse(colourTileShape(g) instanceof RoundRectDrawable);
	}

	@Test
	public void oldTargetDrawsTheFramedSquare()
	{
		ActivityController<SinglePlayerLevelSelectActivity> c = launch();
		SinglePlayerGameFragment g = play(c, 1, 0);
		// The same running fragment is checked after the change, so the goal tile is redrawn
		// without restarting the level.
		assertTrue(goalDrawable(g) instanceof StarDrawable);
		changeInSettings(c, "pref_target_old");
		assertTrue(goalDrawable(g) instanceof FramedSquareDrawable);
	}

	@Test
	public void colourBlindModeAndOldTargetChangedTogetherReachTheRunningGame()
	{
		ActivityController<SinglePlayerLevelSelectActivity> c = launch();
		SinglePlayerGameFragment g = play(c, 1, 0);
		assertTrue(colourTileShape(g) instanceof RoundRectDrawable);
		// Both keys are tapped in one visit to the settings screen, so this checks that changes
		// made together are all applied on return.
		changeInSettings(c, "pref_colorblind_mode", "pref_target_old");
		assertFalse(colourTileShape(g) instanceof RoundRectDrawable);
		assertTrue(goalDrawable(g) instanceof FramedSquareDrawable);
	}

	@Test
	public void timeRaceExitDialogAsksBeforeLeaving() throws Exception
	{
		ActivityController<TimeRaceInfoActivity> info = Robolectric.buildActivity(TimeRaceInfoActivity.class).setup();
		ActivityController<TimeRaceActivity> c = Robolectric.buildActivity(TimeRaceActivity.class,
				TimeRaceTest.startUnlocked(info.get())).setup();
		idle(1000);
		changeInSettings(c, "pref_tr_exit_dialog");
		c.get().onBackPressed();
		idle(100);
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		assertEquals(c.get().getString(R.string.leave_game_title), ((TextView) d.findViewById(android.R.id.title)).getText().toString());
		// button2 is the dialog's negative button and keeps the race open; button1, the positive
		// one, finishes the activity.
		d.findViewById(android.R.id.button2).performClick();
		assertFalse(c.get().isFinishing());
		c.get().onBackPressed();
		idle(100);
		ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
		assertTrue(c.get().isFinishing());
	}
}
