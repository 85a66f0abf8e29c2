package unnamed;

import com.evvavan.ballmaze.MainApplication;

/**
 * Runs once the load finishes and keeps the loaded holder for later use.
 */
public final class ApplicationTrackerInit implements LoadCallback {
    final MainApplication application;

    public ApplicationTrackerInit(MainApplication mainApplication) {
        this.application = mainApplication;
    }

    @Override
    public final void initTrackers(LoadedResult result) {
        // Throws ClassCastException unless the result is a ConfigProvider. The holder is stored
        // before refresh is called.
        ConfigProvider holder = (ConfigProvider) result;
        HelperHolder.setHelper(holder);
        holder.getConfig().refresh();
    }
}
