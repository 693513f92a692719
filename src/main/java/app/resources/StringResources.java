/*
 * Defines named int constants, one per string name, in the same two forms as the drawable table:
 * inlined compile-time constants, and blank finals that the static block assigns when the class
 * initializes. Values increase down the declaration list.
 */
package app.resources;

public final class StringResources {
    public static final int abc_action_bar_home_description = 2131820547;
    /**
     * A blank final, assigned 2131820548 in the static block. That puts it between 2131820547 and
     * 2131820549, so the first run stays continuous through 2131820573.
     */
    public static final int abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = 2131820549;
    public static final int abc_action_mode_done = 2131820550;
    public static final int abc_activity_chooser_view_see_all = 2131820551;
    public static final int abc_activitychooserview_choose_application = 2131820552;
    public static final int abc_capital_off = 2131820553;
    public static final int abc_capital_on = 2131820554;
    public static final int abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label;
    public static final int abc_search_hint = 2131820565;
    public static final int abc_searchview_description_clear = 2131820566;
    public static final int abc_searchview_description_query = 2131820567;
    public static final int abc_searchview_description_search;
    public static final int abc_searchview_description_submit = 2131820569;
    public static final int abc_searchview_description_voice = 2131820570;
    public static final int abc_shareactionprovider_share_with = 2131820571;
    public static final int abc_shareactionprovider_share_with_application = 2131820572;
    public static final int abc_toolbar_collapse_description = 2131820573;
    /**
     * The numbering jumps here from 2131820573 to 2131820914. No field holds 2131820915 either,
     * between this line and the next.
     */
    public static final int search_menu_title = 2131820914;
    public static final int seslw_font_family_condensed = 2131820916;
    public static final int seslw_font_family_light = 2131820917;
    public static final int seslw_font_family_regular = 2131820918;
    /**
     * Blank finals assigned 2131820919 and 2131820920 in the static block; the next initialized
     * value is 2131820924, so 2131820921 through 2131820923 belong to no field.
     */
    public static final int seslw_switch_off;
    public static final int seslw_switch_on;
    public static final int status_bar_notification_info_overflow = 2131820924;

    static {
        // Each blank final must be assigned exactly once here, or the class does not compile.
        // Until initialization finishes, these fields are not constant expressions, so they cannot
        // be used as switch labels.
        abc_action_bar_up_description = 2131820548;
        abc_menu_alt_shortcut_label = 2131820555;
        abc_menu_ctrl_shortcut_label = 2131820556;
        abc_menu_delete_shortcut_label = 2131820557;
        abc_menu_enter_shortcut_label = 2131820558;
        abc_menu_function_shortcut_label = 2131820559;
        abc_menu_meta_shortcut_label = 2131820560;
        abc_menu_shift_shortcut_label = 2131820561;
        abc_menu_space_shortcut_label = 2131820562;
        abc_menu_sym_shortcut_label = 2131820563;
        abc_prepend_shortcut_label = 2131820564;
        abc_searchview_description_search = 2131820568;
        seslw_switch_off = 2131820919;
        seslw_switch_on = 2131820920;
    }
}
