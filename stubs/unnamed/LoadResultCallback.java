package unnamed;

/**
 * Stand-in for Play services' ResultCallback: told on the main looper when a SavedGames request
 * has its result.
 */
public interface LoadResultCallback {
    void onResult(LoadResult result);
}
