package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdView;

public final class AdMobProvider
  implements AdProvider
{
  private static int requestCount = 0;

  @Override
  public final boolean shouldShowAds(Context paramContext)
  {
    return "ca-app-pub-0000000000000000/0000000000".startsWith("ca-app")
        && !PromoCodeHelper.isCodeValid(paramContext, PromoCodeHelper.getStoredCode(paramContext));
  }

  @Override
  public final boolean isAdFree(Context paramContext)
  {
    return PromoCodeHelper.isCodeValid(paramContext, PromoCodeHelper.getStoredCode(paramContext));
  }

  /**
   * When the stored code is valid, the callback fires at once. paramInt never changes the outcome.
   */
  @Override
  public final void showInterstitial(Context paramContext, AdCallback paramAdCallback, int paramInt)
  {
    int i = 1;
    if (((!PromoCodeHelper.isCodeValid(paramContext, PromoCodeHelper.getStoredCode(paramContext))) && (paramInt != 0))
        || (!PromoCodeHelper.isCodeValid(paramContext, PromoCodeHelper.getStoredCode(paramContext))))
      i = 0;
    if (i != 0)
    {
      paramAdCallback.onDismissed();
      return;
    }
    // only every fifth request loads an interstitial
    requestCount = 1 + requestCount;
    if ((paramContext == null) || (requestCount < 5))
    {
      paramAdCallback.onDismissed();
      return;
    }
    // The count restarts only when an ad is actually requested, so the next request needs five
    // more calls.
    requestCount = 0;
    vs localInterstitialAd = new vs(paramContext);
    localInterstitialAd.a("ca-app-pub-0000000000000000/0000000000");
    localInterstitialAd.a(new InterstitialLoadCallback(this, paramContext, localInterstitialAd, paramAdCallback));
    localInterstitialAd.a(new AdRequestBuilder().addTestDevice(AdConstants.TEST_DEVICE_ID).build());
  }

  /**
   * A banner that has started loading, or null when no ads are shown.
   */
  @Override
  public final AdView createAdView(Activity paramActivity)
  {
    if (!shouldShowAds(paramActivity))
      return null;
    AdView localAdView = new AdView(paramActivity);
    localAdView.a(new AdRequestBuilder().addTestDevice(AdConstants.TEST_DEVICE_ID).build());
    return localAdView;
  }

  /**
   * Shows the ad if it has loaded. Otherwise the callback fires at once, so the caller is never
   * left waiting.
   */
  public static void showLoadedAd(vs paramInterstitialAd, AdCallback paramAdCallback)
  {
    if (paramInterstitialAd.a.a())
    {
      paramInterstitialAd.a();
      return;
    }
    paramAdCallback.onDismissed();
  }
}
