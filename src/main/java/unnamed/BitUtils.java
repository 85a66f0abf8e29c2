package unnamed;

import android.view.KeyEvent;

/**
 * Meta-state checks for BitFlagsImpl, done by the platform's KeyEvent.
 */
final class BitUtils
{
  public static int normalizeMetaState(int metaState)
  {
    return KeyEvent.normalizeMetaState(metaState);
  }

  /**
   * True when Shift is the only modifier pressed.
   */
  public static boolean metaStateHasShiftOnly(int metaState)
  {
    return KeyEvent.metaStateHasModifiers(metaState, KeyEvent.META_SHIFT_ON);
  }

  /**
   * True when no modifier is pressed.
   */
  public static boolean metaStateHasNoModifiers(int metaState)
  {
    return KeyEvent.metaStateHasNoModifiers(metaState);
  }
}
