package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Bitmap cache on disk, indexed in memory. The index and the two counters are updated while
 * holding lruEntries.
 */
public final class DiskImageCache
{
  int compressQuality = 100;
  Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
  /**
   * Default limits are 1000 files and 10485760 bytes (10 MiB). The byte limit is replaced by the
   * value given to open.
   */
  private final int maxEntries = 1000;
  private int entryCount = 0;
  private long maxBytes = 10485760L;
  private int totalBytes = 0;
  final File directory;
  /**
   * Access order makes iteration start at the least recently used entry, which is the one evicted
   * first.
   */
  final Map lruEntries = Collections.synchronizedMap(new LinkedHashMap(128, 0.75F, true));

  static final FilenameFilter CACHE_FILTER = new CacheFileFilter();

  private DiskImageCache(File paramFile, long paramLong)
  {
    this.directory = paramFile;
    this.maxBytes = paramLong;
  }

  /**
   * Returns null when the path is not a writable directory, or when its free space is not more
   * than the requested size.
   */
  public static DiskImageCache open(File paramFile, long paramLong) {
    if (!paramFile.exists())
      paramFile.mkdir();
    if (paramFile.isDirectory() && paramFile.canWrite()) {
      long l3;
      if (Build.VERSION.SDK_INT >= 9) {
        l3 = paramFile.getUsableSpace();
      }else {
        StatFs localStatFs = new StatFs(paramFile.getPath());
        long l1 = localStatFs.getBlockSize();
        // Before API 9, free space is computed from StatFs as block size times available blocks.
        l3 = localStatFs.getAvailableBlocks() * l1;
      }
      if (l3 > paramLong)
        return new DiskImageCache(paramFile, paramLong);
    }
    return null;
  }

  public final void put(String paramString, Bitmap paramBitmap)
  {
    synchronized (this.lruEntries) {
      // A key that is already indexed is never rewritten.
      if (this.lruEntries.get(paramString) == null)
        try {
          String localObject2 = DiskImageCache.createFilePath(this.directory, paramString);
          if (writeBitmap(paramBitmap, localObject2)) {
            putEntry(paramString, localObject2);
            // evict at most four of the least recently used entries while over the limits
            for (int i = 0; (i < 4) && ((this.entryCount > 1000) || (this.totalBytes > this.maxBytes)); i++) {
              Object localObject1 = (Map.Entry)this.lruEntries.entrySet().iterator().next();
              File localFile = new File((String)((Map.Entry) localObject1).getValue());
              long l = localFile.length();
              this.lruEntries.remove(((Map.Entry) localObject1).getKey());
              localFile.delete();
              this.entryCount = this.lruEntries.size();
              this.totalBytes = ((int)(this.totalBytes - l));
            }
          }
        } catch (FileNotFoundException localFileNotFoundException) {
          Log.e("DiskLruCache", "Error in put: " + localFileNotFoundException.getMessage());
        } catch (IOException localIOException) {
          Log.e("DiskLruCache", "Error in put: " + localIOException.getMessage());
        }
    }
  }

  final void putEntry(String paramString1, String paramString2)
  {
    this.lruEntries.put(paramString1, paramString2);
    this.entryCount = this.lruEntries.size();
    // The total is kept as an int, so each file's length is cast down when added.
    this.totalBytes = ((int)(this.totalBytes + new File(paramString2).length()));
  }

  public final Bitmap get(String paramString) {
    synchronized (this.lruEntries) {
      String str = (String)this.lruEntries.get(paramString);
      Bitmap localBitmap = null;
      if (str != null) {
        localBitmap = BitmapFactory.decodeFile(str);
      } else {
        // A file from an earlier run is found by its path, then re-indexed before it is decoded.
        str = DiskImageCache.createFilePath(this.directory, paramString);
        if (new File(str).exists()) {
          putEntry(paramString, str);
          localBitmap = BitmapFactory.decodeFile(str);
        }
      }
      return localBitmap;
    }
  }

  /**
   * Deletes only files with the cache_ prefix, and empties the index and counters with them.
   */
  public final void clear() {
    File[] arrayOfFile = this.directory.listFiles(CACHE_FILTER);
    for (int i = 0; i < arrayOfFile.length; i++)
      arrayOfFile[i].delete();
    synchronized (this.lruEntries) {
      this.lruEntries.clear();
      this.entryCount = 0;
      this.totalBytes = 0;
    }
  }

  public static File getCacheFile(Context paramContext, String paramString)
  {
    String path;
    // The app's internal cache is used only when external storage is unmounted and removable.
    // Otherwise the external cache is used.
    if (!Environment.getExternalStorageState().equals("mounted")
        && (Build.VERSION.SDK_INT >= 9 ? Environment.isExternalStorageRemovable() : true)) {
      path = paramContext.getCacheDir().getPath();
    } else {
      File localFile;
      if (Build.VERSION.SDK_INT >= 8)
        localFile = paramContext.getExternalCacheDir();
      else {
        // Before API 8, the external cache path is built by hand under the package directory.
        String str = "/Android/data/" + paramContext.getPackageName() + "/cache/";
        localFile = new File(Environment.getExternalStorageDirectory().getPath() + str);
      }
      path = localFile.getPath();
    }
    return new File(path + File.separator + paramString);
  }

  public static String createFilePath(File paramFile, String paramString)
  {
    String str = null;
    try {
    // Stars are removed and the key is URL-encoded, so any key becomes one flat name. For example,
    // "a/b*" becomes "cache_a%2Fb".
    str = paramFile.getAbsolutePath() + File.separator + "cache_" + URLEncoder.encode(paramString.replace("*", ""), "UTF-8");
    } catch (UnsupportedEncodingException localUnsupportedEncodingException) {
      Log.e("DiskLruCache", "createFilePath - " + localUnsupportedEncodingException);
    }
  return str;
  }

  /**
   * Returns what compress reports. The stream is closed even when writing throws.
   */
  private boolean writeBitmap(Bitmap paramBitmap, String paramString)
    throws IOException
  {
    BufferedOutputStream localBufferedOutputStream = null;
    boolean bool = false;
    try {
      localBufferedOutputStream = new BufferedOutputStream(new FileOutputStream(paramString), 8192);
      bool = paramBitmap.compress(this.compressFormat, this.compressQuality, localBufferedOutputStream);
    } finally {
      if (localBufferedOutputStream != null)
        localBufferedOutputStream.close();
    }
    return bool;
  }
}
