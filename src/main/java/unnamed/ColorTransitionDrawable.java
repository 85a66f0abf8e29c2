/*
 * Pairs a given start drawable with a rounded tile in the style's fill color as the two layers a
 * TransitionDrawable fades between; the only way to build one is create.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public final class ColorTransitionDrawable extends TransitionDrawable
{
	public static ColorTransitionDrawable create(Context context, TileStyle style, Drawable initialDrawable)
	{
		Drawable[] drawables = new Drawable[] { initialDrawable, DrawableFactory.createDrawableFor(context, style) };
		return new ColorTransitionDrawable(drawables);
	}
    
	private ColorTransitionDrawable(Drawable[] drawables)
	{
		super(drawables);
	}
}
