/*
 * Two int ids, sb__is_phone and sb__is_swipeable, both assigned in the static block.
 */
package unnamed;

public final class BoolResources {
    public static final int sb__is_phone;
    public static final int sb__is_swipeable;

    static {
        sb__is_phone = 2131361798;
        sb__is_swipeable = 2131361799;
    }
}
