/*
 * Defines a fixed table of named int constants, one per drawable name, for other code to pass
 * around as identifiers; nothing here computes or changes a value after class initialization. Most
 * fields get their value from an initializer and are compile-time constants that the compiler
 * copies into any class reading them. The rest are blank finals, declared without a value and set
 * once by the static block when this class initializes, so every read of them goes through the
 * field. Read together, the values increase down the declaration list, in runs of consecutive
 * numbers separated by gaps.
 */
package app.resources;

/**
 * Marked final so no subclass can add or shadow constants; every member is static, so no instance
 * state is involved and callers reach the values through the class name.
 */
public final class DrawableResources {
    /**
     * A blank final: it gets 2131230825 only in the static block below. Because it is not a
     * constant expression, it cannot be a switch case label or an annotation value, and reading it
     * from another class triggers this class's initialization instead of having the number copied
     * in at compile time.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    /**
     * A constant initializer makes this a compile-time constant, so the compiler copies 2131230826
     * into every class that reads it; a caller compiled before a change here keeps using the old
     * number until it is recompiled.
     */
    public static final int abc_action_bar_item_background_material = 2131230826;
    public static final int abc_btn_check_material = 2131230827;
    public static final int abc_btn_check_material_anim = 2131230828;
    /**
     * The numeric suffixes in these names do not set the values: _000 holds 2131230829 and _015
     * holds 2131230830, one apart, because the values simply follow list order.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230829;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230830;
    public static final int abc_btn_radio_material = 2131230831;
    public static final int abc_btn_radio_material_anim = 2131230832;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230833;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230834;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230835;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230836;
    /**
     * These three blank finals receive 2131230837 through 2131230839 in the static block, which
     * fills the slot between 2131230836 above and 2131230840 below, so the run stays unbroken even
     * though the values are set in two places.
     */
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 2131230840;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material = 2131230842;
    public static final int abc_ic_ab_back_material;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230844;
    public static final int abc_ic_clear_material = 2131230845;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230846;
    public static final int abc_ic_go_search_api_material = 2131230847;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230848;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230849;
    public static final int abc_ic_menu_overflow_material = 2131230850;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230851;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230852;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230853;
    public static final int abc_ic_search_api_material = 2131230854;
    public static final int abc_ic_star_black_16dp = 2131230855;
    public static final int abc_ic_star_black_36dp = 2131230856;
    public static final int abc_ic_star_black_48dp = 2131230857;
    public static final int abc_ic_star_half_black_16dp = 2131230858;
    public static final int abc_ic_star_half_black_36dp = 2131230859;
    public static final int abc_ic_star_half_black_48dp = 2131230860;
    public static final int abc_ic_voice_search_api_material = 2131230861;
    public static final int abc_item_background_holo_dark = 2131230862;
    public static final int abc_item_background_holo_light = 2131230863;
    public static final int abc_list_divider_material = 2131230864;
    /**
     * Set to 2131230865 in the static block, between 2131230864 on the line above and 2131230866
     * on the line below.
     */
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = 2131230866;
    public static final int abc_list_longpressed_holo = 2131230867;
    public static final int abc_list_pressed_holo_dark = 2131230868;
    public static final int abc_list_pressed_holo_light = 2131230869;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230870;
    public static final int abc_list_selector_background_transition_holo_light = 2131230871;
    public static final int abc_list_selector_disabled_holo_dark = 2131230872;
    public static final int abc_list_selector_disabled_holo_light = 2131230873;
    public static final int abc_list_selector_holo_dark = 2131230874;
    public static final int abc_list_selector_holo_light = 2131230875;
    /**
     * The five blank finals from here down get 2131230876 through 2131230880, so 2131230881 on the
     * next initialized line continues the run without a break.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230881;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230882;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230883;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230884;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230885;
    public static final int abc_seekbar_thumb_material = 2131230886;
    public static final int abc_seekbar_tick_mark_material = 2131230887;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha = 2131230889;
    public static final int abc_spinner_textfield_background_material = 2131230890;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha = 2131230892;
    public static final int abc_tab_indicator_material = 2131230893;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230894;
    /**
     * The eleven blank finals from here down receive 2131230895 through 2131230905, one per line
     * in list order; abc_textfield_search_material then continues at 2131230906.
     */
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material = 2131230906;
    public static final int abc_vector_test = 2131230907;
    /**
     * The run of values starting at 2131230825 ends at abc_vector_test with 2131230907, and this
     * line starts again at 2131230911. No field in this class holds 2131230908, 2131230909 or
     * 2131230910, so code must not assume that adding one to a value gives the next name's value.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230911;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230912;
    public static final int btn_checkbox_unchecked_mtrl = 2131230913;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230914;
    public static final int btn_radio_off_mtrl = 2131230915;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230916;
    public static final int btn_radio_on_mtrl = 2131230917;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230918;
    /**
     * This run starts 44 above the previous value: 2131230918 on the line above, 2131230962 here.
     * It then climbs by one per line to 2131230973.
     */
    public static final int notification_action_background = 2131230962;
    public static final int notification_bg = 2131230963;
    public static final int notification_bg_low = 2131230964;
    public static final int notification_bg_low_normal = 2131230965;
    public static final int notification_bg_low_pressed = 2131230966;
    public static final int notification_bg_normal = 2131230967;
    public static final int notification_bg_normal_pressed = 2131230968;
    public static final int notification_icon_background = 2131230969;
    public static final int notification_template_icon_bg = 2131230970;
    public static final int notification_template_icon_low_bg = 2131230971;
    public static final int notification_tile_bg = 2131230972;
    public static final int notify_panel_notification_icon_bg = 2131230973;
    /**
     * The run starting here at 2131230981 stays continuous only because the two blank finals below
     * take 2131230982 and 2131230983 from the static block, before seslw_btn_bottom at 2131230984.
     */
    public static final int seslw_alert_dialog_button_bar_background = 2131230981;
    public static final int seslw_bottom_left_round;
    public static final int seslw_bottom_right_round;
    public static final int seslw_btn_bottom = 2131230984;
    public static final int seslw_btn_bottom_background = 2131230985;
    public static final int seslw_btn_buttonbar_shape = 2131230986;
    public static final int seslw_btn_check = 2131230987;
    public static final int seslw_btn_check_off = 2131230988;
    public static final int seslw_btn_check_off_disable = 2131230989;
    public static final int seslw_btn_check_off_on = 2131230990;
    public static final int seslw_btn_check_on = 2131230991;
    public static final int seslw_btn_check_on_disable = 2131230992;
    public static final int seslw_btn_check_on_off = 2131230993;
    public static final int seslw_btn_check_small = 2131230994;
    public static final int seslw_btn_colored = 2131230995;
    public static final int seslw_btn_colored_background = 2131230996;
    public static final int seslw_btn_default = 2131230997;
    public static final int seslw_btn_default_background = 2131230998;
    public static final int seslw_btn_default_mask = 2131230999;
    public static final int seslw_btn_image_selectmode_check = 2131231000;
    public static final int seslw_btn_image_selectmode_check_off = 2131231001;
    public static final int seslw_btn_image_selectmode_check_off_on = 2131231002;
    public static final int seslw_btn_image_selectmode_check_on = 2131231003;
    public static final int seslw_btn_image_selectmode_check_on_disable = 2131231004;
    public static final int seslw_btn_image_selectmode_check_on_off = 2131231005;
    public static final int seslw_btn_indepth_icon = 2131231006;
    public static final int seslw_btn_list_selectmode_check = 2131231007;
    public static final int seslw_btn_list_selectmode_check_off = 2131231008;
    public static final int seslw_btn_list_selectmode_check_off_on = 2131231009;
    public static final int seslw_btn_list_selectmode_check_on = 2131231010;
    public static final int seslw_btn_list_selectmode_check_on_disable = 2131231011;
    public static final int seslw_btn_list_selectmode_check_on_off = 2131231012;
    public static final int seslw_btn_radio = 2131231013;
    public static final int seslw_btn_radio_off = 2131231014;
    public static final int seslw_btn_radio_off_disable = 2131231015;
    public static final int seslw_btn_radio_off_on = 2131231016;
    public static final int seslw_btn_radio_on = 2131231017;
    public static final int seslw_btn_radio_on_disable = 2131231018;
    public static final int seslw_btn_radio_on_off = 2131231019;
    public static final int seslw_btn_small_check = 2131231020;
    public static final int seslw_btn_small_check_off = 2131231021;
    public static final int seslw_btn_small_check_off_disable = 2131231022;
    public static final int seslw_btn_small_check_off_on = 2131231023;
    public static final int seslw_btn_small_check_on = 2131231024;
    public static final int seslw_btn_small_check_on_disable = 2131231025;
    public static final int seslw_btn_small_check_on_off = 2131231026;
    /**
     * 2131231026 on the line above is followed here by 2131231028; no field holds 2131231027.
     */
    public static final int seslw_control_background = 2131231028;
    public static final int seslw_control_small_background = 2131231029;
    /**
     * No field holds 2131231030 through 2131231033, the gap between the previous line's 2131231029
     * and this one's 2131231034.
     */
    public static final int seslw_go_to_top_dark = 2131231034;
    public static final int seslw_go_to_top_light = 2131231035;
    /**
     * Values 2131231036 and 2131231037 belong to no field; the numbering resumes here at
     * 2131231038.
     */
    public static final int seslw_indicator_fast_scroll_arrow = 2131231038;
    public static final int seslw_indicator_fast_scroll_bg = 2131231039;
    public static final int seslw_list_divider_dark = 2131231040;
    public static final int seslw_list_divider_light = 2131231041;
    public static final int seslw_list_go_to_top_dark = 2131231042;
    public static final int seslw_list_go_to_top_light = 2131231043;
    public static final int seslw_list_selector_dark = 2131231044;
    public static final int seslw_list_selector_light = 2131231045;
    public static final int seslw_negative_btn_buttonbar_shape = 2131231046;
    public static final int seslw_neutral_btn_shape = 2131231047;
    public static final int seslw_positive_btn_buttonbar_shape = 2131231048;
    /**
     * Another gap: 2131231048 on the line above is followed here by 2131231051, so 2131231049 and
     * 2131231050 are absent.
     */
    public static final int seslw_progress = 2131231051;
    public static final int seslw_progress_circle = 2131231052;
    public static final int seslw_progress_circle_small = 2131231053;
    public static final int seslw_progress_small = 2131231054;
    public static final int seslw_switch_background = 2131231055;
    public static final int seslw_switch_thumb_off_default = 2131231056;
    public static final int seslw_switch_thumb_off_disabled_dark = 2131231057;
    public static final int seslw_switch_thumb_on_default = 2131231058;
    public static final int seslw_switch_thumb_on_disabled_dark = 2131231059;
    public static final int seslw_switch_thumb_selector_dark = 2131231060;
    public static final int seslw_switch_track_off_default = 2131231061;
    public static final int seslw_switch_track_off_disabled = 2131231062;
    public static final int seslw_switch_track_on_default = 2131231063;
    public static final int seslw_switch_track_on_disabled = 2131231064;
    public static final int seslw_switch_track_selector = 2131231065;
    /**
     * The two blank finals here take 2131231069 and 2131231070 from the static block, after a gap
     * of three values: 2131231066 through 2131231068 are absent following 2131231065 on the line
     * above.
     */
    public static final int seslw_top_left_round;
    public static final int seslw_top_right_round;
    public static final int seslw_vector_drawable_progress = 2131231071;
    public static final int seslw_vector_drawable_progress_small = 2131231072;
    /**
     * After 2131231072 on the line above, this line holds 2131231074, so 2131231073 is absent. The
     * next line's 2131231075 is the largest value in this class.
     */
    public static final int tooltip_frame_dark = 2131231074;
    public static final int tooltip_frame_light = 2131231075;

    static {
        // Runs once, when the class is initialized. Java requires each blank final above to be
        // assigned exactly once, so dropping or repeating any line here is a compile error. No
        // assignment reads another field, so the order of the lines here does not affect the
        // results.
        abc_ab_share_pack_mtrl_alpha = 2131230825;
        abc_cab_background_internal_bg = 2131230837;
        abc_cab_background_top_material = 2131230838;
        abc_cab_background_top_mtrl_alpha = 2131230839;
        abc_dialog_material_background = 2131230841;
        abc_ic_ab_back_material = 2131230843;
        abc_list_divider_mtrl_alpha = 2131230865;
        abc_menu_hardkey_panel_mtrl_mult = 2131230876;
        abc_popup_background_mtrl_mult = 2131230877;
        abc_ratingbar_indicator_material = 2131230878;
        abc_ratingbar_material = 2131230879;
        abc_ratingbar_small_material = 2131230880;
        abc_seekbar_track_material = 2131230888;
        abc_switch_thumb_material = 2131230891;
        abc_text_cursor_material = 2131230895;
        abc_text_select_handle_left_mtrl_dark = 2131230896;
        abc_text_select_handle_left_mtrl_light = 2131230897;
        abc_text_select_handle_middle_mtrl_dark = 2131230898;
        abc_text_select_handle_middle_mtrl_light = 2131230899;
        abc_text_select_handle_right_mtrl_dark = 2131230900;
        abc_text_select_handle_right_mtrl_light = 2131230901;
        abc_textfield_activated_mtrl_alpha = 2131230902;
        abc_textfield_default_mtrl_alpha = 2131230903;
        abc_textfield_search_activated_mtrl_alpha = 2131230904;
        abc_textfield_search_default_mtrl_alpha = 2131230905;
        // These four values fall on both sides of the large seslw run: 2131230982 and 2131230983
        // sit near its start, and 2131231069 and 2131231070 near its end, each matching a gap in
        // the initialized values.
        seslw_bottom_left_round = 2131230982;
        seslw_bottom_right_round = 2131230983;
        seslw_top_left_round = 2131231069;
        seslw_top_right_round = 2131231070;
    }
}
