package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for AdMob's InterstitialAd, under the short names the app calls: a(String) sets the ad
 * unit id, a(AdListenerBase) the listener, a(AdRequestData) loads, a.a() tells whether an ad is
 * loaded and a() shows it. There are no ads here: every load fails with "no fill", posted on the
 * main looper.
 */
public final class vs {

    private static final String TAG = "InterstitialAd";

    /** Load state of the interstitial. */
    public static final class LoadState {
        boolean loaded = false;

        public final boolean a() {
            return loaded;
        }
    }

    public final LoadState a = new LoadState();
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListenerBase listener;

    public vs(Context context) {
        this.context = context;
    }

    public final void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void a(AdListenerBase listener) {
        this.listener = listener;
    }

    public final void a(AdRequestData request) {
        a.loaded = false;
        Log.i(TAG, "No ad for unit " + adUnitId + " (" + context.getPackageName() + ")");
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(AdRequestData.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public final void a() {
        if (!a.a()) {
            Log.w(TAG, "The interstitial has not loaded; nothing to show.");
            return;
        }
        a.loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
