package unnamed;

/**
 * Stand-in for Play services' Result: what a cloud-save request (AppStateManager) answers with; the
 * app reads it as a SaveResult.
 */
public interface LoadResult {
}
