package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the tag manager's container holder (TagManager.loadContainerPreferNonDefault and
 * ContainerHolder): load() reads the default container from a raw resource and hands the holder
 * to the callback on the main looper. release() stops refreshing; the values last loaded stay
 * readable.
 */
public final class ConfigProvider implements LoadedResult {

    private final ConfigContainer container;
    private boolean released = false;

    private ConfigProvider(Context context, int resourceId) {
        this.container = new ConfigContainer(context, resourceId, this);
    }

    public static void load(Context context, int resourceId, final LoadCallback callback) {
        final ConfigProvider holder = new ConfigProvider(context.getApplicationContext(), resourceId);
        holder.container.refresh();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.initTrackers(holder);
            }
        });
    }

    public final ConfigContainer getConfig() {
        return container;
    }

    public final synchronized void release() {
        released = true;
    }

    final synchronized boolean isReleased() {
        return released;
    }
}
