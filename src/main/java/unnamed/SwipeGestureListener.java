/*
 * Sorts a fling into one of four directions by its dominant axis. Along that axis, the distance
 * must reach threshold pixels and the speed 50 pixels per second; otherwise false is returned and
 * no swipe is reported.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    private int threshold = 20;
    private SwipeListener listener;


    public SwipeGestureListener(SwipeListener swipe, int thresh) {
        listener = swipe;
        this.threshold = thresh;
    }

    @Override
    public final boolean onFling(MotionEvent event1, final MotionEvent event2,
                                 final float velocityX, final float velocityY) {
        final float deltaX = event2.getX() - event1.getX();
        final float deltaXABS = Math.abs(deltaX);
        final float deltaY = event2.getY() - event1.getY();
        final float deltaYABS = Math.abs(deltaY);

        // A tie in distance goes to horizontal. Screen Y grows downward. Example: dx 30, dy -80,
        // threshold 20, vy -400 gives a vertical fling that is reported as up.
        if (deltaYABS > deltaXABS) {
            if (deltaYABS < threshold || Math.abs(velocityY) < 50.0f) {
                return false;
            }
            //Vertical swipe
            if (deltaY > 0)
                listener.onSwipeDown();
            else
                listener.onSwipeUp();
        } else {
            if (deltaXABS < threshold || Math.abs(velocityX) < 50.0f) {
                return false;
            }
            if (deltaX > 0)
                listener.onSwipeRight();
            else
                listener.onSwipeLeft();
        }
        //Consume the event
        return true;

    }
}
