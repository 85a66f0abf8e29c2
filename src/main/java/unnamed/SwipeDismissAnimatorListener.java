/*
 * Once the slide-out animation finishes, passes the touch listener's view to its callbacks'
 * onDismiss. A callback such as SnackbarSwipeCallbacks then dismisses without animation, because
 * the view is non-null.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class SwipeDismissAnimatorListener extends AnimatorListenerAdapter {
    final SwipeDismissTouchListener swipeListener;

    SwipeDismissAnimatorListener(SwipeDismissTouchListener swipeDismissTouchListener) {
        this.swipeListener = swipeDismissTouchListener;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.swipeListener.callbacks.onDismiss(this.swipeListener.view);
    }
}
