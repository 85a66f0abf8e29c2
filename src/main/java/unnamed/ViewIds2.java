/*
 * Declares 186 int constants whose upper 16 bits are all 0x7f0d. Unlike the other constant
 * classes, the values do not follow declaration order, so a field's place in the list says nothing
 * about its number. The low halves span 0x0000 to 0x00bc and all 186 are distinct. The only unused
 * values in that span are 0x0053, 0x0054 and 0x00b7. Because the upper half differs from that of
 * every other constant class here, no value in this class equals one declared elsewhere.
 */
package unnamed;

/**
 * All fields are compile-time constants, so javac inlines them into readers, and changing one
 * means recompiling every class that uses it. Since every value is distinct, any set of these
 * fields can be case labels in a single switch without a duplicate-label error.
 */
public final class ViewIds2 {
    /**
     * The first field declared is not the lowest. action_bar is 0x7f0d0045, while
     * action_bar_activity_content, declared next, holds 0x7f0d0000, the smallest value in the
     * class.
     */
    public static final int action_bar = 0x7f0d0045;
    public static final int action_bar_activity_content = 0x7f0d0000;
    public static final int action_bar_container = 0x7f0d0044;
    public static final int action_bar_root = 0x7f0d0040;
    public static final int action_bar_spinner = 0x7f0d0001;
    public static final int action_bar_subtitle = 0x7f0d0033;
    public static final int action_bar_title = 0x7f0d0032;
    public static final int action_context_bar = 0x7f0d0046;
    public static final int action_menu_divider = 0x7f0d0002;
    public static final int action_menu_presenter = 0x7f0d0003;
    public static final int action_mode_bar = 0x7f0d0042;
    public static final int action_mode_bar_stub = 0x7f0d0041;
    public static final int action_mode_close_button = 0x7f0d0034;
    public static final int activity_chooser_view_content = 0x7f0d0035;
    /**
     * adView takes 0x7f0d0055. No field here takes the two values just below it, 0x7f0d0053 and
     * 0x7f0d0054.
     */
    public static final int adView = 0x7f0d0055;
    public static final int adjust_height = 0x7f0d0016;
    public static final int adjust_width = 0x7f0d0017;
    public static final int all_features = 0x7f0d005a;
    public static final int always = 0x7f0d001b;
    public static final int background = 0x7f0d00a6;
    public static final int beginning = 0x7f0d0013;
    public static final int board = 0x7f0d0085;
    public static final int board_container = 0x7f0d0084;
    public static final int book_now = 0x7f0d002b;
    public static final int btn_container = 0x7f0d0096;
    public static final int btn_start = 0x7f0d00a3;
    public static final int button_bar = 0x7f0d0056;
    public static final int buyButton = 0x7f0d0028;
    public static final int buy_now = 0x7f0d002c;
    public static final int buy_with_google = 0x7f0d002d;
    public static final int center = 0x7f0d009b;
    /**
     * Shares its simple name with RawRes.changelog, 0x7f080007; the two values differ and must be
     * qualified by class.
     */
    public static final int changelog = 0x7f0d005f;
    public static final int checkbox = 0x7f0d003d;
    public static final int classic = 0x7f0d002f;
    public static final int collapseActionView = 0x7f0d001c;
    /**
     * Shares its simple name with LayoutRes.color_selection, 0x7f040022.
     */
    public static final int color_selection = 0x7f0d007d;
    public static final int color_selection_radiogrp = 0x7f0d0058;
    public static final int decor_content_parent = 0x7f0d0043;
    public static final int default_activity_button = 0x7f0d0038;
    public static final int description = 0x7f0d006c;
    public static final int developed_by = 0x7f0d005b;
    public static final int dialog = 0x7f0d0020;
    public static final int disableHome = 0x7f0d000c;
    public static final int donate_with_google = 0x7f0d002e;
    public static final int dropdown = 0x7f0d0021;
    public static final int edit_query = 0x7f0d0047;
    public static final int end = 0x7f0d0014;
    public static final int expand_activities_button = 0x7f0d0036;
    public static final int expanded_menu = 0x7f0d003c;
    public static final int extended_actionbar = 0x7f0d0086;
    /**
     * Shares its simple name with DrawableRes.fab, 0x7f020056; statically importing both classes
     * makes bare fab ambiguous.
     */
    public static final int fab = 0x7f0d009a;
    public static final int features = 0x7f0d005c;
    public static final int game_time = 0x7f0d0093;
    public static final int grayscale = 0x7f0d0030;
    public static final int gridview = 0x7f0d007b;
    public static final int high_score = 0x7f0d00a2;
    public static final int holo_dark = 0x7f0d0023;
    public static final int holo_light = 0x7f0d0024;
    public static final int home = 0x7f0d0004;
    public static final int homeAsUp = 0x7f0d000d;
    public static final int hybrid = 0x7f0d0018;
    public static final int ic_info = 0x7f0d0091;
    public static final int icon = 0x7f0d003a;
    public static final int ifRoom = 0x7f0d001d;
    public static final int image = 0x7f0d0037;
    public static final int indicator = 0x7f0d00a4;
    public static final int leave_game = 0x7f0d00b8;
    public static final int level = 0x7f0d0080;
    public static final int level_container = 0x7f0d007e;
    public static final int level_progress = 0x7f0d0072;
    public static final int level_progress_text = 0x7f0d0073;
    public static final int levels = 0x7f0d00a0;
    public static final int levels_container = 0x7f0d009f;
    public static final int levels_txt = 0x7f0d00a1;
    public static final int listMode = 0x7f0d0009;
    public static final int list_item = 0x7f0d0039;
    public static final int loading = 0x7f0d007c;
    public static final int match_parent = 0x7f0d002a;
    public static final int message = 0x7f0d006b;
    public static final int middle = 0x7f0d0015;
    public static final int monochrome = 0x7f0d0031;
    public static final int moves = 0x7f0d0082;
    public static final int moves_container = 0x7f0d0081;
    public static final int moves_txt = 0x7f0d007a;
    public static final int my_board = 0x7f0d008a;
    public static final int my_name = 0x7f0d0087;
    public static final int my_wins = 0x7f0d0088;
    public static final int my_wins_total = 0x7f0d0089;
    /**
     * Shares its simple name with LayoutRes.navdrawer, 0x7f04003e.
     */
    public static final int navdrawer = 0x7f0d00a8;
    public static final int navdrawer_content_holder = 0x7f0d00a9;
    public static final int navdrawer_items_list = 0x7f0d00aa;
    public static final int never = 0x7f0d001e;
    public static final int next = 0x7f0d00bb;
    public static final int none = 0x7f0d000e;
    public static final int normal = 0x7f0d000a;
    public static final int num_players = 0x7f0d0092;
    public static final int open_source = 0x7f0d005e;
    public static final int pager = 0x7f0d00a5;
    public static final int perfect = 0x7f0d00af;
    public static final int player = 0x7f0d00a7;
    /**
     * The numbered player fields are not evenly spaced. player1 is 0x8d, player2 is 0x8b, player3
     * is 0x8f and player4 is 0x90, so player2 is not player1 + 1, and an index cannot be added to
     * player1 to reach another.
     */
    public static final int player1 = 0x7f0d008d;
    public static final int player2 = 0x7f0d008b;
    public static final int player3 = 0x7f0d008f;
    public static final int player4 = 0x7f0d0090;
    /**
     * These interleave with the player fields. In value order the low halves are player2 0x8b,
     * player_container1 0x8c, player1 0x8d, player_container2 0x8e, player3 0x8f and player4 0x90.
     */
    public static final int player_container1 = 0x7f0d008c;
    public static final int player_container2 = 0x7f0d008e;
    public static final int player_image = 0x7f0d00ac;
    public static final int player_info = 0x7f0d00ab;
    public static final int player_name = 0x7f0d00ad;
    public static final int player_moves = 0x7f0d00b0;
    public static final int player_wins = 0x7f0d00b1;
    public static final int player_wins_total = 0x7f0d00b2;
    public static final int points = 0x7f0d006e;
    public static final int points_high_score = 0x7f0d0070;
    public static final int points_high_score_txt = 0x7f0d0071;
    public static final int points_txt = 0x7f0d006f;
    public static final int previous = 0x7f0d00ba;
    public static final int production = 0x7f0d0025;
    public static final int progress = 0x7f0d0068;
    public static final int progress_circular = 0x7f0d0005;
    public static final int progress_horizontal = 0x7f0d0006;
    public static final int progress_txt = 0x7f0d0067;
    public static final int promo_code_et = 0x7f0d006d;
    public static final int quick_match = 0x7f0d0098;
    public static final int radio = 0x7f0d003f;
    public static final int rematch = 0x7f0d0069;
    public static final int restart = 0x7f0d00b9;
    public static final int sandbox = 0x7f0d0026;
    public static final int satellite = 0x7f0d0019;
    public static final int sb__action = 0x7f0d00b5;
    public static final int sb__text = 0x7f0d00b4;
    /**
     * The ten search_ fields fill 0x7f0d0048 through 0x7f0d0052 out of declaration order. The one
     * value in that span they skip, 0x7f0d0050, belongs to submit_area.
     */
    public static final int search_badge = 0x7f0d0049;
    public static final int search_bar = 0x7f0d0048;
    public static final int search_button = 0x7f0d004a;
    public static final int search_close_btn = 0x7f0d004f;
    public static final int search_edit_frame = 0x7f0d004b;
    public static final int search_go_btn = 0x7f0d0051;
    public static final int search_mag_icon = 0x7f0d004c;
    public static final int search_plate = 0x7f0d004d;
    public static final int search_src_text = 0x7f0d004e;
    public static final int search_voice_btn = 0x7f0d0052;
    public static final int seconds_txt = 0x7f0d009e;
    public static final int select_players = 0x7f0d0097;
    public static final int selectionDetails = 0x7f0d0029;
    public static final int shortcut = 0x7f0d003e;
    public static final int showCustom = 0x7f0d000f;
    public static final int showHome = 0x7f0d0010;
    public static final int showTitle = 0x7f0d0011;
    public static final int show_invitations = 0x7f0d0099;
    public static final int sign_in = 0x7f0d00ae;
    public static final int sign_in_button = 0x7f0d0095;
    public static final int sign_in_info = 0x7f0d0094;
    public static final int split_action_bar = 0x7f0d0007;
    public static final int stage = 0x7f0d007f;
    /**
     * Unlike the player fields, star1 through star5 are consecutive, 0x7f0d0061 through
     * 0x7f0d0065, and stars sits just below at 0x7f0d0060.
     */
    public static final int star1 = 0x7f0d0061;
    public static final int star2 = 0x7f0d0062;
    public static final int star3 = 0x7f0d0063;
    public static final int star4 = 0x7f0d0064;
    public static final int star5 = 0x7f0d0065;
    public static final int stars = 0x7f0d0060;
    public static final int stars_progress = 0x7f0d0074;
    public static final int stars_progress_text = 0x7f0d0075;
    /**
     * The highest value in the class, 0x7f0d00bc, although it is not the last field declared.
     */
    public static final int stats = 0x7f0d00bc;
    public static final int strict_sandbox = 0x7f0d0027;
    public static final int submit_area = 0x7f0d0050;
    public static final int subtitle = 0x7f0d0066;
    public static final int tabMode = 0x7f0d000b;
    public static final int terrain = 0x7f0d001a;
    public static final int text = 0x7f0d0057;
    /**
     * text1 through text4 hold consecutive values 0x7f0d0076 through 0x7f0d0079, matching their
     * numeric suffixes.
     */
    public static final int text1 = 0x7f0d0076;
    public static final int text2 = 0x7f0d0077;
    public static final int text3 = 0x7f0d0078;
    public static final int text4 = 0x7f0d0079;
    public static final int textView1 = 0x7f0d00b3;
    public static final int time = 0x7f0d009d;
    public static final int time_container = 0x7f0d009c;
    public static final int timer = 0x7f0d006a;
    public static final int title = 0x7f0d003b;
    /**
     * Shares its simple name with LayoutRes.toolbar_actionbar, 0x7f040052. Its value 0x7f0d00b6
     * sits one below the unused 0x7f0d00b7, and leave_game takes 0x7f0d00b8 above that.
     */
    public static final int toolbar_actionbar = 0x7f0d00b6;
    public static final int touch_area = 0x7f0d0083;
    public static final int translate = 0x7f0d005d;
    public static final int up = 0x7f0d0008;
    public static final int useLogo = 0x7f0d0012;
    public static final int version = 0x7f0d0059;
    public static final int withText = 0x7f0d001f;
    /**
     * The last field declared holds the low value 0x7f0d0022, another case where declaration order
     * and numeric order disagree.
     */
    public static final int wrap_content = 0x7f0d0022;
}
