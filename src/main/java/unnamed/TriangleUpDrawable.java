package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;

public final class TriangleUpDrawable extends PathDrawable
{
	public TriangleUpDrawable(Context context, float radius, int colorId)
	{
		super(context, radius, colorId);
	}
	
	@Override
	protected final Path createPath(Rect bounds)
	{
		float radius = bounds.width() / 2f;
		Path triPath = new Path();
		
		// These form an equilateral triangle inside the circle of radius r. With a width of 40, r
		// is 20: the apex is 20 above the centre, the base 10 below, and the half base is about
		// 17.3.
		float mysteryHeightA = radius * 1.5f;
		float mysteryHeightB = mysteryHeightA - radius;
		float mysteryHeightE = (float) (mysteryHeightA / Math.sqrt(3));
		
		triPath.setFillType(Path.FillType.EVEN_ODD);
		triPath.moveTo(bounds.exactCenterX(), bounds.exactCenterY() - radius);
		triPath.lineTo(bounds.exactCenterX() + mysteryHeightE, bounds.exactCenterY() + mysteryHeightB);
		triPath.lineTo(bounds.exactCenterX() - mysteryHeightE, bounds.exactCenterY() + mysteryHeightB);
		triPath.lineTo(bounds.exactCenterX(), bounds.exactCenterY() - radius);
		triPath.close();
		
		return triPath;
	}
}
