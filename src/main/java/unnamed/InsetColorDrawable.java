/*
 * Base class whose subclasses draw only their shape: it keeps the empty field background from
 * SolidDrawable, recomputes the inset rectangle on each bounds change and passes it with the shape
 * paint to drawShape. Subclasses overriding onBoundsChange must call super first to see a fresh
 * insetBounds.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;

/**
 * Draws the background in the empty field color, then a subclass shape in shapePaint inside bounds
 * shrunk by a quarter on each side.
 */
public abstract class InsetColorDrawable extends SolidDrawable
{
	protected Rect bounds;
	protected Rect insetBounds;
	protected int baseAlpha;
	protected Paint shapePaint;
	
	/**
	 * Each side moves in by size / insetDivisor, so an 80-pixel-wide tile moves in 20 on each
	 * side, leaving a 40-pixel shape centred.
	 */
	protected int insetDivisor = 4;
	
	public InsetColorDrawable(Context context, float radius, int color)
	{
		super(context.getResources().getColor(ColorIds.field_empty), radius);
		this.shapePaint = new Paint();
		this.shapePaint.setColor(color);
		this.shapePaint.setAntiAlias(true);
		
		this.baseAlpha = this.shapePaint.getAlpha();
	}
	
	@Override
	public final void setColor(int color)
	{
		this.shapePaint.setColor(color);
	}
	
	@Override
	public void draw(Canvas canvas)
	{
		super.draw(canvas);
		drawShape(canvas, this.insetBounds, this.shapePaint);
	}

	@Override
	public int getOpacity()
	{
		return PixelFormat.OPAQUE;
	}
	
	@Override
	public void setAlpha(int alpha)
	{
		super.setAlpha(alpha);
		// The shape's original alpha acts as the ceiling: alpha 255 restores baseAlpha, lower
		// values scale it down.
		this.shapePaint.setAlpha(this.baseAlpha * alpha / 255);
	}
	
	@Override
	protected void onBoundsChange(Rect bounds)
	{
		super.onBoundsChange(bounds);
		this.bounds = bounds;
		
		this.insetBounds = new Rect(bounds);
		this.insetBounds.inset(bounds.width() / insetDivisor, bounds.height() / insetDivisor);
	}
	
	protected abstract void drawShape(Canvas canvas, Rect insetBounds, Paint drawPaint);
}
