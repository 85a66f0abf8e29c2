/*
 * The pivot is recomputed on each bounds change, after super has rebuilt the inset rectangle.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/* Draws the inset square rotated by 45 degrees around the center of the bounds */
public final class RotatedSquareDrawable extends InsetColorDrawable
{
	protected float centerX;
	protected float centerY;
	
	public RotatedSquareDrawable(Context context, float radius, int color)
	{
		super(context, radius, color);
	}
	
	@Override
	protected final void drawShape(Canvas canvas, Rect insetBounds, Paint drawPaint)
	{
		// Save and restore confine the rotation to this shape so later drawing on the canvas stays
		// upright.
		canvas.save();
		canvas.rotate(
				45f,
				centerX,
				centerY);
		canvas.drawRect(
				insetBounds,
				drawPaint);
		canvas.restore();
	}
	
	@Override
	protected final void onBoundsChange(Rect bounds)
	{
		super.onBoundsChange(bounds);
		// Equals the inset rectangle's centre, since the inset is symmetric: bounds 0 to 80 give
		// 40 either way.
		this.centerX = bounds.left + (bounds.width()/2f);
		this.centerY = bounds.top + (bounds.height()/2f);
	}
}
