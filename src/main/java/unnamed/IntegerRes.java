/*
 * Six int constants whose values run consecutively, in declaration order, from 0x7f0e0000 to
 * 0x7f0e0005.
 */
package unnamed;

public final class IntegerRes {
    public static final int abc_max_action_buttons = 0x7f0e0000;
    public static final int font_textStyle_drawer_item = 0x7f0e0001;
    public static final int google_play_services_version = 0x7f0e0002;
    public static final int lvl_select_columns = 0x7f0e0003;
    public static final int lvl_stats_columns = 0x7f0e0004;
    public static final int num_stars = 0x7f0e0005;
}
