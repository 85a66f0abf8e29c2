/*
 * Settings for building an ImageCache: by default a 5 MB memory budget and a 10 MB disk budget,
 * PNG at quality 100, and both caches enabled.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageCacheParams
{
  public int memoryCacheSize = 5242880;
  public int diskCacheSize = 10485760;
  public Bitmap.CompressFormat compressFormat = ImageCache.DEFAULT_FORMAT;
  public int compressQuality = 100;
  public boolean memoryCacheEnabled = true;
  public boolean diskCacheEnabled = true;
  public boolean clearDiskOnStart = false;
  public String directoryName;

  public ImageCacheParams(String directory) {
    this.directoryName = directory;
  }
}
