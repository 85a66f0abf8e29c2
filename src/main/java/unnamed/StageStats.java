/*
 * Computes a snapshot of one stage's progress from a StageSet: completed levels, earned stars, and
 * their totals at four stars per level. It also stores the stage name resource and the resolved
 * first colour. restoreState reloads these numbers from a Bundle, and both paths then recompute
 * the two progress fractions from the stored counts. The empty constructor leaves everything at
 * zero for use with restoreState.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * Class for containing statistics about a stage.
 */
public final class StageStats
{
    public StageStats(Context context, StageSet stageSet, int stageNumber)
    {
        this.stageNumber = stageNumber;
        this.stageNameResource = stageSet.getNameResource(stageNumber);
        // Resolves the colour resource to an ARGB int now, so the stored value can be saved as a
        // plain int.
        this.stageColor = context.getResources().getColor(stageSet.getColor1Resource(stageNumber));

        this.levelsCompleted = stageSet.getCompletedLevels(stageNumber);
        this.levelsTotal = stageSet.getLevelCount(stageNumber);
        this.starsCompleted = stageSet.getStarsForStage(stageNumber);
        // Four stars per level matches the cap in SaveData.updateStars, so starProgress reaches 1
        // only when every level has four stars.
        this.starsTotal = stageSet.getLevelCount(stageNumber) * 4;

        updateStarProgress();
        updateLevelProgress();
    }

    public StageStats() { }

    /**
     * A missing key keeps the current field value. The progress fractions are then recomputed and
     * are not read from the bundle.
     */
    public final void restoreState(Bundle savedInstanceState)
    {
        this.stageNumber = savedInstanceState.getInt("mStageNumber", this.stageNumber);
        this.stageNameResource = savedInstanceState.getInt("mStageNameRes", this.stageNameResource);
        this.stageColor = savedInstanceState.getInt("mStageColor", this.stageColor);
        this.levelsCompleted = savedInstanceState.getInt("mLevelsCompleted", this.levelsCompleted);
        this.levelsTotal = savedInstanceState.getInt("mLevelsTotal", this.levelsTotal);
        this.starsCompleted = savedInstanceState.getInt("mStarsCompleted", this.starsCompleted);
        this.starsTotal = savedInstanceState.getInt("mStarsTotal", this.starsTotal);
        updateStarProgress();
        updateLevelProgress();
    }

    /**
     * A zero total gives 0 instead of dividing by zero. Otherwise, for example, 37 of 400 stars
     * gives 0.0925.
     */
    public final void updateStarProgress()
    {
        if (this.starsTotal  == 0)
            this.starProgress = 0.0f;
        else
            this.starProgress = (float)this.starsCompleted / this.starsTotal;
    }

    /**
     * Same rule as starProgress: 0 for an empty stage, otherwise 25 of 100 levels gives 0.25.
     */
    public final void updateLevelProgress()
    {
        if (this.levelsTotal  == 0)
            this.levelProgress = 0.0f;
        else
            this.levelProgress = (float)this.levelsCompleted / this.levelsTotal;
    }

    public int stageNumber, stageColor, stageNameResource;
    public int levelsCompleted, levelsTotal, starsCompleted, starsTotal;
    public float levelProgress, starProgress;
}
