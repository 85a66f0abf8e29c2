/*
 * Lists named int IDs for dimension resources as static final constants that the compiler inlines
 * into their readers. Unlike the animation and color ID classes, declaration order here does not
 * follow value order. The main alphabetical run skips five values, and the last five declarations
 * take exactly those values. As a result, every value from 0x7f0c0000 to 0x7f0c009f appears once.
 */
package unnamed;

/**
 * Access to IDs of various resources.
 */
public final class DimenIds {
    /**
     * The first run rises by one from 0x7f0c0000 until a skipped value. Check a new value against
     * the tail of the class as well as its neighbours, because the gaps in the run are already
     * taken further down.
     */
    public static final int abc_action_bar_default_height_material = 0x7f0c0000;
    public static final int abc_action_bar_default_padding_material = 0x7f0c0001;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0c0002;
    public static final int abc_action_bar_progress_bar_size = 0x7f0c0003;
    public static final int abc_action_bar_stacked_max_height = 0x7f0c0004;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f0c0005;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f0c0006;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0c0007;
    public static final int abc_action_button_min_height_material = 0x7f0c0008;
    public static final int abc_action_button_min_width_material = 0x7f0c0009;
    public static final int abc_action_button_min_width_overflow_material = 0x7f0c000a;
    public static final int abc_config_prefDialogWidth = 0x7f0c000b;
    public static final int abc_control_inset_material = 0x7f0c000c;
    public static final int abc_control_padding_material = 0x7f0c000d;
    public static final int abc_dropdownitem_icon_width = 0x7f0c000e;
    public static final int abc_dropdownitem_text_padding_left = 0x7f0c000f;
    public static final int abc_dropdownitem_text_padding_right = 0x7f0c0010;
    public static final int abc_panel_menu_list_width = 0x7f0c0011;
    public static final int abc_search_view_preferred_width = 0x7f0c0012;
    public static final int abc_search_view_text_min_width = 0x7f0c0013;
    /**
     * The abc_text_size entries occupy seventeen consecutive values, 0x7f0c0014 to 0x7f0c0024.
     */
    public static final int abc_text_size_body_1_material = 0x7f0c0014;
    public static final int abc_text_size_body_2_material = 0x7f0c0015;
    public static final int abc_text_size_button_material = 0x7f0c0016;
    public static final int abc_text_size_caption_material = 0x7f0c0017;
    public static final int abc_text_size_display_1_material = 0x7f0c0018;
    public static final int abc_text_size_display_2_material = 0x7f0c0019;
    public static final int abc_text_size_display_3_material = 0x7f0c001a;
    public static final int abc_text_size_display_4_material = 0x7f0c001b;
    public static final int abc_text_size_headline_material = 0x7f0c001c;
    public static final int abc_text_size_large_material = 0x7f0c001d;
    public static final int abc_text_size_medium_material = 0x7f0c001e;
    public static final int abc_text_size_menu_material = 0x7f0c001f;
    public static final int abc_text_size_small_material = 0x7f0c0020;
    public static final int abc_text_size_subhead_material = 0x7f0c0021;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f0c0022;
    public static final int abc_text_size_title_material = 0x7f0c0023;
    public static final int abc_text_size_title_material_toolbar = 0x7f0c0024;
    public static final int about_text_padding = 0x7f0c0025;
    public static final int alert_bar_height = 0x7f0c0026;
    public static final int alert_bar_padding = 0x7f0c0027;
    public static final int anim_spacing_medium = 0x7f0c0028;
    public static final int board_content_padding = 0x7f0c0029;
    public static final int btn_min_height = 0x7f0c002a;
    public static final int btn_min_width = 0x7f0c002b;
    public static final int btn_padding_lr = 0x7f0c002c;
    public static final int btn_txt = 0x7f0c002d;
    public static final int card_body_txt = 0x7f0c002e;
    public static final int card_body_txt_larger = 0x7f0c002f;
    public static final int card_btn_min_height = 0x7f0c0030;
    public static final int card_btn_min_width = 0x7f0c0031;
    public static final int card_btn_txt = 0x7f0c0032;
    public static final int card_headline_padding_bottom = 0x7f0c0033;
    public static final int card_headline_txt = 0x7f0c0034;
    public static final int card_list_txt = 0x7f0c0035;
    /**
     * The value jumps from 0x7f0c0035 to 0x7f0c0037. The skipped 0x7f0c0036 belongs to
     * card_spacing_half, declared near the end of the class.
     */
    public static final int card_spacing_horiz = 0x7f0c0037;
    public static final int card_spacing_vert = 0x7f0c0038;
    public static final int cardview_compat_inset_shadow = 0x7f0c0039;
    public static final int cardview_default_elevation = 0x7f0c003a;
    public static final int cardview_default_radius = 0x7f0c003b;
    public static final int color_selection_height = 0x7f0c003c;
    public static final int color_selection_selected_offset = 0x7f0c003d;
    public static final int dialog_btn_min_height = 0x7f0c003e;
    public static final int dialog_btn_min_width = 0x7f0c003f;
    public static final int dialog_btn_txt = 0x7f0c0040;
    public static final int dialog_button_bar_padding = 0x7f0c0041;
    public static final int dialog_button_lr_padding = 0x7f0c0042;
    public static final int dialog_fixed_height_major = 0x7f0c0043;
    public static final int dialog_fixed_height_minor = 0x7f0c0044;
    public static final int dialog_fixed_width_major = 0x7f0c0045;
    public static final int dialog_fixed_width_minor = 0x7f0c0046;
    public static final int dialog_padding = 0x7f0c0047;
    public static final int dialog_progress_height = 0x7f0c0048;
    public static final int dialog_star_size = 0x7f0c0049;
    public static final int dialog_star_square_size = 0x7f0c004a;
    public static final int dialog_stats_bottom_padding = 0x7f0c004b;
    public static final int dialog_stats_margin = 0x7f0c004c;
    public static final int dialog_stats_title_size = 0x7f0c004d;
    public static final int dialog_stats_top_padding = 0x7f0c004e;
    public static final int dialog_title_text_size = 0x7f0c004f;
    public static final int dialog_win_top_padding = 0x7f0c0050;
    public static final int disabled_alpha_material_dark = 0x7f0c0051;
    public static final int disabled_alpha_material_light = 0x7f0c0052;
    public static final int divider_height = 0x7f0c0053;
    public static final int divider_margin_tb = 0x7f0c0054;
    public static final int drawable_24dp_padding_to_kl2 = 0x7f0c0055;
    public static final int fab_ic_padding_bottom = 0x7f0c0056;
    public static final int fab_margin_top = 0x7f0c0057;
    /**
     * The value jumps from 0x7f0c0057 to 0x7f0c005a. The skipped 0x7f0c0058 and 0x7f0c0059 are
     * field_corner_radius and field_padding, declared at the end.
     */
    public static final int game_land_ab_additional_height = 0x7f0c005a;
    public static final int grid_item_padding = 0x7f0c005b;
    public static final int info_item_height = 0x7f0c005c;
    public static final int keyline_1 = 0x7f0c005d;
    public static final int keyline_1_minus_8dp = 0x7f0c005e;
    public static final int keyline_2 = 0x7f0c005f;
    public static final int keyline_2_minus_16dp = 0x7f0c0060;
    public static final int land_board_padding_right = 0x7f0c0061;
    public static final int land_status_entry_margin = 0x7f0c0062;
    public static final int land_status_padding = 0x7f0c0063;
    public static final int left_drawer_width = 0x7f0c0064;
    public static final int level_entry_small_header_margin_bottom = 0x7f0c0065;
    public static final int level_indicator_padding = 0x7f0c0066;
    public static final int level_nr_text_size = 0x7f0c0067;
    public static final int level_preview_separator_height = 0x7f0c0068;
    public static final int level_star_height = 0x7f0c0069;
    public static final int level_text_size = 0x7f0c006a;
    public static final int level_top_padding_lr = 0x7f0c006b;
    public static final int lvl_column_spacing_horizontal = 0x7f0c006c;
    public static final int lvl_column_spacing_vertical = 0x7f0c006d;
    public static final int lvl_column_width = 0x7f0c006e;
    public static final int lvl_overview_card_corner_radius = 0x7f0c006f;
    public static final int moves_nr_size = 0x7f0c0070;
    public static final int mp_padding_top = 0x7f0c0071;
    public static final int navdrawer_chosen_account_height = 0x7f0c0072;
    public static final int navdrawer_divider_height = 0x7f0c0073;
    public static final int navdrawer_divider_margin_tb = 0x7f0c0074;
    public static final int navdrawer_icon_margin = 0x7f0c0075;
    public static final int navdrawer_icon_size = 0x7f0c0076;
    public static final int navdrawer_item_height = 0x7f0c0077;
    public static final int navdrawer_item_padding_lr = 0x7f0c0078;
    public static final int navdrawer_margin_tb = 0x7f0c0079;
    public static final int navdrawer_padding_top = 0x7f0c007a;
    public static final int navdrawer_player_img_margin = 0x7f0c007b;
    public static final int navdrawer_player_img_size = 0x7f0c007c;
    public static final int navdrawer_player_info_padding_bottom = 0x7f0c007d;
    public static final int navdrawer_player_name_size = 0x7f0c007e;
    public static final int navdrawer_sign_in_padding = 0x7f0c007f;
    public static final int navdrawer_width = 0x7f0c0080;
    public static final int padding_card = 0x7f0c0081;
    public static final int padding_card_content = 0x7f0c0082;
    public static final int player_card_layout_margin = 0x7f0c0083;
    public static final int player_card_padding = 0x7f0c0084;
    public static final int player_card_text_padding = 0x7f0c0085;
    /**
     * The sb__ dimension entries are split across two places. Seven sit here at 0x7f0c0086 to
     * 0x7f0c008c, and sb__max_width and sb__min_width come later at 0x7f0c009d and 0x7f0c009e.
     */
    public static final int sb__bg_corner_radius = 0x7f0c0086;
    public static final int sb__offset = 0x7f0c0087;
    public static final int sb__text_padding_bottom = 0x7f0c0088;
    public static final int sb__text_padding_left = 0x7f0c0089;
    public static final int sb__text_padding_right = 0x7f0c008a;
    public static final int sb__text_padding_top = 0x7f0c008b;
    public static final int sb__text_size = 0x7f0c008c;
    public static final int sign_out_btn_height = 0x7f0c008d;
    public static final int stats_progress_height = 0x7f0c008e;
    public static final int stats_stage_color_width = 0x7f0c008f;
    public static final int stats_stage_entry_padding = 0x7f0c0090;
    public static final int stats_stage_entry_padding_lvl_text = 0x7f0c0091;
    public static final int status_text_padding = 0x7f0c0092;
    public static final int status_text_padding_top = 0x7f0c0093;
    public static final int status_text_word_padding = 0x7f0c0094;
    /**
     * The value jumps from 0x7f0c0094 to 0x7f0c0096. The skipped 0x7f0c0095 is swipe_min_distance,
     * declared at the end.
     */
    public static final int text_size_moves = 0x7f0c0096;
    public static final int toolbar_extended_height = 0x7f0c0097;
    public static final int tutorial_dialog_header_height = 0x7f0c0098;
    /**
     * The value jumps from 0x7f0c0098 to 0x7f0c009a. The skipped 0x7f0c0099 is
     * tutorial_element_size, declared last.
     */
    public static final int tutorial_header_separator = 0x7f0c009a;
    public static final int tutorial_text_drawable_padding = 0x7f0c009b;
    public static final int tutorial_text_padding = 0x7f0c009c;
    /**
     * The alphabetical run ends with tutorial_text_padding at 0x7f0c009c. These three entries
     * continue the numbering from 0x7f0c009d to 0x7f0c009f without following name order.
     * keyline_2_session_detail therefore sits far from keyline_2 and keyline_2_minus_16dp
     * (0x7f0c005f and 0x7f0c0060) in both position and value.
     */
    public static final int sb__max_width = 0x7f0c009d;
    public static final int sb__min_width = 0x7f0c009e;
    public static final int keyline_2_session_detail = 0x7f0c009f;
    /**
     * From here on, each value is lower than those just above it and fills one of the five gaps
     * left in the run: 0x36, 0x58, 0x59, 0x95 and 0x99 in the low half.
     */
    public static final int card_spacing_half = 0x7f0c0036;
    public static final int field_corner_radius = 0x7f0c0058;
    public static final int field_padding = 0x7f0c0059;
    public static final int swipe_min_distance = 0x7f0c0095;
    /**
     * This is the last declaration. With it, all 160 values from 0x7f0c0000 to 0x7f0c009f are used
     * once, so the next free value is 0x7f0c00a0, not one more than this entry.
     */
    public static final int tutorial_element_size = 0x7f0c0099;
}
