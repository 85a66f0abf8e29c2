/*
 * Holds int ids for strings, looked up by field name. Fields given a value at declaration are
 * compile-time constants, so the compiler copies the number into each class that reads them. The
 * seven fields assigned in the static block are not constants, so readers fetch their current
 * value from this class at run time.
 */
package unnamed;

public final class AppStringResources {
    public static final int about_feature_requests = 2131755024;
    public static final int about_help_translate = 2131755025;
    public static final int about_negative_btn;
    public static final int about_open_source_license = 2131755027;
    public static final int about_positive_btn;
    public static final int about_text;
    public static final int about_version;
    public static final int changelog = 2131755092;
    public static final int changelog_dismiss = 2131755093;
    public static final int changelog_title = 2131755094;
    public static final int menu_about = 2131755169;
    public static final int open_source_close;
    public static final int open_source_title;
    public static final int snackbar_updated = 2131755234;
    public static final int unlocked_all_features;
    /**
     * These abc_ fields have the same names and values as the abc_ fields of
     * SupportStringResources, 2131755008 through 2131755023. Editing one copy leaves the other as
     * it was.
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

    static {
        // Each value continues the numbering of its declared neighbours. For example,
        // about_negative_btn at 2131755026 falls between about_help_translate at 2131755025 and
        // about_open_source_license at 2131755027.
        about_negative_btn = 2131755026;
        about_positive_btn = 2131755028;
        about_text = 2131755029;
        about_version = 2131755030;
        // OpenSourceClickListener passes open_source_title and open_source_close to showWebPage as
        // the page's title and close ids.
        open_source_close = 2131755199;
        open_source_title = 2131755200;
        unlocked_all_features = 2131755270;
    }
}
