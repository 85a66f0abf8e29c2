package unnamed;

import android.view.KeyEvent;

/**
 * Meta-state checks and key tracking for key events.
 */
interface KeyInputListener
{
    /**
     * The checks take a meta state as KeyEvent.getMetaState gives it.
     */
    boolean metaStateHasShiftOnly(int metaState);
    boolean metaStateHasNoModifiers(int metaState);
    void startTracking(KeyEvent event);
}
