package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the AdMob request builder (AdRequest.Builder).
 */
public final class AdRequestBuilder {

    private final Set<String> testDevices = new HashSet<>();

    public final AdRequestBuilder addTestDevice(String deviceId) {
        testDevices.add(deviceId);
        return this;
    }

    public final AdRequestData build() {
        return new AdRequestData(testDevices);
    }
}
