/*
 * Listens to one interstitial load for AdMobProvider. A loaded ad is passed to showLoadedAd, while
 * a failed load or a closed ad reports dismissal to the caller's callback.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

final class InterstitialLoadCallback extends AdListener
{
  final AdMobProvider provider;
  final Context context;
  final InterstitialAd interstitialAd;
  final AdCallback listener;

  InterstitialLoadCallback(AdMobProvider provider, Context context, InterstitialAd interstitialAd, AdCallback listener)
  {
    this.provider = provider;
    this.context = context;
    this.interstitialAd = interstitialAd;
    this.listener = listener;
  }

  @Override
  public final void onAdFailedToLoad(int errorCode)
  {
    this.listener.onDismissed();
  }

  @Override
  public final void onAdClosed()
  {
    super.onAdClosed();
    this.listener.onDismissed();
  }

  @Override
  public final void onAdLoaded()
  {
    AdMobProvider.showLoadedAd(this.interstitialAd, this.listener);
  }
}
