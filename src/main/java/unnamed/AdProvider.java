package unnamed;

import android.content.Context;

/**
 * Decides whether interstitial ads are shown and shows them.
 */
public abstract interface AdProvider
{
  public abstract boolean isAdEnabled(Context paramContext);

  public abstract boolean isAdReady(Context paramContext);

  public abstract void showInterstitial(Context paramContext, AdCallback paramAdCallback, int paramInt);
}
