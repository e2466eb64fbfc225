/*
 * Gives names to fixed int values: each public static final field of DrawableIds holds one number,
 * and the class has no methods, no changing state and no logic beyond assigning those numbers.
 * Most fields get their value in the declaration itself, which makes them compile-time constants
 * that javac copies into every class reading them. Fourteen blank finals instead get their value
 * in the static block at the end, so their readers fetch them at run time and the first such read
 * initializes the class. Fields are declared in order of name, and the values rise strictly in
 * that same order, static-block values included, so no two fields share a value.
 */
package app.resource;

/**
 * Holds only public static final int fields, and final keeps it from being subclassed. Any code
 * that needs one of these numbers reads a field by name instead of writing the literal. When
 * adding a field, put it in its name slot and give it a value that lies between its neighbours'.
 * That keeps the rising order and makes a clash with an existing value easy to spot.
 */
public final class DrawableIds {
    /**
     * This is the smallest value in the class. From here the values go up by exactly one per
     * field, with no gap, through 2131230811 at avd_show_password. A constant initializer like
     * this one is inlined: callers compiled against it keep the old number until they are
     * recompiled themselves.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;

    public static final int abc_action_bar_item_background_material = 2131230727;

    public static final int abc_btn_borderless_material = 2131230728;

    public static final int abc_btn_check_material = 2131230729;

    /**
     * This name and the next differ only in a numeric suffix, but the values still step by one in
     * declaration order. 2131230730 here is followed by 2131230731 on the next field.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;

    public static final int abc_btn_colored_material = 2131230732;

    public static final int abc_btn_default_mtrl_shape = 2131230733;

    public static final int abc_btn_radio_material = 2131230734;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;

    public static final int abc_cab_background_internal_bg = 2131230739;

    public static final int abc_cab_background_top_material = 2131230740;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;

    public static final int abc_control_background_material = 2131230742;

    public static final int abc_dialog_material_background = 2131230743;

    public static final int abc_edit_text_material = 2131230744;

    public static final int abc_ic_ab_back_material = 2131230745;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;

    public static final int abc_ic_clear_material = 2131230747;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;

    public static final int abc_ic_go_search_api_material = 2131230749;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;

    public static final int abc_ic_menu_overflow_material = 2131230752;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;

    public static final int abc_ic_search_api_material = 2131230756;

    public static final int abc_ic_star_black_16dp = 2131230757;

    public static final int abc_ic_star_black_36dp = 2131230758;

    public static final int abc_ic_star_black_48dp = 2131230759;

    public static final int abc_ic_star_half_black_16dp = 2131230760;

    public static final int abc_ic_star_half_black_36dp = 2131230761;

    public static final int abc_ic_star_half_black_48dp = 2131230762;

    public static final int abc_ic_voice_search_api_material = 2131230763;

    public static final int abc_item_background_holo_dark = 2131230764;

    public static final int abc_item_background_holo_light = 2131230765;

    public static final int abc_list_divider_material = 2131230766;

    public static final int abc_list_divider_mtrl_alpha = 2131230767;

    public static final int abc_list_focused_holo = 2131230768;

    public static final int abc_list_longpressed_holo = 2131230769;

    public static final int abc_list_pressed_holo_dark = 2131230770;

    public static final int abc_list_pressed_holo_light = 2131230771;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230772;

    public static final int abc_list_selector_background_transition_holo_light = 2131230773;

    public static final int abc_list_selector_disabled_holo_dark = 2131230774;

    public static final int abc_list_selector_disabled_holo_light = 2131230775;

    public static final int abc_list_selector_holo_dark = 2131230776;

    public static final int abc_list_selector_holo_light = 2131230777;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;

    public static final int abc_popup_background_mtrl_mult = 2131230779;

    public static final int abc_ratingbar_indicator_material = 2131230780;

    public static final int abc_ratingbar_material = 2131230781;

    public static final int abc_ratingbar_small_material = 2131230782;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230787;

    public static final int abc_seekbar_thumb_material = 2131230788;

    public static final int abc_seekbar_tick_mark_material = 2131230789;

    public static final int abc_seekbar_track_material = 2131230790;

    public static final int abc_spinner_mtrl_am_alpha = 2131230791;

    public static final int abc_spinner_textfield_background_material = 2131230792;

    public static final int abc_switch_thumb_material = 2131230793;

    public static final int abc_switch_track_mtrl_alpha = 2131230794;

    public static final int abc_tab_indicator_material = 2131230795;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;

    public static final int abc_text_cursor_material = 2131230797;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;

    public static final int abc_text_select_handle_left_mtrl_light = 2131230799;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;

    public static final int abc_text_select_handle_right_mtrl_light = 2131230803;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230804;

    public static final int abc_textfield_default_mtrl_alpha = 2131230805;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;

    public static final int abc_textfield_search_material = 2131230808;

    /**
     * This is 2131230809, two below avd_show_password's 2131230811, with avd_hide_password taking
     * 2131230810 in between. The run of consecutive values that starts at the top of the class
     * ends on those two fields.
     */
    public static final int abc_vector_test = 2131230809;

    public static final int avd_hide_password = 2131230810;

    public static final int avd_show_password = 2131230811;

    /**
     * The sequence jumps here. 2131230833 minus the 2131230811 held by avd_show_password is 22,
     * and no field in this class holds any value in between. Code that loops over a numeric range
     * of these values cannot assume it is dense.
     */
    public static final int bg_city = 2131230833;

    public static final int bg_city_select = 2131230834;

    /**
     * A blank final: it has no initializer, so the static block must assign it exactly once, with
     * 2131230835. That value falls between bg_city_select's 2131230834 and bg_gradient_color's
     * 2131230837. Because it is not a constant expression, it cannot be used as a switch case
     * label or as an annotation element, and javac does not inline it.
     */
    public static final int bg_click_item_default;

    /**
     * At 2131230837 this skips 2131230836. No field here holds that number, so the one before this
     * in value order is bg_click_item_default at 2131230835.
     */
    public static final int bg_gradient_color = 2131230837;

    public static final int bg_input_item_edit_text = 2131230838;

    /**
     * At 2131230841 this skips 2131230839 and 2131230840 after bg_input_item_edit_text's
     * 2131230838. The same pattern, a step of more than one between neighbours, recurs throughout
     * the rest of the class.
     */
    public static final int bg_progress_dialog_black = 2131230841;

    public static final int bg_rect_round_tag_btn = 2131230843;

    public static final int bg_round_rectangle_white = 2131230844;

    public static final int bg_route_add = 2131230845;

    public static final int bg_route_add_cancel = 2131230846;

    public static final int bg_route_add_confirm = 2131230847;

    /**
     * A blank final, set to 2131230851 in the static block. It and the next field fill the two
     * values just below bg_tab_round_button's 2131230853. Reading it from another class compiles
     * to a run-time field read, which triggers initialization of this class on first use.
     */
    public static final int bg_tab;

    /**
     * A blank final set to 2131230852 in the static block. Since it is not a compile-time
     * constant, a switch such as case DrawableIds.bg_tab_radio_button: is rejected by javac, while
     * the same case written with bg_tab_round_button compiles.
     */
    public static final int bg_tab_radio_button;

    /**
     * 2131230853, one above bg_tab_radio_button's static-block value 2131230852. The declared
     * constants and the blank finals therefore form a single rising sequence.
     */
    public static final int bg_tab_round_button = 2131230853;

    /**
     * The run resumes at 2131230854 and goes up by one per field through
     * design_snackbar_background at 2131230865.
     */
    public static final int brvah_sample_footer_loading = 2131230854;

    public static final int brvah_sample_footer_loading_progress = 2131230855;

    public static final int cp_grid_item_bg = 2131230856;

    public static final int cp_overlay_bg = 2131230857;

    public static final int ddm_ic_arrow_down = 2131230858;

    public static final int ddm_ic_arrow_up = 2131230859;

    public static final int design_bottom_navigation_item_background = 2131230860;

    public static final int design_fab_background = 2131230861;

    public static final int design_ic_visibility = 2131230862;

    public static final int design_ic_visibility_off = 2131230863;

    public static final int design_password_eye = 2131230864;

    public static final int design_snackbar_background = 2131230865;

    /**
     * The first of four blank finals, assigned 2131230867 through 2131230870 in the static block
     * in declaration order. They sit after design_snackbar_background's 2131230865, which leaves
     * 2131230866 unused by any field here, and before ic_mtrl_chip_checked_black's 2131230872.
     */
    public static final int ic_flash_light_close;

    public static final int ic_flash_light_off;

    /**
     * A blank final set to 2131230869 in the static block. Like its three neighbours, it must be
     * assigned exactly once there. Removing that assignment, or adding a second one, is a compile
     * error, not a silent zero.
     */
    public static final int ic_flash_light_on;

    public static final int ic_flash_light_open;

    /**
     * 2131230872 skips 2131230871 after ic_flash_light_open's static value 2131230870. This and
     * the next two fields are consecutive, ending at 2131230874.
     */
    public static final int ic_mtrl_chip_checked_black = 2131230872;

    public static final int ic_mtrl_chip_checked_circle = 2131230873;

    public static final int ic_mtrl_chip_close_circle = 2131230874;

    /**
     * This jumps to 2131230884 from ic_mtrl_chip_close_circle's 2131230874, a step of ten. From
     * here the values run without a gap through pe_rounded_border_tv at 2131230918.
     */
    public static final int md_btn_selected = 2131230884;

    public static final int md_btn_selected_dark = 2131230885;

    public static final int md_btn_selector = 2131230886;

    public static final int md_btn_selector_dark = 2131230887;

    public static final int md_item_selected = 2131230888;

    public static final int md_item_selected_dark = 2131230889;

    public static final int md_selector = 2131230890;

    public static final int md_selector_dark = 2131230891;

    public static final int md_transparent = 2131230892;

    public static final int met_icon_clear = 2131230893;

    public static final int met_icon_visibility = 2131230894;

    public static final int met_icon_visibility_off = 2131230895;

    public static final int mlet_selector_bg = 2131230896;

    public static final int ms_background_selector = 2131230897;

    public static final int ms_drop_down_bg = 2131230898;

    public static final int ms_drop_down_bg_radius = 2131230899;

    public static final int ms_ic_arrow_down = 2131230900;

    public static final int ms_ic_arrow_up = 2131230901;

    public static final int mtrl_snackbar_background = 2131230902;

    public static final int mtrl_tabs_default_indicator = 2131230903;

    public static final int navigation_empty_icon = 2131230904;

    public static final int notification_action_background = 2131230905;

    public static final int notification_bg = 2131230906;

    public static final int notification_bg_low = 2131230907;

    public static final int notification_bg_low_normal = 2131230908;

    public static final int notification_bg_low_pressed = 2131230909;

    public static final int notification_bg_normal = 2131230910;

    public static final int notification_bg_normal_pressed = 2131230911;

    public static final int notification_icon_background = 2131230912;

    public static final int notification_template_icon_bg = 2131230913;

    public static final int notification_template_icon_low_bg = 2131230914;

    public static final int notification_tile_bg = 2131230915;

    public static final int notify_panel_notification_icon_bg = 2131230916;

    public static final int pe_ic_remove = 2131230917;

    public static final int pe_rounded_border_tv = 2131230918;

    /**
     * A blank final set to 2131230919 in the static block, and the next field gets 2131230920.
     * They continue directly from pe_rounded_border_tv's 2131230918, so this stretch has no gap
     * even though its values come from two places.
     */
    public static final int pet_icon_visibility_24dp;

    public static final int pet_icon_visibility_off_24dp;

    public static final int picture_album_bg = 2131230921;

    public static final int picture_anim_progress = 2131230922;

    /**
     * A blank final assigned 2131230923. It sits between picture_anim_progress's 2131230922 and
     * picture_btn_bottom_selector's 2131230924.
     */
    public static final int picture_audio_placeholder;

    public static final int picture_btn_bottom_selector = 2131230924;

    public static final int picture_btn_left_bottom_selector = 2131230925;

    public static final int picture_btn_left_false = 2131230926;

    public static final int picture_btn_left_true = 2131230927;

    public static final int picture_btn_music_shape = 2131230928;

    public static final int picture_btn_right_bottom_selector = 2131230929;

    public static final int picture_btn_right_false = 2131230930;

    public static final int picture_btn_right_true = 2131230931;

    public static final int picture_check_green = 2131230932;

    public static final int picture_checkbox_num_selector = 2131230933;

    public static final int picture_checkbox_selector = 2131230934;

    public static final int picture_dialog_custom_bg = 2131230935;

    public static final int picture_dialog_shadow = 2131230936;

    public static final int picture_gif_tag = 2131230937;

    public static final int picture_ic_camera = 2131230938;

    public static final int picture_ic_flash_auto = 2131230939;

    public static final int picture_ic_flash_off = 2131230940;

    public static final int picture_ic_flash_on = 2131230941;

    public static final int picture_icon_arrow_down = 2131230942;

    public static final int picture_icon_arrow_up = 2131230943;

    /**
     * A blank final assigned 2131230944, between picture_icon_arrow_up's 2131230943 and
     * picture_icon_audio_bg's 2131230945. Any value changed in the static block must still stay
     * between its neighbours to keep the order.
     */
    public static final int picture_icon_audio;

    public static final int picture_icon_audio_bg = 2131230945;

    public static final int picture_icon_back = 2131230946;

    public static final int picture_icon_back_arrow = 2131230947;

    public static final int picture_icon_black_delete = 2131230948;

    public static final int picture_icon_blue_org_normal = 2131230949;

    public static final int picture_icon_camera = 2131230950;

    public static final int picture_icon_check = 2131230951;

    public static final int picture_icon_checked = 2131230952;

    public static final int picture_icon_close = 2131230953;

    public static final int picture_icon_data_error = 2131230954;

    public static final int picture_icon_def = 2131230955;

    public static final int picture_icon_def_qq = 2131230956;

    public static final int picture_icon_delete = 2131230957;

    public static final int picture_icon_delete_photo = 2131230958;

    public static final int picture_icon_grey_org_normal = 2131230959;

    public static final int picture_icon_more = 2131230960;

    public static final int picture_icon_no_data = 2131230961;

    public static final int picture_icon_orange_arrow_down = 2131230962;

    public static final int picture_icon_orange_arrow_up = 2131230963;

    public static final int picture_icon_org_normal = 2131230964;

    public static final int picture_icon_org_selected = 2131230965;

    public static final int picture_icon_placeholder = 2131230966;

    public static final int picture_icon_progress = 2131230967;

    public static final int picture_icon_sel = 2131230968;

    public static final int picture_icon_sel_qq = 2131230969;

    public static final int picture_icon_shadow_bg = 2131230970;

    /**
     * A blank final assigned 2131230971, just below picture_icon_video_play's 2131230972.
     */
    public static final int picture_icon_video;

    public static final int picture_icon_video_play = 2131230972;

    public static final int picture_icon_warning = 2131230973;

    public static final int picture_icon_wechat_check = 2131230974;

    public static final int picture_icon_wechat_down = 2131230975;

    public static final int picture_icon_wechat_up = 2131230976;

    /**
     * A blank final assigned 2131230977. It follows picture_icon_wechat_up's 2131230976 and
     * precedes picture_item_select_bg's 2131230978, and it is the last picture field to get its
     * value in the static block.
     */
    public static final int picture_image_placeholder;

    public static final int picture_item_select_bg = 2131230978;

    public static final int picture_layer_progress = 2131230979;

    public static final int picture_num_oval = 2131230980;

    public static final int picture_num_oval_blue = 2131230981;

    public static final int picture_num_oval_blue_def = 2131230982;

    public static final int picture_orange_oval = 2131230983;

    public static final int picture_original_blue_checkbox = 2131230984;

    public static final int picture_original_checkbox = 2131230985;

    public static final int picture_original_wechat_checkbox = 2131230986;

    public static final int picture_original_wechat_normal = 2131230987;

    public static final int picture_original_wechat_selected = 2131230988;

    public static final int picture_preview_gallery_border_bg = 2131230989;

    public static final int picture_sb_thumb = 2131230990;

    public static final int picture_seek_bar_thumb_normal = 2131230991;

    public static final int picture_seek_bar_thumb_pressed = 2131230992;

    public static final int picture_send_button_bg = 2131230993;

    public static final int picture_send_button_default_bg = 2131230994;

    public static final int picture_view_normal = 2131230995;

    public static final int picture_view_press = 2131230996;

    public static final int picture_wechat_num_oval_normal = 2131230997;

    public static final int picture_wechat_num_oval_selected = 2131230998;

    public static final int picture_wechat_num_selector = 2131230999;

    /**
     * 2131231000 ends a gapless run that began at 2131230972. The next field starts at 2131231002,
     * so no field here holds 2131231001.
     */
    public static final int picture_wechat_select_cb = 2131231000;

    public static final int rb_bg_disabled = 2131231002;

    public static final int rb_bg_normal = 2131231003;

    public static final int rb_bg_pressed = 2131231004;

    public static final int rb_bg_selector = 2131231005;

    /**
     * 2131231006 is followed by 2131231008 on the next field. Steps of two or three recur in this
     * part of the class, for example 2131231011 to 2131231013 and 2131231014 to 2131231016.
     */
    public static final int select_auth_code_button = 2131231006;

    public static final int selector_city_text_color = 2131231008;

    public static final int selector_evaluation_negative = 2131231009;

    public static final int selector_evaluation_positive = 2131231010;

    public static final int selector_evaluation_text_color = 2131231011;

    public static final int selector_select_city_text_color = 2131231013;

    public static final int selector_tag_color = 2131231014;

    public static final int selector_text_color_green_gray = 2131231016;

    public static final int selector_text_color_tab_switch_view = 2131231017;

    public static final int shadow_left = 2131231018;

    public static final int shape_auth_code_button = 2131231019;

    public static final int shape_auth_code_button_disable = 2131231020;

    /**
     * 2131231023 follows shape_auth_code_button_disable's 2131231020, a step of three, and the
     * next field is at 2131231025.
     */
    public static final int shape_circle_gray = 2131231023;

    public static final int shape_common_button = 2131231025;

    /**
     * The last blank final in the class, assigned 2131231026 by the final statement of the static
     * block. It lies between shape_common_button's 2131231025 and shape_input_enable's 2131231028.
     */
    public static final int shape_edit_text;

    public static final int shape_input_enable = 2131231028;

    public static final int shape_rectangle_common_blue = 2131231032;

    public static final int shape_rectangle_common_blue_frame = 2131231033;

    public static final int shape_rectangle_common_gray = 2131231034;

    public static final int shape_rectangle_common_gray_frame = 2131231035;

    public static final int shape_rectangle_common_orange = 2131231036;

    public static final int shape_round_rectangle_blue = 2131231038;

    public static final int shape_round_rectangle_blue_frame = 2131231039;

    public static final int shape_round_rectangle_blue_frame_radius_5 = 2131231040;

    public static final int shape_round_rectangle_blue_frame_radius_50 = 2131231041;

    public static final int shape_round_rectangle_common_white = 2131231042;

    public static final int shape_round_rectangle_gray = 2131231043;

    /**
     * The name is used exactly as written. Its value, 2131231044, is one above the similarly named
     * shape_round_rectangle_gray's 2131231043. The two fields are distinct entries with distinct
     * values, not aliases of one another.
     */
    public static final int shape_rount_rectange_gray = 2131231044;

    public static final int shape_select_dialog = 2131231047;

    public static final int srb_ic_empty = 2131231049;

    public static final int srb_ic_filled = 2131231050;

    public static final int stf_ic_empty = 2131231051;

    public static final int stf_ic_error = 2131231052;

    public static final int stf_ic_location_off = 2131231053;

    public static final int stf_ic_offline = 2131231054;

    public static final int stv_btn_selector_white = 2131231055;

    public static final int swb_md_thumb = 2131231056;

    /**
     * From here the values run by one per field, with no gap, to the end of the class. 2131231058
     * here rises to 2131231169 on xutil_bg_black_circular_10.
     */
    public static final int tcv_left_option = 2131231058;

    public static final int tcv_left_option_selected = 2131231059;

    public static final int tcv_middle_option = 2131231060;

    public static final int tcv_middle_option_selected = 2131231061;

    public static final int tcv_right_option = 2131231062;

    public static final int tcv_right_option_selected = 2131231063;

    public static final int toast_shape = 2131231064;

    public static final int tooltip_frame_dark = 2131231065;

    public static final int tooltip_frame_light = 2131231066;

    public static final int ucrop_crop = 2131231067;

    public static final int ucrop_gif_bg = 2131231068;

    public static final int ucrop_ic_angle = 2131231069;

    public static final int ucrop_ic_crop = 2131231070;

    public static final int ucrop_ic_crop_unselected = 2131231071;

    public static final int ucrop_ic_cross = 2131231072;

    public static final int ucrop_ic_default_video = 2131231073;

    public static final int ucrop_ic_done = 2131231074;

    public static final int ucrop_ic_next = 2131231075;

    public static final int ucrop_ic_reset = 2131231076;

    public static final int ucrop_ic_rotate = 2131231077;

    public static final int ucrop_ic_rotate_unselected = 2131231078;

    public static final int ucrop_ic_scale = 2131231079;

    public static final int ucrop_ic_scale_unselected = 2131231080;

    public static final int ucrop_oval_true = 2131231081;

    public static final int ucrop_rotate = 2131231082;

    public static final int ucrop_scale = 2131231083;

    public static final int ucrop_shadow_upside = 2131231084;

    public static final int ucrop_vector_ic_crop = 2131231085;

    public static final int ucrop_vector_loader = 2131231086;

    public static final int ucrop_vector_loader_animated = 2131231087;

    public static final int ucrop_wrapper_controls_shape = 2131231088;

    public static final int vcet_shape_bg_focus = 2131231089;

    public static final int vcet_shape_bg_normal = 2131231090;

    public static final int vcet_shape_divider = 2131231091;

    public static final int xqrcode_ic_scan_light = 2131231092;

    public static final int xtoast_frame = 2131231093;

    public static final int xtoast_ic_check_white_24dp = 2131231094;

    public static final int xtoast_ic_clear_white_24dp = 2131231095;

    public static final int xtoast_ic_error_outline_white_24dp = 2131231096;

    public static final int xtoast_ic_info_outline_white_24dp = 2131231097;

    public static final int xui_bg_bubble_blue = 2131231098;

    public static final int xui_bg_center_popwindow = 2131231099;

    public static final int xui_config_bg_blue_btn = 2131231100;

    public static final int xui_config_bg_button_corner_black = 2131231101;

    public static final int xui_config_bg_button_corner_white = 2131231102;

    public static final int xui_config_bg_dialog_radius_black = 2131231103;

    public static final int xui_config_bg_dialog_radius_white = 2131231104;

    public static final int xui_config_bg_edittext = 2131231105;

    public static final int xui_config_bg_primary_btn = 2131231106;

    public static final int xui_config_bg_spinner = 2131231107;

    public static final int xui_config_bg_spinner_normal = 2131231108;

    public static final int xui_config_bg_spinner_touch = 2131231109;

    public static final int xui_config_bg_splash = 2131231110;

    public static final int xui_config_border_separator_light = 2131231111;

    public static final int xui_config_color_blue_btn_disable = 2131231112;

    public static final int xui_config_color_blue_btn_normal = 2131231113;

    public static final int xui_config_color_blue_btn_touch = 2131231114;

    public static final int xui_config_color_edittext_disable = 2131231115;

    public static final int xui_config_color_edittext_error = 2131231116;

    public static final int xui_config_color_edittext_normal = 2131231117;

    public static final int xui_config_color_edittext_touch = 2131231118;

    public static final int xui_config_list_divider = 2131231119;

    public static final int xui_config_list_item_selector = 2131231120;

    public static final int xui_config_popup_divider = 2131231121;

    public static final int xui_config_preview_window = 2131231122;

    public static final int xui_config_selectable_item_selector = 2131231123;

    public static final int xui_default_flow_tag_bg_rect_round = 2131231124;

    public static final int xui_divider = 2131231125;

    public static final int xui_divider_top_bitmap = 2131231126;

    public static final int xui_ic_action_navigation_arrow_back = 2131231127;

    public static final int xui_ic_action_navigation_clear = 2131231128;

    public static final int xui_ic_action_voice_search = 2131231129;

    public static final int xui_ic_arrow_down_black = 2131231130;

    public static final int xui_ic_arrow_up_black = 2131231131;

    public static final int xui_ic_default_clear_btn = 2131231132;

    public static final int xui_ic_default_img = 2131231133;

    public static final int xui_ic_default_tip_btn = 2131231134;

    public static final int xui_ic_expand_arrow_down = 2131231135;

    public static final int xui_ic_expand_arrow_up = 2131231136;

    public static final int xui_ic_expand_less_black_12dp = 2131231137;

    public static final int xui_ic_expand_more_black_12dp = 2131231138;

    public static final int xui_ic_navigation_back_white = 2131231139;

    public static final int xui_ic_no_img = 2131231140;

    public static final int xui_ic_return_back = 2131231141;

    public static final int xui_ic_slider_icon = 2131231142;

    public static final int xui_ic_suggestion = 2131231143;

    public static final int xui_icon_check_mark = 2131231144;

    public static final int xui_icon_checkbox = 2131231145;

    public static final int xui_icon_checkbox_checked = 2131231146;

    public static final int xui_icon_checkbox_normal = 2131231147;

    public static final int xui_icon_chevron = 2131231148;

    public static final int xui_icon_switch_checked = 2131231149;

    public static final int xui_icon_switch_normal = 2131231150;

    public static final int xui_icon_switch_selector = 2131231151;

    public static final int xui_icon_tip_new = 2131231152;

    public static final int xui_icon_video = 2131231153;

    public static final int xui_list_item_bg_with_border_bottom = 2131231154;

    public static final int xui_list_item_bg_with_border_bottom_pressed = 2131231155;

    public static final int xui_list_item_bg_with_border_bottom_selector = 2131231156;

    public static final int xui_list_item_bg_with_border_double = 2131231157;

    public static final int xui_list_item_bg_with_border_double_pressed = 2131231158;

    public static final int xui_list_item_bg_with_border_double_selector = 2131231159;

    public static final int xui_list_item_bg_with_border_none_selector = 2131231160;

    public static final int xui_list_item_bg_with_border_top = 2131231161;

    public static final int xui_list_item_bg_with_border_top_pressed = 2131231162;

    public static final int xui_list_item_bg_with_border_top_selector = 2131231163;

    public static final int xui_popup_arrow_down = 2131231164;

    public static final int xui_popup_arrow_up = 2131231165;

    public static final int xui_popup_bg = 2131231166;

    public static final int xui_sign_count_view_bg = 2131231167;

    public static final int xui_tips_point = 2131231168;

    /**
     * The largest value in the class, 2131231169. It is still below Integer.MAX_VALUE of
     * 2147483647, so every value fits in an int with no overflow.
     */
    public static final int xutil_bg_black_circular_10 = 2131231169;

    static {
        // The static block runs once, when the class is initialized, and it assigns the fourteen
        // blank finals in their declaration order. It contains only constant assignments, so
        // initialization has nothing that can throw. The JVM also sets fields with constant
        // initializers before this block runs, so the two kinds of field never depend on each
        // other's order.
        bg_click_item_default = 2131230835;
        bg_tab = 2131230851;
        bg_tab_radio_button = 2131230852;
        // These four statements give the ic_flash_light fields consecutive values, 2131230867
        // through 2131230870. They match the order in which those fields are declared.
        ic_flash_light_close = 2131230867;
        ic_flash_light_off = 2131230868;
        ic_flash_light_on = 2131230869;
        ic_flash_light_open = 2131230870;
        // These two values, 2131230919 and 2131230920, continue the declared run from
        // pe_rounded_border_tv's 2131230918 without a gap.
        pet_icon_visibility_24dp = 2131230919;
        pet_icon_visibility_off_24dp = 2131230920;
        picture_audio_placeholder = 2131230923;
        picture_icon_audio = 2131230944;
        picture_icon_video = 2131230971;
        picture_image_placeholder = 2131230977;
        // The final assignment. Every blank final above must appear in this block exactly once; a
        // field left out or assigned twice fails to compile.
        shape_edit_text = 2131231026;
    }
}
