/*
 * Gathers 185 named int constants in one final class with no methods, grouped by name prefix:
 * abc_, btn_, notification_, notify_, seslw_ and tooltip_. Values rise strictly from the first
 * field to the last with no repeats, so no two names share a number. The thirteen entries named
 * abc_vector_test, notification_ and notify_ carry the same values as the same-named fields of
 * Drawable, and callers may read either class.
 */
package app.ui.res;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Every member is static,
 * so nothing depends on an instance and callers reach each field through the class name.
 */
public final class WidgetDrawable {
    /**
     * Each field is a compile-time constant, so the compiler copies its value into any class that
     * reads it. Changing a number here has no effect on those classes until they are recompiled
     * too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080069;
    public static final int abc_action_bar_item_background_material = 0x7f08006a;
    public static final int abc_btn_check_material = 0x7f08006b;
    public static final int abc_btn_check_material_anim = 0x7f08006c;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08006d;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08006e;
    public static final int abc_btn_radio_material = 0x7f08006f;
    public static final int abc_btn_radio_material_anim = 0x7f080070;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080071;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080072;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080073;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080074;
    public static final int abc_cab_background_internal_bg = 0x7f080075;
    public static final int abc_cab_background_top_material = 0x7f080076;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080077;
    public static final int abc_control_background_material = 0x7f080078;
    public static final int abc_dialog_material_background = 0x7f080079;
    public static final int abc_edit_text_material = 0x7f08007a;
    /**
     * All values are distinct constant expressions, so any subset of these fields can serve as
     * case labels in one switch without a duplicate-label error.
     */
    public static final int abc_ic_ab_back_material = 0x7f08007b;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08007c;
    public static final int abc_ic_clear_material = 0x7f08007d;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08007e;
    public static final int abc_ic_go_search_api_material = 0x7f08007f;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080080;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080081;
    public static final int abc_ic_menu_overflow_material = 0x7f080082;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080083;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080084;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080085;
    public static final int abc_ic_search_api_material = 0x7f080086;
    public static final int abc_ic_star_black_16dp = 0x7f080087;
    public static final int abc_ic_star_black_36dp = 0x7f080088;
    public static final int abc_ic_star_black_48dp = 0x7f080089;
    public static final int abc_ic_star_half_black_16dp = 0x7f08008a;
    public static final int abc_ic_star_half_black_36dp = 0x7f08008b;
    public static final int abc_ic_star_half_black_48dp = 0x7f08008c;
    public static final int abc_ic_voice_search_api_material = 0x7f08008d;
    /**
     * Values ascend in the same order as the names sort, so variants that share a stem sit on
     * adjacent values. For example, the holo_dark and holo_light item backgrounds are 0x7f08008e
     * and 0x7f08008f.
     */
    public static final int abc_item_background_holo_dark = 0x7f08008e;
    public static final int abc_item_background_holo_light = 0x7f08008f;
    public static final int abc_list_divider_material = 0x7f080090;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080091;
    public static final int abc_list_focused_holo = 0x7f080092;
    public static final int abc_list_longpressed_holo = 0x7f080093;
    public static final int abc_list_pressed_holo_dark = 0x7f080094;
    public static final int abc_list_pressed_holo_light = 0x7f080095;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080096;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080097;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080098;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080099;
    public static final int abc_list_selector_holo_dark = 0x7f08009a;
    public static final int abc_list_selector_holo_light = 0x7f08009b;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08009c;
    public static final int abc_popup_background_mtrl_mult = 0x7f08009d;
    public static final int abc_ratingbar_indicator_material = 0x7f08009e;
    public static final int abc_ratingbar_material = 0x7f08009f;
    public static final int abc_ratingbar_small_material = 0x7f0800a0;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800a1;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800a2;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800a3;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0800a4;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f0800a5;
    public static final int abc_seekbar_thumb_material = 0x7f0800a6;
    public static final int abc_seekbar_tick_mark_material = 0x7f0800a7;
    public static final int abc_seekbar_track_material = 0x7f0800a8;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f0800a9;
    public static final int abc_spinner_textfield_background_material = 0x7f0800aa;
    public static final int abc_switch_thumb_material = 0x7f0800ab;
    public static final int abc_switch_track_mtrl_alpha = 0x7f0800ac;
    public static final int abc_tab_indicator_material = 0x7f0800ad;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800ae;
    public static final int abc_text_cursor_material = 0x7f0800af;
    /**
     * Sorting compares characters, and '_' sorts before letters. That places
     * abc_text_cursor_material and the abc_text_select_handle_ entries ahead of the abc_textfield_
     * entries, matching their ascending values.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f0800b0;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f0800b1;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f0800b2;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f0800b3;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f0800b4;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f0800b5;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800b6;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f0800b7;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800b8;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800b9;
    public static final int abc_textfield_search_material = 0x7f0800ba;
    /**
     * Holds 0x7f0800bb, the same value as Drawable.abc_vector_test. It closes a run of 83 abc_
     * entries that step by exactly one from 0x7f080069. The next value used is 0x7f0800bf, so
     * 0x7f0800bc through 0x7f0800be are unassigned here.
     */
    public static final int abc_vector_test = 0x7f0800bb;
    /**
     * The btn_ group fills 0x7f0800bf to 0x7f0800c6 without gaps: eight consecutive values, the
     * checkbox names first, then radio, as the names sort.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0800bf;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800c0;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800c1;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800c2;
    public static final int btn_radio_off_mtrl = 0x7f0800c3;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800c4;
    public static final int btn_radio_on_mtrl = 0x7f0800c5;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800c6;
    /**
     * The twelve notification_ and notify_ entries, 0x7f0800f2 through 0x7f0800fd, match Drawable
     * field for field. If a value is edited in one class and not the other, the same name will
     * yield different numbers depending on which class is read.
     */
    public static final int notification_action_background = 0x7f0800f2;
    public static final int notification_bg = 0x7f0800f3;
    public static final int notification_bg_low = 0x7f0800f4;
    public static final int notification_bg_low_normal = 0x7f0800f5;
    public static final int notification_bg_low_pressed = 0x7f0800f6;
    public static final int notification_bg_normal = 0x7f0800f7;
    public static final int notification_bg_normal_pressed = 0x7f0800f8;
    public static final int notification_icon_background = 0x7f0800f9;
    public static final int notification_template_icon_bg = 0x7f0800fa;
    public static final int notification_template_icon_low_bg = 0x7f0800fb;
    public static final int notification_tile_bg = 0x7f0800fc;
    public static final int notify_panel_notification_icon_bg = 0x7f0800fd;
    /**
     * The seslw_ group starts at 0x7f080105 and is the largest here, with 80 entries up to
     * 0x7f08015e. Unlike the abc_ run, it skips some values along the way.
     */
    public static final int seslw_alert_dialog_button_bar_background = 0x7f080105;
    public static final int seslw_bottom_left_round = 0x7f080106;
    public static final int seslw_bottom_right_round = 0x7f080107;
    public static final int seslw_btn_bottom = 0x7f080108;
    public static final int seslw_btn_bottom_background = 0x7f080109;
    public static final int seslw_btn_buttonbar_shape = 0x7f08010a;
    /**
     * A stem comes first and its suffixed names follow in sorted order. seslw_btn_check is
     * 0x7f08010b, and its _off, _off_disable, _off_on, _on, _on_disable and _on_off variants take
     * 0x7f08010c through 0x7f080111 in turn.
     */
    public static final int seslw_btn_check = 0x7f08010b;
    public static final int seslw_btn_check_off = 0x7f08010c;
    public static final int seslw_btn_check_off_disable = 0x7f08010d;
    public static final int seslw_btn_check_off_on = 0x7f08010e;
    public static final int seslw_btn_check_on = 0x7f08010f;
    public static final int seslw_btn_check_on_disable = 0x7f080110;
    public static final int seslw_btn_check_on_off = 0x7f080111;
    public static final int seslw_btn_check_small = 0x7f080112;
    public static final int seslw_btn_colored = 0x7f080113;
    public static final int seslw_btn_colored_background = 0x7f080114;
    public static final int seslw_btn_default = 0x7f080115;
    public static final int seslw_btn_default_background = 0x7f080116;
    public static final int seslw_btn_default_mask = 0x7f080117;
    /**
     * The image and list select-mode groups each hold seven values, six of which follow the same
     * suffix pattern. The image group has no _off_disable entry, so its _off_on lands one step
     * after _off, at 0x7f08011a.
     */
    public static final int seslw_btn_image_selectmode_check = 0x7f080118;
    public static final int seslw_btn_image_selectmode_check_off = 0x7f080119;
    public static final int seslw_btn_image_selectmode_check_off_on = 0x7f08011a;
    public static final int seslw_btn_image_selectmode_check_on = 0x7f08011b;
    public static final int seslw_btn_image_selectmode_check_on_disable = 0x7f08011c;
    public static final int seslw_btn_image_selectmode_check_on_off = 0x7f08011d;
    public static final int seslw_btn_indepth_icon = 0x7f08011e;
    public static final int seslw_btn_list_selectmode_check = 0x7f08011f;
    public static final int seslw_btn_list_selectmode_check_off = 0x7f080120;
    public static final int seslw_btn_list_selectmode_check_off_on = 0x7f080121;
    public static final int seslw_btn_list_selectmode_check_on = 0x7f080122;
    public static final int seslw_btn_list_selectmode_check_on_disable = 0x7f080123;
    public static final int seslw_btn_list_selectmode_check_on_off = 0x7f080124;
    /**
     * The radio stem repeats the check pattern exactly: seslw_btn_radio at 0x7f080125, then its
     * six variants at 0x7f080126 through 0x7f08012b.
     */
    public static final int seslw_btn_radio = 0x7f080125;
    public static final int seslw_btn_radio_off = 0x7f080126;
    public static final int seslw_btn_radio_off_disable = 0x7f080127;
    public static final int seslw_btn_radio_off_on = 0x7f080128;
    public static final int seslw_btn_radio_on = 0x7f080129;
    public static final int seslw_btn_radio_on_disable = 0x7f08012a;
    public static final int seslw_btn_radio_on_off = 0x7f08012b;
    /**
     * seslw_btn_small_check sits apart from seslw_btn_check_small at 0x7f080112, because sorting
     * by name separates the two spellings. Each has its own value.
     */
    public static final int seslw_btn_small_check = 0x7f08012c;
    public static final int seslw_btn_small_check_off = 0x7f08012d;
    public static final int seslw_btn_small_check_off_disable = 0x7f08012e;
    public static final int seslw_btn_small_check_off_on = 0x7f08012f;
    public static final int seslw_btn_small_check_on = 0x7f080130;
    public static final int seslw_btn_small_check_on_disable = 0x7f080131;
    public static final int seslw_btn_small_check_on_off = 0x7f080132;
    /**
     * After seslw_btn_small_check_on_off at 0x7f080132, the next value is 0x7f080134, leaving
     * 0x7f080133 unassigned. The control entries end at 0x7f080135, and 0x7f080136 through
     * 0x7f080139 are skipped before the go-to-top entries.
     */
    public static final int seslw_control_background = 0x7f080134;
    public static final int seslw_control_small_background = 0x7f080135;
    public static final int seslw_go_to_top_dark = 0x7f08013a;
    public static final int seslw_go_to_top_light = 0x7f08013b;
    public static final int seslw_indicator_dot = 0x7f08013c;
    public static final int seslw_indicator_dot_bezel = 0x7f08013d;
    public static final int seslw_indicator_fast_scroll_arrow = 0x7f08013e;
    public static final int seslw_indicator_fast_scroll_bg = 0x7f08013f;
    public static final int seslw_list_divider_dark = 0x7f080140;
    public static final int seslw_list_divider_light = 0x7f080141;
    /**
     * The list go-to-top entries are separate fields from the seslw_go_to_top_ pair at 0x7f08013a
     * and 0x7f08013b, with their own values 0x7f080142 and 0x7f080143.
     */
    public static final int seslw_list_go_to_top_dark = 0x7f080142;
    public static final int seslw_list_go_to_top_light = 0x7f080143;
    public static final int seslw_list_selector_dark = 0x7f080144;
    public static final int seslw_list_selector_light = 0x7f080145;
    public static final int seslw_negative_btn_buttonbar_shape = 0x7f080146;
    public static final int seslw_neutral_btn_shape = 0x7f080147;
    public static final int seslw_positive_btn_buttonbar_shape = 0x7f080148;
    /**
     * After seslw_positive_btn_buttonbar_shape at 0x7f080148, the values 0x7f080149 and 0x7f08014a
     * are unassigned, and the progress entries resume at 0x7f08014b.
     */
    public static final int seslw_progress = 0x7f08014b;
    public static final int seslw_progress_circle = 0x7f08014c;
    public static final int seslw_progress_circle_small = 0x7f08014d;
    public static final int seslw_progress_small = 0x7f08014e;
    /**
     * Thumb and track names are ordered by their sorted spelling, not by state. Nothing in this
     * class derives an on entry from its off entry, so code needing both must name each field.
     */
    public static final int seslw_switch_background = 0x7f08014f;
    public static final int seslw_switch_thumb_off_default = 0x7f080150;
    public static final int seslw_switch_thumb_off_disabled_dark = 0x7f080151;
    public static final int seslw_switch_thumb_on_default = 0x7f080152;
    public static final int seslw_switch_thumb_on_disabled_dark = 0x7f080153;
    public static final int seslw_switch_thumb_selector_dark = 0x7f080154;
    public static final int seslw_switch_track_off_default = 0x7f080155;
    public static final int seslw_switch_track_off_disabled = 0x7f080156;
    public static final int seslw_switch_track_on_default = 0x7f080157;
    public static final int seslw_switch_track_on_disabled = 0x7f080158;
    public static final int seslw_switch_track_selector = 0x7f080159;
    /**
     * 0x7f08015a through 0x7f08015c fall between seslw_switch_track_selector and
     * seslw_top_left_round and are not assigned here.
     */
    public static final int seslw_top_left_round = 0x7f08015d;
    public static final int seslw_top_right_round = 0x7f08015e;
    /**
     * The two tooltip_ entries close the class at 0x7f080162 and 0x7f080163, the highest values in
     * either class. The values 0x7f08015f through 0x7f080161, between them and
     * seslw_top_right_round, are unassigned.
     */
    public static final int tooltip_frame_dark = 0x7f080162;
    public static final int tooltip_frame_light = 0x7f080163;
}
