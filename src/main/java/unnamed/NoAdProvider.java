package unnamed;

import android.content.Context;

/**
 * Ads are disabled. Every interstitial request dismisses at once, so callers continue immediately.
 */
public final class NoAdProvider
  implements AdProvider
{
  @Override
  public final boolean isAdEnabled(Context paramContext)
  {
    return false;
  }

  @Override
  public final boolean isAdReady(Context paramContext)
  {
    return true;
  }

  @Override
  public final void showInterstitial(Context paramContext, AdCallback paramAdCallback, int paramInt)
  {
    paramAdCallback.onDismissed();
  }
}
