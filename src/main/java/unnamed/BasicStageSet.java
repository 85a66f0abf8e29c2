/*
 * Supplies a short fixed list of seven stages loaded from raw resource files. StageSet's
 * constructor calls createStageList, which copies the static stage table into a new list, and then
 * loads saved progress for those stages.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Built-in set of stages. Subclass of StageSet.
 */
public final class BasicStageSet extends StageSet
{
    /**
     * The first argument is the stage index that StageSet uses in level keys, so saved stars
     * follow it, not the position in this array. The last argument is passed on as the raw
     * resource to read levels from.
     */
    private static final StageEntry[] stageTable =
    {
        new RawFileStageEntry(0, ColorIds.orange1, ColorIds.orange2, StringIds2.tutorial, 7, 2131230747),
        new RawFileStageEntry(1, ColorIds.green1, ColorIds.green2, StringIds2.s1, 60, 2131230735),
        new RawFileStageEntry(2, ColorIds.blue1, ColorIds.blue2, StringIds2.s2, 50, 2131230737),
        new RawFileStageEntry(4, ColorIds.purple1, ColorIds.purple2, StringIds2.c4x4, 50, 2131230724),
        new RawFileStageEntry(7, ColorIds.blue2, ColorIds.blue3, StringIds2.c10x10, 40, 2131230721),
        new RawFileStageEntry(10, ColorIds.purple2, ColorIds.purple3, StringIds2.lvl_squares8x8, 50, 2131230742),
        new RawFileStageEntry(12, ColorIds.green1, ColorIds.green2, StringIds2.lvl_stripes9x9, 50, 2131230745)
    };

    /**
     * The superclass constructor calls createStageList, which works because stageTable is static
     * and already set up by then.
     */
    public BasicStageSet(Context context)
    {
        super(context);
    }

    /**
     * Returns a new list each time, but the entries are shared static objects, so their level
     * caches are shared by every BasicStageSet.
     */
    @Override public final List<StageEntry> createStageList()
    {
        List<StageEntry> result = new ArrayList<>();
        for (int i = 0; i < stageTable.length; ++i)
            result.add(stageTable[i]);
        return result;
    }
}
