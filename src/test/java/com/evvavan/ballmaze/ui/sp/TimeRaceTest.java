package com.evvavan.ballmaze.ui.sp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import com.evvavan.ballmaze.R;
import com.evvavan.ballmaze.widget.ColorRadioButton;

import unnamed.Board;
import unnamed.Direction;
import unnamed.PuzzleSolver;
import unnamed.SearchNode;
import unnamed.ShellDriver;
import unnamed.StageSet;

/**
 * Job 13: the time race behind the purchase check, played on screen with the solver's moves. The
 * race measures time with System.currentTimeMillis() and a CountDownTimer; instrumenting the
 * app's packages puts both on Robolectric's clock. Levels are generated at once instead of on a
 * background thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"unnamed", "com.evvavan.ballmaze"})
public class TimeRaceTest {

    /** Clock time at which the race of the last opened screen started. */
    private long raceStart;

    @Before
    public void generateLevelsAtOnce() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Writes the stored state PromoCodeHelper.isCodeValid accepts, computed here; no code is redeemed. */
    public static void unlock(Context c) throws Exception {
        String salt = "dGVzdC1vbmx5LXNhbHQ=";
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest(("android_id" + salt + "X7BBjYuS1io9YT/R1OtSHsNTfA3ZNk+dR4xz6XlBq9A=").getBytes());
        c.getSharedPreferences("stars", 0).edit().putString("stage1", salt).putString("stage2", "0")
                .putString(c.getString(R.string.achievement_stars_5), Base64.encodeToString(digest, Base64.NO_WRAP)).commit();
    }

    /**
     * Passes the purchase check with the unlocked state set by test code, presses Start on the info
     * screen and returns the race screen's Intent it starts.
     */
    public static Intent startUnlocked(TimeRaceInfoActivity info) throws Exception {
        unlock(info);
        info.findViewById(R.id.btn_start).performClick();
        Intent intent = shadowOf(info).getNextStartedActivity();
        assertEquals(TimeRaceActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private ActivityController<TimeRaceActivity> openUnlocked() throws Exception {
        ActivityController<TimeRaceInfoActivity> info = Robolectric.buildActivity(TimeRaceInfoActivity.class).setup();
        Intent intent = startUnlocked(info.get());
        info.pause().stop();
        return open(intent);
    }

    /**
     * Opens the race screen as setup() does. The race starts on the first message after resume,
     * before the first frame moves the clock.
     */
    private ActivityController<TimeRaceActivity> open(Intent intent) {
        ActivityController<TimeRaceActivity> c = Robolectric.buildActivity(TimeRaceActivity.class, intent)
                .create().start().postCreate(null).resume();
        raceStart = SystemClock.uptimeMillis();
        c.visible().windowFocusChanged(true);
        assertTrue(TimeRaceGameFragment.isRunning(game(c.get())));
        idle(1000);
        return c;
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The number a switcher shows. Robolectric's ViewAnimator keeps its displayed child apart from
     * the child TextSwitcher.setText writes, getNextView(), so that one holds the latest text.
     */
    static String shown(Activity a, int switcherId) {
        return ((TextView) ((TextSwitcher) a.findViewById(switcherId)).getNextView()).getText().toString();
    }

    static TimeRaceGameFragment game(TimeRaceActivity a) {
        return (TimeRaceGameFragment) a.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    static boolean resultsShowing() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(R.id.points_high_score) != null;
    }

    /** One move as the player makes it: the ball colour's button, then a swipe over the board. */
    static void move(Activity a, int colour, Direction d) {
        RadioGroup colours = a.findViewById(R.id.color_selection_radiogrp);
        for (int i = 0; i < colours.getChildCount(); i++) {
            ColorRadioButton b = (ColorRadioButton) colours.getChildAt(i);
            if (b.getFieldType() == colour && !b.isChecked()) {
                assertEquals(View.VISIBLE, b.getVisibility());
                b.performClick();
            }
        }
        View area = a.findViewById(R.id.touch_area);
        float x = area.getWidth() / 2f, y = area.getHeight() / 2f;
        float dx = d == Direction.LEFT ? -200 : d == Direction.RIGHT ? 200 : 0;
        float dy = d == Direction.UP ? -200 : d == Direction.DOWN ? 200 : 0;
        long t = SystemClock.uptimeMillis();
        area.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        area.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        area.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** Plays the moves a second apart and lets the next level fade in; returns when the last began. */
    static long play(Activity a, List<SearchNode> path) {
        long last = 0;
        for (SearchNode n : path) {
            last = SystemClock.uptimeMillis();
            move(a, n.color, n.direction);
            idle(1000);
        }
        return last;
    }

    /** The results show at the race's end time, and not a second before. */
    static Dialog resultsAt(long end) {
        idle(end - 1000 - SystemClock.uptimeMillis());
        assertFalse(resultsShowing());
        idle(1100);
        assertTrue(resultsShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** TimeRaceGameFragment's bonus: 3, less one for each move above the level's minimum. */
    static int bonus(int moves, int min) {
        return Math.max(0, 3 - (moves - min));
    }

    /** A way to the goal longer than min: one or more slides off the shortest path, then the solver's moves. */
    static List<SearchNode> detour(Board board, int min, int depth) {
        for (int colour : board.getPresentValues()) {
            for (Direction d : Direction.values()) {
                Board b = new Board(board);
                if ((colour == b.getPlayer() || b.setPlayer(colour)) && !b.slide(d) && b.getMoveCount() > board.getMoveCount()) {
                    List<SearchNode> r = new PuzzleSolver(b).solve();
                    List<SearchNode> path = r == null ? null
                            : b.getMoveCount() + r.size() > min ? new ArrayList<>(r) : depth > 1 ? detour(b, min, depth - 1) : null;
                    if (path != null) {
                        path.add(0, new SearchNode(d, b.getPosition(), null, 0, colour));
                        return path;
                    }
                }
            }
        }
        return null;
    }

    @Test
    public void unlockedStartRunsARaceToResultsAndHighScore() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ActivityController<TimeRaceInfoActivity> info = Robolectric.buildActivity(TimeRaceInfoActivity.class).setup();
        Intent intent = startUnlocked(info.get());
        info.pause().stop();
        ActivityController<TimeRaceActivity> c = open(intent);
        TimeRaceActivity a = c.get();
        assertEquals(String.valueOf((60000 - (SystemClock.uptimeMillis() - raceStart)) / 1000), shown(a, R.id.time));

        // solve the first level by its shortest path: 50 points and 2 s per bonus, 5 points and
        // 1 s per move, 50 for the shortest path, and points for speed
        TimeRaceGameFragment f = game(a);
        int min = f.gameCore.getSteps();
        List<SearchNode> path = new ArrayList<>(new PuzzleSolver(f.gameCore).solve());
        assertEquals(min, path.size());
        String solved = StageSet.serializeBoard(f.gameCore);
        long last = play(a, path) - raceStart;
        assertEquals("1", shown(a, R.id.levels));
        int points = Integer.parseInt(shown(a, R.id.points));
        int speed = points - 3 * 50 - min * 5 - 50;
        assertTrue(points + "", speed <= (40000 - 2 * last) / 120 && speed >= (40000 - 2 * (last + 1000)) / 120);

        // the next level has faded in
        assertEquals(1f, f.boardView.getAlpha(), 0f);
        assertNotEquals(solved, StageSet.serializeBoard(f.gameCore));
        assertEquals(0, f.gameCore.getMoveCount());

        // time up: the results, and the score stored as the new high score
        Dialog results = resultsAt(raceStart + (60 + 3 * 2 + min) * 1000);
        assertEquals(a.getString(R.string.mode_time_race_new_highscore), ((TextView) results.findViewById(android.R.id.title)).getText().toString());
        assertEquals(String.valueOf(points), ((TextView) results.findViewById(R.id.points)).getText().toString());
        JSONObject saved = new JSONObject(app.getSharedPreferences("BMPN", 0).getString("levels", null));
        assertEquals(points, saved.getInt("timeRunTopScore"));
        // go again, then back to the info screen, which shows the high score
        results.findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TimeRaceGameFragment.isRunning(f));
        assertEquals("0", shown(a, R.id.points));
        a.onBackPressed();
        assertTrue(a.isFinishing());
        c.pause().stop().destroy();
        info.restart().start().resume();
        String highScore = ((TextView) info.get().findViewById(R.id.high_score)).getText().toString();
        assertTrue(highScore, highScore.endsWith(a.getResources().getQuantityString(R.plurals.points_plural, points, points)));

        // signed in, the score went to the leaderboard and the first-race achievement unlocked: level
        // select's drawer shows them
        assertTrue(fromLevelSelect(R.string.menu_achievements).getStringArrayListExtra("unlocked")
                .contains(a.getString(R.string.achievement_tr_first)));
        assertEquals(points, fromLevelSelect(R.string.menu_leaderboards).getBundleExtra("scores")
                .getLong(a.getString(R.string.leaderbord_time_race)));
    }

    /** The screen that the drawer entry of a newly started level select opens. */
    static Intent fromLevelSelect(int title) {
        SinglePlayerLevelSelectActivity home = ShellDriver.start(SinglePlayerLevelSelectActivity.class);
        ShellDriver.pick(home, title);
        return shadowOf(home).getNextStartedActivityForResult().intent;
    }

    @Test
    public void extraMovesEarnLessTimeAndFewerPoints() throws Exception {
        TimeRaceActivity a = openUnlocked().get();
        TimeRaceGameFragment f = game(a);
        int min = f.gameCore.getSteps();
        List<SearchNode> path = detour(f.gameCore, min, 2);
        // after 20 s a solve earns no speed points
        idle(20000);
        play(a, path);
        int moves = path.size();
        assertEquals(String.valueOf(bonus(moves, min) * 50 + min * 5), shown(a, R.id.points));
        resultsAt(raceStart + (60 + bonus(moves, min) * 2 + min) * 1000);
    }

    @Test
    public void startNewRestartsTheBoardWhileTheRaceRuns() throws Exception {
        TimeRaceActivity a = openUnlocked().get();
        TimeRaceGameFragment f = game(a);
        int startPosition = f.gameCore.getPosition();
        SearchNode first = new PuzzleSolver(f.gameCore).solve().get(0);
        move(a, first.color, first.direction);
        idle(1000);
        assertEquals(1, f.gameCore.getMoveCount());

        Toolbar toolbar = a.findViewById(R.id.toolbar_actionbar);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.restart, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(startPosition, f.gameCore.getPosition());
        assertEquals(0, f.gameCore.getMoveCount());
        assertTrue(TimeRaceGameFragment.isRunning(f));
        resultsAt(raceStart + 60000);
    }

    @Test
    public void raceThatRanOutWhileAwayRestartsOrShowsItsResults() throws Exception {
        ActivityController<TimeRaceActivity> c = openUnlocked();
        TimeRaceActivity a = c.get();
        TimeRaceGameFragment f = game(a);

        // with no points, a new race starts on return
        c.pause().stop();
        idle(61000);
        c.restart().start().resume();
        long back = SystemClock.uptimeMillis();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TimeRaceGameFragment.isRunning(f));
        assertTrue(f.inputEnabled);
        assertFalse(resultsShowing());

        // with points, the results show on return
        idle(1000);
        play(a, new ArrayList<>(new PuzzleSolver(f.gameCore).solve()));
        String points = shown(a, R.id.points);
        c.pause().stop();
        idle(back + 120000 - SystemClock.uptimeMillis());
        c.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(resultsShowing());
        Dialog results = ShadowDialog.getLatestDialog();
        assertEquals(points, ((TextView) results.findViewById(R.id.points)).getText().toString());

        // home and back under the results starts a race; "go again" must leave one timer
        c.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TimeRaceGameFragment.isRunning(f));
        results.findViewById(android.R.id.button1).performClick();
        idle(61000);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
