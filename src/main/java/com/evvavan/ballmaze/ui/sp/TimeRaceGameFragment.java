/*
 * Runs a 60-second race in which the player solves boards one after another, earning points and
 * extra time for each solved board. startRace resets the counters and starts a RaceCountdownTimer
 * against a wall-clock deadline held in mEndTime. onGameWon pushes that deadline back, restarts
 * the timer for the time left and adds points. showResults records the top score, reports to the
 * Games leaderboard and achievements, and shows a results dialog. The race state goes into the
 * instance Bundle, and static accessors let outside code that holds the fragment read and change
 * its private fields.
 */
package com.evvavan.ballmaze.ui.sp;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.evvavan.ballmaze.R;
import com.evvavan.ballmaze.ui.BaseRandomLevelGameFragment;
import com.evvavan.ballmaze.widget.board.BallMazeBoardView;
import com.google.android.gms.games.Games;

import unnamed.Board;
import unnamed.ButtonDialogBuilder;
import unnamed.DismissRaceListener;
import unnamed.GameClient;
import unnamed.LayoutRes;
import unnamed.LevelLoadTask;
import unnamed.StringRes;
import unnamed.RaceAnimationListener;
import unnamed.RaceCountdownTimer;
import unnamed.SaveData;
import unnamed.StageSet;
import unnamed.StageSetHolder;
import unnamed.StringIds2;
import unnamed.TextFactory;
import unnamed.TextFormatter;
import unnamed.ViewIds2;

public class TimeRaceGameFragment extends BaseRandomLevelGameFragment {

    /**
     * These Bundle keys are written in onSaveInstanceState and read back in onCreate, so only
     * these five values survive when the fragment is recreated.
     */
    private static final String K_IS_RUNNING = "TRF.mIsRunning";
    private static final String K_POINTS = "TRF.mPoints";
    private static final String K_WIN_COUNT = "TRF.mWinCount";
    private static final String K_END_TIME = "TRF.mEndTime";
    private static final String K_START_TIME = "TRF.mStartTime";

    private View mOverlay;
    private TextSwitcher mTimeSwitcher;
    private TextSwitcher mPointsSwitcher;
    private TextSwitcher mWinCountSwitcher;
    private TextView mTimeLabel;
    private TextView mWinCountLabel;
    private TextView mPointsLabel;

    /**
     * mIsRunning survives recreation and decides in onResume whether to continue the saved race or
     * start a new one; mFinished is read and written only through the static accessors.
     */
    private boolean mIsRunning = false;
    private boolean mFinished = false;
    private int mPoints;
    private int mWinCount;

    /**
     * Both hold wall-clock milliseconds: mEndTime is the absolute deadline and mStartTime is when
     * the current board began. mStartTime is reset on each win, so the next time penalty counts
     * only that board.
     */
    private long mEndTime;
    private long mStartTime;
    /**
     * A new timer replaces this one whenever the time left changes. The old one has to be
     * cancelled first, or both would keep ticking.
     */
    private CountDownTimer mCountDownTimer;
    private boolean mStartPending = false;

    /**
     * A per-fragment monitor, handed out by getLock for outside code to synchronize on.
     */
    private final Object mLock = new Object();
    /**
     * The factories are built in onCreate and installed on the three switchers in onCreateView.
     */
    private ViewSwitcher.ViewFactory mWinCountFactory;
    private ViewSwitcher.ViewFactory mTimeFactory;
    private ViewSwitcher.ViewFactory mPointsFactory;

	private Board level;
    /**
     * Attached to each results dialog that showResults creates.
     */
    private DialogInterface.OnDismissListener mDismissListener = new DismissRaceListener(this);

    /**
     * The static accessors take the fragment as an argument, so code outside the class can reach
     * its private fields; they do no checks of their own.
     */
    public static Object getLock(TimeRaceGameFragment fragment) {
        return fragment.mLock;
    }

    /** True once LevelLoadTask has the next level ready. */
    public static boolean isFinished(TimeRaceGameFragment fragment) {
        return fragment.mFinished;
    }

    public static void setFinished(TimeRaceGameFragment fragment, boolean finished) {
        fragment.mFinished = finished;
    }

    public static Board getLevel(TimeRaceGameFragment fragment) {
        return fragment.level;
    }

    public static void setLevel(TimeRaceGameFragment fragment, Board level) {
        fragment.level = level;
    }

    /** True while a race should start as soon as the next level is ready. */
    public static boolean isStartPending(TimeRaceGameFragment fragment) {
        return fragment.mStartPending;
    }

    public static void clearStartPending(TimeRaceGameFragment fragment) {
        fragment.mStartPending = false;
    }

    public static boolean isRunning(TimeRaceGameFragment fragment) {
        return fragment.mIsRunning;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.time_race_game_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // The restart item is handled here through the inherited resetGame; every other item goes
        // to the superclass.
        if (item.getItemId() == R.id.restart) {
            resetGame();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }


        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        // Each factory inflates its own layout for the child views its TextSwitcher needs. They
        // must exist before onCreateView installs them.
        mWinCountFactory = new TextFactory(getActivity(), R.layout.text_view_moves);
        mTimeFactory = new TextFactory(getActivity(), R.layout.text_view_time_small);
        mPointsFactory = new TextFactory(getActivity(), R.layout.text_view_points);

        // After recreation the saved fields are restored, each keeping its current value if its
        // key is missing; only a fresh start sets the board to 8 by 8.
        if (savedInstanceState != null) {
            mIsRunning = savedInstanceState.getBoolean(K_IS_RUNNING, mIsRunning);
            mPoints = savedInstanceState.getInt(K_POINTS, mPoints);
            mWinCount = savedInstanceState.getInt(K_WIN_COUNT, mWinCount);
            mEndTime = savedInstanceState.getLong(K_END_TIME, mEndTime);
            mStartTime = savedInstanceState.getLong(K_START_TIME, mStartTime);
        } else {
            gameCore.resize(8, 8);
        }

    }

    /**
     * Zeroes the points and win count in both the fields and the display, shows 60 seconds, resets
     * the game core, and leaves the race stopped with input off. It does not touch the timer, so a
     * caller that needs the timer stopped must cancel it itself.
     */
    private void resetRace() {
        mPoints = 0;
        setPoints(mPoints);
        mWinCount = 0;
        setWinCount(mWinCount);

        setTimeLeft(60);
        gameCore.reset();
        mIsRunning = false;
        inputEnabled = false;
    }

    /**
     * Goes through resetRace first, then turns input and the running flag back on for the new
     * race.
     */
    public final void startRace() {
        resetRace();
        mIsRunning = true;
        inputEnabled = true;

        fadeTransition();

        // A race restarted under the results dialog must not leave the old timer ticking.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // The 60000 ms deadline matches the 60 seconds shown by resetRace; mEndTime is set from
        // the same start instant the timer begins at.
        mCountDownTimer = new RaceCountdownTimer(this, 60000L);
        mStartTime = System.currentTimeMillis();
        mEndTime = mStartTime + 60000L;
        mCountDownTimer.start();
    }

    public final void showResults() {
        // Input and the running flag are switched off even when the host is not a
        // TimeRaceActivity. In that case nothing is saved, submitted or shown.
        inputEnabled = false;
        mIsRunning = false;
        setTimeLeft(0);

		if (getActivity() != null && getActivity() instanceof TimeRaceActivity) {
            TimeRaceActivity activity = (TimeRaceActivity) getActivity();
            GameClient gameClient = activity.getGameHelper().getApiClient();
            int points = mPoints;

            // store the points if they beat the saved top score
            StageSet stageSet = activity.stateHolder;
            SaveData saveData = stageSet.saveData;
            boolean newHighScore;
            // Only a strictly higher score replaces the top score, so tying the record is not a
            // new high score and triggers no save.
            if (points > saveData.topScore) {
                saveData.topScore = points;
                newHighScore = true;
            } else {
                newHighScore = false;
            }
            if (newHighScore) {
                stageSet.saveLevels();
                activity.saveState();
            }

            // submit points
            Games.Leaderboards.submitScore(gameClient, getString(R.string.leaderbord_time_race), points);

            // game specific
            // played 1 game of that
            Games.Achievements.unlock(gameClient, getString(R.string.achievement_tr_first));

            // get 1000 points in one game
            if (points >= 1000) {
                Games.Achievements.unlock(gameClient, getString(R.string.achievement_tr_1000));
                // get 3000 points in one game
                if (points >= 3000) {
                    Games.Achievements.unlock(gameClient, getString(R.string.achievement_tr_3000));
                    // get 5000 points in one game
                    if (points >= 5000) {
                        Games.Achievements.unlock(gameClient, getString(R.string.achievement_tr_5000));
                        // get 10000 points in one game
                        if (points >= 10000) {
                            Games.Achievements.unlock(gameClient, getString(R.string.achievement_tr_10000));
                        }
                    }
                }
            }

            int highScore = StageSetHolder.current.saveData.topScore;

            View v = activity.getLayoutInflater().inflate(LayoutRes.dialog_sp_time_race_results, null);

            ButtonDialogBuilder builder = new ButtonDialogBuilder(activity);

            // Zero points is checked first and takes priority over the other titles; otherwise a
            // new high score takes priority over the plain results title.
            if (points == 0) {
                builder.setTitle(StringIds2.mode_time_race_results_zero);
            } else if (newHighScore) {
                builder.setTitle(StringIds2.mode_time_race_new_highscore);
            } else {
                builder.setTitle(StringIds2.mode_time_race_results);
            }

            TextView pointsText = (TextView) v.findViewById(ViewIds2.points);
            pointsText.setText(String.valueOf(points));

            TextView highScoreText = (TextView) v.findViewById(ViewIds2.points_high_score);
            highScoreText.setText(String.valueOf(highScore));

            TextView pointsLabel = (TextView) v.findViewById(ViewIds2.points_txt);
            pointsLabel.setText(TextFormatter.getQuantityText(activity.getResources(), StringRes.points_plural, points));

            TextView highScoreLabel = (TextView) v.findViewById(ViewIds2.points_high_score_txt);
            highScoreLabel.setText(TextFormatter.getQuantityText(activity.getResources(), StringRes.points_plural, highScore));

            // setCancelable(false) keeps back presses and outside touches from closing the dialog;
            // when it is dismissed, mDismissListener handles what comes next.
            AlertDialog resultsDialog = builder.setCustomView(v).setPositiveButton(StringIds2.btn_go_again, null).setCancelable(false).create();

            resultsDialog.setOnDismissListener(mDismissListener);
            resultsDialog.show();
        }
    }

	@Override
    public void onResume() {
		super.onResume();
        if (getActivity() instanceof TimeRaceActivity) {
            TimeRaceActivity activity = (TimeRaceActivity) getActivity();
            // check if the user wants to display a confirmation dialog on exit
            activity.showExitDialog = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("pref_tr_exit_dialog", false);
        }
        // if we saved a game state
        if (mIsRunning) {
            // The overlay is hidden at once for a race that is already running.
            if (mOverlay != null)
                mOverlay.setVisibility(View.GONE);

            // load the game state
            new LevelLoadTask(this).execute();

            // recreate the timer and set the layout
            long timeUntilFinished = mEndTime - System.currentTimeMillis();
            // the time may already be over
			if (timeUntilFinished <= 0) {
                // An expired race with no points is reset quietly instead of showing an empty
                // results dialog; a new race starts when the level task finishes.
                if (mPoints <= 0) {
                    resetRace();
                    mStartPending = true;
                } else {
                    showResults();
                }
			} else {
				// Time keeps running while the fragment is away because mEndTime is wall-clock, so
				// the new timer covers only what is left. For example, a deadline 25000 ms from
				// now restarts a 25-second countdown.
				mCountDownTimer = new RaceCountdownTimer(this, timeUntilFinished);
                mCountDownTimer.start();
            }

        } else
        // start a new game
        {
            // mStartPending is set before the load begins, so a race can start as soon as the
            // level is ready.
            mStartPending = true;
            new LevelLoadTask(this).execute();
        }
	}

    @Override
    public void onPause() {
        // Only the timer is stopped. mIsRunning and the deadline stay, so onResume continues the
        // same race with the time spent away already used up.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
		super.onPause();
    }

    /**
     * Fades the board out and back in over 400 ms in total. The RaceAnimationListener is attached
     * to the fade-out alone, so it gets that animator's events and not the fade-in's. A visible
     * overlay fades out at the same time as the board's fade-out.
     */
    private void fadeTransition() {
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(boardView, "alpha", 0f);
        fadeOut.setDuration(200L);

        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(boardView, "alpha", 1f);
        fadeIn.setDuration(200L);

        ObjectAnimator overlayFadeOut = null;
        if (mOverlay != null && mOverlay.getVisibility() == View.VISIBLE) {
            overlayFadeOut = ObjectAnimator.ofFloat(mOverlay, "alpha", 0f);
            overlayFadeOut.setDuration(200L);
        }

        fadeOut.addListener(new RaceAnimationListener(this));

        AnimatorSet animSet = new AnimatorSet();
        animSet.playSequentially(fadeOut, fadeIn);
        animSet.start();

        if (overlayFadeOut != null) {
            overlayFadeOut.start();
        }
    }

	/**
	 * Runs for each solved board: it extends the deadline, restarts the timer for the time left
	 * and scores the board. For example, moves=3, minimum=3 and 10000 ms spent on the board give
	 * bonus 3 and add 6000+3000 ms to the deadline. timePts is (40000-20000)/120 = 166, so the
	 * board scores 150+15+166, plus 50 for the shortest solution, for 381 points.
	 */
	@Override
	public final void onGameWon(int moves, int minimum) {
        mWinCount++;
		// cancel the current CountDownTimer
		if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
		// recreate a timer with the new amount of time
		long timeBonus;
		// The bonus shrinks as moves exceed minimum and never goes below 0. For example, moves=5
		// and minimum=3 give bonus 1.
		int bonus = 3 - (moves - minimum);
		if (bonus < 0) {
            bonus = 0;
        }
		timeBonus = bonus * 2000;
		// minimum*1000 grants one second per move of the shortest solution, on top of the 2000 ms
		// per bonus step, and both are added to the absolute deadline.
		mEndTime += (timeBonus + minimum * 1000) ;
        // The penalty is the time spent on this board, measured before mStartTime moves to now for
        // the next board.
        long penalty = System.currentTimeMillis() - mStartTime;
        mStartTime = System.currentTimeMillis();
		mCountDownTimer = new RaceCountdownTimer(this, mEndTime - mStartTime);
        mCountDownTimer.start();
        // The cast applies to the difference, and integer division then truncates. timePts falls
        // to 0 by 20000 ms on a board, and the clamp keeps longer times from subtracting points.
        int timePts = (int) (40000L - penalty * 2L) / 120;
        if (timePts < 0) {
            timePts = 0;
        }
		mPoints += bonus * 50 + minimum * 5 + timePts;
		// extra bonus for a shortest solution
		if (moves == minimum){
            mPoints += 50;
        }
        // Both displays are refreshed only after the fields are updated, so the switchers show the
        // new totals.
        setWinCount(mWinCount);
        setPoints(mPoints);

        fadeTransition();
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.fragment_sp_time_race_game;
    }

    @Override
    protected final BallMazeBoardView createBoardView(View root) {
        return (BallMazeBoardView) root.findViewById(R.id.board);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View root = super.onCreateView(inflater, container, savedInstanceState);

        mOverlay = root.findViewById(R.id.overlay);

        mWinCountSwitcher = (TextSwitcher) root.findViewById(R.id.levels);
        mTimeSwitcher = (TextSwitcher) root.findViewById(R.id.time);
        mPointsSwitcher = (TextSwitcher) root.findViewById(R.id.points);

        mTimeLabel = (TextView) root.findViewById(R.id.seconds_txt);
        mWinCountLabel = (TextView) root.findViewById(R.id.levels_txt);
        mPointsLabel = (TextView) root.findViewById(R.id.points_txt);

        // The factories must be set before the first setText below, because setText fills the
        // child views that the factories create.
        mWinCountSwitcher.setFactory(mWinCountFactory);
        mTimeSwitcher.setFactory(mTimeFactory);
        mPointsSwitcher.setFactory(mPointsFactory);

        // show the initial values or the restored ones
        if (savedInstanceState == null) {
            setWinCount(0);
            setTimeLeft(60);
            setPoints(0);
        } else {
            setWinCount(mWinCount);
            // Seconds left are truncated and clamped; for example, 12500 ms left shows 12, and a
            // deadline already passed shows 0.
            int timeLeft = (int) ((mEndTime - System.currentTimeMillis()) / 1000);
            if (timeLeft < 0) {
                timeLeft = 0;
            }
            setTimeLeft(timeLeft);
            setPoints(mPoints);
        }

        // The slide animations are attached only after the initial values are set, so those values
        // appear without animating.
        mTimeSwitcher.setInAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_up));
        mTimeSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_up));
        mPointsSwitcher.setInAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_up));
        mPointsSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_up));
        mWinCountSwitcher.setInAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_up));
        mWinCountSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_up));

        return root;
    }

    /**
     * Writes the number into the switcher and a plural label for the same count. Both views come
     * from onCreateView, so calling this before that method has run fails on null views.
     */
    public final void setTimeLeft(int time) {
        mTimeSwitcher.setText(String.valueOf(time));
        mTimeLabel.setText(TextFormatter.getQuantityText(getResources(), R.plurals.seconds_plural, time));
    }

    private void setWinCount(int winCount) {
        mWinCountSwitcher.setText(String.valueOf(winCount));
        mWinCountLabel.setText(TextFormatter.getQuantityText(getResources(), R.plurals.levels_plural, winCount));
    }

    private void setPoints(int points) {
        mPointsSwitcher.setText(String.valueOf(points));
        mPointsLabel.setText(TextFormatter.getQuantityText(getResources(), R.plurals.points_plural, points));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // mFinished, mStartPending and the level are not saved; after recreation, onResume starts
        // a level load again.
        outState.putBoolean(K_IS_RUNNING, mIsRunning);
        outState.putInt(K_POINTS, mPoints);
        outState.putInt(K_WIN_COUNT, mWinCount);
        outState.putLong(K_END_TIME, mEndTime);
        outState.putLong(K_START_TIME, mStartTime);
        super.onSaveInstanceState(outState);
    }

}
