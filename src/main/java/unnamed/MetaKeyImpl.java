package unnamed;

import android.view.KeyEvent;

/**
 * Changes only startTracking, which starts tracking; the meta-state checks come from MetaKeyBase.
 */
class MetaKeyImpl extends MetaKeyBase {
    MetaKeyImpl() {
    }

    @Override
    public final void startTracking(KeyEvent keyEvent) {
        KeyEventHelper.startTracking(keyEvent);
    }
}
