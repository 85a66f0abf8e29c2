/*
 * Contract for ad backends: whether ads appear, whether the user is ad-free, interstitial display
 * that ends in a callback, and banner creation, which both shown implementations may return as
 * null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdView;

public abstract interface AdProvider
{
  public abstract boolean shouldShowAds(Context paramContext);

  public abstract boolean isAdFree(Context paramContext);

  public abstract void showInterstitial(Context paramContext, AdCallback paramAdCallback, int paramInt);

  public abstract AdView createAdView(Activity paramActivity);
}
