/*
 * Fills numbered placeholders by plain text replacement.
 */
package unnamed;

import android.content.res.Resources;

public final class TextFormatter
{
	public static String formatTwoArgs(String format, int arg1, int arg2)
	{
		return format.replace("{0}", String.valueOf(arg1))
			.replace("{1}", String.valueOf(arg2));
	}
	
	public static String formatArg(String format, int arg)
	{
		return format.replace("{0}", String.valueOf(arg));
	}
	
	public static String getQuantityText(Resources resources, int resourceId, int quantity)
	{
		// Drops the number from a plural string: a quantity text such as "%d moves" becomes
		// "moves".
		return resources.getQuantityString(resourceId, quantity).replace("%d ", "");
	}
}
