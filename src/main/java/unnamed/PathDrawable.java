/*
 * Fills a subclass-built path with the shape paint over the inset background. The path is rebuilt
 * from insetBounds on each bounds change, after super has recomputed them, so draw needs bounds
 * set first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

public abstract class PathDrawable extends InsetColorDrawable
{
	protected Path path;
	
	public PathDrawable(Context context, float radius, int color)
	{
		super(context, radius, color);
	}
	
	@Override
	protected final void drawShape(Canvas canvas, Rect insetBounds, Paint drawPaint)
	{
		canvas.drawPath(this.path, drawPaint);
	}
	
	@Override
	protected void onBoundsChange(Rect bounds)
	{
		super.onBoundsChange(bounds);
		this.path = createPath(this.insetBounds);
	}
	
	protected abstract Path createPath(Rect insetBounds);
}
