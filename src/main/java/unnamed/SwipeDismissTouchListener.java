/*
 * Lets the user drag a view sideways and, past half its width or on a fast enough fling, slide it
 * off and report the dismissal. A touch down starts a VelocityTracker and pauses the callbacks.
 * Moves that pass touch slop and are mostly horizontal turn on swiping, then translate and fade
 * the view. The up or cancel event either animates the view off or back, recycles the tracker and
 * resets the gesture fields. onTouch returns true only for moves while swiping, so other events
 * are left for the view's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

public final class SwipeDismissTouchListener implements View.OnTouchListener {
    private float downX;
    private float downY;
    private boolean swiping;
    private int swipeSlop;
    private VelocityTracker velocityTracker;
    /**
     * Last drag distance. Each event's local x is offset by it, so the tracker's positions are
     * largely not skewed by the view's own translation.
     */
    private float translationX;
    /**
     * Starts at 1 so the first onTouch reads the real width. Any value below 2 is read again on
     * the next event.
     */
    private int viewWidth = 1;
    private int touchSlop;
    /**
     * Sixteen times the platform minimum, so only a brisk fling counts. It is compared in pixels
     * per second, matching computeCurrentVelocity(1000).
     */
    private int minFlingVelocity;
    private int maxFlingVelocity;
    private long animationDuration;
    View view;
    private Object token;
    SwipeCallbacks callbacks;

    public SwipeDismissTouchListener(View view, SwipeCallbacks swipeCallbacks) {
        ViewConfiguration viewConfig = ViewConfiguration.get(view.getContext());
        this.touchSlop = viewConfig.getScaledTouchSlop();
        this.minFlingVelocity = viewConfig.getScaledMinimumFlingVelocity() * 16;
        this.maxFlingVelocity = viewConfig.getScaledMaximumFlingVelocity();
        // The short animation time is used both for sliding off and for springing back.
        this.animationDuration = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.view = view;
        this.token = null;
        this.callbacks = swipeCallbacks;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // 1 means slide off to the right and 0 to the left; it is only used when dismiss is true.
        int dismissRight = 1;
        motionEvent.offsetLocation(this.translationX, 0.0f);
        if (this.viewWidth < 2) {
            this.viewWidth = this.view.getWidth();
        }
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = motionEvent.getRawX();
                this.downY = motionEvent.getRawY();
                // Pauses the callbacks for the whole touch; the up and cancel events resume them.
                this.callbacks.onSwipePaused(true);
                this.velocityTracker = VelocityTracker.obtain();
                this.velocityTracker.addMovement(motionEvent);
                return false;
            case MotionEvent.ACTION_UP:
                // Without a prior down there is no tracker, so the event is ignored and no resume
                // is sent.
                if (this.velocityTracker == null) {
                    return false;
                }
                this.callbacks.onSwipePaused(false);
                boolean dismiss = false;
                float diffX = motionEvent.getRawX() - this.downX;
                this.velocityTracker.addMovement(motionEvent);
                this.velocityTracker.computeCurrentVelocity(1000);
                float velocityX = this.velocityTracker.getXVelocity();
                float absXVelocity = Math.abs(velocityX);
                float absYVelocity = Math.abs(this.velocityTracker.getYVelocity());
                // A drag past half the width while swiping dismisses toward the drag side.
                // Example: with width 600, a drag of +350 exceeds 300, so the view slides right.
                // The width is halved with integer division.
                if (Math.abs(diffX) <= this.viewWidth / 2 || !this.swiping) {
                    // Otherwise, a fling counts only if its x speed lies within the min and max,
                    // beats its y speed, and swiping began. Anything else sets dismissRight to 0
                    // and keeps dismiss false.
                    if (this.minFlingVelocity > absXVelocity || absXVelocity > this.maxFlingVelocity || absYVelocity >= absXVelocity || absYVelocity >= absXVelocity || !this.swiping) {
                        dismissRight = 0;
                    } else {
                        // A fling only dismisses when it goes the same way as the drag
                        boolean rightDirection = true;
                        if ((velocityX < 0.0f) != (diffX < 0.0f)) {
                            rightDirection = false;
                        }
                        // The side comes from the sign of the tracker's x velocity: positive
                        // slides right, anything else slides left.
                        if (!(this.velocityTracker.getXVelocity() > 0.0f)) {
                            dismissRight = 0;
                        }
                        dismiss = rightDirection;
                    }
                } else {
                    dismissRight = diffX > 0.0f ? 1 : 0;
                    dismiss = true;
                }
                // A dismissal slides the view a full width toward its side while fading to alpha
                // 0, and the animator listener then calls onDismiss. A swipe that does not dismiss
                // springs back, and a plain tap animates nothing.
                if (dismiss) {
                    this.view.animate().translationX(dismissRight != 0 ? (float) this.viewWidth : -this.viewWidth).alpha(0.0f).setDuration(this.animationDuration).setListener(new SwipeDismissAnimatorListener(this));
                } else if (this.swiping) {
                    this.view.animate().translationX(0.0f).alpha(1.0f).setDuration(this.animationDuration).setListener(null);
                }
                if (this.velocityTracker != null) {
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                }
                // Reset so the next gesture starts clean; the next onTouch uses translationX for
                // offsetLocation before anything else.
                this.translationX = 0.0f;
                this.downX = 0.0f;
                this.downY = 0.0f;
                this.swiping = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (this.velocityTracker == null) {
                    return false;
                }
                this.velocityTracker.addMovement(motionEvent);
                float diffX2 = motionEvent.getRawX() - this.downX;
                float diffY = motionEvent.getRawY() - this.downY;
                // Swiping begins once x passes touch slop and y is under half of x. Example: with
                // slop 16, dx 40 and dy 15 pass (40 > 16, 15 < 20), but dy 25 would not.
                if (Math.abs(diffX2) > this.touchSlop && Math.abs(diffY) < Math.abs(diffX2) / 2.0f) {
                    this.swiping = true;
                    // Holds slop with the drag's sign and is subtracted from the translation, so
                    // the view does not jump by the slop distance when the swipe starts.
                    this.swipeSlop = diffX2 > 0.0f ? this.touchSlop : -this.touchSlop;
                    if (this.view.getParent() != null) {
                        // Stops the parent from taking over the gesture while the view is being
                        // dragged.
                        this.view.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    // Each move that meets the test sends the view a copy of the event marked
                    // ACTION_CANCEL, keeping the pointer index bits, so it drops any press state
                    // it started. The copy is recycled afterwards.
                    MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                    cancelEvent.setAction((motionEvent.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT) | MotionEvent.ACTION_CANCEL);
                    this.view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                if (!this.swiping) {
                    return false;
                }
                this.translationX = diffX2;
                this.view.setTranslationX(diffX2 - this.swipeSlop);
                // Alpha falls linearly to 0 at half the width and is clamped to [0, 1]. Example:
                // width 600 and drag 150 give 1 - 300/600 = 0.5.
                this.view.setAlpha(Math.max(0.0f, Math.min(1.0f, 1.0f - ((2.0f * Math.abs(diffX2)) / this.viewWidth))));
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancel animates the view back to rest without calling onDismiss, and ends the
                // pause that the touch down began.
                if (this.velocityTracker == null) {
                    return false;
                }
                this.callbacks.onSwipePaused(false);
                this.view.animate().translationX(0.0f).alpha(1.0f).setDuration(this.animationDuration).setListener(null);
                this.velocityTracker.recycle();
                this.velocityTracker = null;
                this.translationX = 0.0f;
                this.downX = 0.0f;
                this.downY = 0.0f;
                this.swiping = false;
                return false;
            // Other actions, such as extra pointers going down, are not handled here.
            default:
                return false;
        }
    }
}
