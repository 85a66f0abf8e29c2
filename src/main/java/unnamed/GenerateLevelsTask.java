package unnamed;

import android.os.AsyncTask;
import android.util.Log;

/**
 * Task which randomly generates levels of the given size and notifies the passed
 * listener when it is done.
 */
public final class GenerateLevelsTask extends AsyncTask
{
    @Override
    protected final Object doInBackground(Object[] params)
    {
        // Params are sizeX, sizeY and count, in that order, as Integers.
        results = generateLevels((Integer)params[0], (Integer)params[1], (Integer)params[2]);
        return null;
    }

    @Override
    protected final void onPostExecute(Object o)
    {
        // Runs on the UI thread. A cancelled task gets onCancelled instead, so the listener is not
        // called.
        getListener().onLevelsGenerated(results);
    }

    public GenerateLevelsTask(GenerationListener listener)
    {
        this.listener = listener;
    }

    /**
     * Synchronized so the listener can be swapped from another thread while the task runs.
     */
    public final synchronized void setListener(GenerationListener listener)
    {
        this.listener = listener;
    }

    private synchronized GenerationListener getListener()
    {
        return listener;
    }

    /**
     * One board is reused for every level, and each generate call overwrites all its cells. A
     * failed level is generated again at the same index.
     */
    private String[] generateLevels(int sizeX, int sizeY, int count)
    {
        String[] result = new String[count];

        Board tempBoard = new Board(sizeX, sizeY);

        for (int i = 0; i < count; ++i)
        {
            // Check if level generation is cancelled
            if (isCancelled())
                break;

            try
            {
                PuzzleGenerator.generate(tempBoard);

                // Serialize the board and store as level string.
                result[i] = StageSet.serializeBoard(tempBoard);
            }
            catch (Exception e)
            {
                Log.w("CBAT", e.getLocalizedMessage());

                // Redo this level
                --i;
            }
        }

        return result;
    }

    private GenerationListener listener;
    private String[] results;
}
