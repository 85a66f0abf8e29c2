package unnamed;

/**
 * Stand-in for the tag manager's ResultCallback: told on the main looper once
 * ConfigProvider.load has loaded the container.
 */
public interface LoadCallback {
    void initTrackers(LoadedResult result);
}
