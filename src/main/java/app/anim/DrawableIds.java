/*
 * Holds a fixed table of named int constants that other code reads by name. The names fall into
 * prefix groups (abc_, avd_, design_, navigation_, notification_, notify_, qmui_, tooltip_). The
 * values climb strictly from top to bottom, so no two names share a value. There are no methods
 * and no mutable state, and every field is public, static and final. All fields but one are
 * compile-time constants that the Java compiler copies into each caller; qmui_icon_scroll_bar is
 * set in the static initializer and read at run time.
 */
package app.anim;

/**
 * The class is final, so the table cannot be extended by subclassing. It declares no constructor,
 * so Java supplies a public no-argument one, but callers use only the static members and need no
 * instance.
 */
public final class DrawableIds {
    /**
     * The abc_ group runs without gaps from 2131165190 here to 2131165272 on abc_vector_test, one
     * step per line: 83 names and 83 values. These are compile-time constants, so a caller
     * compiled against an earlier number keeps that number until it is rebuilt. Change a value
     * here only together with a rebuild of everything that reads it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165194;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165195;
    public static final int abc_btn_colored_material = 2131165196;
    public static final int abc_btn_default_mtrl_shape = 2131165197;
    public static final int abc_btn_radio_material = 2131165198;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165199;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165200;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165201;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165202;
    public static final int abc_cab_background_internal_bg = 2131165203;
    public static final int abc_cab_background_top_material = 2131165204;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165205;
    public static final int abc_control_background_material = 2131165206;
    public static final int abc_dialog_material_background = 2131165207;
    public static final int abc_edit_text_material = 2131165208;
    public static final int abc_ic_ab_back_material = 2131165209;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165210;
    public static final int abc_ic_clear_material = 2131165211;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165212;
    public static final int abc_ic_go_search_api_material = 2131165213;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165214;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165215;
    public static final int abc_ic_menu_overflow_material = 2131165216;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165217;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165218;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165219;
    public static final int abc_ic_search_api_material = 2131165220;
    public static final int abc_ic_star_black_16dp = 2131165221;
    public static final int abc_ic_star_black_36dp = 2131165222;
    public static final int abc_ic_star_black_48dp = 2131165223;
    public static final int abc_ic_star_half_black_16dp = 2131165224;
    public static final int abc_ic_star_half_black_36dp = 2131165225;
    public static final int abc_ic_star_half_black_48dp = 2131165226;
    public static final int abc_ic_voice_search_api_material = 2131165227;
    public static final int abc_item_background_holo_dark = 2131165228;
    public static final int abc_item_background_holo_light = 2131165229;
    public static final int abc_list_divider_mtrl_alpha = 2131165230;
    public static final int abc_list_focused_holo = 2131165231;
    public static final int abc_list_longpressed_holo = 2131165232;
    public static final int abc_list_pressed_holo_dark = 2131165233;
    public static final int abc_list_pressed_holo_light = 2131165234;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165235;
    public static final int abc_list_selector_background_transition_holo_light = 2131165236;
    public static final int abc_list_selector_disabled_holo_dark = 2131165237;
    public static final int abc_list_selector_disabled_holo_light = 2131165238;
    public static final int abc_list_selector_holo_dark = 2131165239;
    public static final int abc_list_selector_holo_light = 2131165240;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165241;
    public static final int abc_popup_background_mtrl_mult = 2131165242;
    public static final int abc_ratingbar_indicator_material = 2131165243;
    public static final int abc_ratingbar_material = 2131165244;
    public static final int abc_ratingbar_small_material = 2131165245;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165246;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165247;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165248;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165249;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165250;
    public static final int abc_seekbar_thumb_material = 2131165251;
    public static final int abc_seekbar_tick_mark_material = 2131165252;
    public static final int abc_seekbar_track_material = 2131165253;
    public static final int abc_spinner_mtrl_am_alpha = 2131165254;
    public static final int abc_spinner_textfield_background_material = 2131165255;
    public static final int abc_switch_thumb_material = 2131165256;
    public static final int abc_switch_track_mtrl_alpha = 2131165257;
    public static final int abc_tab_indicator_material = 2131165258;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165259;
    public static final int abc_text_cursor_material = 2131165260;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165261;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165262;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165263;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165264;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165265;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165266;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165267;
    public static final int abc_textfield_default_mtrl_alpha = 2131165268;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165269;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165270;
    public static final int abc_textfield_search_material = 2131165271;
    public static final int abc_vector_test = 2131165272;
    /**
     * A gap follows the abc_ run, which jumps from 2131165272 to 2131165284. Values are unique but
     * not contiguous across groups, so computing one name's value from another by adding an offset
     * can land on a number that no name here holds.
     */
    public static final int avd_hide_password = 2131165284;
    public static final int avd_show_password = 2131165285;
    /**
     * The design_ names take 2131165337 through 2131165342, six consecutive values.
     */
    public static final int design_bottom_navigation_item_background = 2131165337;
    public static final int design_fab_background = 2131165338;
    public static final int design_ic_visibility = 2131165339;
    public static final int design_ic_visibility_off = 2131165340;
    public static final int design_password_eye = 2131165341;
    public static final int design_snackbar_background = 2131165342;
    /**
     * navigation_empty_icon stands alone at 2131165394, with gaps in the numbering on both sides.
     */
    public static final int navigation_empty_icon = 2131165394;
    /**
     * The notification_ names and the single notify_ name share one unbroken run of twelve values,
     * from 2131165398 to 2131165409.
     */
    public static final int notification_action_background = 2131165398;
    public static final int notification_bg = 2131165399;
    public static final int notification_bg_low = 2131165400;
    public static final int notification_bg_low_normal = 2131165401;
    public static final int notification_bg_low_pressed = 2131165402;
    public static final int notification_bg_normal = 2131165403;
    public static final int notification_bg_normal_pressed = 2131165404;
    public static final int notification_icon_background = 2131165405;
    public static final int notification_template_icon_bg = 2131165406;
    public static final int notification_template_icon_low_bg = 2131165407;
    public static final int notification_tile_bg = 2131165408;
    public static final int notify_panel_notification_icon_bg = 2131165409;
    /**
     * The qmui_ group is the longest run after abc_: 45 consecutive values from 2131165418 to
     * 2131165462, including the one that the static block assigns.
     */
    public static final int qmui_dialog_bg = 2131165418;
    public static final int qmui_divider = 2131165419;
    public static final int qmui_divider_bottom_bitmap = 2131165420;
    public static final int qmui_divider_top_bitmap = 2131165421;
    public static final int qmui_edittext_bg_border_bottom = 2131165422;
    public static final int qmui_icon_checkbox_checked = 2131165423;
    public static final int qmui_icon_checkbox_normal = 2131165424;
    public static final int qmui_icon_checkmark = 2131165425;
    public static final int qmui_icon_chevron = 2131165426;
    public static final int qmui_icon_notify_done = 2131165427;
    public static final int qmui_icon_notify_error = 2131165428;
    public static final int qmui_icon_notify_info = 2131165429;
    /**
     * This field is declared without a value, which makes it a blank final. The static block below
     * must assign it exactly once, or the class does not compile. It is not a compile-time
     * constant, so callers fetch its value at run time after class initialization. Unlike its
     * neighbours, it cannot serve as a case label in a switch.
     */
    public static final int qmui_icon_scroll_bar;
    /**
     * The qmui_ sequence resumes at 2131165431, one past the 2131165430 that qmui_icon_scroll_bar
     * receives, so the run stays unbroken.
     */
    public static final int qmui_icon_switch_checked = 2131165431;
    public static final int qmui_icon_switch_normal = 2131165432;
    public static final int qmui_icon_tip_new = 2131165433;
    public static final int qmui_icon_topbar_back = 2131165434;
    public static final int qmui_list_item_bg_with_border_bottom = 2131165435;
    public static final int qmui_list_item_bg_with_border_bottom_inset = 2131165436;
    public static final int qmui_list_item_bg_with_border_bottom_inset_left = 2131165437;
    public static final int qmui_list_item_bg_with_border_bottom_inset_left_pressed = 2131165438;
    public static final int qmui_list_item_bg_with_border_bottom_inset_pressed = 2131165439;
    public static final int qmui_list_item_bg_with_border_bottom_pressed = 2131165440;
    public static final int qmui_list_item_bg_with_border_top = 2131165441;
    public static final int qmui_list_item_bg_with_border_top_inset_left = 2131165442;
    public static final int qmui_list_item_bg_with_border_top_inset_left_pressed = 2131165443;
    public static final int qmui_list_item_bg_with_border_top_pressed = 2131165444;
    public static final int qmui_list_item_bg_with_double_border = 2131165445;
    public static final int qmui_list_item_bg_with_double_border_pressed = 2131165446;
    public static final int qmui_popup_arrow_down = 2131165447;
    public static final int qmui_popup_arrow_up = 2131165448;
    public static final int qmui_popup_bg = 2131165449;
    public static final int qmui_s_checkbox = 2131165450;
    public static final int qmui_s_dialog_check_mark = 2131165451;
    public static final int qmui_s_icon_switch = 2131165452;
    public static final int qmui_s_list_item_bg_with_border_bottom = 2131165453;
    public static final int qmui_s_list_item_bg_with_border_bottom_inset = 2131165454;
    public static final int qmui_s_list_item_bg_with_border_bottom_inset_left = 2131165455;
    public static final int qmui_s_list_item_bg_with_border_double = 2131165456;
    public static final int qmui_s_list_item_bg_with_border_none = 2131165457;
    public static final int qmui_s_list_item_bg_with_border_top = 2131165458;
    public static final int qmui_s_list_item_bg_with_border_top_inset_left = 2131165459;
    public static final int qmui_sign_count_view_bg = 2131165460;
    public static final int qmui_tip_dialog_bg = 2131165461;
    public static final int qmui_tips_point = 2131165462;
    /**
     * The two tooltip_ names close the table at 2131165497 and 2131165498, the highest values
     * here.
     */
    public static final int tooltip_frame_dark = 2131165497;
    public static final int tooltip_frame_light = 2131165498;

    static {
        // This block runs once, when the class is first initialized, and it is the only write to
        // qmui_icon_scroll_bar. Its value 2131165430 fills the slot between qmui_icon_notify_info
        // (2131165429) and qmui_icon_switch_checked (2131165431).
        qmui_icon_scroll_bar = 2131165430;
    }
}
