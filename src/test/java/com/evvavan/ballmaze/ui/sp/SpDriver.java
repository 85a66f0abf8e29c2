package com.evvavan.ballmaze.ui.sp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evvavan.ballmaze.R;
import com.evvavan.ballmaze.widget.ColorRadioButton;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.Direction;
import unnamed.LevelGridAdapter;
import unnamed.PuzzleSolver;
import unnamed.SearchNode;
import unnamed.ViewIds2;

/**
 * Drives the single-player screens as a user does: the launcher's pages and cards, swipes on the
 * board, the colour buttons and the toolbar menu.
 */
final class SpDriver {
	final ActivityController<SinglePlayerLevelSelectActivity> controller;
	final SinglePlayerLevelSelectActivity activity;

	/** Starts the launcher. */
	SpDriver() {
		controller = Robolectric.buildActivity(SinglePlayerLevelSelectActivity.class).setup();
		activity = controller.get();
		idle();
	}

	/** Runs what is posted, animations included. */
	void idle() {
		for (int i = 0; i < 20; ++i)
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
	}

	ViewPager pager() {
		return (ViewPager) activity.findViewById(ViewIds2.pager);
	}

	/** The grid of the page on screen. */
	RecyclerView page() {
		ViewPager pager = pager();
		for (int i = 0; i < pager.getChildCount(); ++i) {
			View child = pager.getChildAt(i);
			if (child instanceof RecyclerView
					&& ((LevelGridAdapter) ((RecyclerView) child).getAdapter()).packIndex == pager.getCurrentItem())
				return (RecyclerView) child;
		}
		throw new AssertionError("no page " + pager.getCurrentItem());
	}

	/** The card on the page on screen that shows the number, or null. */
	View card(int number) {
		RecyclerView page = page();
		for (int i = 0; i < page.getChildCount(); ++i) {
			TextView text = (TextView) page.getChildAt(i).findViewById(ViewIds2.level);
			if (text != null && text.getText().toString().equals(String.valueOf(number)))
				return page.getChildAt(i);
		}
		return null;
	}

	/** Taps the card with the number and returns the game that opens. */
	SinglePlayerGameFragment openCard(int number) {
		View card = card(number);
		assertNotNull("card " + number, card);
		float x = card.getLeft() + card.getWidth() / 2f;
		float y = card.getTop() + card.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		page().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		page().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		idle();
		return game();
	}

	/** The game on screen, or null. */
	SinglePlayerGameFragment game() {
		Object shown = activity.getSupportFragmentManager().findFragmentById(R.id.frame);
		return shown instanceof SinglePlayerGameFragment ? (SinglePlayerGameFragment) shown : null;
	}

	/** A fling of 300 px in 100 ms over the board. */
	void swipe(Direction direction) {
		View area = game().getView().findViewById(ViewIds2.touch_area);
		float x = 500, y = 500;
		float dx = direction == Direction.LEFT ? -300 : direction == Direction.RIGHT ? 300 : 0;
		float dy = direction == Direction.UP ? -300 : direction == Direction.DOWN ? 300 : 0;
		long t = SystemClock.uptimeMillis();
		area.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		area.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
		area.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
		idle();
	}

	/** The colour button of the value (it may be hidden). */
	ColorRadioButton colourButton(int colour) {
		RadioGroup group = (RadioGroup) game().getView().findViewById(ViewIds2.color_selection_radiogrp);
		for (int i = 0; i < group.getChildCount(); ++i)
			if (((ColorRadioButton) group.getChildAt(i)).getFieldType() == colour)
				return (ColorRadioButton) group.getChildAt(i);
		throw new AssertionError("no button " + colour);
	}

	/** Plays the moves with swipes, clicking a colour button first where a move needs another colour. */
	void play(List<SearchNode> moves) {
		for (SearchNode move : moves) {
			// a board without colours is solved with value 1: only walls block then, any colour does
			if (move.color != game().gameCore.getPlayer() && move.color != 1) {
				ColorRadioButton button = colourButton(move.color);
				assertTrue("button " + move.color + " shown", button.isShown());
				button.performClick();
			}
			swipe(move.direction);
		}
	}

	/** Solves the level on screen by the solver's moves. */
	void solve() {
		play(new PuzzleSolver(game().gameCore).solve());
	}

	/** Picks an item of the toolbar menu. */
	void menu(int id) {
		activity.supportInvalidateOptionsMenu();
		idle();
		Toolbar toolbar = (Toolbar) activity.findViewById(ViewIds2.toolbar_actionbar);
		assertTrue("menu item", toolbar.getMenu().performIdentifierAction(id, 0));
		idle();
	}

	/** Closes the tutorial dialogs on screen with their button. */
	void closeDialogs() {
		for (Dialog d : ShadowDialog.getShownDialogs())
			if (d.isShowing())
				d.findViewById(android.R.id.button1).performClick();
		idle();
	}

	void back() {
		activity.onBackPressed();
		idle();
	}
}
