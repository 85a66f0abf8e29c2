package unnamed;

import android.content.Context;

/**
 * Every path ends in exactly one onDismissed: a load failure, a close, or a loaded ad that cannot
 * be shown.
 */
final class InterstitialLoadCallback extends AdListenerBase
{
  final AdMobProvider provider;
  final Context context;
  final vs interstitialAd;
  final AdCallback listener;

  InterstitialLoadCallback(AdMobProvider paramAdMobProvider, Context paramContext, vs paramInterstitialAd, AdCallback paramAdCallback)
  {
    this.provider = paramAdMobProvider;
    this.context = paramContext;
    this.interstitialAd = paramInterstitialAd;
    this.listener = paramAdCallback;
  }

  @Override
  public final void onAdFailedToLoad(int paramInt)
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
    // After a show, onDismissed comes later from onAdClosed.
    AdMobProvider.showLoadedAd(this.interstitialAd, this.listener);
  }
}
