package com.nispok.snackbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ActionListener;
import unnamed.AnimResources;
import unnamed.BoolResources;
import unnamed.DimenResources;
import unnamed.DrawableResources;
import unnamed.LayoutResources;
import unnamed.SnackbarActionListener;
import unnamed.SnackbarDismissRunnable;
import unnamed.SnackbarDuration;
import unnamed.SnackbarHideAnimationListener;
import unnamed.SnackbarIdResources;
import unnamed.SnackbarLineMode;
import unnamed.SnackbarPreDrawListener;
import unnamed.SnackbarShowAnimationListener;
import unnamed.SnackbarSwipeCallbacks;
import unnamed.SwipeDismissTouchListener;

/**
 * Stand-in for the snackbar library's main class (com.nispok.snackbar.Snackbar): the bar itself, a
 * LinearLayout holding the sb__template text and action. show(Activity) adds it at the bottom of
 * the activity's content and slides it in (sb__in); it dismisses itself when its time is up, when
 * the action is clicked (unless told not to) or when swiped away, sliding out (sb__out). The
 * library's inner classes are in the tree (unnamed.Snackbar*) and reach the bar's state through
 * the static accessors a(...) to k(...).
 */
public class Snackbar extends LinearLayout {

    private CharSequence text = "";
    private CharSequence actionLabel;
    private ActionListener actionListener;
    private boolean dismissOnActionClicked = true;
    private SnackbarDuration duration = SnackbarDuration.LENGTH_LONG;
    private SnackbarLineMode type = SnackbarLineMode.SINGLE_LINE;
    private final Runnable dismissRunnable = new SnackbarDismissRunnable(this);
    /** Time left before the bar dismisses itself, -1 until it is shown. */
    private long remainingTime = -1;
    private long pauseTime;
    private long timerStartTime;
    private int maxWidth;
    private boolean shown = false;
    private boolean dismissing = false;

    public Snackbar(Context context) {
        super(context);
    }

    public Snackbar text(CharSequence text) {
        this.text = text;
        return this;
    }

    public Snackbar actionLabel(CharSequence actionLabel) {
        this.actionLabel = actionLabel;
        return this;
    }

    public Snackbar actionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    public Snackbar dismissOnActionClicked(boolean dismiss) {
        this.dismissOnActionClicked = dismiss;
        return this;
    }

    public Snackbar duration(SnackbarDuration duration) {
        this.duration = duration;
        return this;
    }

    public Snackbar type(SnackbarLineMode type) {
        this.type = type;
        return this;
    }

    public long getDuration() {
        return duration.durationMs;
    }

    public void show(Activity activity) {
        Context context = getContext();
        Resources res = context.getResources();
        float density = res.getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setBackgroundResource(DrawableResources.sb__bg);
        LayoutInflater.from(context).inflate(LayoutResources.sb__template, this, true);

        TextView textView = (TextView) findViewById(SnackbarIdResources.sb__text);
        textView.setText(text);
        textView.setMaxLines(type.lineCount);
        textView.setMinHeight((int) (type.textGravity * density));
        textView.setMaxHeight((int) (type.layoutGravity * density));

        TextView actionView = (TextView) findViewById(SnackbarIdResources.sb__action);
        if (actionLabel != null) {
            actionView.setText(actionLabel);
            actionView.setVisibility(VISIBLE);
            actionView.setOnClickListener(new SnackbarActionListener(this));
        } else {
            actionView.setVisibility(GONE);
        }

        // A phone gets a full-width bar at the bottom; a tablet a bar of limited width, offset
        // from the bottom-left corner.
        FrameLayout.LayoutParams params;
        if (res.getBoolean(BoolResources.sb__is_phone)) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        } else {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START);
            int offset = res.getDimensionPixelOffset(DimenResources.sb__offset);
            params.setMargins(offset, 0, offset, offset);
            setMinimumWidth(res.getDimensionPixelSize(DimenResources.sb__min_width));
            maxWidth = res.getDimensionPixelSize(DimenResources.sb__max_width);
        }
        if (res.getBoolean(BoolResources.sb__is_swipeable)) {
            setOnTouchListener(new SwipeDismissTouchListener(this, new SnackbarSwipeCallbacks(this)));
        }

        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this, params);
        shown = true;
        getViewTreeObserver().addOnPreDrawListener(new SnackbarPreDrawListener(this));
        Animation slideIn = AnimationUtils.loadAnimation(context, AnimResources.sb__in);
        slideIn.setAnimationListener(new SnackbarShowAnimationListener(this));
        startAnimation(slideIn);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxWidth > 0 && MeasureSpec.getSize(widthMeasureSpec) > maxWidth) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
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
