/*
 * Combines an optional disk cache and an optional memory cache built from ImageCacheParams. One
 * instance is kept across activity recreation by storing it in a retained fragment. get returns
 * the stored instance when there is one, so params passed on later calls are ignored. ImageWorker
 * and ImageLoadTask read the two cache fields directly; either may be null when disabled, and the
 * disk cache is also null when opening it failed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.support.v4.util.LruCache;

import com.evvavan.ballmaze.cache.RetainFragment;

import java.io.File;

 public final class ImageCache
{
  DiskImageCache diskCache;
  LruCache memoryCache;
  static final Bitmap.CompressFormat DEFAULT_FORMAT = Bitmap.CompressFormat.PNG;

    private ImageCache(Context context, ImageCacheParams params)
    {
        // The directory is resolved even when the disk cache is disabled.
        File diskCacheDir = DiskImageCache.getCacheFile(context, params.directoryName);
        if (params.diskCacheEnabled)
        {
            this.diskCache = DiskImageCache.open(diskCacheDir, params.diskCacheSize);
            // open() returns null when the directory is unusable or lacks space
            if (this.diskCache != null)
            {
                this.diskCache.compressFormat = params.compressFormat;
                this.diskCache.compressQuality = params.compressQuality;
                // Clearing here removes prefixed files left in the directory before this instance
                // indexes any.
                if (params.clearDiskOnStart)
                    this.diskCache.clear();
            }
        }
        if (params.memoryCacheEnabled)
            this.memoryCache = new BitmapMemoryCache(this, params.memoryCacheSize);
    }

  public static ImageCache get(FragmentActivity activity, ImageCacheParams params)
  {
    RetainFragment retainFragment = RetainFragment.findOrCreate(activity.getSupportFragmentManager());
    ImageCache imageCache = (ImageCache)retainFragment.retainedObject;
    if (imageCache == null) {
      imageCache = new ImageCache(activity, params);
      retainFragment.retainedObject = imageCache;
    }
    return imageCache;
  }
}
