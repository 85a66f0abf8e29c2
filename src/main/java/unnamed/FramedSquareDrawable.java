/*
 * Draws the whole bounds in the background paint, then an inner rectangle in the foreground paint
 * inset by a quarter of the width and height on each side. The inner edges are worked out once per
 * bounds change so draw only paints.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class FramedSquareDrawable extends Drawable
{
	private Paint foregroundPaint;
	private Paint backgroundPaint;
	private Rect bounds;
	private int insetX;
	private int insetY;
	private int baseAlpha;
	private int innerLeft;
	private int innerTop;
	private int innerRight;
	private int innerBottom;
	
	public FramedSquareDrawable(Paint foregroundPaint, Paint backgroundPaint)
	{
		this.foregroundPaint = foregroundPaint;
		this.backgroundPaint = backgroundPaint;
		// The foreground's own alpha, kept so setAlpha scales it instead of overwriting it.
		this.baseAlpha = this.foregroundPaint.getAlpha();
	}
	
	@Override
	public final void draw(Canvas canvas)
	{
		canvas.drawRect(this.bounds, this.backgroundPaint);
		canvas.drawRect(
				this.innerLeft,
				this.innerTop,
				this.innerRight,
				this.innerBottom,
				this.foregroundPaint);
	}

	@Override
	public final int getOpacity()
	{
		return this.backgroundPaint.getAlpha() == 255 ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
	}
	
	@Override
	public final void setAlpha(int alpha)
	{
		// Integer scaling: a base alpha of 128 with alpha 100 gives 12800 / 255, truncated to 50.
		this.foregroundPaint.setAlpha(this.baseAlpha * alpha / 255);
		this.backgroundPaint.setAlpha(alpha);
	}

	@Override
	public final void setColorFilter(ColorFilter cf)
	{
		//Don't support custom filter
	}
	
	@Override
	protected final void onBoundsChange(Rect bounds)
	{
		this.bounds = bounds;
		int requiredHeight = (this.bounds.bottom - this.bounds.top);
		int requiredWidth = (this.bounds.right - this.bounds.left);
		// For bounds 0,0 to 100,60 the insets are 25 and 15, giving an inner rectangle 25,15 to
		// 75,45, half the size and centred.
		this.insetX = requiredWidth / 4;
		this.insetY = requiredHeight / 4;
		this.innerLeft = this.bounds.left + this.insetX;
		this.innerTop = this.bounds.top + this.insetY;
		this.innerBottom = this.bounds.bottom - this.insetY;
		this.innerRight = this.bounds.right - this.insetX;
		super.onBoundsChange(bounds);
	}
}
