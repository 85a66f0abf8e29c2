/*
 * Each loadAd posts a no-fill failure to any set listener on the main looper, unlike AdMob, which
 * requests a real ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for AdMob's InterstitialAd. There are no ads here: every load fails with "no fill",
 * posted on the main looper.
 */
public final class InterstitialAd {

    private static final String TAG = "InterstitialAd";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;
    private boolean loaded = false;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public final void loadAd(AdRequest request) {
        loaded = false;
        Log.i(TAG, "No ad for unit " + adUnitId + " (" + context.getPackageName() + ")");
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    /** Whether an ad has loaded and can be shown. */
    public final boolean isLoaded() {
        // Nothing here sets loaded to true, so show() only logs its warning and returns.
        return loaded;
    }

    public final void show() {
        if (!isLoaded()) {
            Log.w(TAG, "The interstitial has not loaded; nothing to show.");
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
