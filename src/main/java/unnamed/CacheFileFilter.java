/*
 * Accepts only names carrying the cache_ prefix that createFilePath gives cache files.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

final class CacheFileFilter
  implements FilenameFilter
{
  @Override
  public final boolean accept(File dir, String name)
  {
    return name.startsWith("cache_");
  }
}
