package unnamed;

import android.view.KeyEvent;

/**
 * Key handling works on meta-state bit masks. startTracking does nothing here, and subclasses may
 * override it.
 */
class MetaKeyBase implements KeyInputListener {
    private static int clearModifiers(int i, int i2, int i3, int i4) {
        boolean z = true;
        boolean z2 = (i2 & 1) != 0;
        int i5 = i3 | i4;
        if ((i5 & 1) == 0) {
            z = false;
        }
        if (z2) {
            if (z) {
                throw new IllegalArgumentException("bad arguments");
            }
            i &= i5 ^ -1;
        } else if (z) {
            i &= i2 ^ -1;
        }
        return i;
    }

    /**
     * Bits 64 or 128 also set bit 1, bits 16 or 32 also set bit 2, and bit 8 is always cleared.
     * For example, 64 becomes 65.
     */
    public int normalizeMetaState(int i) {
        if ((i & 192) != 0) {
            i |= 1;
        }
        if ((i & 48) != 0) {
            i |= 2;
        }
        return i & 247;
    }

    @Override
    public boolean metaStateHasShiftOnly(int i) {
        int normalizeMetaState = normalizeMetaState(i) & 247;
        // This is true only when the state is exactly 1 after bits 64 and 128 are removed. For
        // example, 64 gives 1 and 16 gives 18.
        if (clearModifiers(clearModifiers(normalizeMetaState, 1, 64, 128), 2, 16, 32) == 1) {
            return true;
        }
        return false;
    }

    @Override
    public boolean metaStateHasNoModifiers(int i) {
        // This is true only when no bit except 8 is set.
        if ((normalizeMetaState(i) & 247) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public void startTracking(KeyEvent keyEvent) {
    }
}
