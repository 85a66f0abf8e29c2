/*
 * Holds an ordered list of stages together with saved star progress, and converts between level
 * strings and Board state. The constructor gets the stage list from the subclass, loads progress
 * from the BMPN preferences, imports stars from the older BMPrefs storage once, and then reads the
 * first-run flag. Level text has the form width,height,start,goal,steps,color,cells, with one
 * digit character per cell, for example 3,2,0,5,7,1,031246. loadStage parses it into a Board and
 * tags the board with its list position and level. Stars are stored under keys built from an
 * entry's index and its level key, such as 4-12.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for containing a set of stage data and the progress made on it.
 */
public abstract class StageSet
{
    /**
     * Create a stage set and load its saved progress
     */
    public StageSet(Context context)
    {
        // The order matters: migrateLegacyProgress needs stages and saveData, and it may write
        // fs=false before firstRun reads it.
        this.context = context;
        stages = createStageList();
        saveData = new SaveData(this.context.getSharedPreferences("BMPN", Context.MODE_PRIVATE), "levels");
        migrateLegacyProgress();
        // After a legacy import this reads false, so a user who already has old progress skips the
        // first-run path.
        firstRun = context.getSharedPreferences("BMPN", Context.MODE_PRIVATE).getBoolean("fs", firstRun);
    }

    /**
     * Load level data onto the board
     */
    public static boolean loadBoard(Board board, final String levelData)
    {
        // Any parsing failure, such as a non-number or fewer than seven fields, returns false. The
        // board may then be left partly changed and listeners are not notified.
        try
        {
            parseBoard(board, levelData);
            board.notifyPositionListeners();
        }
        catch (Exception e)
        {
            return false;
        }

        return true;
    }

    public abstract List<StageEntry> createStageList();

    // Format: width,height,start,goal,steps,color,cells
    private static void parseBoard(Board board, final String levelData)
    {
        // parts[0] and parts[1] are width and height, parts[2] is start, parts[3] goal, parts[4]
        // steps, parts[5] the player colour and parts[6] the cells.
        final String[] parts = levelData.split(",");

        board.resize(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));

        // Subtracting 48, the code of '0', turns each character into a cell value, so 031246 gives
        // 0,3,1,2,4,6.
        for (int i = 0; i < parts[6].length(); ++i)
            board.setCell(i, parts[6].charAt(i) - 48);

        board.setGoal(Integer.parseInt(parts[3]));
        board.setStartPosition(Integer.parseInt(parts[2]));
        board.setSteps(Integer.parseInt(parts[4]));
        // The same colour field sets both the current player and the start player.
        board.setPlayer(Integer.parseInt(parts[5]));
        board.setStartPlayer(Integer.parseInt(parts[5]));
    }

    /**
     * Writes the reverse of parseBoard. The third field is the board's current position, which
     * parseBoard reads back as the start position.
     */
    public static String serializeBoard(Board board)
    {
        final StringBuilder builder = new StringBuilder();

        builder.append(board.getWidth()).append(",");
        builder.append(board.getHeight()).append(",");
        builder.append(board.getPosition()).append(",");
        builder.append(board.getGoal()).append(",");
        builder.append(board.getSteps()).append(",");
        builder.append(board.getStartPlayer()).append(",");

        // Adding 48 makes values 0 to 9 into the digits '0' to '9', so cell value 6 is written as
        // '6'.
        for (int index = 0; index < board.getCellCount(); ++index)
            builder.append((char)(board.getCell(index) + 48));

        return builder.toString();
    }

    // Listener registration is synchronized
    public final synchronized void addListener(StageSetListener listener)
    {
        listeners.add(listener);
    }

    public final synchronized void removeListener(StageSetListener listener)
    {
        listeners.remove(listener);
    }

    /**
     * Listeners are notified even when loading fails, so the board state is still broadcast.
     */
    public final boolean loadStage(Board board, int stage, int level)
    {
        boolean ok = loadStageContents(board, stage, level);
        board.notifyPositionListeners();
        return ok;
    }

    private boolean loadStageContents(Board board, int stage, int level)
    {
        // stage must not be negative. A value that is too large returns false.
        if (stage >= stages.size())
            return false;

        StageEntry entry = stages.get(stage);
        // RawFileStageEntry returns null for a level at or beyond its level count, which this
        // method reports as false.
        String levelData = entry.loadLevel(context, level);

        if (levelData == null)
            return false;

        parseBoard(board, levelData);

        // The list position is stored here, not the entry's index field, so isLastStage and
        // getLevelKey look it up by position.
        board.setStageIndex(stage);
        board.setLevelIndex(level);

        return true;
    }

    /**
     * True only for the last level of the stage at the last list position. For CampaignStageSet
     * that is position 17, level 99.
     */
    public final boolean isLastStage(Board board)
    {
        if (board == null)
            return  false;

        // Check if the currently loaded level is the last level of the last stage
        if (board.getStageIndex() == getStageCount() - 1 && board.getLevelIndex() == getLevelCount(getStageCount() - 1) - 1)
            return true;

        return false;
    }

    public final int getStarsForLevel(int stage, int level)
    {
        return saveData.getStars(getLevelKey(stage, level));
    }

    public final void saveLevels()
    {
        saveData.save(context.getSharedPreferences("BMPN", Context.MODE_PRIVATE), "levels");
    }

    public final int getStageCount()                    { return stages.size(); }
    public final int getLevelCount(int stage)           { return stages.get(stage).getLevelCount(); }
    public final int getNameResource(int stage)         { return stages.get(stage).getNameResource(); }
    public final int getColor1Resource(int stage)       { return stages.get(stage).getColor1Resource(); }
    public final int getColor2Resource(int stage)       { return stages.get(stage).getColor2Resource(); }
    public final int getStageIndex(int stage)           { return stages.get(stage).getIndex(); }
    /**
     * Joins the entry's index and the entry's level key with a dash. Index 4 and level 12 give
     * 4-12.
     */
    public final String getLevelKey(int stage, int lvl) { StageEntry e = stages.get(stage); return e.getIndex() + "-" + e.getLevelKey(lvl); }

    /**
     * Sums the stars of every level. SaveData caps each level at 4, so a 100-level stage gives at
     * most 400.
     */
    public final int getStarsForStage(int stage)
    {
        int stars = 0;
        final int count = getLevelCount(stage);
        for (int i = 0; i < count; ++i)
            stars += getStarsForLevel(stage, i);

        return stars;
    }

    /**
     * A level counts as completed once it has at least one star.
     */
    public final int getCompletedLevels(int stage)
    {
        int completed = 0;
        final int count = getLevelCount(stage);

        for (int i = 0; i < count; ++i)
            if (getStarsForLevel(stage, i) > 0)
                ++completed;

        return completed;
    }

    /**
     * apply writes in the background, unlike the commit used during migration.
     */
    public final void finishFirstRun()
    {
        firstRun = false;
        SharedPreferences.Editor ed = this.context.getSharedPreferences("BMPN", Context.MODE_PRIVATE).edit();
        ed.putBoolean("fs", firstRun);
        ed.apply();
    }

    /**
     * Runs only when BMPN's fs flag is still true, or missing, and the old BMPrefs file has fs set
     * to false.
     */
    private void migrateLegacyProgress()
    {
        SharedPreferences myPrefs = context.getSharedPreferences("BMPN", Context.MODE_PRIVATE);

        // New prefs file while the old storage file has progress: import all stars from old to new storage
        if (myPrefs.getBoolean("fs", true) && !context.getSharedPreferences("BMPrefs", Context.MODE_PRIVATE).getBoolean("fs", true))
        {
            // Mark our prefs file so the import only happens once
            SharedPreferences.Editor editor = myPrefs.edit();
            // The flag is committed before importing, so the import is not repeated even if the
            // loop below stops partway.
            editor.putBoolean("fs", false);
            editor.commit();

            final int stageCount = getStageCount();
            for (int i = 0; i < stageCount; ++i)
            {
                final int levelCount = getLevelCount(i);
                for (int j = 0; j < levelCount; ++j)
                {
                    // Old keys look like s4l12 and use the stage index, not the list position. A
                    // missing key gives -1, which updateStars clamps to 0 and does not store.
                    final int oldStars = context.getSharedPreferences("BMPrefs", Context.MODE_PRIVATE).getInt("s" + getStageIndex(i) + "l" + j, -1);
                    saveData.updateStars(getLevelKey(i, j), oldStars);
                }
            }

            // Save the new progress
            saveData.save(context.getSharedPreferences("BMPN", Context.MODE_PRIVATE), "levels");
        }
    }

    private Context context;
    public List<StageSetListener> listeners = new ArrayList<>();
    private List<StageEntry> stages;
    public boolean firstRun = true;
    public SaveData saveData;
}
