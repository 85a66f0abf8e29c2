/*
 * Tints drawables and sets long-press toasts on views; null drawables and null text views are
 * ignored.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

public final class TintUtil
{
	public static void tintDrawable(Drawable drawable, int color)
	{
		if (drawable != null) {
			// API 21 added setTint; older versions get an SRC_IN color filter, which keeps the
			// drawable's alpha and replaces its colors.
			if (Build.VERSION.SDK_INT >= 21) {
				drawable.setTint(color);
			} else {
				drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
			}
		}
	}
	
	public static void tintCompoundDrawables(TextView textView, int color)
	{
		if (textView != null) {
			// The array holds four slots, and empty ones are null, which tintDrawable skips.
			Drawable[] drawables = textView.getCompoundDrawables();
			if (drawables != null) {
				for (Drawable drawable : drawables) {
					tintDrawable(drawable, color);
				}
			}
		}
	}
	
	public static void setLongClickToast(Context context, View view, int messageId)
	{
		view.setOnLongClickListener(new LongClickToastListener(context, messageId));
	}
}
