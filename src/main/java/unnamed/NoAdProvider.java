/*
 * Ad provider that shows no ads: it reports ads off and the user ad-free, returns no banner, and
 * dismisses every interstitial request at once through the callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdView;

public final class NoAdProvider
  implements AdProvider
{
  @Override
  public final boolean shouldShowAds(Context paramContext)
  {
    return false;
  }

  @Override
  public final boolean isAdFree(Context paramContext)
  {
    return true;
  }

  @Override
  public final void showInterstitial(Context paramContext, AdCallback paramAdCallback, int paramInt)
  {
    paramAdCallback.onDismissed();
  }

  @Override
  public final AdView createAdView(Activity paramActivity)
  {
    return null;
  }
}
