package com.nispok.snackbar;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import unnamed.ActionListener;
import unnamed.AnimResources;
import unnamed.SnackbarDismissRunnable;
import unnamed.SnackbarDuration;
import unnamed.SnackbarHideAnimationListener;

/**
 * Stand-in for the snackbar library's main class (com.nispok.snackbar.Snackbar), with the members
 * that the library's inner classes in the tree (unnamed.Snackbar*) call: the bar's state through
 * the static accessors getActionListener(...) to finish(...), its timer and its dismissal, which
 * slides it out (sb__out) and takes it from its parent. Nothing in the app shows a snackbar.
 */
public class Snackbar extends LinearLayout {

    private ActionListener actionListener;
    private boolean dismissOnActionClicked = true;
    private SnackbarDuration duration = SnackbarDuration.LENGTH_LONG;
    private final Runnable dismissRunnable = new SnackbarDismissRunnable(this);
    /** Time left before the bar dismisses itself, -1 until it is shown. */
    private long remainingTime = -1;
    private long pauseTime;
    private long timerStartTime;
    private boolean shown = false;
    private boolean dismissing = false;

    public Snackbar(Context context) {
        super(context);
    }

    public long getDuration() {
        return duration.durationMs;
    }

    /** Dismisses the bar: it slides out, then leaves its parent. */
    public void dismiss() {
        if (!shown || dismissing) {
            return;
        }
        dismissing = true;
        removeCallbacks(dismissRunnable);
        Animation slideOut = AnimationUtils.loadAnimation(getContext(), AnimResources.sb__out);
        slideOut.setAnimationListener(new SnackbarHideAnimationListener(this));
        startAnimation(slideOut);
    }

    /** The action listener. */
    public static ActionListener getActionListener(Snackbar snackbar) {
        return snackbar.actionListener;
    }

    /** Whether a click on the action dismisses the bar. */
    public static boolean shouldDismissOnActionClicked(Snackbar snackbar) {
        return snackbar.dismissOnActionClicked;
    }

    /** Dismisses the bar without the slide-out (it has been swiped away). */
    public static void dismissWithoutAnimation(Snackbar snackbar) {
        snackbar.removeCallbacks(snackbar.dismissRunnable);
        finish(snackbar);
    }

    /** Whether the bar stays until dismissed. */
    public static boolean isIndefiniteDuration(Snackbar snackbar) {
        return snackbar.duration == SnackbarDuration.LENGTH_INDEFINITE;
    }

    /** The runnable the timer posts to dismiss the bar. */
    public static Runnable getDismissRunnable(Snackbar snackbar) {
        return snackbar.dismissRunnable;
    }

    /** Sets the time the timer was paused. */
    public static void setPauseTime(Snackbar snackbar, long time) {
        snackbar.pauseTime = time;
    }

    /** Sets the time left. */
    public static void setRemainingTime(Snackbar snackbar, long time) {
        snackbar.remainingTime = time;
    }

    /** Starts the timer: the bar dismisses itself after delay ms. */
    public static void startTimer(Snackbar snackbar, long delay) {
        snackbar.timerStartTime = System.currentTimeMillis();
        snackbar.postDelayed(snackbar.dismissRunnable, delay);
    }

    /** Sets the time the timer started. */
    public static void setTimerStartTime(Snackbar snackbar, long time) {
        snackbar.timerStartTime = time;
    }

    /** The time left, -1 until the bar is shown. */
    public static long getRemainingTime(Snackbar snackbar) {
        return snackbar.remainingTime;
    }

    /** The time the timer was paused. */
    public static long getPauseTime(Snackbar snackbar) {
        return snackbar.pauseTime;
    }

    /** The time the timer started. */
    public static long getTimerStartTime(Snackbar snackbar) {
        return snackbar.timerStartTime;
    }

    /** Whether the timer should start: the bar is shown, not leaving, and not indefinite. */
    public static boolean shouldStartTimer(Snackbar snackbar) {
        return snackbar.shown && !snackbar.dismissing && !isIndefiniteDuration(snackbar);
    }

    /** Starts the timer with the time left. */
    public static void startTimer(Snackbar snackbar) {
        startTimer(snackbar, snackbar.remainingTime);
    }

    /** Removes the bar from its parent. */
    public static void finish(Snackbar snackbar) {
        snackbar.shown = false;
        snackbar.dismissing = false;
        snackbar.clearAnimation();
        ViewParent parent = snackbar.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(snackbar);
        }
    }
}
