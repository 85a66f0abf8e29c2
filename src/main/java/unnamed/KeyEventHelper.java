/*
 * Wraps KeyEvent.startTracking so callers can begin tracking a key event for long-press handling.
 */
package unnamed;

import android.view.KeyEvent;

final class KeyEventHelper {
	public static void startTracking(KeyEvent event) {
		event.startTracking();
	}
}
