package unnamed;

/**
 * Static class for retaining a globally accessible reference to a stage set.
 */
public final class StageSetHolder
{
    /**
     * Null until assigned; AchievementManager reads it when constructed.
     */
    public static StageSet current;
}
