package unnamed;

import android.animation.Animator;

import com.evvavan.ballmaze.widget.board.element.AnimatedArrow;

/**
 * Listener handling the {@link android.animation.Animator.AnimatorListener}
 * of the created animation.
 */
public final class ArrowAnimatorListener implements Animator.AnimatorListener
{
	/**
	 * The arrow handed back to its listener when the animation ends.
	 */
	final AnimatedArrow arrow;
	
	public ArrowAnimatorListener(AnimatedArrow arrow)
	{
		this.arrow = arrow;
	}
	
	/**
	 * Animator still calls onAnimationEnd after a cancel, so the arrow's listener is notified on
	 * cancel too.
	 */
	@Override
	public final void onAnimationCancel(Animator animator)
	{
		
	}

	/**
	 * Tell the arrow's listener, if any, that the arrow has completed its animation.
	 * @param animator The completed animator.
	 */
	@Override
	public final void onAnimationEnd(Animator animator)
	{
		if (AnimatedArrow.getListener(arrow) != null) {
			AnimatedArrow.getListener(arrow).onArrowAnimationEnd(arrow);
		}
	}

	@Override
	public final void onAnimationRepeat(Animator animator)
	{
		
	}

	@Override
	public final void onAnimationStart(Animator animator)
	{
		
	}
}
