package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.util.LruCache;

/**
 * Memory cache that measures each bitmap by its size in bytes.
 */
final class BitmapMemoryCache extends LruCache
{
  final ImageCache cache;

  BitmapMemoryCache(ImageCache paramImageCache, int paramInt)
  {
    super(paramInt);
    this.cache = paramImageCache;
  }

  @Override
  protected final int sizeOf(Object paramKey, Object paramObject)
  {
    Bitmap localBitmap = (Bitmap)paramObject;
    if (Build.VERSION.SDK_INT >= 12) {
      return localBitmap.getByteCount();
    }

    // Before API 12 the size is row bytes times height. For example, 400 times 100 gives 40000
    // bytes.
    return localBitmap.getRowBytes() * localBitmap.getHeight();
  }
}
