/*
 * Holds int ids for strings in three groups: a handful of prompt and gamehelper_ ids, the abc_
 * ids, and a run of common_ ids. Fields given a value at declaration are compile-time constants.
 * The compiler copies those numbers into every class that reads them, so those classes must be
 * recompiled to see a change. The four gamehelper_ fields are assigned in the static block
 * instead, so readers fetch them from this class at run time.
 */
package unnamed;

public final class SupportStringResources {
    /**
     * Field order is not value order here. decline, at 2131755127, directly follows
     * create_calendar_title at 2131755126, while accept, at 2131755031, sits far below both.
     */
    public static final int accept = 2131755031;
    public static final int create_calendar_message = 2131755125;
    public static final int create_calendar_title = 2131755126;
    public static final int decline = 2131755127;
    /**
     * These four get values only in the static block. A blank static final must be assigned there
     * exactly once, or the class does not compile.
     */
    public static final int gamehelper_app_misconfigured;
    public static final int gamehelper_license_failed;
    public static final int gamehelper_sign_in_failed;
    public static final int gamehelper_unknown_error;
    public static final int store_picture_message = 2131755246;
    public static final int store_picture_title = 2131755247;
    public static final int wallet_buy_button_place_holder = 2131755271;
    /**
     * Same names and values as the abc_ fields of AppStringResources, 2131755008 through
     * 2131755023. A change to one copy leaves the other unchanged, so the two can drift apart.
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
    /**
     * The common_ ids run without gaps from 2131755096 to 2131755123, one per field in declaration
     * order, 28 in all.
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

    static {
        // Consecutive values, 2131755143 to 2131755146, in the order the fields are declared.
        gamehelper_app_misconfigured = 2131755143;
        gamehelper_license_failed = 2131755144;
        gamehelper_sign_in_failed = 2131755145;
        gamehelper_unknown_error = 2131755146;
    }
}
