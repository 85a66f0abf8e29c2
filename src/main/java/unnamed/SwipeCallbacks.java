/*
 * Receives dismissal and touch pause/resume events from SwipeDismissTouchListener.
 */
package unnamed;

import android.view.View;

public interface SwipeCallbacks {
    void onDismiss(View view);

    void onSwipePaused(boolean paused);
}
