/*
 * Decides whether a meta state holds shift alone or no modifier at all. It first folds the
 * side-specific shift and alt bits into their general flags, then masks to the bits that 247
 * keeps.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * Key handling works on meta-state bit masks. startTracking does nothing here, and subclasses may
 * override it.
 */
class MetaKeyBase implements KeyInputListener {
    /**
     * When bit 0 of basic is set, the side bits are cleared; when instead bit 0 of left|right is
     * set, the basic bits are cleared; if both are set it throws. With shift (1, 64, 128), the 192
     * bits are cleared. With alt (2, 16, 32), neither test holds and the state is returned
     * unchanged.
     */
    private static int clearModifiers(int metaState, int basic, int left, int right) {
        boolean wantDirectional = true;
        boolean wantBasic = (basic & 1) != 0;
        int directional = left | right;
        if ((directional & 1) == 0) {
            wantDirectional = false;
        }
        if (wantBasic) {
            if (wantDirectional) {
                throw new IllegalArgumentException("bad arguments");
            }
            metaState &= directional ^ -1;
        } else if (wantDirectional) {
            metaState &= basic ^ -1;
        }
        return metaState;
    }

    /**
     * For 17, the 48 test adds 2, giving 19. The 247 mask then drops bit 8 and every bit above
     * 128.
     */
    public int normalizeMetaState(int metaState) {
        if ((metaState & 192) != 0) {
            metaState |= 1;
        }
        if ((metaState & 48) != 0) {
            metaState |= 2;
        }
        return metaState & 247;
    }

    @Override
    public boolean metaStateHasShiftOnly(int metaState) {
        int modifiers = normalizeMetaState(metaState) & 247;
        // 65 stays 65, loses 64 and equals 1, so this returns true. 17 becomes 19 and returns
        // false.
        if (clearModifiers(clearModifiers(modifiers, KeyEvent.META_SHIFT_ON, KeyEvent.META_SHIFT_LEFT_ON, KeyEvent.META_SHIFT_RIGHT_ON), KeyEvent.META_ALT_ON, KeyEvent.META_ALT_LEFT_ON, KeyEvent.META_ALT_RIGHT_ON) == 1) {
            return true;
        }
        return false;
    }

    @Override
    public boolean metaStateHasNoModifiers(int metaState) {
        if ((normalizeMetaState(metaState) & 247) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public void startTracking(KeyEvent keyEvent) {
    }
}
