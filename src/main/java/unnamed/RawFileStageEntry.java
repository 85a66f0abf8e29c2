package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Implementation of StageEntry which loads levels from a file in the raw directory. This data must be
 * formed with one level per line and levels are loaded on first access.
 */
public final class RawFileStageEntry implements StageEntry
{
    public RawFileStageEntry(int index, int color1, int color2, int name, int levelCount, int rawRes)
    {
        this.index = index;
        color1Resource = color1;
        color2Resource = color2;
        nameResource = name;
        this.levelCount = levelCount;
        this.rawResource = rawRes;
    }

    @Override
    public final synchronized String loadLevel(Context context, int number)
    {
        // Levels at or past levelCount return null; a negative number throws.
        if (number >= levelCount)
            return null;

        // Load level data on demand
        if (levelCache == null)
        {
            // The cache is created before reading, so a failed read is not retried. Missing lines
            // stay null, and loadLevel returns null for them.
            levelCache = new String[levelCount];

            // Read the entire thing
            try (BufferedReader reader = new BufferedReader(new InputStreamReader( context.getResources().openRawResource(rawResource))))
            {

                // Read level data, one level per line, until the cache is full
                int i = 0;
                String line;
                // Lines beyond levelCount are ignored.
                while ((line = reader.readLine()) != null && i < levelCache.length)
                    levelCache[i++] = line;
            }
            catch (Exception ex)
            {
                Log.e("RawFileStageEntry", index + " Could not load level " + number  + "! " + ex.getMessage());
                ex.printStackTrace();
            }
        }

        return levelCache[number];
    }

    @Override public final int getIndex()               { return index; }
    @Override public final int getNameResource()        { return nameResource; }
    @Override public final int getColor1Resource()      { return color1Resource; }
    @Override public final int getColor2Resource()      { return color2Resource; }
    @Override public final int getLevelCount()          { return levelCount; }
    /**
     * The level key is the level number itself.
     */
    @Override public final int getLevelKey(int number)  { return number; }

    private int index, color1Resource, color2Resource, nameResource, levelCount, rawResource;
    private String[] levelCache = null;
}
