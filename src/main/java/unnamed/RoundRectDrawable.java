/*
 * Inset tile whose shape is a rounded rectangle using the background's corner radius, or a plain
 * rectangle when the background is square.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;

public final class RoundRectDrawable extends InsetColorDrawable
{
	private RectF rect;
	
	public RoundRectDrawable(Context context, float radius, int color)
	{
		super(context, radius, color);
		// The int overload wraps this in a color filter passed to the parent, tinting the
		// background with the shape color at alpha 20 of 255, about 8 percent.
		this.setColorFilter(Color.argb(20, Color.red(color), Color.green(color), Color.blue(color)), PorterDuff.Mode.SRC_OVER);
	}
	
	@Override
	protected final void drawShape(Canvas canvas, Rect insetBounds, Paint drawPaint)
	{
		if (this.rounded) {
			canvas.drawRoundRect(
					this.rect,
					this.radius,
					this.radius,
					drawPaint);
		} else {
			canvas.drawRect(
					insetBounds,
					drawPaint);
		}
	}

	@Override
	protected final void onBoundsChange(Rect bounds)
	{
		super.onBoundsChange(bounds);
		
		if (this.rounded) {
			this.rect = new RectF(this.insetBounds);
		}
	}
}
