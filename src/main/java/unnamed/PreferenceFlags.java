/*
 * Reads two boolean switches from the default shared preferences; each is false when its key has
 * never been stored.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

public final class PreferenceFlags {

    public static final boolean isOldTargetEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_target_old", false);
    }

    public static final boolean isColorblindModeEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_colorblind_mode", false);
    }
}
