package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the tag manager container (Container): string values by key. The stand-in has no
 * network, so its one source is the default container in res/raw, a flat JSON object
 * {"key": "value", ...}; refresh() reads it again.
 */
public final class ConfigContainer {

    private static final String TAG = "ConfigContainer";

    private final Context context;
    private final int resourceId;
    private final ConfigProvider holder;
    private final Map<String, String> values = new HashMap<>();

    ConfigContainer(Context context, int resourceId, ConfigProvider holder) {
        this.context = context;
        this.resourceId = resourceId;
        this.holder = holder;
    }

    /** The value under key, or "" when the container has none. */
    public final synchronized String getValue(String key) {
        String value = values.get(key);
        return value != null ? value : "";
    }

    /** Loads the container again; ignored once the holder is released. */
    public final synchronized void refresh() {
        if (holder.isReleased()) {
            return;
        }
        values.clear();
        try (InputStream in = context.getResources().openRawResource(resourceId)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            JSONObject json = new JSONObject(bytes.toString("UTF-8"));
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                values.put(key, json.optString(key));
            }
        } catch (IOException | JSONException | Resources.NotFoundException e) {
            Log.w(TAG, "Cannot load the default container", e);
        }
    }
}
