package unnamed;

import android.content.Context;

/**
 * Simple interface for representing a stage. A stage contains levels loaded in some fashion.
 */
public interface StageEntry
{
    /**
     * StageSet treats a null result as a missing level.
     */
    String loadLevel(Context context, int number);

    int getIndex();
    int getNameResource();
    int getColor1Resource();
    int getColor2Resource();
    int getLevelCount();
    /**
     * Combined with getIndex to form the save key.
     */
    int getLevelKey(int number);
}
