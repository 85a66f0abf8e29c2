/*
 * Callbacks for the four fling directions that SwipeGestureListener reports.
 */
package unnamed;

public interface SwipeListener {

    void onSwipeLeft();

    void onSwipeRight();

    void onSwipeUp();

    void onSwipeDown();

}
