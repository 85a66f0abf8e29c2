/*
 * Clears the keep-screen-on window flag so the device may sleep again.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

public final class ScreenFlags {
  public static void allowSleep(Activity activity) {
    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }
}
