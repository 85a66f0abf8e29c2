package unnamed;

import android.view.KeyEvent;

/**
 * Changes only onKeyEvent, which starts key tracking; the meta-state checks come from MetaKeyBase.
 */
class MetaKeyImpl extends MetaKeyBase {
    MetaKeyImpl() {
    }

    @Override
    public final void onKeyEvent(KeyEvent keyEvent) {
        KeyEventHelper.startTracking(keyEvent);
    }
}
