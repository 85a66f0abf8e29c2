/*
 * Lists named int IDs for animation resources as static final constants; the compiler inlines such
 * constants into every class that reads them, so changing a value requires those readers to be
 * recompiled.
 */
package unnamed;

public final class AnimIds {
    /**
     * Values rise by one per declaration, from 0x7f050000 to 0x7f050013, so each of the twenty
     * names has a distinct ID.
     */
    public static final int abc_fade_in = 0x7f050000;
    public static final int abc_fade_out = 0x7f050001;
    public static final int abc_slide_in_bottom = 0x7f050002;
    public static final int abc_slide_in_top = 0x7f050003;
    public static final int abc_slide_out_bottom = 0x7f050004;
    public static final int abc_slide_out_top = 0x7f050005;
    public static final int bounce = 0x7f050006;
    public static final int color_select_anim = 0x7f050007;
    public static final int fly_in = 0x7f050008;
    public static final int layout_fade_in = 0x7f050009;
    public static final int layout_fly_in = 0x7f05000a;
    public static final int rotate = 0x7f05000b;
    public static final int sb__in = 0x7f05000c;
    public static final int sb__out = 0x7f05000d;
    public static final int scale_width = 0x7f05000e;
    public static final int slide_in_left = 0x7f05000f;
    public static final int slide_in_right = 0x7f050010;
    public static final int slide_in_top = 0x7f050011;
    public static final int slide_out_bottom = 0x7f050012;
    public static final int slide_out_left = 0x7f050013;
}
