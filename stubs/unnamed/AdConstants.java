package unnamed;

/**
 * Stand-in for AdMob's request constants (AdRequest.DEVICE_ID_EMULATOR).
 */
public final class AdConstants {

    /** Test-device id of the emulator. */
    public static final String TEST_DEVICE_ID = "EMULATOR";
}
