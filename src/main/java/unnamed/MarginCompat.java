/*
 * Picks a MarginProvider once, in static init, based on the API level; the static getters forward
 * start and end margin lookups to it.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;

public final class MarginCompat {
    static MarginProvider IMPL;

    static {
        // JELLY_BEAN_MR1 is API 17, the level where MarginLayoutParams gained start and end
        // margins.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            IMPL = new MarginLayoutAdapter();

        else
            IMPL = new MarginReader();
    }

    /**
     * Start and end come from the implementation picked for the API level.
     */
    public static int getMarginStart(ViewGroup.MarginLayoutParams params) {
        return IMPL.getMarginStart(params);
    }

    public static int getMarginEnd(ViewGroup.MarginLayoutParams params) {
        return IMPL.getMarginEnd(params);
    }


}
