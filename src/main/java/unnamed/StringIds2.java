/*
 * Declares 268 named int constants, each a literal whose value rises by exactly one from each name
 * to the next. The names run in character-code order, from 2131755008 to 2131755275. No member
 * computes anything. Because each field is a static final int set to a literal, Java treats it as
 * a compile-time constant and copies the number into any class that reads it, so a changed value
 * reaches readers only when they are recompiled.
 */
package unnamed;

public final class StringIds2
{
	/**
	 * Any constant's value is 2131755008 plus its zero-based position in the list. For example,
	 * app_id at position 65 holds 2131755073.
	 */
	public static final int abc_action_bar_home_description = 2131755008;
	public static final int abc_action_bar_home_description_format = 2131755009;
	public static final int abc_action_bar_home_subtitle_description_format = 2131755010;
	public static final int abc_action_bar_up_description = 2131755011;
	public static final int abc_action_menu_overflow_description = 2131755012;
	public static final int abc_action_mode_done = 2131755013;
	public static final int abc_activity_chooser_view_see_all = 2131755014;
	public static final int abc_activitychooserview_choose_application = 2131755015;
	public static final int abc_searchview_description_clear = 2131755016;
	public static final int abc_searchview_description_query = 2131755017;
	public static final int abc_searchview_description_search = 2131755018;
	public static final int abc_searchview_description_submit = 2131755019;
	public static final int abc_searchview_description_voice = 2131755020;
	public static final int abc_shareactionprovider_share_with = 2131755021;
	public static final int abc_shareactionprovider_share_with_application = 2131755022;
	public static final int abc_toolbar_collapse_description = 2131755023;
	public static final int about_feature_requests = 2131755024;
	public static final int about_help_translate = 2131755025;
	public static final int about_negative_btn = 2131755026;
	public static final int about_open_source_license = 2131755027;
	public static final int about_positive_btn = 2131755028;
	public static final int about_text = 2131755029;
	public static final int about_version = 2131755030;
	public static final int accept = 2131755031;
	public static final int achievement = 2131755032;
	/**
	 * Each achievement_1v1 name is followed by a twin ending in _l that holds the next value, such
	 * as 2131755033 and 2131755034 for the 1000-win pair. Counts sort as text, not as numbers:
	 * digits sort before the underscore, so _1000_ precedes _100_ and _10_, and _1_win follows
	 * them.
	 */
	public static final int achievement_1v1_1000_wins = 2131755033;
	public static final int achievement_1v1_1000_wins_l = 2131755034;
	public static final int achievement_1v1_100_wins = 2131755035;
	public static final int achievement_1v1_100_wins_l = 2131755036;
	public static final int achievement_1v1_10_wins = 2131755037;
	public static final int achievement_1v1_10_wins_l = 2131755038;
	public static final int achievement_1v1_1_win = 2131755039;
	public static final int achievement_1v1_1_win_l = 2131755040;
	public static final int achievement_1v1_250_wins = 2131755041;
	public static final int achievement_1v1_250_wins_l = 2131755042;
	public static final int achievement_1v1_25_wins = 2131755043;
	public static final int achievement_1v1_25_wins_l = 2131755044;
	public static final int achievement_1v1_500_wins = 2131755045;
	public static final int achievement_1v1_500_wins_l = 2131755046;
	public static final int achievement_1v1_50_wins = 2131755047;
	public static final int achievement_1v1_50_wins_l = 2131755048;
	public static final int achievement_1v1_5_wins = 2131755049;
	public static final int achievement_1v1_5_wins_l = 2131755050;
	public static final int achievement_first_level = 2131755051;
	public static final int achievement_first_level_alt = 2131755052;
	/**
	 * Star thresholds also sort as text. _10 takes 2131755053, _100 and _1000 follow, and _5 sits
	 * near the end at 2131755062, so the numeric order of the suffixes cannot be read from the
	 * values.
	 */
	public static final int achievement_stars_10 = 2131755053;
	public static final int achievement_stars_100 = 2131755054;
	public static final int achievement_stars_1000 = 2131755055;
	public static final int achievement_stars_1500 = 2131755056;
	public static final int achievement_stars_2000 = 2131755057;
	public static final int achievement_stars_25 = 2131755058;
	public static final int achievement_stars_250 = 2131755059;
	public static final int achievement_stars_2500 = 2131755060;
	public static final int achievement_stars_3000 = 2131755061;
	public static final int achievement_stars_5 = 2131755062;
	public static final int achievement_stars_50 = 2131755063;
	public static final int achievement_stars_500 = 2131755064;
	/**
	 * tr_10000 sorts between tr_1000 and tr_3000, and tr_first follows the digit suffixes because
	 * digits sort before lowercase letters.
	 */
	public static final int achievement_tr_1000 = 2131755065;
	public static final int achievement_tr_10000 = 2131755066;
	public static final int achievement_tr_3000 = 2131755067;
	public static final int achievement_tr_5000 = 2131755068;
	public static final int achievement_tr_first = 2131755069;
	public static final int achievement_tut = 2131755070;
	public static final int achievement_tut_alt = 2131755071;
	/**
	 * Every achievement_ name precedes achievements_not_available because the underscore after
	 * achievement sorts before s.
	 */
	public static final int achievements_not_available = 2131755072;
	public static final int app_id = 2131755073;
	public static final int app_name = 2131755074;
	public static final int awesome = 2131755075;
	public static final int btn_go = 2131755076;
	public static final int btn_go_again = 2131755077;
	public static final int btn_leave = 2131755078;
	public static final int btn_rematch = 2131755079;
	public static final int btn_start_tutorial_no = 2131755080;
	public static final int btn_start_tutorial_yes = 2131755081;
	public static final int buy_negative = 2131755082;
	public static final int buy_positive = 2131755083;
	public static final int buy_string_1 = 2131755084;
	public static final int buy_string_2 = 2131755085;
	public static final int buy_title = 2131755086;
	/**
	 * Size names sort as text too: c10x10 and c14x14 take 2131755087 and 2131755088, ahead of c4x4
	 * at 2131755089. chess8x8 lands at 2131755095, after the changelog names.
	 */
	public static final int c10x10 = 2131755087;
	public static final int c14x14 = 2131755088;
	public static final int c4x4 = 2131755089;
	public static final int c5x5 = 2131755090;
	public static final int c6x6 = 2131755091;
	public static final int changelog = 2131755092;
	public static final int changelog_dismiss = 2131755093;
	public static final int changelog_title = 2131755094;
	public static final int chess8x8 = 2131755095;
	/**
	 * A run of 28 names sharing the common_ prefix holds the consecutive values 2131755096 to
	 * 2131755123.
	 */
	public static final int common_android_wear_notification_needs_update_text = 2131755096;
	public static final int common_android_wear_update_text = 2131755097;
	public static final int common_android_wear_update_title = 2131755098;
	public static final int common_google_play_services_enable_button = 2131755099;
	public static final int common_google_play_services_enable_text = 2131755100;
	public static final int common_google_play_services_enable_title = 2131755101;
	public static final int common_google_play_services_error_notification_requested_by_msg = 2131755102;
	public static final int common_google_play_services_install_button = 2131755103;
	public static final int common_google_play_services_install_text_phone = 2131755104;
	public static final int common_google_play_services_install_text_tablet = 2131755105;
	public static final int common_google_play_services_install_title = 2131755106;
	public static final int common_google_play_services_invalid_account_text = 2131755107;
	public static final int common_google_play_services_invalid_account_title = 2131755108;
	public static final int common_google_play_services_needs_enabling_title = 2131755109;
	public static final int common_google_play_services_network_error_text = 2131755110;
	public static final int common_google_play_services_network_error_title = 2131755111;
	public static final int common_google_play_services_notification_needs_installation_title = 2131755112;
	public static final int common_google_play_services_notification_needs_update_title = 2131755113;
	public static final int common_google_play_services_notification_ticker = 2131755114;
	public static final int common_google_play_services_unknown_issue = 2131755115;
	public static final int common_google_play_services_unsupported_text = 2131755116;
	public static final int common_google_play_services_unsupported_title = 2131755117;
	public static final int common_google_play_services_update_button = 2131755118;
	public static final int common_google_play_services_update_text = 2131755119;
	public static final int common_google_play_services_update_title = 2131755120;
	public static final int common_open_on_phone = 2131755121;
	public static final int common_signin_button_text = 2131755122;
	public static final int common_signin_button_text_long = 2131755123;
	public static final int congratulations = 2131755124;
	public static final int create_calendar_message = 2131755125;
	public static final int create_calendar_title = 2131755126;
	public static final int decline = 2131755127;
	public static final int dialog_won = 2131755128;
	public static final int disconnected_toast = 2131755129;
	public static final int drawer_close = 2131755130;
	public static final int drawer_open = 2131755131;
	/**
	 * err_gps_not_installed precedes the error_ names because the underscore sorts before o.
	 */
	public static final int err_gps_not_installed = 2131755132;
	public static final int error_incompatible_version_text = 2131755133;
	public static final int error_incompatible_version_title = 2131755134;
	public static final int first_start_message = 2131755135;
	public static final int first_start_title = 2131755136;
	public static final int five_wins = 2131755137;
	public static final int font_fontFamily_drawer_item = 2131755138;
	public static final int game_accept = 2131755139;
	public static final int game_decline = 2131755140;
	public static final int game_mode_buy = 2131755141;
	public static final int game_mode_buy_button = 2131755142;
	public static final int gamehelper_app_misconfigured = 2131755143;
	public static final int gamehelper_license_failed = 2131755144;
	public static final int gamehelper_sign_in_failed = 2131755145;
	public static final int gamehelper_unknown_error = 2131755146;
	public static final int high_score = 2131755147;
	public static final int incoming_invitation_text = 2131755148;
	public static final int is_inviting_you = 2131755149;
	public static final int last_player = 2131755150;
	public static final int last_player_description = 2131755151;
	public static final int leaderboard_stars = 2131755152;
	public static final int leaderboards_not_available = 2131755153;
	/**
	 * leaderbord_time_race takes 2131755154, right after leaderboards_not_available at 2131755153,
	 * because its spelling first differs at the letter after leaderbo and a sorts before r.
	 */
	public static final int leaderbord_time_race = 2131755154;
	public static final int leave_game = 2131755155;
	public static final int leave_game_message = 2131755156;
	public static final int leave_game_title = 2131755157;
	public static final int level_next = 2131755158;
	public static final int level_replay = 2131755159;
	public static final int load_error_warning = 2131755160;
	/**
	 * The level names sort by word and then by size as text. The three mirror sizes take
	 * 2131755161 to 2131755163, the same and squares names follow, and stripes9x9 ends the group
	 * at 2131755168.
	 */
	public static final int lvl_mirror5x5 = 2131755161;
	public static final int lvl_mirror7x7 = 2131755162;
	public static final int lvl_mirror8x8 = 2131755163;
	public static final int lvl_same8x8 = 2131755164;
	public static final int lvl_same9x9 = 2131755165;
	public static final int lvl_squares8x8 = 2131755166;
	public static final int lvl_squares9x9 = 2131755167;
	public static final int lvl_stripes9x9 = 2131755168;
	public static final int menu_about = 2131755169;
	public static final int menu_achievements = 2131755170;
	public static final int menu_buy = 2131755171;
	public static final int menu_donate = 2131755172;
	public static final int menu_help = 2131755173;
	public static final int menu_leaderboards = 2131755174;
	public static final int menu_lvl_compact = 2131755175;
	public static final int menu_lvl_large = 2131755176;
	public static final int menu_next_level = 2131755177;
	public static final int menu_previous_level = 2131755178;
	public static final int menu_promo = 2131755179;
	public static final int menu_restart = 2131755180;
	public static final int menu_settings = 2131755181;
	public static final int menu_stats = 2131755182;
	/**
	 * mode_5_wins sorts before mode_challenge because digits precede letters. Where a _description
	 * twin exists it holds the next value, as with 2131755183 and 2131755184.
	 */
	public static final int mode_5_wins = 2131755183;
	public static final int mode_5_wins_description = 2131755184;
	public static final int mode_challenge = 2131755185;
	public static final int mode_challenge_description = 2131755186;
	public static final int mode_standard = 2131755187;
	public static final int mode_time_race = 2131755188;
	public static final int mode_time_race_description = 2131755189;
	public static final int mode_time_race_new_highscore = 2131755190;
	public static final int mode_time_race_results = 2131755191;
	public static final int mode_time_race_results_zero = 2131755192;
	public static final int mp_sign_in_info = 2131755193;
	public static final int multiplayer = 2131755194;
	public static final int multiplayer_not_available = 2131755195;
	public static final int next_game_soon = 2131755196;
	public static final int nice = 2131755197;
	public static final int no_data_warning = 2131755198;
	public static final int open_source_close = 2131755199;
	public static final int open_source_title = 2131755200;
	public static final int perfect = 2131755201;
	public static final int player_disconnected = 2131755202;
	/**
	 * Preference names come in pairs, each base followed by its _summ twin one value higher; for
	 * example, pref_ball_animations is 2131755203 and its _summ is 2131755204. The two pref_cat_
	 * names stand alone.
	 */
	public static final int pref_ball_animations = 2131755203;
	public static final int pref_ball_animations_summ = 2131755204;
	public static final int pref_cat_appearance = 2131755205;
	public static final int pref_cat_general = 2131755206;
	public static final int pref_colorblind_mode = 2131755207;
	public static final int pref_colorblind_mode_summ = 2131755208;
	public static final int pref_switch_color_tap = 2131755209;
	public static final int pref_switch_color_tap_summ = 2131755210;
	public static final int pref_target_old = 2131755211;
	public static final int pref_target_old_summ = 2131755212;
	public static final int pref_tr_exit_dialog = 2131755213;
	public static final int pref_tr_exit_dialog_summ = 2131755214;
	public static final int preparing_game = 2131755215;
	public static final int preparing_next_game = 2131755216;
	public static final int promo_description = 2131755217;
	public static final int promo_full_version_name = 2131755218;
	public static final int promo_invalid = 2131755219;
	public static final int promo_valid = 2131755220;
	public static final int quick_match = 2131755221;
	public static final int rematch_in = 2131755222;
	/**
	 * s1 to s3 hold 2131755223 to 2131755225, so their digits follow their sorted positions.
	 */
	public static final int s1 = 2131755223;
	public static final int s2 = 2131755224;
	public static final int s3 = 2131755225;
	public static final int select_players = 2131755226;
	public static final int show_invitations = 2131755227;
	/**
	 * sign_in_why and sign_out precede signed_in_msg and signing_in because the underscore sorts
	 * before e and i.
	 */
	public static final int sign_in_why = 2131755228;
	public static final int sign_out = 2131755229;
	public static final int signed_in_msg = 2131755230;
	public static final int signing_in = 2131755231;
	public static final int signing_out = 2131755232;
	public static final int singleplayer = 2131755233;
	public static final int snackbar_updated = 2131755234;
	public static final int stale_data_warning = 2131755235;
	public static final int star = 2131755236;
	/**
	 * Each stats_ base name comes right before its longer extensions. status_level_caps follows
	 * all of them at 2131755245, since s sorts before u.
	 */
	public static final int stats_levels = 2131755237;
	public static final int stats_levels_all = 2131755238;
	public static final int stats_stars = 2131755239;
	public static final int stats_stars_all = 2131755240;
	public static final int stats_total = 2131755241;
	public static final int stats_total_lvls = 2131755242;
	public static final int stats_total_stars = 2131755243;
	public static final int stats_total_title = 2131755244;
	public static final int status_level_caps = 2131755245;
	public static final int store_picture_message = 2131755246;
	public static final int store_picture_title = 2131755247;
	public static final int too_bad = 2131755248;
	public static final int tutorial = 2131755249;
	/**
	 * Tutorial names are numbered section then part, from 1_1 at 2131755250 to 7_2 at 2131755262.
	 * Sections 3 to 6 have one part each, and the tutorial_btn_ names follow because digits sort
	 * before letters.
	 */
	public static final int tutorial_1_1 = 2131755250;
	public static final int tutorial_1_2 = 2131755251;
	public static final int tutorial_1_3 = 2131755252;
	public static final int tutorial_1_4 = 2131755253;
	public static final int tutorial_2_1 = 2131755254;
	public static final int tutorial_2_2 = 2131755255;
	public static final int tutorial_2_3 = 2131755256;
	public static final int tutorial_3_1 = 2131755257;
	public static final int tutorial_4_1 = 2131755258;
	public static final int tutorial_5_1 = 2131755259;
	public static final int tutorial_6_1 = 2131755260;
	public static final int tutorial_7_1 = 2131755261;
	public static final int tutorial_7_2 = 2131755262;
	public static final int tutorial_btn_ok = 2131755263;
	public static final int tutorial_btn_thanks = 2131755264;
	public static final int tutorial_title = 2131755265;
	public static final int tutorial_title_thats_it = 2131755266;
	public static final int two_four_players = 2131755267;
	public static final int two_players = 2131755268;
	public static final int unknown_error = 2131755269;
	public static final int unlocked_all_features = 2131755270;
	public static final int wallet_buy_button_place_holder = 2131755271;
	public static final int well_done = 2131755272;
	public static final int won = 2131755273;
	public static final int you = 2131755274;
	/**
	 * you_scored ends the sequence at 2131755275, exactly 267 above the first value, which matches
	 * 268 constants with no gaps or repeats.
	 */
	public static final int you_scored = 2131755275;
}
