/*
 * Supplies the full campaign as eighteen stages, each read from its own raw resource with a colour
 * pair, a name string and a level count. StageSet's constructor calls createStageList, which
 * copies the static table into a new list, and then loads saved progress for it. A stage's
 * position in the list selects it in loadStage, and its index field builds its save keys.
 */
package unnamed;

import android.content.Context;

import com.evvavan.ballmaze.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Built-in set of campaign stages. Subclass of StageSet.
 */
public final class CampaignStageSet extends StageSet
{
    /**
     * Indices 17 and 16 appear in that order, so list position 16 carries index 17 and its stars
     * are saved under keys such as 17-0, while position 17 uses 16-0 and so on. The fifth argument
     * caps how many lines of each raw file are read.
     */
    private static final StageEntry[] stageTable =
    {
        new RawFileStageEntry(0, R.color.orange1, R.color.orange2, StringIds2.tutorial, 7, RawRes.tutorial),
        new RawFileStageEntry(1, R.color.green1, R.color.green2, StringIds2.s1, 60, RawRes.s1),
        new RawFileStageEntry(2, R.color.blue1, R.color.blue2, StringIds2.s2, 50, RawRes.s2),
        new RawFileStageEntry(3, R.color.red1, R.color.red2, StringIds2.s3, 50, RawRes.s3),
        new RawFileStageEntry(4, R.color.purple1, R.color.purple2, StringIds2.c4x4, 100, RawRes.c4x4),
        new RawFileStageEntry(5, R.color.orange2, R.color.orange3, StringIds2.c5x5, 150, RawRes.c5x5),
        new RawFileStageEntry(6, R.color.green2, R.color.green3, StringIds2.c6x6, 100, RawRes.c6x6),
        new RawFileStageEntry(7, R.color.blue2, R.color.blue3, StringIds2.c10x10, 100, RawRes.c10x10),
        new RawFileStageEntry(8, R.color.red2, R.color.red3, StringIds2.c14x14, 100, RawRes.c14x14),
        new RawFileStageEntry(9, R.color.blue1, R.color.blue2, StringIds2.chess8x8, 100, RawRes.chess8x8),
        new RawFileStageEntry(10, R.color.purple2, R.color.purple3, StringIds2.lvl_squares8x8, 100, RawRes.squares8x8),
        new RawFileStageEntry(11, R.color.orange1, R.color.orange2, StringIds2.lvl_squares9x9, 120, RawRes.squares9x9),
        new RawFileStageEntry(12, R.color.green1, R.color.green2, StringIds2.lvl_stripes9x9, 100, RawRes.stripes9x9),
        new RawFileStageEntry(13, R.color.blue1, R.color.blue2, StringIds2.lvl_same8x8, 100, RawRes.same8x8),
        new RawFileStageEntry(14, R.color.red1, R.color.red2, StringIds2.lvl_same9x9, 100, RawRes.same9x9),
        new RawFileStageEntry(15, R.color.purple1, R.color.purple2, StringIds2.lvl_mirror5x5, 100, RawRes.mirror5x5),
        new RawFileStageEntry(17, R.color.orange2, R.color.orange3, StringIds2.lvl_mirror7x7, 100, RawRes.mirror7x7),
        new RawFileStageEntry(16, R.color.green2, R.color.green3, StringIds2.lvl_mirror8x8, 100, RawRes.mirror8x8)
    };

    /**
     * StageSet's constructor runs createStageList before this returns, which relies on stageTable
     * being static.
     */
    public CampaignStageSet(Context context)
    {
        super(context);
    }

    /**
     * Each call builds a new list over the same static entries, so entry level caches persist
     * across instances.
     */
    @Override public final List<StageEntry> createStageList()
    {
        List<StageEntry> result = new ArrayList<>();
        for (int i = 0; i < stageTable.length; ++i)
            result.add(stageTable[i]);
        return result;
    }
}
