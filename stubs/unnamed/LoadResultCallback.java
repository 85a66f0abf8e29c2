package unnamed;

/**
 * Stand-in for Play services' ResultCallback: told on the main looper when an AppStateManager request
 * has its result.
 */
public interface LoadResultCallback {
    void onResult(LoadResult result);
}
