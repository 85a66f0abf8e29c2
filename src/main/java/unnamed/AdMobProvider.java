/*
 * Shows ads through the Google Mobile Ads SDK only while the stored promo code does not validate.
 * Interstitial requests share one static counter across all instances, so no more than one request
 * in five builds and loads an ad. The load outcome is passed to InterstitialLoadCallback, which
 * either shows the ad through showLoadedAd or reports dismissal to the caller's AdCallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public final class AdMobProvider
  implements AdProvider
{
  /**
   * Counts interstitial requests since the last load started; it is reset to 0 only when an ad is
   * actually built.
   */
  private static int requestCount = 0;

  @Override
  public final boolean shouldShowAds(Context paramContext)
  {
    // Both parts must hold: the ad unit id begins with the prefix, and no valid stored code
    // exists.
    return "ca-app-pub-0000000000000000/0000000000".startsWith("ca-app")
        && !PromoCodeHelper.isCodeValid(paramContext, PromoCodeHelper.getStoredCode(paramContext));
  }

  @Override
  public final boolean isAdFree(Context paramContext)
  {
    return PromoCodeHelper.isCodeValid(paramContext, PromoCodeHelper.getStoredCode(paramContext));
  }

  @Override
  public final void showInterstitial(Context paramContext, AdCallback paramAdCallback, int paramInt)
  {
    int i = 1;
    // Both branches of the condition reduce to the stored code being invalid. So i stays 1, and
    // the callback is dismissed at once, only when the stored code is valid.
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
    // Example: the first four calls count 1 to 4 and dismiss, and the fifth reaches 5, resets to 0
    // and loads. A null context dismisses without resetting, so the count keeps rising.
    if ((paramContext == null) || (requestCount < 5))
    {
      paramAdCallback.onDismissed();
      return;
    }
    requestCount = 0;
    InterstitialAd interstitialAd = new InterstitialAd(paramContext);
    interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    interstitialAd.setAdListener(new InterstitialLoadCallback(this, paramContext, interstitialAd, paramAdCallback));
    // The request marks the emulator as a test device.
    interstitialAd.loadAd(new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build());
  }

  /**
   * A banner that has started loading, or null when no ads are shown.
   */
  @Override
  public final AdView createAdView(Activity paramActivity)
  {
    if (!shouldShowAds(paramActivity))
      return null;
    AdView adView = new AdView(paramActivity);
    adView.loadAd(new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build());
    return adView;
  }

  /**
   * If the ad is not ready when loading reports success, the callback is still told it was
   * dismissed.
   */
  public static void showLoadedAd(InterstitialAd interstitialAd, AdCallback callback)
  {
    if (interstitialAd.isLoaded())
    {
      interstitialAd.show();
      return;
    }
    callback.onDismissed();
  }
}
