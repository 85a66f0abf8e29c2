package unnamed;

import android.support.v7.graphics.Palette;
import android.widget.TextView;

final class PaletteCallback
	implements Palette.PaletteAsyncListener
{
	final ImageLoadCallback owner;

	PaletteCallback(ImageLoadCallback owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onGenerated(Palette palette)
	{
		if (palette != null)
		{
			Palette.Swatch swatch = palette.getVibrantSwatch();

			if (swatch != null)
			{
				owner.activity.avatarBackground.setBackgroundColor(swatch.getRgb());
				TextView text = owner.activity.statusText;

				// The swatch works out its text colours once and caches them. The title colour
				// has contrast ratio 3.0.
				text.setTextColor(
					swatch.getTitleTextColor());
			}
		}
	}
}
