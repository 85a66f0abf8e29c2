/*
 * Nine int ids for sb__ sizes, paddings and offset, six of them compile-time constants.
 */
package unnamed;

public final class DimenResources {
    public static final int sb__bg_corner_radius = 2131492998;
    public static final int sb__max_width;
    public static final int sb__min_width;
    public static final int sb__offset;
    public static final int sb__text_padding_bottom = 2131493000;
    public static final int sb__text_padding_left = 2131493001;
    public static final int sb__text_padding_right = 2131493002;
    public static final int sb__text_padding_top = 2131493003;
    public static final int sb__text_size = 2131493004;

    static {
        // These three are assigned at class load, so readers get them from this class. sb__offset,
        // 2131492999, fills the gap between sb__bg_corner_radius and sb__text_padding_bottom.
        sb__max_width = 2131493021;
        sb__min_width = 2131493022;
        sb__offset = 2131492999;
    }
}
