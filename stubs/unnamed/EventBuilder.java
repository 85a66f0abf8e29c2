package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Google Analytics hit builder (HitBuilders.EventBuilder): collects the hit's
 * parameters ("&ec" category, "&ea" action, "&el" label, ...) for EventTracker.send.
 */
public final class EventBuilder {

    private final Map<String, String> params = new HashMap<>();

    public EventBuilder() {
        params.put("&t", "event");
    }

    public final EventBuilder set(String name, String value) {
        params.put(name, value);
        return this;
    }

    public final Map<String, String> build() {
        return new HashMap<>(params);
    }
}
