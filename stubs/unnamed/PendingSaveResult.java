package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Play services' PendingResult of an AppStateManager request: the result is handed to the
 * callback on the main looper.
 */
public final class PendingSaveResult {

    private final SaveResult result;

    PendingSaveResult(SaveResult result) {
        this.result = result;
    }

    public final void setCallback(final LoadResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }
}
