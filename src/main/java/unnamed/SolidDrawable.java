/*
 * Fills its bounds with one color, as a rounded rectangle when built with a non-zero radius and as
 * a plain rectangle otherwise. Subclasses paint over it by calling draw and onBoundsChange through
 * super and read radius and rounded for their own shapes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class SolidDrawable extends Drawable
{
	public float radius;
	public boolean rounded;
	
	private Rect bounds;
	private Paint paint;
	private RectF roundedBounds;
	
	private SolidDrawable(int color)
	{
		this.radius = 0f;
		this.rounded = false;
		this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		this.paint.setColor(color);
	}

	public SolidDrawable(int color, float radius)
	{
		this(color);
		// Only an exact zero keeps square corners; any other value, negative included, turns
		// rounding on.
		if (radius != 0) {
			this.radius = radius;
			this.rounded = true;
		}
	}
	
	@Override
	public void draw(Canvas canvas)
	{
		if (this.rounded) {
			canvas.drawRoundRect(this.roundedBounds, this.radius, this.radius, this.paint);
		} else {
			canvas.drawRect(this.bounds, this.paint);
		}
	}

	@Override
	public int getOpacity()
	{
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public void setAlpha(int alpha)
	{
		this.paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter cf)
	{
		this.paint.setColorFilter(cf);
	}
	
	public void setColor(int color) {
		this.paint.setColor(color);
		this.invalidateSelf();
	}
	
	@Override
	protected void onBoundsChange(Rect bounds)
	{
		this.bounds = bounds;
		if (this.rounded) {
			// The float rectangle is only needed, and only kept current, for the rounded branch of
			// draw.
			this.roundedBounds = new RectF(this.bounds);
		}
        super.onBoundsChange(bounds);
	}
}
