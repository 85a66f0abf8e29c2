/*
 * Stores bitmaps as compressed files in one directory, indexed by an access-ordered map from key
 * to file path, so the map's first entry is the least recently used. put writes the file, records
 * it and trims old entries; get decodes from the indexed path or adopts a matching file already on
 * disk. The entry and byte counters change together with the map, under the map's own lock. clear
 * deletes the prefixed files and resets both counters. Instances come only from open, which
 * returns null when the directory is unusable or short of space.
 */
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

public final class DiskImageCache
{
  /**
   * ImageCache sets this and the format from its params after open; writeBitmap reads both.
   */
  int compressQuality = 100;
  Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
  /**
   * Entry limit; put trims entries once entryCount passes it.
   */
  private final int maxEntries = 1000;
  private int entryCount = 0;
  private long maxBytes = 10485760L;
  /**
   * Running total, in bytes, of the lengths of indexed files, held as an int.
   */
  private int totalBytes = 0;
  final File directory;
  /**
   * The third argument true gives access order, so iteration starts at the least recently used
   * key. The map's own lock also guards the counters.
   */
  final Map lruEntries = Collections.synchronizedMap(new LinkedHashMap(128, 0.75F, true));

  static final FilenameFilter CACHE_FILTER = new CacheFileFilter();

  private DiskImageCache(File directory, long maxBytes)
  {
    this.directory = directory;
    this.maxBytes = maxBytes;
  }

  /**
   * Creates the directory if it is missing. Returns null when the path is not a writable directory
   * or when usable space does not exceed maxBytes.
   */
  public static DiskImageCache open(File directory, long maxBytes) {
    if (!directory.exists())
      directory.mkdir();
    if (directory.isDirectory() && directory.canWrite()) {
      long usableSpace;
      // Before API 9, free space comes from StatFs as available blocks times block size.
      if (Build.VERSION.SDK_INT >= 9) {
        usableSpace = directory.getUsableSpace();
      }else {
        StatFs statFs = new StatFs(directory.getPath());
        long blockSize = statFs.getBlockSize();
        usableSpace = statFs.getAvailableBlocks() * blockSize;
      }
      if (usableSpace > maxBytes)
        return new DiskImageCache(directory, maxBytes);
    }
    return null;
  }

  public final void put(String key, Bitmap bitmap)
  {
    synchronized (this.lruEntries) {
      // Keys already indexed are skipped, so an existing file is not rewritten.
      if (this.lruEntries.get(key) == null)
        try {
          String path = DiskImageCache.createFilePath(this.directory, key);
          if (writeBitmap(bitmap, path)) {
            // The entry is recorded only when compress reported success.
            putEntry(key, path);
            // evict at most four of the least recently used entries while over the limits
            for (int i = 0; (i < 4) && ((this.entryCount > this.maxEntries) || (this.totalBytes > this.maxBytes)); i++) {
              // The first entry in access order is the least recently used. Its length is read
              // before the delete, since a deleted file reports 0. Example: with 1001 entries, one
              // pass removes the eldest, leaves 1000 and ends the loop.
              Map.Entry eldest = (Map.Entry)this.lruEntries.entrySet().iterator().next();
              File file = new File((String)eldest.getValue());
              long length = file.length();
              this.lruEntries.remove(eldest.getKey());
              file.delete();
              this.entryCount = this.lruEntries.size();
              this.totalBytes = ((int)(this.totalBytes - length));
            }
          }
        } catch (FileNotFoundException e) {
          // When the write fails this way, the failure is logged and the index is left unchanged.
          Log.e("DiskLruCache", "Error in put: " + e.getMessage());
        } catch (IOException e) {
          Log.e("DiskLruCache", "Error in put: " + e.getMessage());
        }
    }
  }

  final void putEntry(String key, String path)
  {
    this.lruEntries.put(key, path);
    this.entryCount = this.lruEntries.size();
    // Adds the file's current on-disk length to totalBytes and refreshes entryCount from the map
    // size.
    this.totalBytes = ((int)(this.totalBytes + new File(path).length()));
  }

  public final Bitmap get(String key) {
    synchronized (this.lruEntries) {
      // A lookup in the access-ordered map also marks the key as most recently used.
      String path = (String)this.lruEntries.get(key);
      Bitmap bitmap = null;
      if (path != null) {
        bitmap = BitmapFactory.decodeFile(path);
      } else {
        // On an index miss, a file already present under the derived name is added to the index
        // before it is decoded.
        path = DiskImageCache.createFilePath(this.directory, key);
        if (new File(path).exists()) {
          putEntry(key, path);
          bitmap = BitmapFactory.decodeFile(path);
        }
      }
      // Null when neither the index nor the disk holds the key, or when decoding fails.
      return bitmap;
    }
  }

  /**
   * Deletes only files with the cache_ prefix, and empties the index and counters with them.
   */
  public final void clear() {
    File[] files = this.directory.listFiles(CACHE_FILTER);
    for (int i = 0; i < files.length; i++)
      files[i].delete();
    // The index and counters are reset together under the same map lock that put and get take.
    synchronized (this.lruEntries) {
      this.lruEntries.clear();
      this.entryCount = 0;
      this.totalBytes = 0;
    }
  }

  /**
   * Uses internal cache storage only when external storage is not mounted and is also removable,
   * with removable assumed before API 9. Otherwise it uses the external cache directory, whose
   * path is built by hand before API 8.
   */
  public static File getCacheFile(Context context, String directoryName)
  {
    String path;
    if (!Environment.getExternalStorageState().equals("mounted")
        && (Build.VERSION.SDK_INT >= 9 ? Environment.isExternalStorageRemovable() : true)) {
      path = context.getCacheDir().getPath();
    } else {
      File cacheDir;
      if (Build.VERSION.SDK_INT >= 8)
        cacheDir = context.getExternalCacheDir();
      else {
        String cachePath = "/Android/data/" + context.getPackageName() + "/cache/";
        cacheDir = new File(Environment.getExternalStorageDirectory().getPath() + cachePath);
      }
      path = cacheDir.getPath();
    }
    return new File(path + File.separator + directoryName);
  }

  public static String createFilePath(File directory, String key)
  {
    String path = null;
    try {
    // Asterisks are removed and the key is URL-encoded, so each key becomes one flat file name
    // after the cache_ prefix. Example: key a/b*c becomes cache_a%2Fbc.
    path = directory.getAbsolutePath() + File.separator + "cache_" + URLEncoder.encode(key.replace("*", ""), "UTF-8");
    } catch (UnsupportedEncodingException e) {
      // The Java platform requires UTF-8 support, so this branch is not expected to run.
      Log.e("DiskLruCache", "createFilePath - " + e);
    }
  return path;
  }

  private boolean writeBitmap(Bitmap bitmap, String path)
    throws IOException
  {
    BufferedOutputStream out = null;
    boolean compressed = false;
    try {
      // Uses an 8 KB buffer; the finally block closes the stream even if compress throws.
      out = new BufferedOutputStream(new FileOutputStream(path), 8192);
      compressed = bitmap.compress(this.compressFormat, this.compressQuality, out);
    } finally {
      if (out != null)
        out.close();
    }
    // Returns false when compress fails, and put then skips indexing the path.
    return compressed;
  }
}
