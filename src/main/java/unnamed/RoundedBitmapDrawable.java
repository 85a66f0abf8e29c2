/*
 * Draws a bitmap inside a rounded rectangle by filling that rectangle with a paint whose shader is
 * the bitmap. The bitmap is not scaled; CLAMP repeats its edge pixels wherever the rectangle
 * extends past it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class RoundedBitmapDrawable extends Drawable
{
	private final float radius;
	private final int inset;
	private final BitmapShader shader;
	private final Paint paint;
	private final RectF rect;
	
	public RoundedBitmapDrawable(Bitmap bitmap, float radius)
	{
		this.rect = new RectF();
		this.radius = radius;
		this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		
		this.paint = new Paint();
		this.paint.setAntiAlias(true);
		this.paint.setShader(this.shader);
		this.inset = 0;
	}
	
	@Override
	protected final void onBoundsChange(Rect bounds)
	{
		super.onBoundsChange(bounds);
		// The rectangle starts at 0,0 and takes only the width and height of the bounds, not their
		// left and top; with an inset of 0 it covers the full size.
		this.rect.set(this.inset, this.inset, bounds.width() - this.inset, bounds.height() - this.inset);
	}
	
	@Override
	public final void draw(Canvas canvas)
	{
		canvas.drawRoundRect(this.rect, this.radius, this.radius, this.paint);
	}

	@Override
	public final int getOpacity()
	{
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public final void setAlpha(int alpha)
	{
		this.paint.setAlpha(alpha);
	}

	@Override
	public final void setColorFilter(ColorFilter cf)
	{
		this.paint.setColorFilter(cf);
	}
}
