package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Google Analytics tracker (Tracker): sent hits are kept in memory, in order;
 * nothing goes over the network.
 */
public final class EventTracker {

    private final List<Map<String, String>> sentHits = new ArrayList<>();

    public final synchronized void send(Map<String, String> hit) {
        sentHits.add(Collections.unmodifiableMap(new HashMap<>(hit)));
    }
}
