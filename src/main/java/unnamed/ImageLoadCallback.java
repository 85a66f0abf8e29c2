/*
 * Receives the avatar that updatePlayerInfo asks to load and sets it on the header. For bitmaps it
 * generates a palette of up to 16 colours asynchronously, and PaletteCallback then tints the
 * header background and name text.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.graphics.Palette;

final class ImageLoadCallback
	implements ImageReadyListener
{
	final BaseSignInActivity activity;

	ImageLoadCallback(BaseSignInActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onImageReady(Drawable drawable)
	{
		if (activity.avatarImage != null) {
			activity.avatarImage.setImageDrawable(drawable);
		}
		// Null or non-bitmap drawables skip the palette, so the header colours stay as they were.
		if ((drawable != null) && ((drawable instanceof BitmapDrawable))) {
			Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();

			PaletteCallback paletteCallback = new PaletteCallback(this);
			int maxColor = 16;
			Palette.from(bitmap).maximumColorCount(maxColor).generate(paletteCallback);
		}
	}
}
