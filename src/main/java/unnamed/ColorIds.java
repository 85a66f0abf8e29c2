/*
 * Lists named int IDs for color resources as static final constants that the compiler inlines into
 * their readers. Every value shares the upper half 0x7f0b, and no two entries are equal, so each
 * name maps to exactly one ID.
 */
package unnamed;

/**
 * Access to IDs of various resources.
 */
public final class ColorIds {
    /**
     * Numbering starts at 0x7f0b0000 and rises by one per declaration with no gaps. An entry
     * inserted in the middle would force every later value to shift to keep this order, and two
     * equal values would make their names indistinguishable.
     */
    public static final int abc_input_method_navigation_guard = 0x7f0b0000;
    public static final int abc_search_url_text_normal = 0x7f0b0001;
    public static final int abc_search_url_text_pressed = 0x7f0b0002;
    public static final int abc_search_url_text_selected = 0x7f0b0003;
    /**
     * Entries ending in _material_dark and _material_light come in pairs with consecutive values.
     * In every such pair in this class the dark one comes first, as here with 0x7f0b0004 and
     * 0x7f0b0005.
     */
    public static final int accent_material_dark = 0x7f0b0004;
    public static final int accent_material_light = 0x7f0b0005;
    public static final int action_bar_bg = 0x7f0b0006;
    public static final int action_bar_txt = 0x7f0b0007;
    public static final int alert_dialog_background = 0x7f0b0008;
    public static final int background_floating_material_dark = 0x7f0b0009;
    public static final int background_floating_material_light = 0x7f0b000a;
    public static final int background_material_dark = 0x7f0b000b;
    public static final int background_material_light = 0x7f0b000c;
    public static final int ball = 0x7f0b000d;
    public static final int blocker = 0x7f0b000e;
    /**
     * blue1, blue1_cb, blue2 and blue3 take four consecutive values. The green, orange, purple and
     * red entries further down repeat this same four-name shape, and each of those blocks is also
     * consecutive.
     */
    public static final int blue1 = 0x7f0b000f;
    public static final int blue1_cb = 0x7f0b0010;
    public static final int blue2 = 0x7f0b0011;
    public static final int blue3 = 0x7f0b0012;
    public static final int board_field_separator = 0x7f0b0013;
    public static final int body_text_1 = 0x7f0b0014;
    public static final int body_text_2 = 0x7f0b0015;
    public static final int body_text_3 = 0x7f0b0016;
    public static final int body_text_disabled = 0x7f0b0017;
    public static final int bright_foreground_disabled_material_dark = 0x7f0b0018;
    public static final int bright_foreground_disabled_material_light = 0x7f0b0019;
    public static final int bright_foreground_inverse_material_dark = 0x7f0b001a;
    public static final int bright_foreground_inverse_material_light = 0x7f0b001b;
    public static final int bright_foreground_material_dark = 0x7f0b001c;
    public static final int bright_foreground_material_light = 0x7f0b001d;
    public static final int button_material_dark = 0x7f0b001e;
    public static final int button_material_light = 0x7f0b001f;
    public static final int card_background = 0x7f0b0020;
    public static final int card_background_pressed = 0x7f0b0021;
    public static final int card_btn_bg_hover = 0x7f0b0022;
    public static final int card_btn_bg_pressed = 0x7f0b0023;
    public static final int card_shadow = 0x7f0b0024;
    public static final int cardview_dark_background = 0x7f0b0025;
    public static final int cardview_light_background = 0x7f0b0026;
    public static final int cardview_shadow_end_color = 0x7f0b0027;
    public static final int cardview_shadow_start_color = 0x7f0b0028;
    public static final int common_action_bar_splitter = 0x7f0b0029;
    /**
     * The common_signin_btn dark-text and light-text groups each list the states default,
     * disabled, focused and pressed in that order. default_background at 0x7f0b002e sits between
     * the two groups.
     */
    public static final int common_signin_btn_dark_text_default = 0x7f0b002a;
    public static final int common_signin_btn_dark_text_disabled = 0x7f0b002b;
    public static final int common_signin_btn_dark_text_focused = 0x7f0b002c;
    public static final int common_signin_btn_dark_text_pressed = 0x7f0b002d;
    public static final int common_signin_btn_default_background = 0x7f0b002e;
    public static final int common_signin_btn_light_text_default = 0x7f0b002f;
    public static final int common_signin_btn_light_text_disabled = 0x7f0b0030;
    public static final int common_signin_btn_light_text_focused = 0x7f0b0031;
    public static final int common_signin_btn_light_text_pressed = 0x7f0b0032;
    public static final int dim_foreground_disabled_material_dark = 0x7f0b0033;
    public static final int dim_foreground_disabled_material_light = 0x7f0b0034;
    public static final int dim_foreground_material_dark = 0x7f0b0035;
    public static final int dim_foreground_material_light = 0x7f0b0036;
    public static final int divider = 0x7f0b0037;
    public static final int field_empty = 0x7f0b0038;
    public static final int green1 = 0x7f0b0039;
    public static final int green1_cb = 0x7f0b003a;
    public static final int green2 = 0x7f0b003b;
    public static final int green3 = 0x7f0b003c;
    public static final int highlighted_text_material_dark = 0x7f0b003d;
    public static final int highlighted_text_material_light = 0x7f0b003e;
    public static final int hint_foreground_material_dark = 0x7f0b003f;
    public static final int hint_foreground_material_light = 0x7f0b0040;
    public static final int link_text_material_dark = 0x7f0b0041;
    public static final int link_text_material_light = 0x7f0b0042;
    public static final int lvl_perfect = 0x7f0b0043;
    public static final int lvl_preview_star_locked = 0x7f0b0044;
    public static final int lvl_preview_star_unlocked = 0x7f0b0045;
    public static final int lvl_text = 0x7f0b0046;
    public static final int lvl_text_bg = 0x7f0b0047;
    public static final int main_background = 0x7f0b0048;
    public static final int material_blue_grey_800 = 0x7f0b0049;
    public static final int material_blue_grey_900 = 0x7f0b004a;
    public static final int material_blue_grey_950 = 0x7f0b004b;
    public static final int material_deep_teal_200 = 0x7f0b004c;
    public static final int material_deep_teal_500 = 0x7f0b004d;
    /**
     * mp_blue1 through mp_red1 reuse the five color words of the four-entry blocks but have their
     * own values, 0x7f0b004e to 0x7f0b0052. None of them equals any value in those blocks.
     */
    public static final int mp_blue1 = 0x7f0b004e;
    public static final int mp_green1 = 0x7f0b004f;
    public static final int mp_orange1 = 0x7f0b0050;
    public static final int mp_purple1 = 0x7f0b0051;
    public static final int mp_red1 = 0x7f0b0052;
    public static final int navdrawer_background = 0x7f0b0053;
    public static final int navdrawer_divider = 0x7f0b0054;
    public static final int navdrawer_icon_tint = 0x7f0b0055;
    public static final int navdrawer_inset_foreground = 0x7f0b0056;
    public static final int navdrawer_item_selected_bg = 0x7f0b0057;
    public static final int navdrawer_text_color = 0x7f0b0058;
    public static final int orange1 = 0x7f0b0059;
    public static final int orange1_cb = 0x7f0b005a;
    public static final int orange2 = 0x7f0b005b;
    public static final int orange3 = 0x7f0b005c;
    public static final int overview_card_color = 0x7f0b005d;
    public static final int overview_progress_bg = 0x7f0b005e;
    public static final int pager_text = 0x7f0b005f;
    public static final int player_card_bg = 0x7f0b0060;
    public static final int player_card_bg_disconnected = 0x7f0b0061;
    public static final int player_disconnected_overlay_bg = 0x7f0b0062;
    public static final int player_disconnected_overlay_txt = 0x7f0b0063;
    public static final int player_moves = 0x7f0b0064;
    public static final int player_name = 0x7f0b0065;
    public static final int player_name_disconnected = 0x7f0b0066;
    public static final int player_name_other = 0x7f0b0067;
    public static final int player_score = 0x7f0b0068;
    public static final int player_score_bg = 0x7f0b0069;
    public static final int points = 0x7f0b006a;
    public static final int points_high_score = 0x7f0b006b;
    /**
     * primary_dark_material_dark and primary_dark_material_light form a separate pair from
     * primary_material_dark and primary_material_light just below. The added "dark" in the name
     * marks a different entry: 0x7f0b006c here versus 0x7f0b006e for the other pair.
     */
    public static final int primary_dark_material_dark = 0x7f0b006c;
    public static final int primary_dark_material_light = 0x7f0b006d;
    public static final int primary_material_dark = 0x7f0b006e;
    public static final int primary_material_light = 0x7f0b006f;
    public static final int primary_text_default_material_dark = 0x7f0b0070;
    public static final int primary_text_default_material_light = 0x7f0b0071;
    public static final int primary_text_disabled_material_dark = 0x7f0b0072;
    public static final int primary_text_disabled_material_light = 0x7f0b0073;
    public static final int purple1 = 0x7f0b0074;
    public static final int purple1_cb = 0x7f0b0075;
    public static final int purple2 = 0x7f0b0076;
    public static final int purple3 = 0x7f0b0077;
    public static final int red1 = 0x7f0b0078;
    public static final int red1_cb = 0x7f0b0079;
    public static final int red2 = 0x7f0b007a;
    public static final int red3 = 0x7f0b007b;
    public static final int ripple_material_dark = 0x7f0b007c;
    public static final int ripple_material_light = 0x7f0b007d;
    /**
     * The sb__ prefix also appears in the animation and dimension ID classes, but each class
     * numbers its own entries. For example, sb__in is 0x7f05000c while sb__background is
     * 0x7f0b0080.
     */
    public static final int sb__action_bg_color = 0x7f0b007e;
    public static final int sb__action_text_color = 0x7f0b007f;
    public static final int sb__background = 0x7f0b0080;
    public static final int sb__text_color = 0x7f0b0081;
    public static final int secondary_text_default_material_dark = 0x7f0b0082;
    public static final int secondary_text_default_material_light = 0x7f0b0083;
    public static final int secondary_text_disabled_material_dark = 0x7f0b0084;
    public static final int secondary_text_disabled_material_light = 0x7f0b0085;
    public static final int sign_in_text_color = 0x7f0b0086;
    public static final int sign_out_btn_bg = 0x7f0b0087;
    public static final int sign_out_btn_bg_pressed = 0x7f0b0088;
    public static final int sign_out_btn_txt = 0x7f0b0089;
    public static final int star_locked = 0x7f0b008a;
    public static final int switch_thumb_normal_material_dark = 0x7f0b008b;
    public static final int switch_thumb_normal_material_light = 0x7f0b008c;
    public static final int tab_strip_indicator_color = 0x7f0b008d;
    public static final int target_background = 0x7f0b008e;
    public static final int target_foreground = 0x7f0b008f;
    public static final int text_main = 0x7f0b0090;
    public static final int text_stage = 0x7f0b0091;
    public static final int theme_accent_1 = 0x7f0b0092;
    public static final int theme_accent_1_light = 0x7f0b0093;
    public static final int theme_accent_2 = 0x7f0b0094;
    public static final int theme_primary = 0x7f0b0095;
    public static final int theme_primary_dark = 0x7f0b0096;
    public static final int theme_primary_light = 0x7f0b0097;
    /**
     * The wallet_ entries close the first alphabetical run, which ends at 0x7f0b00a4 with
     * wallet_link_text_light.
     */
    public static final int wallet_bright_foreground_disabled_holo_light = 0x7f0b0098;
    public static final int wallet_bright_foreground_holo_dark = 0x7f0b0099;
    public static final int wallet_bright_foreground_holo_light = 0x7f0b009a;
    public static final int wallet_dim_foreground_disabled_holo_dark = 0x7f0b009b;
    public static final int wallet_dim_foreground_holo_dark = 0x7f0b009c;
    public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 0x7f0b009d;
    public static final int wallet_dim_foreground_inverse_holo_dark = 0x7f0b009e;
    public static final int wallet_highlighted_text_holo_dark = 0x7f0b009f;
    public static final int wallet_highlighted_text_holo_light = 0x7f0b00a0;
    public static final int wallet_hint_foreground_holo_dark = 0x7f0b00a1;
    public static final int wallet_hint_foreground_holo_light = 0x7f0b00a2;
    public static final int wallet_holo_blue_light = 0x7f0b00a3;
    public static final int wallet_link_text_light = 0x7f0b00a4;
    /**
     * Alphabetical order restarts here, but numbering keeps counting from 0x7f0b00a5. Name order
     * and value order agree only within each of the two runs. A new name placed alphabetically
     * inside the first run would need a value that the second run already uses.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f0b00a5;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f0b00a6;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f0b00a7;
    public static final int abc_primary_text_disable_only_material_light = 0x7f0b00a8;
    public static final int abc_primary_text_material_dark = 0x7f0b00a9;
    public static final int abc_primary_text_material_light = 0x7f0b00aa;
    public static final int abc_search_url_text = 0x7f0b00ab;
    public static final int abc_secondary_text_material_dark = 0x7f0b00ac;
    public static final int abc_secondary_text_material_light = 0x7f0b00ad;
    public static final int common_signin_btn_text_dark = 0x7f0b00ae;
    public static final int common_signin_btn_text_light = 0x7f0b00af;
    public static final int tab_strip_text_color = 0x7f0b00b0;
    public static final int wallet_primary_text_holo_light = 0x7f0b00b1;
    /**
     * This is the last and highest value, 0x7f0b00b2, giving 179 entries from 0x7f0b0000; the next
     * free value is 0x7f0b00b3.
     */
    public static final int wallet_secondary_text_holo_dark = 0x7f0b00b2;
}
