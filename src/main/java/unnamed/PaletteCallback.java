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
	public final void onGenerated(Palette paramPalette)
	{
		if (paramPalette != null)
		{
			Palette.Swatch localSwatch = paramPalette.getVibrantSwatch();

			if (localSwatch != null)
			{
				owner.activity.avatarBackground.setBackgroundColor(localSwatch.getRgb());
				TextView text = owner.activity.statusText;

				// The swatch works out its text colours once and caches them. The title colour
				// has contrast ratio 3.0.
				text.setTextColor(
					localSwatch.getTitleTextColor());
			}
		}
	}
}
