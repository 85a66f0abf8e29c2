package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for ImageManager's OnImageLoadedListener (Play services): told on the main looper when
 * a requested image is ready.
 */
public interface ImageReadyListener {
    void onImageReady(Drawable drawable);
}
