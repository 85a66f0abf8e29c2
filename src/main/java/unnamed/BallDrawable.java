/*
 * Draws a solid anti-aliased circle in a resource color, centred in its bounds. Centre and radius
 * are recomputed on each bounds change, so draw relies on bounds having been set first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class BallDrawable extends Drawable
{	
	private Paint paint;
	private float radius;
	private float centerX;
	private float centerY;
	
	public BallDrawable(Context context)
	{
		this(context, ColorIds.ball);
	}
	
	public BallDrawable(Context context, int colorId)
	{
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(context.getResources().getColor(colorId));
	}
	
	@Override
	public final void draw(Canvas canvas)
	{
		canvas.drawCircle(
				this.centerX,
				this.centerY,
				this.radius,
				this.paint);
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
		//Don't support custom filter
	}
	
	/**
	 * Maps a size to a radius by dividing by 2.5, so a 50-pixel tile gives a radius of 20 and a
	 * 40-pixel circle with 5 pixels spare on each side.
	 */
	public static float scaleToRadius(float scale)
	{
		return scale / 2.5f;
	}
	
	@Override
	protected final void onBoundsChange(Rect bounds)
	{
		this.radius = scaleToRadius(bounds.width());
		this.centerX = bounds.exactCenterX();
		this.centerY = bounds.exactCenterY();
		super.onBoundsChange(bounds);
	}
}
