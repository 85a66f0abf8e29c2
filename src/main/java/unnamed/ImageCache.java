package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.support.v4.util.LruCache;

import com.evvavan.ballmaze.cache.RetainFragment;

import java.io.File;

 /**
  * Memory and disk bitmap cache that is kept across activity recreation.
  */
 public final class ImageCache
{
  DiskImageCache diskCache;
  LruCache memoryCache;
  static final Bitmap.CompressFormat DEFAULT_FORMAT = Bitmap.CompressFormat.PNG;

    private ImageCache(Context paramContext, ImageCacheParams paramImageCacheParams)
    {
        File localFile = DiskImageCache.getCacheFile(paramContext, paramImageCacheParams.directoryName);
        if (paramImageCacheParams.diskCacheEnabled)
        {
            this.diskCache = DiskImageCache.open(localFile, paramImageCacheParams.diskCacheSize);
            // open() returns null when the directory is unusable or lacks space
            if (this.diskCache != null)
            {
                DiskImageCache localDiskImageCache =this.diskCache;
                Bitmap.CompressFormat localCompressFormat = paramImageCacheParams.compressFormat;
                int i = paramImageCacheParams.compressQuality;
                localDiskImageCache.compressFormat=localCompressFormat;
                localDiskImageCache.compressQuality=i;
                // Clearing happens only here, when a new instance is created.
                if (paramImageCacheParams.clearDiskOnStart)
                    this.diskCache.clear();
            }
        }
        if (paramImageCacheParams.memoryCacheEnabled)
            this.memoryCache = new BitmapMemoryCache(this, paramImageCacheParams.memoryCacheSize);
    }

  /**
   * The instance is kept in a retained fragment. The params matter only the first time, when no
   * instance exists yet. Later calls return the existing cache and ignore their params.
   */
  public static ImageCache get(FragmentActivity paramFragmentActivity, ImageCacheParams paramImageCacheParams)
  {
    RetainFragment localRetainFragment = RetainFragment.findOrCreate(paramFragmentActivity.getSupportFragmentManager());
    ImageCache localImageCache = (ImageCache)localRetainFragment.retainedObject;
    if (localImageCache == null) {
      localImageCache = new ImageCache(paramFragmentActivity, paramImageCacheParams);
      localRetainFragment.retainedObject = localImageCache;
    }
    return localImageCache;
  }
}
