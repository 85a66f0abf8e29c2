/*
 * Holds named int constants as public static final fields, with no methods or state beyond the
 * values. Every value has the upper 16 bits 0x7f02. The lower 16 bits go up by one per field in
 * declaration order, from 0x0000 to 0x007b, so the 124 fields take 124 consecutive values and no
 * two are equal. Names are declared in character-code order, with '_' sorting before letters, so a
 * field's position in the sorted names also fixes its value.
 */
package unnamed;

/**
 * Each field is a constant variable: it is static, final and set from a constant expression. javac
 * therefore copies the number into every class that reads it rather than loading it at run time,
 * so after a value here changes, each class that uses it must be recompiled or it keeps the old
 * number. Being constants, the fields can also serve as switch case labels. Every value is below
 * 0x80000000, so all are positive and signed comparison agrees with hex order.
 */
public final class DrawableRes {
    public static final int ab_background = 0x7f020000;
    /**
     * The 51 names with the abc_ prefix take the unbroken run 0x7f020001 through 0x7f020033,
     * directly after ab_background at 0x7f020000.
     */
    public static final int abc_ab_share_pack_holo_dark = 0x7f020001;
    public static final int abc_ab_share_pack_holo_light = 0x7f020002;
    public static final int abc_btn_check_material = 0x7f020003;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f020004;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f020005;
    public static final int abc_btn_radio_material = 0x7f020006;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f020007;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f020008;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f020009;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f02000a;
    public static final int abc_cab_background_internal_bg = 0x7f02000b;
    public static final int abc_cab_background_top_material = 0x7f02000c;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f02000d;
    public static final int abc_edit_text_material = 0x7f02000e;
    public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f02000f;
    public static final int abc_ic_clear_mtrl_alpha = 0x7f020010;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f020011;
    public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f020012;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f020013;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f020014;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f020015;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f020016;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f020017;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f020018;
    public static final int abc_ic_search_api_mtrl_alpha = 0x7f020019;
    public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f02001a;
    public static final int abc_item_background_holo_dark = 0x7f02001b;
    public static final int abc_item_background_holo_light = 0x7f02001c;
    public static final int abc_list_divider_mtrl_alpha = 0x7f02001d;
    public static final int abc_list_focused_holo = 0x7f02001e;
    public static final int abc_list_longpressed_holo = 0x7f02001f;
    public static final int abc_list_pressed_holo_dark = 0x7f020020;
    public static final int abc_list_pressed_holo_light = 0x7f020021;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f020022;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f020023;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f020024;
    public static final int abc_list_selector_disabled_holo_light = 0x7f020025;
    public static final int abc_list_selector_holo_dark = 0x7f020026;
    public static final int abc_list_selector_holo_light = 0x7f020027;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f020028;
    public static final int abc_popup_background_mtrl_mult = 0x7f020029;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f02002a;
    public static final int abc_switch_thumb_material = 0x7f02002b;
    public static final int abc_switch_track_mtrl_alpha = 0x7f02002c;
    public static final int abc_tab_indicator_material = 0x7f02002d;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f02002e;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f02002f;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f020030;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f020031;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f020032;
    public static final int abc_textfield_search_material = 0x7f020033;
    /**
     * Worked example of the position rule: ab_background and the 51 abc_ fields, 52 in all, come
     * before arrow, and arrow holds 0x7f020034, where 0x34 = 52.
     */
    public static final int arrow = 0x7f020034;
    public static final int bottom_shadow = 0x7f020035;
    public static final int btn_background = 0x7f020036;
    public static final int card_btn_background = 0x7f020037;
    public static final int card_foreground_selector = 0x7f020038;
    public static final int circle_done = 0x7f020039;
    public static final int circle_mask = 0x7f02003a;
    /**
     * The 26 names starting with common_ occupy 0x7f02003b through 0x7f020054; 0x54 - 0x3b + 1 =
     * 26, with no gap.
     */
    public static final int common_full_open_on_phone = 0x7f02003b;
    public static final int common_ic_googleplayservices = 0x7f02003c;
    public static final int common_signin_btn_icon_dark = 0x7f02003d;
    public static final int common_signin_btn_icon_disabled_dark = 0x7f02003e;
    public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f02003f;
    public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020040;
    public static final int common_signin_btn_icon_disabled_light = 0x7f020041;
    public static final int common_signin_btn_icon_focus_dark = 0x7f020042;
    public static final int common_signin_btn_icon_focus_light = 0x7f020043;
    public static final int common_signin_btn_icon_light = 0x7f020044;
    public static final int common_signin_btn_icon_normal_dark = 0x7f020045;
    public static final int common_signin_btn_icon_normal_light = 0x7f020046;
    public static final int common_signin_btn_icon_pressed_dark = 0x7f020047;
    public static final int common_signin_btn_icon_pressed_light = 0x7f020048;
    public static final int common_signin_btn_text_dark = 0x7f020049;
    public static final int common_signin_btn_text_disabled_dark = 0x7f02004a;
    public static final int common_signin_btn_text_disabled_focus_dark = 0x7f02004b;
    public static final int common_signin_btn_text_disabled_focus_light = 0x7f02004c;
    public static final int common_signin_btn_text_disabled_light = 0x7f02004d;
    public static final int common_signin_btn_text_focus_dark = 0x7f02004e;
    public static final int common_signin_btn_text_focus_light = 0x7f02004f;
    public static final int common_signin_btn_text_light = 0x7f020050;
    public static final int common_signin_btn_text_normal_dark = 0x7f020051;
    public static final int common_signin_btn_text_normal_light = 0x7f020052;
    public static final int common_signin_btn_text_pressed_dark = 0x7f020053;
    public static final int common_signin_btn_text_pressed_light = 0x7f020054;
    public static final int drawer_shadow = 0x7f020055;
    /**
     * The simple name fab also exists in ViewIds2 with value 0x7f0d009a. The two are separate
     * fields, so code must qualify the name with its class. Statically importing both classes and
     * writing bare fab does not compile, because the name is ambiguous.
     */
    public static final int fab = 0x7f020056;
    public static final int fab_background = 0x7f020057;
    public static final int fab_pressed = 0x7f020058;
    public static final int fab_selected = 0x7f020059;
    /**
     * The 27 names starting with ic_ run from 0x7f02005a here to 0x7f020074 at ic_star_large,
     * again one apart.
     */
    public static final int ic_action_chevron_left = 0x7f02005a;
    public static final int ic_action_chevron_right = 0x7f02005b;
    public static final int ic_action_close = 0x7f02005c;
    public static final int ic_action_lvl_overview = 0x7f02005d;
    public static final int ic_action_undo = 0x7f02005e;
    public static final int ic_back = 0x7f02005f;
    public static final int ic_done = 0x7f020060;
    public static final int ic_drawer_achievements = 0x7f020061;
    public static final int ic_drawer_challenge = 0x7f020062;
    public static final int ic_drawer_group = 0x7f020063;
    public static final int ic_drawer_info_outline = 0x7f020064;
    public static final int ic_drawer_leaderboards = 0x7f020065;
    public static final int ic_drawer_person = 0x7f020066;
    public static final int ic_drawer_play = 0x7f020067;
    public static final int ic_drawer_settings = 0x7f020068;
    public static final int ic_drawer_sp = 0x7f020069;
    public static final int ic_drawer_timerace = 0x7f02006a;
    public static final int ic_menu = 0x7f02006b;
    public static final int ic_navigation_forward = 0x7f02006c;
    public static final int ic_play_arrow = 0x7f02006d;
    public static final int ic_plusone_medium_off_client = 0x7f02006e;
    public static final int ic_plusone_small_off_client = 0x7f02006f;
    public static final int ic_plusone_standard_off_client = 0x7f020070;
    public static final int ic_plusone_tall_off_client = 0x7f020071;
    public static final int ic_share = 0x7f020072;
    public static final int ic_star = 0x7f020073;
    public static final int ic_star_large = 0x7f020074;
    /**
     * The run stays unbroken past the ic_ block: navdrawer_entry_bg is 0x7f020075, one above
     * ic_star_large.
     */
    public static final int navdrawer_entry_bg = 0x7f020075;
    public static final int navdrawer_selected_layer = 0x7f020076;
    public static final int person_image_empty = 0x7f020077;
    public static final int powered_by_google_dark = 0x7f020078;
    public static final int powered_by_google_light = 0x7f020079;
    public static final int sb__bg = 0x7f02007a;
    /**
     * The highest value, 0x7f02007b = 0x7f020000 + 123, ends the run; 0x7f02007c is the next value
     * no field here uses.
     */
    public static final int sb__btn_bg = 0x7f02007b;
}
