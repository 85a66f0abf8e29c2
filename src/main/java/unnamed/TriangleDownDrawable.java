/*
 * Draws a downward-pointing equilateral triangle whose centroid sits at the inset centre, with the
 * apex below.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;

public final class TriangleDownDrawable extends PathDrawable
{
	public TriangleDownDrawable(Context context, float radius, int color)
	{
		super(context, radius, color);
	}

	@Override
	protected final Path createPath(Rect bounds)
	{
		float radius = bounds.width() / 2f;
		Path triPath = new Path();
		
		// For an inset width of 40: radius 20, height 30, base 10 above centre, half base 30 /
		// sqrt 3, about 17.3, so the apex lies 20 below, the centroid distance.
		float height = radius * 1.5f;
		float baseOffset = height - radius;
		float halfBase = (float) (height / Math.sqrt(3));
		
		triPath.setFillType(Path.FillType.EVEN_ODD);
		triPath.moveTo(bounds.exactCenterX(), bounds.exactCenterY() + radius);
		triPath.lineTo(bounds.exactCenterX() + halfBase, bounds.exactCenterY() - baseOffset);
		triPath.lineTo(bounds.exactCenterX() - halfBase, bounds.exactCenterY() - baseOffset);
		triPath.lineTo(bounds.exactCenterX(), bounds.exactCenterY() + radius);
		triPath.close();
		
		return triPath;
	}
}
