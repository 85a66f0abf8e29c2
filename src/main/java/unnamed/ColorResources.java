/*
 * Four int ids. Only sb__background is set in the static block, so it alone is not inlined as a
 * constant.
 */
package unnamed;

public final class ColorResources {
    public static final int sb__action_bg_color = 2131427454;
    public static final int sb__action_text_color = 2131427455;
    public static final int sb__background;
    public static final int sb__text_color = 2131427457;

    static {
        sb__background = 2131427456;
    }
}
