/*
 * Forwards every touch on a view to the fragment's gesture detector and returns true, consuming
 * the event so the view's own touch handling does not receive it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.evvavan.ballmaze.ui.BaseGameFragment;

public final class GameTouchListener
	implements View.OnTouchListener
{
	final BaseGameFragment fragment;

	public GameTouchListener(final BaseGameFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event)
	{
		BaseGameFragment.getGestureDetector(fragment).onTouchEvent(event);
		return true;
	}
}
