package unnamed;

/**
 * Told once an interstitial request is over: the ad was closed, failed or was not shown.
 */
public interface AdCallback
{
  void onDismissed();
}
