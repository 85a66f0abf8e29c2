/*
 * Two int ids: sb__bg is set in the static block, sb__btn_bg inline.
 */
package unnamed;

public final class DrawableResources {
    public static final int sb__bg;
    public static final int sb__btn_bg = 2130837627;

    static {
        sb__bg = 2130837626;
    }
}
