/*
 * Static slot for the config provider; it stays null until setHelper is called, and
 * PromoCodeHelper treats null as having no config.
 */
package unnamed;

public final class HelperHolder
{
	private static ConfigProvider helper = null;

	public static ConfigProvider getHelper()
	{
		return helper;
	}

	public static void setHelper(ConfigProvider helper)
	{
		HelperHolder.helper = helper;
	}
}
