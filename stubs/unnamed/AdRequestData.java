package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the AdMob ad request (AdRequest), made by AdRequestBuilder.
 */
public final class AdRequestData {

    /** Error code of a request that got no ad: the stand-in never has one. */
    public static final int ERROR_CODE_NO_FILL = 3;

    /** Devices that get test ads. */
    final Set<String> testDevices;

    AdRequestData(Set<String> testDevices) {
        this.testDevices = Collections.unmodifiableSet(new HashSet<>(testDevices));
    }
}
