/*
 * Display lengths in milliseconds, where 3500 is 3.5 seconds; LENGTH_INDEFINITE uses -1.
 */
package unnamed;

public enum SnackbarDuration {
    LENGTH_SHORT(2000),
    LENGTH_LONG(3500),
    LENGTH_INDEFINITE(-1);
    
    public long durationMs;

    private SnackbarDuration(long durationMs) {
        this.durationMs = durationMs;
    }
}
