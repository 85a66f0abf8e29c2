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
     * Arguments are index, colour 1, colour 2, name, level count and raw resource, as
     * RawFileStageEntry takes them. The index, not the table position, keys saved stars.
     */
    private static final StageEntry[] stageTable =
    {
        new RawFileStageEntry(0, 2131427417, 2131427419, 2131755249, 7, 2131230747),
        new RawFileStageEntry(1, 2131427385, 2131427387, 2131755223, 60, 2131230735),
        new RawFileStageEntry(2, 2131427343, 2131427345, 2131755224, 50, 2131230737),
        new RawFileStageEntry(4, 2131427444, 2131427446, 2131755089, 50, 2131230724),
        new RawFileStageEntry(7, 2131427345, 2131427346, 2131755087, 40, 2131230721),
        new RawFileStageEntry(10, 2131427446, 2131427447, 2131755166, 50, 2131230742),
        new RawFileStageEntry(12, 2131427385, 2131427387, 2131755168, 50, 2131230745)
    };

    public BasicStageSet(Context context)
    {
        super(context);
    }

    @Override public final List<StageEntry> createStageList()
    {
        List<StageEntry> result = new ArrayList<>();
        for (int i = 0; i < stageTable.length; ++i)
            result.add(stageTable[i]);
        return result;
    }
}
