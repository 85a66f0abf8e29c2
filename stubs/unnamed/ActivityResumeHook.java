package unnamed;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the analytics SDK's activity hook (reporting an activity start): each resumed
 * screen is sent as a screen view to the SDK's own tracker, kept in memory.
 */
public final class ActivityResumeHook {

    public static final EventTracker tracker = new EventTracker();

    public static void onActivityResumed(Activity activity) {
        Map<String, String> hit = new HashMap<>();
        hit.put("&t", "screenview");
        hit.put("&cd", activity.getClass().getName());
        tracker.send(hit);
    }
}
