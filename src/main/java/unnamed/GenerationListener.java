package unnamed;

/**
 * Callback interface notifying listeners of the result of GenerateLevelsTask.
 */
public interface GenerationListener
{
    /**
     * Called on the UI thread with one serialized string per level.
     */
    void onLevelsGenerated(String[] levels);
}
