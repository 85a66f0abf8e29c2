package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for AdMob's banner view, for layouts. loadAd(AdRequest) loads a banner; there are no
 * ads here, so the banner stays empty. A paused view loads its last request again on resume; a
 * destroyed one loads nothing.
 */
public final class AdView extends FrameLayout {

    private AdRequest request;
    private boolean paused = false;
    private boolean destroyed = false;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void loadAd(AdRequest request) {
        if (destroyed) {
            return;
        }
        this.request = request;
        // No ad is served: whatever the banner showed is cleared.
        removeAllViews();
    }

    public final void resume() {
        boolean wasPaused = paused;
        paused = false;
        if (wasPaused && request != null) {
            loadAd(request);
        }
    }

    public final void pause() {
        paused = true;
    }

    public final void destroy() {
        destroyed = true;
        request = null;
        removeAllViews();
    }
}
