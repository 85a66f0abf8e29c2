package com.evvavan.ballmaze.widget.board.element;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.ImageView;

import com.evvavan.ballmaze.widget.board.BoardViewGroup;

import unnamed.Direction;
import unnamed.DrawableRes;

/**
 * Hint arrow placed in the field next to the ball, pointing the way of the next move and bouncing
 * in that direction.
 */
public class AnimatedArrow extends ImageView
{
	/**
	 * Told when the arrow's fade-out has ended.
	 */
	public interface ArrowListener
	{
		void onArrowAnimationEnd(AnimatedArrow arrow);
	}

	/** The looping bounce; set by setDirection. */
	public Animator animator;
	/** The board the arrow was added to. */
	public BoardViewGroup parent;
	private ArrowListener listener;
	private int xoff;
	private int yoff;

	public AnimatedArrow(Context context)
	{
		super(context);
		// the arrow image points right
		setImageResource(DrawableRes.arrow);
	}

	public static ArrowListener getListener(AnimatedArrow arrow)
	{
		return arrow.listener;
	}

	public void setParent(BoardViewGroup parent)
	{
		this.parent = parent;
	}

	/**
	 * Turns the arrow to the direction, sets the field offset from the ball and prepares the bounce.
	 * @param direction The direction of the move.
	 * @param fieldSize The size of a field along the move axis in pixels.
	 */
	public void setDirection(Direction direction, int fieldSize)
	{
		String property;
		float distance = fieldSize / 4f;
		xoff = 0;
		yoff = 0;
		if (direction == Direction.LEFT) {
			setRotation(180);
			xoff = -1;
			property = "translationX";
			distance = -distance;
		}
		else if (direction == Direction.UP) {
			setRotation(270);
			yoff = -1;
			property = "translationY";
			distance = -distance;
		}
		else if (direction == Direction.DOWN) {
			setRotation(90);
			yoff = 1;
			property = "translationY";
		}
		else {
			setRotation(0);
			xoff = 1;
			property = "translationX";
		}

		ObjectAnimator bounce = ObjectAnimator.ofFloat(this, property, 0f, distance);
		bounce.setDuration(500);
		bounce.setRepeatMode(ValueAnimator.REVERSE);
		bounce.setRepeatCount(ValueAnimator.INFINITE);
		animator = bounce;
	}

	/** Column offset of the arrow's field from the ball's field. */
	public int getXoff()
	{
		return xoff;
	}

	/** Row offset of the arrow's field from the ball's field. */
	public int getYoff()
	{
		return yoff;
	}
}
