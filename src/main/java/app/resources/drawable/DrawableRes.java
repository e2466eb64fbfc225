/*
 * Holds named int constants, one public static final field per name, with no methods and no
 * mutable state, so callers simply read the fields. Every value lies between 0x7f080006 and
 * 0x7f0801c0 and shares the upper half 0x7f08. No two fields share a value. Most fields get their
 * value at the declaration and are compile-time constants. Fifteen are declared blank and receive
 * their value in the static initializer at the end of the class, which fills the gaps those
 * declarations leave in the numbering.
 */
package app.resources.drawable;

/**
 * Declared final, so no subclass can add or shadow fields. Fields are listed in alphabetical order
 * of name, and values rise with that order, except where a range of values is skipped between two
 * neighbours.
 */
public final class DrawableRes {
    /**
     * Lowest value in the class. Each later field is at least one higher, so a new entry keeps the
     * ordering only if its value falls between those of its alphabetical neighbours.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
    public static final int abc_action_bar_item_background_material = 0x7f080007;
    public static final int abc_btn_borderless_material = 0x7f080008;
    /**
     * Blank final, so it is not a constant variable. Java requires the static initializer to
     * assign it exactly once, and its value is not copied into other classes at compile time.
     * Because of that it cannot serve as a switch case label or annotation value. It receives
     * 0x7f080009, the value between abc_btn_borderless_material at 0x08 and the next field at
     * 0x0a.
     */
    public static final int abc_btn_check_material;
    /**
     * A constant variable, so code in other classes that reads it has 0x7f08000a compiled in.
     * After changing the number here, those classes must be recompiled or they keep the old value.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
    public static final int abc_btn_colored_material = 0x7f08000c;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
    /**
     * Blank like abc_btn_check_material. The static initializer gives it 0x7f08000e, the slot
     * between 0x0d on the line above and 0x0f on the line below.
     */
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
    /**
     * Values on this and the next line are consecutive, 0x11 and 0x12, even though the name
     * suffixes differ by more than one. The suffix plays no part in the value.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
    public static final int abc_cab_background_internal_bg = 0x7f080013;
    public static final int abc_cab_background_top_material = 0x7f080014;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
    public static final int abc_control_background_material = 0x7f080016;
    public static final int abc_dialog_material_background = 0x7f080017;
    public static final int abc_edit_text_material = 0x7f080018;
    public static final int abc_ic_ab_back_material = 0x7f080019;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
    public static final int abc_ic_clear_material = 0x7f08001b;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
    public static final int abc_ic_go_search_api_material = 0x7f08001d;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_menu_overflow_material = 0x7f080020;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;
    public static final int abc_ic_search_api_material = 0x7f080024;
    /**
     * The three sizes in this run take consecutive values 0x25, 0x26, 0x27, ordered by name, and
     * the half variants continue at 0x28 to 0x2a.
     */
    public static final int abc_ic_star_black_16dp = 0x7f080025;
    public static final int abc_ic_star_black_36dp = 0x7f080026;
    public static final int abc_ic_star_black_48dp = 0x7f080027;
    public static final int abc_ic_star_half_black_16dp = 0x7f080028;
    public static final int abc_ic_star_half_black_36dp = 0x7f080029;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002a;
    public static final int abc_ic_voice_search_api_material = 0x7f08002b;
    public static final int abc_item_background_holo_dark = 0x7f08002c;
    public static final int abc_item_background_holo_light = 0x7f08002d;
    public static final int abc_list_divider_material = 0x7f08002e;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;
    public static final int abc_list_focused_holo = 0x7f080030;
    public static final int abc_list_longpressed_holo = 0x7f080031;
    public static final int abc_list_pressed_holo_dark = 0x7f080032;
    public static final int abc_list_pressed_holo_light = 0x7f080033;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080037;
    public static final int abc_list_selector_holo_dark = 0x7f080038;
    public static final int abc_list_selector_holo_light = 0x7f080039;
    /**
     * From abc_ab_share_pack_mtrl_alpha at 0x06 through abc_vector_test at 0x59 the values step by
     * one with no gap, once the two static-initializer slots 0x09 and 0x0e are counted.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003b;
    public static final int abc_ratingbar_indicator_material = 0x7f08003c;
    public static final int abc_ratingbar_material = 0x7f08003d;
    public static final int abc_ratingbar_small_material = 0x7f08003e;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;
    public static final int abc_seekbar_thumb_material = 0x7f080044;
    public static final int abc_seekbar_tick_mark_material = 0x7f080045;
    public static final int abc_seekbar_track_material = 0x7f080046;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;
    public static final int abc_spinner_textfield_background_material = 0x7f080048;
    public static final int abc_switch_thumb_material = 0x7f080049;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
    public static final int abc_tab_indicator_material = 0x7f08004b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
    public static final int abc_text_cursor_material = 0x7f08004d;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_search_material = 0x7f080058;
    public static final int abc_vector_test = 0x7f080059;
    /**
     * Values jump from 0x7f080059 to 0x7f08008a. The 48 values 0x5a to 0x89 are skipped, and no
     * field here uses any of them.
     */
    public static final int ddm_ic_arrow_down = 0x7f08008a;
    public static final int ddm_ic_arrow_up = 0x7f08008b;
    /**
     * Another jump, from 0x8b to 0xa4, skipping the 24 values 0x8c to 0xa3. From here
     * md_transparent ends a run at 0xac.
     */
    public static final int md_btn_selected = 0x7f0800a4;
    public static final int md_btn_selected_dark = 0x7f0800a5;
    public static final int md_btn_selector = 0x7f0800a6;
    public static final int md_btn_selector_dark = 0x7f0800a7;
    public static final int md_item_selected = 0x7f0800a8;
    public static final int md_item_selected_dark = 0x7f0800a9;
    public static final int md_selector = 0x7f0800aa;
    public static final int md_selector_dark = 0x7f0800ab;
    public static final int md_transparent = 0x7f0800ac;
    /**
     * Blank final, and the first of six in a row. The static initializer assigns 0xad to 0xb2 in
     * declaration order, continuing straight on from md_transparent at 0xac.
     */
    public static final int met_icon_clear;
    public static final int met_icon_visibility;
    public static final int met_icon_visibility_off;
    public static final int mlet_selector_bg;
    public static final int ms_background_selector;
    public static final int ms_drop_down_bg;
    /**
     * Initialized inline at 0xb3, right after ms_drop_down_bg's 0xb2 from the static initializer.
     * The run 0xad to 0xb5 is therefore split between the two places of assignment.
     */
    public static final int ms_drop_down_bg_radius = 0x7f0800b3;
    public static final int ms_ic_arrow_down = 0x7f0800b4;
    /**
     * Blank; it receives 0xb5, one past ms_ic_arrow_down on the line above.
     */
    public static final int ms_ic_arrow_up;
    /**
     * Values jump from 0xb5 to 0xb9, so 0xb6 to 0xb8 belong to no field here. From here the run
     * continues unbroken to pe_rounded_border_tv at 0xc6.
     */
    public static final int notification_action_background = 0x7f0800b9;
    public static final int notification_bg = 0x7f0800ba;
    public static final int notification_bg_low = 0x7f0800bb;
    public static final int notification_bg_low_normal = 0x7f0800bc;
    public static final int notification_bg_low_pressed = 0x7f0800bd;
    public static final int notification_bg_normal = 0x7f0800be;
    public static final int notification_bg_normal_pressed = 0x7f0800bf;
    public static final int notification_icon_background = 0x7f0800c0;
    public static final int notification_template_icon_bg = 0x7f0800c1;
    public static final int notification_template_icon_low_bg = 0x7f0800c2;
    public static final int notification_tile_bg = 0x7f0800c3;
    public static final int notify_panel_notification_icon_bg = 0x7f0800c4;
    public static final int pe_ic_remove = 0x7f0800c5;
    public static final int pe_rounded_border_tv = 0x7f0800c6;
    /**
     * Blank like the next field. The static initializer gives them 0xc7 and 0xc8, continuing from
     * pe_rounded_border_tv at 0xc6.
     */
    public static final int pet_icon_visibility_24dp;
    public static final int pet_icon_visibility_off_24dp;
    /**
     * Values jump from 0xc8 to 0x11a, leaving the 81 values 0xc9 to 0x119 unused in this class.
     * The four fields here take 0x11a to 0x11d.
     */
    public static final int rb_bg_disabled = 0x7f08011a;
    public static final int rb_bg_normal = 0x7f08011b;
    public static final int rb_bg_pressed = 0x7f08011c;
    public static final int rb_bg_selector = 0x7f08011d;
    /**
     * Blank, as is the next field. They get 0x149 and 0x14a, so the stf_ fields that follow inline
     * at 0x14b continue the count with no gap.
     */
    public static final int srb_ic_empty;
    public static final int srb_ic_filled;
    public static final int stf_ic_empty = 0x7f08014b;
    public static final int stf_ic_error = 0x7f08014c;
    public static final int stf_ic_location_off = 0x7f08014d;
    public static final int stf_ic_offline = 0x7f08014e;
    public static final int stv_btn_selector_white = 0x7f08014f;
    /**
     * Value 0x150. The next field starts at 0x152, so 0x151 is skipped.
     */
    public static final int swb_md_thumb = 0x7f080150;
    /**
     * The six fields from here take 0x152 to 0x157. The next pair starts at 0x159, so 0x158 is
     * skipped.
     */
    public static final int tcv_left_option = 0x7f080152;
    public static final int tcv_left_option_selected = 0x7f080153;
    public static final int tcv_middle_option = 0x7f080154;
    public static final int tcv_middle_option_selected = 0x7f080155;
    public static final int tcv_right_option = 0x7f080156;
    public static final int tcv_right_option_selected = 0x7f080157;
    public static final int tooltip_frame_dark = 0x7f080159;
    public static final int tooltip_frame_light = 0x7f08015a;
    /**
     * Values jump from 0x15a to 0x171, skipping the 22 values 0x15b to 0x170.
     */
    public static final int vcet_shape_bg_focus = 0x7f080171;
    public static final int vcet_shape_bg_normal = 0x7f080172;
    public static final int vcet_shape_divider = 0x7f080173;
    /**
     * Starts at 0x175, one past the gap at 0x174 after 0x173 above. From here to the end of the
     * list no value is skipped; the only two holes in the inline values are filled by the static
     * initializer.
     */
    public static final int xtoast_frame = 0x7f080175;
    public static final int xtoast_ic_check_white_24dp = 0x7f080176;
    public static final int xtoast_ic_clear_white_24dp = 0x7f080177;
    public static final int xtoast_ic_error_outline_white_24dp = 0x7f080178;
    public static final int xtoast_ic_info_outline_white_24dp = 0x7f080179;
    public static final int xui_bg_bubble_blue = 0x7f08017a;
    public static final int xui_bg_center_popwindow = 0x7f08017b;
    /**
     * Fields from here to xui_config_selectable_item_selector form one unbroken run, 0x17c to
     * 0x193.
     */
    public static final int xui_config_bg_blue_btn = 0x7f08017c;
    public static final int xui_config_bg_button_corner_black = 0x7f08017d;
    public static final int xui_config_bg_button_corner_white = 0x7f08017e;
    public static final int xui_config_bg_dialog_radius_black = 0x7f08017f;
    public static final int xui_config_bg_dialog_radius_white = 0x7f080180;
    public static final int xui_config_bg_edittext = 0x7f080181;
    public static final int xui_config_bg_primary_btn = 0x7f080182;
    public static final int xui_config_bg_spinner = 0x7f080183;
    public static final int xui_config_bg_spinner_normal = 0x7f080184;
    public static final int xui_config_bg_spinner_touch = 0x7f080185;
    public static final int xui_config_bg_splash = 0x7f080186;
    public static final int xui_config_border_separator_light = 0x7f080187;
    public static final int xui_config_color_blue_btn_disable = 0x7f080188;
    public static final int xui_config_color_blue_btn_normal = 0x7f080189;
    public static final int xui_config_color_blue_btn_touch = 0x7f08018a;
    public static final int xui_config_color_edittext_disable = 0x7f08018b;
    public static final int xui_config_color_edittext_error = 0x7f08018c;
    public static final int xui_config_color_edittext_normal = 0x7f08018d;
    public static final int xui_config_color_edittext_touch = 0x7f08018e;
    public static final int xui_config_list_divider = 0x7f08018f;
    public static final int xui_config_list_item_selector = 0x7f080190;
    public static final int xui_config_popup_divider = 0x7f080191;
    public static final int xui_config_preview_window = 0x7f080192;
    public static final int xui_config_selectable_item_selector = 0x7f080193;
    public static final int xui_default_flow_tag_bg_rect_round = 0x7f080194;
    public static final int xui_divider = 0x7f080195;
    public static final int xui_divider_top_bitmap = 0x7f080196;
    public static final int xui_ic_action_navigation_arrow_back = 0x7f080197;
    public static final int xui_ic_action_navigation_clear = 0x7f080198;
    public static final int xui_ic_action_voice_search = 0x7f080199;
    public static final int xui_ic_arrow_down_black = 0x7f08019a;
    public static final int xui_ic_arrow_up_black = 0x7f08019b;
    /**
     * Blank; it receives 0x19c, the slot between xui_ic_arrow_up_black at 0x19b and
     * xui_ic_default_img at 0x19d.
     */
    public static final int xui_ic_default_clear_btn;
    public static final int xui_ic_default_img = 0x7f08019d;
    public static final int xui_ic_default_tip_btn = 0x7f08019e;
    public static final int xui_ic_expand_arrow_down = 0x7f08019f;
    public static final int xui_ic_expand_arrow_up = 0x7f0801a0;
    public static final int xui_ic_expand_less_black_12dp = 0x7f0801a1;
    public static final int xui_ic_expand_more_black_12dp = 0x7f0801a2;
    public static final int xui_ic_navigation_back_white = 0x7f0801a3;
    /**
     * Blank; it receives 0x1a4, the slot between 0x1a3 and xui_ic_return_back at 0x1a5.
     */
    public static final int xui_ic_no_img;
    public static final int xui_ic_return_back = 0x7f0801a5;
    public static final int xui_ic_slider_icon = 0x7f0801a6;
    public static final int xui_ic_suggestion = 0x7f0801a7;
    public static final int xui_icon_check_mark = 0x7f0801a8;
    public static final int xui_icon_checkbox = 0x7f0801a9;
    public static final int xui_icon_checkbox_checked = 0x7f0801aa;
    public static final int xui_icon_checkbox_normal = 0x7f0801ab;
    public static final int xui_icon_chevron = 0x7f0801ac;
    public static final int xui_icon_switch_checked = 0x7f0801ad;
    public static final int xui_icon_switch_normal = 0x7f0801ae;
    public static final int xui_icon_switch_selector = 0x7f0801af;
    public static final int xui_icon_tip_new = 0x7f0801b0;
    public static final int xui_icon_video = 0x7f0801b1;
    /**
     * Runs in threes here take consecutive values, for example 0x1b2, 0x1b3 and 0x1b4 on this line
     * and the next two.
     */
    public static final int xui_list_item_bg_with_border_bottom = 0x7f0801b2;
    public static final int xui_list_item_bg_with_border_bottom_pressed = 0x7f0801b3;
    public static final int xui_list_item_bg_with_border_bottom_selector = 0x7f0801b4;
    public static final int xui_list_item_bg_with_border_double = 0x7f0801b5;
    public static final int xui_list_item_bg_with_border_double_pressed = 0x7f0801b6;
    public static final int xui_list_item_bg_with_border_double_selector = 0x7f0801b7;
    public static final int xui_list_item_bg_with_border_none_selector = 0x7f0801b8;
    public static final int xui_list_item_bg_with_border_top = 0x7f0801b9;
    public static final int xui_list_item_bg_with_border_top_pressed = 0x7f0801ba;
    public static final int xui_list_item_bg_with_border_top_selector = 0x7f0801bb;
    public static final int xui_popup_arrow_down = 0x7f0801bc;
    public static final int xui_popup_arrow_up = 0x7f0801bd;
    public static final int xui_popup_bg = 0x7f0801be;
    public static final int xui_sign_count_view_bg = 0x7f0801bf;
    /**
     * Highest value in the class, 0x7f0801c0.
     */
    public static final int xui_tips_point = 0x7f0801c0;

    static {
        // Runs once, when the class is initialized. It assigns each of the fifteen blank finals
        // exactly once, in declaration order. Leaving one out, or assigning one twice, is a
        // compile error. Until it runs, these fields are not set, but any outside read of a static
        // field triggers initialization first, so callers always see the final values.
        abc_btn_check_material = 0x7f080009;
        abc_btn_radio_material = 0x7f08000e;
        // These six assignments give 0xad to 0xb2 in order. Together with ms_drop_down_bg_radius
        // at 0xb3 and ms_ic_arrow_down at 0xb4, declared inline, they leave 0xb5 for
        // ms_ic_arrow_up two lines below.
        met_icon_clear = 0x7f0800ad;
        met_icon_visibility = 0x7f0800ae;
        met_icon_visibility_off = 0x7f0800af;
        mlet_selector_bg = 0x7f0800b0;
        ms_background_selector = 0x7f0800b1;
        ms_drop_down_bg = 0x7f0800b2;
        ms_ic_arrow_up = 0x7f0800b5;
        pet_icon_visibility_24dp = 0x7f0800c7;
        pet_icon_visibility_off_24dp = 0x7f0800c8;
        // The two values here sit directly below stf_ic_empty at 0x14b, so moving either breaks
        // the step-by-one run from 0x149 to 0x150.
        srb_ic_empty = 0x7f080149;
        srb_ic_filled = 0x7f08014a;
        // These two fill the single-value holes at 0x19c and 0x1a4 in the otherwise unbroken xui_
        // run that ends at 0x1c0.
        xui_ic_default_clear_btn = 0x7f08019c;
        xui_ic_no_img = 0x7f0801a4;
    }
}
