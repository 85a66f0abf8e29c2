/*
 * Builds tile drawables from resource colors and the shared field corner radius. Plain tiles
 * become rounded SolidDrawables, the target gets one of two looks chosen by a preference, and
 * round rect tiles take the style's dim color.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public final class DrawableFactory
{
	public static Drawable createDefaultDrawable(Context context)
	{
		return createRoundedDrawable(context, context.getResources().getColor(ColorIds.field_empty));
	}
	
	public static Drawable createDrawableFor(Context context, TileStyle style)
	{
		return createRoundedDrawable(context, style.fillPaint.getColor());
	}
	
	private static Drawable createRoundedDrawable(Context context, int backgroundColor)
	{
		// A non-zero radius here makes the SolidDrawable draw rounded corners; a zero dimension
		// would give square ones.
		float radius = context.getResources().getDimension(DimenIds.field_corner_radius);
		return new SolidDrawable(backgroundColor, radius);
	}
	
	public static Drawable createTargetDrawable(Context context)
	{
		Drawable targetDrawable = null;
		
		// The preference picks a framed square drawn from two target colors; otherwise a star over
		// the empty field color with the corner radius.
		if (PreferenceFlags.isOldTargetEnabled(context)) {
			Paint targetForegroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			targetForegroundPaint.setColor(context.getResources().getColor(ColorIds.target_foreground));
			Paint targetBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			targetBackgroundPaint.setColor(context.getResources().getColor(ColorIds.target_background));
			targetDrawable = new FramedSquareDrawable(targetForegroundPaint, targetBackgroundPaint);
		} else {
			targetDrawable = new StarDrawable(
					context.getResources().getColor(ColorIds.target_background),
					context.getResources().getColor(ColorIds.field_empty),
                    context.getResources().getDimension(DimenIds.field_corner_radius));
		}
		return targetDrawable;
	}
	
	public static RoundRectDrawable createRoundRectDrawable(Context context, TileStyle style)
	{
		float roundRectRadius = context.getResources().getDimension(DimenIds.field_corner_radius);
		// Uses the style's dim color, unlike createDrawableFor, which uses its fill color.
		return new RoundRectDrawable(
				context,
				roundRectRadius,
				style.dimPaint.getColor());
	}
}
