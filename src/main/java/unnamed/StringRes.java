/*
 * Five int constants running consecutively from 0x7f0f0000 to 0x7f0f0004 in declaration order.
 */
package unnamed;

public final class StringRes {
    public static final int levels_plural = 0x7f0f0000;
    public static final int moves_plural = 0x7f0f0001;
    public static final int points_plural = 0x7f0f0002;
    public static final int seconds_plural = 0x7f0f0003;
    public static final int win_dialog = 0x7f0f0004;
}
