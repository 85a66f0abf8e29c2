package unnamed;

import android.widget.TextView;

final class PaletteCallback
	implements PaletteListener
{
	final ImageLoadCallback owner;

	PaletteCallback(ImageLoadCallback owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onPaletteReady(ColorPalette paramPalette)
	{
		if (paramPalette != null)
		{
			ColorSwatch localSwatch = paramPalette.mainSwatch;

			if (localSwatch != null)
			{
				owner.activity.avatarBackground.setBackgroundColor(localSwatch.rgb);
				TextView text = owner.activity.statusText;

				// Text colours are worked out once per swatch and cached. Contrast ratio 3.0 is
				// applied, and 4.5 is kept for stricter use.
				if (!localSwatch.textColorsReady)
				{
					localSwatch.minContrastTextColor = ContrastColors.textColorFor(localSwatch.rgb, 3.0F);
					localSwatch.highContrastTextColor = ContrastColors.textColorFor(localSwatch.rgb, 4.5F);
					localSwatch.textColorsReady = true;
				}
				text.setTextColor(
					localSwatch.minContrastTextColor);
			}
		}
	}
}
