/*
 * Two int ids, both set when the class loads rather than as constants.
 */
package unnamed;

public final class AnimResources {
    public static final int sb__in;
    public static final int sb__out;

    static {
        sb__in = 2131034124;
        sb__out = 2131034125;
    }
}
