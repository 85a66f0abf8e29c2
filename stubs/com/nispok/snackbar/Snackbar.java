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
 * the static accessors a(...) to k(...), its timer and its dismissal, which slides it out (sb__out)
 * and takes it from its parent. Nothing in the app shows a snackbar.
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
    public void c() {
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
    public static ActionListener a(Snackbar snackbar) {
        return snackbar.actionListener;
    }

    /** Whether a click on the action dismisses the bar. */
    public static boolean b(Snackbar snackbar) {
        return snackbar.dismissOnActionClicked;
    }

    /** Dismisses the bar without the slide-out (it has been swiped away). */
    public static void c(Snackbar snackbar) {
        snackbar.removeCallbacks(snackbar.dismissRunnable);
        k(snackbar);
    }

    /** Whether the bar stays until dismissed. */
    public static boolean d(Snackbar snackbar) {
        return snackbar.duration == SnackbarDuration.LENGTH_INDEFINITE;
    }

    /** The runnable the timer posts to dismiss the bar. */
    public static Runnable e(Snackbar snackbar) {
        return snackbar.dismissRunnable;
    }

    /** Sets the time the timer was paused. */
    public static void a(Snackbar snackbar, long time) {
        snackbar.pauseTime = time;
    }

    /** Sets the time left. */
    public static void b(Snackbar snackbar, long time) {
        snackbar.remainingTime = time;
    }

    /** Starts the timer: the bar dismisses itself after delay ms. */
    public static void c(Snackbar snackbar, long delay) {
        snackbar.timerStartTime = System.currentTimeMillis();
        snackbar.postDelayed(snackbar.dismissRunnable, delay);
    }

    /** Sets the time the timer started. */
    public static void d(Snackbar snackbar, long time) {
        snackbar.timerStartTime = time;
    }

    /** The time left, -1 until the bar is shown. */
    public static long f(Snackbar snackbar) {
        return snackbar.remainingTime;
    }

    /** The time the timer was paused. */
    public static long g(Snackbar snackbar) {
        return snackbar.pauseTime;
    }

    /** The time the timer started. */
    public static long h(Snackbar snackbar) {
        return snackbar.timerStartTime;
    }

    /** Whether the timer should start: the bar is shown, not leaving, and not indefinite. */
    public static boolean i(Snackbar snackbar) {
        return snackbar.shown && !snackbar.dismissing && !d(snackbar);
    }

    /** Starts the timer with the time left. */
    public static void j(Snackbar snackbar) {
        c(snackbar, snackbar.remainingTime);
    }

    /** Removes the bar from its parent. */
    public static void k(Snackbar snackbar) {
        snackbar.shown = false;
        snackbar.dismissing = false;
        snackbar.clearAnimation();
        ViewParent parent = snackbar.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(snackbar);
        }
    }
}
