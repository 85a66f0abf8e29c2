/*
 * In-memory LRU cache of bitmaps whose size budget is counted in bytes, so maxSize is a byte limit
 * rather than an entry count.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.util.LruCache;

final class BitmapMemoryCache extends LruCache
{
  final ImageCache cache;

  BitmapMemoryCache(ImageCache imageCache, int maxSize)
  {
    super(maxSize);
    this.cache = imageCache;
  }

  @Override
  protected final int sizeOf(Object key, Object value)
  {
    Bitmap bitmap = (Bitmap)value;
    // getByteCount exists from API 12; on earlier versions, row bytes times height gives the same
    // figure.
    if (Build.VERSION.SDK_INT >= 12) {
      return bitmap.getByteCount();
    }

    return bitmap.getRowBytes() * bitmap.getHeight();
  }
}
