package com.google.android.gms.ads;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for AdMob's ad request (AdRequest), made by its Builder.
 */
public final class AdRequest {

    /** Error code of a request that got no ad: the stand-in never has one. */
    public static final int ERROR_CODE_NO_FILL = 3;

    /** Test-device id of the emulator. */
    public static final String DEVICE_ID_EMULATOR = "EMULATOR";

    /** Devices that get test ads. */
    final Set<String> testDevices;

    AdRequest(Set<String> testDevices) {
        this.testDevices = Collections.unmodifiableSet(new HashSet<>(testDevices));
    }

    /**
     * Stand-in for AdRequest.Builder.
     */
    public static final class Builder {

        private final Set<String> testDevices = new HashSet<>();

        public final Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public final AdRequest build() {
            return new AdRequest(testDevices);
        }
    }
}
