/*
 * Declares 77 int constants whose upper 16 bits are all 0x7f04 and whose values strictly increase
 * in declaration order, with names in character-code order. The first 23 fields take 0x7f040000
 * through 0x7f040016. The other 54 take 0x7f04001e through 0x7f040053, so no field here uses
 * 0x7f040017 through 0x7f04001d.
 */
package unnamed;

/**
 * Each field is a compile-time constant, so readers get the value inlined at compile time and must
 * be recompiled when it changes. Because values strictly increase, no two fields are equal and any
 * of them can appear together as case labels in one switch.
 */
public final class LayoutRes {
    public static final int abc_action_bar_title_item = 0x7f040000;
    public static final int abc_action_bar_up_container = 0x7f040001;
    public static final int abc_action_bar_view_list_nav_layout = 0x7f040002;
    public static final int abc_action_menu_item_layout = 0x7f040003;
    public static final int abc_action_menu_layout = 0x7f040004;
    public static final int abc_action_mode_bar = 0x7f040005;
    public static final int abc_action_mode_close_item_material = 0x7f040006;
    public static final int abc_activity_chooser_view = 0x7f040007;
    public static final int abc_activity_chooser_view_include = 0x7f040008;
    public static final int abc_activity_chooser_view_list_item = 0x7f040009;
    public static final int abc_expanded_menu_layout = 0x7f04000a;
    public static final int abc_list_menu_item_checkbox = 0x7f04000b;
    public static final int abc_list_menu_item_icon = 0x7f04000c;
    public static final int abc_list_menu_item_layout = 0x7f04000d;
    public static final int abc_list_menu_item_radio = 0x7f04000e;
    public static final int abc_popup_menu_item_layout = 0x7f04000f;
    public static final int abc_screen_content_include = 0x7f040010;
    public static final int abc_screen_simple = 0x7f040011;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f040012;
    public static final int abc_screen_toolbar = 0x7f040013;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f040014;
    public static final int abc_search_view = 0x7f040015;
    public static final int abc_simple_dropdown_hint = 0x7f040016;
    /**
     * The values jump past the seven unused ones here, so from ads onward a field's low half is
     * its zero-based index plus 7. ads has index 23, and 23 + 7 = 30 = 0x1e.
     */
    public static final int ads = 0x7f04001e;
    public static final int alert_dialog_material = 0x7f04001f;
    public static final int card_tutorial_header = 0x7f040020;
    public static final int color_select_button = 0x7f040021;
    /**
     * The name color_selection also appears in ViewIds2, with value 0x7f0d007d; refer to each by
     * its class.
     */
    public static final int color_selection = 0x7f040022;
    public static final int dialog_about = 0x7f040023;
    public static final int dialog_mp_challenge_win = 0x7f040024;
    public static final int dialog_multiplayer_last_player = 0x7f040025;
    public static final int dialog_multiplayer_level_wait = 0x7f040026;
    public static final int dialog_multiplayer_start = 0x7f040027;
    public static final int dialog_multiplayer_win = 0x7f040028;
    public static final int dialog_promo = 0x7f040029;
    public static final int dialog_sp_time_race_results = 0x7f04002a;
    public static final int dialog_stats = 0x7f04002b;
    /**
     * The four dialog_tutorial_ fields hold consecutive values 0x7f04002c through 0x7f04002f,
     * numbered in the same order as their suffixes.
     */
    public static final int dialog_tutorial_1 = 0x7f04002c;
    public static final int dialog_tutorial_2 = 0x7f04002d;
    public static final int dialog_tutorial_3 = 0x7f04002e;
    public static final int dialog_tutorial_4 = 0x7f04002f;
    public static final int dialog_win = 0x7f040030;
    public static final int divider_keyline2 = 0x7f040031;
    public static final int fragment_level_select_recycler = 0x7f040032;
    public static final int fragment_loading = 0x7f040033;
    public static final int fragment_main_game = 0x7f040034;
    public static final int fragment_mp_challenge_game = 0x7f040035;
    public static final int fragment_mp_xwins_game = 0x7f040036;
    public static final int fragment_multiplayer_select = 0x7f040037;
    public static final int fragment_sp_time_race_game = 0x7f040038;
    public static final int fragment_sp_time_race_info = 0x7f040039;
    public static final int fragment_stage_overview_stats = 0x7f04003a;
    public static final int fragment_stage_select = 0x7f04003b;
    public static final int level_entry = 0x7f04003c;
    public static final int mp_player_board = 0x7f04003d;
    /**
     * The name navdrawer also appears in ViewIds2, with value 0x7f0d00a8, so a bare navdrawer
     * under static imports of both classes is ambiguous.
     */
    public static final int navdrawer = 0x7f04003e;
    public static final int navdrawer_content = 0x7f04003f;
    public static final int navdrawer_divider = 0x7f040040;
    public static final int navdrawer_item = 0x7f040041;
    public static final int navdrawer_player_info = 0x7f040042;
    public static final int navdrawer_sign_in = 0x7f040043;
    public static final int overview_stage_entry = 0x7f040044;
    public static final int player_card = 0x7f040045;
    public static final int player_card_simple = 0x7f040046;
    public static final int player_disconnected_overlay = 0x7f040047;
    public static final int sb__template = 0x7f040048;
    public static final int star_holder = 0x7f040049;
    public static final int support_simple_spinner_dropdown_item = 0x7f04004a;
    public static final int text_view_moves = 0x7f04004b;
    public static final int text_view_moves_mp = 0x7f04004c;
    public static final int text_view_my_wins = 0x7f04004d;
    public static final int text_view_other_wins = 0x7f04004e;
    public static final int text_view_points = 0x7f04004f;
    public static final int text_view_time = 0x7f040050;
    public static final int text_view_time_small = 0x7f040051;
    /**
     * The name toolbar_actionbar also appears in ViewIds2, as 0x7f0d00b6, distinct from this
     * 0x7f040052.
     */
    public static final int toolbar_actionbar = 0x7f040052;
    /**
     * Last and highest value. It is the 77th field, index 76, and 76 + 7 = 83 = 0x53.
     */
    public static final int toolbar_actionbar_extended = 0x7f040053;
}
