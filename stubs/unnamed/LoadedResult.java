package unnamed;

/**
 * Stand-in for Play services' Result as the tag manager delivers it: the loaded ConfigProvider.
 */
public interface LoadedResult {
}
