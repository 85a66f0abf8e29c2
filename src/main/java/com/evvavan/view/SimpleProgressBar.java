package com.evvavan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A flat horizontal bar filled to a progress between 0 and 1 in one colour, over a faint track of
 * the same colour.
 */
public class SimpleProgressBar extends View {
	private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float progress = 0f;

	public SimpleProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		// the theme's accent colour until setColor is called
		TypedValue value = new TypedValue();
		if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
				&& value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
			setColor(value.data);
		} else {
			setColor(Color.GRAY);
		}
	}

	/**
	 * @param progress the filled part, from 0 to 1; values outside are clamped.
	 */
	public void setProgress(float progress) {
		this.progress = Math.max(0f, Math.min(1f, progress));
		invalidate();
	}

	public void setColor(int color) {
		fillPaint.setColor(color);
		trackPaint.setColor(color);
		trackPaint.setAlpha(Color.alpha(color) / 4);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		final float left = getPaddingLeft();
		final float top = getPaddingTop();
		final float right = getWidth() - getPaddingRight();
		final float bottom = getHeight() - getPaddingBottom();
		canvas.drawRect(left, top, right, bottom, trackPaint);
		canvas.drawRect(left, top, left + (right - left) * progress, bottom, fillPaint);
	}
}
