/*
 * Turns single taps on RecyclerView children into adapter-position callbacks without consuming any
 * touch. Each intercepted event is hit-tested against the children, topmost first. When a child is
 * hit, the event goes to a GestureDetector that reports only single tap-ups. A true result sends
 * the child's adapter position to the callback.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RecyclerItemClickListener extends RecyclerView.SimpleOnItemTouchListener {


    private ItemClickCallback listener;
    protected GestureDetector gestureDetector;


    public RecyclerItemClickListener(Context context, ItemClickCallback itemClickCallback) {
        this.listener = itemClickCallback;

        gestureDetector = new GestureDetector(context, new TapGestureListener());
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        final float x = e.getX();
        final float y = e.getY();
        View child = null;
        // Topmost child whose translated bounds contain the touch point
        for (int i = rv.getChildCount() - 1; i >= 0; --i) {
            final View c = rv.getChildAt(i);
            // Translation is included so that children moving in an animation are hit where they
            // are drawn.
            final float transX = ViewCompat.getTranslationX(c);
            final float transY = ViewCompat.getTranslationY(c);
            if (x >= c.getLeft() + transX && x <= c.getRight() + transX &&
                    y >= c.getTop() + transY && y <= c.getBottom() + transY) {
                child = c;
                break;
            }
        }
        // The detector sees only events that land on a child. The adapter position can be
        // RecyclerView.NO_POSITION for a child that is being removed.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e))
            listener.onItemClick(rv.getChildAdapterPosition(child));
        // Always false, so scrolling and the children's own touch handling go on as normal.
        return false;
    }

    private class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // True only on tap-up, so presses, scrolls and flings never trigger the callback.
            return true;
        }
    }

}
