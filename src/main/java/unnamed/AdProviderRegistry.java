/*
 * Holds the process-wide ad provider, which is a NoAdProvider until setProvider replaces it.
 */
package unnamed;

public final class AdProviderRegistry
{
  private static AdProvider provider = new NoAdProvider();

  public static AdProvider getProvider()
  {
    return provider;
  }

  public static void setProvider(AdProvider provider)
  {
    AdProviderRegistry.provider = provider;
  }
}
