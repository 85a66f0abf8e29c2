/*
 * Draws a filled circle over the inset tile background; its radius is half the inset width,
 * recomputed after the parent has rebuilt insetBounds on each bounds change, so super must run
 * first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class CircleDrawable extends InsetColorDrawable
{
	protected float circleRadius;

	public CircleDrawable(Context context, float radius, int color)
	{
		super(context, radius, color);
	}
	
	@Override
	protected final void drawShape(Canvas canvas, Rect insetBounds, Paint drawPaint)
	{
		canvas.drawCircle(
				insetBounds.exactCenterX(),
				insetBounds.exactCenterY(),
				this.circleRadius,
				this.shapePaint);
	}
	
	@Override
	protected final void onBoundsChange(Rect bounds)
	{
		super.onBoundsChange(bounds);
		this.circleRadius = this.insetBounds.width() / 2f;
	}
}
