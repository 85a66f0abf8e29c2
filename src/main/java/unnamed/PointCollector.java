/*
 * Gathers integer points in insertion order, alongside a paint for drawing them; both fields are
 * public and may be read directly.
 */
package unnamed;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public final class PointCollector
{
	public List<IntPoint> points;
	public Paint paint;
	
	public PointCollector(Paint paint)
	{
		points = new ArrayList<IntPoint>();
		this.paint = paint;
	}

	public final void addPoint(int x, int y)
	{
		this.points.add(new IntPoint(x, y));
	}
}
