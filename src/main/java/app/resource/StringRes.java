/*
 * Maps each named string entry to a fixed int as a public static final field, giving other code a
 * name to use in place of the number. There is no logic, no shared state and no call order. Names
 * run in character-code order, and values rise strictly with them and never repeat, from
 * 2131755008 up to 2131755245. Fields sharing a name prefix sit together, and every value lies
 * above every value in DrawableRes.
 */
package app.resource;

/**
 * The class is final and holds only static fields, so members are read as StringRes.app_name. Each
 * literal-initialized field is a compile-time constant that javac inlines into its readers, so
 * those readers must be recompiled to see a changed value.
 */
public final class StringRes {

    /**
     * The abc_ run holds 39 fields on consecutive values, 2131755008 through 2131755046, each one
     * above the field before it. A field inserted here needs a value no other field uses, because
     * two equal values would be indistinguishable in comparisons and would fail to compile as two
     * case labels of one switch.
     */
    public static final int abc_action_bar_home_description = 2131755008;
    public static final int abc_action_bar_up_description = 2131755009;
    public static final int abc_action_menu_overflow_description = 2131755010;
    public static final int abc_action_mode_done = 2131755011;
    public static final int abc_activity_chooser_view_see_all = 2131755012;
    public static final int abc_activitychooserview_choose_application = 2131755013;
    public static final int abc_capital_off = 2131755014;
    public static final int abc_capital_on = 2131755015;
    /**
     * The font_family fields take twelve consecutive values, from body_1 at 2131755016 to title at
     * 2131755027, in the same name order as the rest.
     */
    public static final int abc_font_family_body_1_material = 2131755016;
    public static final int abc_font_family_body_2_material = 2131755017;
    public static final int abc_font_family_button_material = 2131755018;
    public static final int abc_font_family_caption_material = 2131755019;
    public static final int abc_font_family_display_1_material = 2131755020;
    public static final int abc_font_family_display_2_material = 2131755021;
    public static final int abc_font_family_display_3_material = 2131755022;
    public static final int abc_font_family_display_4_material = 2131755023;
    public static final int abc_font_family_headline_material = 2131755024;
    public static final int abc_font_family_menu_material = 2131755025;
    public static final int abc_font_family_subhead_material = 2131755026;
    public static final int abc_font_family_title_material = 2131755027;
    /**
     * The shortcut label fields continue the run without a break, from 2131755028 through
     * 2131755037.
     */
    public static final int abc_menu_alt_shortcut_label = 2131755028;
    public static final int abc_menu_ctrl_shortcut_label = 2131755029;
    public static final int abc_menu_delete_shortcut_label = 2131755030;
    public static final int abc_menu_enter_shortcut_label = 2131755031;
    public static final int abc_menu_function_shortcut_label = 2131755032;
    public static final int abc_menu_meta_shortcut_label = 2131755033;
    public static final int abc_menu_shift_shortcut_label = 2131755034;
    public static final int abc_menu_space_shortcut_label = 2131755035;
    public static final int abc_menu_sym_shortcut_label = 2131755036;
    public static final int abc_prepend_shortcut_label = 2131755037;
    public static final int abc_search_hint = 2131755038;
    public static final int abc_searchview_description_clear = 2131755039;
    public static final int abc_searchview_description_query = 2131755040;
    public static final int abc_searchview_description_search = 2131755041;
    public static final int abc_searchview_description_submit = 2131755042;
    public static final int abc_searchview_description_voice = 2131755043;
    public static final int abc_shareactionprovider_share_with = 2131755044;
    public static final int abc_shareactionprovider_share_with_application = 2131755045;
    public static final int abc_toolbar_collapse_description = 2131755046;
    /**
     * The agentweb_ run follows directly after the abc_ run and takes the eighteen values
     * 2131755047 through 2131755064 in the order written.
     */
    public static final int agentweb_camera = 2131755047;
    public static final int agentweb_cancel = 2131755048;
    public static final int agentweb_click_open = 2131755049;
    public static final int agentweb_coming_soon_download = 2131755050;
    public static final int agentweb_current_downloading_progress = 2131755051;
    public static final int agentweb_default_page_error = 2131755052;
    public static final int agentweb_download = 2131755053;
    public static final int agentweb_download_fail = 2131755054;
    public static final int agentweb_download_task_has_been_exist = 2131755055;
    public static final int agentweb_file_chooser = 2131755056;
    public static final int agentweb_file_download = 2131755057;
    public static final int agentweb_honeycomblow = 2131755058;
    public static final int agentweb_leave = 2131755059;
    public static final int agentweb_leave_app_and_go_other_page = 2131755060;
    public static final int agentweb_loading = 2131755061;
    public static final int agentweb_max_file_length_limit = 2131755062;
    public static final int agentweb_tips = 2131755063;
    public static final int agentweb_trickter = 2131755064;
    /**
     * From here the prefix changes every line or few lines, but the values still step by one, from
     * 2131755065 to 2131755072.
     */
    public static final int androidx_camera_default_config_provider = 2131755065;
    public static final int app_name = 2131755066;
    public static final int appbar_scrolling_view_behavior = 2131755067;
    public static final int bottom_sheet_behavior = 2131755068;
    public static final int brvah_app_name = 2131755069;
    public static final int brvah_load_end = 2131755070;
    public static final int brvah_load_failed = 2131755071;
    public static final int brvah_loading = 2131755072;
    /**
     * No field uses 2131755073, so the step from brvah_loading to this field is two. Code must not
     * assume that a field exists for every number in the range.
     */
    public static final int character_counter_content_description = 2131755074;
    public static final int character_counter_pattern = 2131755075;
    public static final int cp_cancel = 2131755076;
    public static final int cp_locate_failed = 2131755077;
    public static final int cp_locating = 2131755078;
    public static final int cp_no_result = 2131755079;
    public static final int cp_search_hint_text = 2131755080;
    public static final int default_app_font_path = 2131755081;
    public static final int fab_transformation_scrim_behavior = 2131755082;
    public static final int fab_transformation_sheet_behavior = 2131755083;
    /**
     * Values skip here from 2131755083 to 2131755086, and the next line skips again to 2131755091,
     * so six numbers between them belong to no field in this class.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131755086;
    public static final int mtrl_chip_close_icon_content_description = 2131755091;
    public static final int password_toggle_content_description = 2131755092;
    /**
     * The four path_ fields take the consecutive values 2131755093 through 2131755096, ordered by
     * name like the fields around them.
     */
    public static final int path_password_eye = 2131755093;
    public static final int path_password_eye_mask_strike_through = 2131755094;
    public static final int path_password_eye_mask_visible = 2131755095;
    public static final int path_password_strike_through = 2131755096;
    /**
     * The picture_ run is the longest unbroken one: 61 fields on 2131755097 through 2131755157, so
     * the last value equals the first plus 60.
     */
    public static final int picture_all_audio = 2131755097;
    public static final int picture_audio = 2131755098;
    public static final int picture_audio_empty = 2131755099;
    public static final int picture_audio_error = 2131755100;
    public static final int picture_camera = 2131755101;
    public static final int picture_camera_roll = 2131755102;
    public static final int picture_camera_roll_num = 2131755103;
    public static final int picture_cancel = 2131755104;
    public static final int picture_choose_limit_seconds = 2131755105;
    public static final int picture_choose_max_seconds = 2131755106;
    public static final int picture_choose_min_seconds = 2131755107;
    public static final int picture_completed = 2131755108;
    public static final int picture_confirm = 2131755109;
    public static final int picture_data_exception = 2131755110;
    public static final int picture_data_null = 2131755111;
    public static final int picture_done = 2131755112;
    public static final int picture_done_front_num = 2131755113;
    public static final int picture_empty = 2131755114;
    public static final int picture_empty_audio_title = 2131755115;
    public static final int picture_empty_title = 2131755116;
    public static final int picture_error = 2131755117;
    public static final int picture_gif_tag = 2131755118;
    public static final int picture_go_setting = 2131755119;
    public static final int picture_jurisdiction = 2131755120;
    public static final int picture_know = 2131755121;
    public static final int picture_long_chart = 2131755122;
    public static final int picture_message_audio_max_num = 2131755123;
    public static final int picture_message_max_num = 2131755124;
    public static final int picture_message_video_max_num = 2131755125;
    public static final int picture_min_img_num = 2131755126;
    public static final int picture_min_video_num = 2131755127;
    public static final int picture_not_crop_data = 2131755128;
    public static final int picture_original_image = 2131755129;
    public static final int picture_pause_audio = 2131755130;
    public static final int picture_photo_camera = 2131755131;
    public static final int picture_photo_pictures = 2131755132;
    public static final int picture_photo_recording = 2131755133;
    public static final int picture_photograph = 2131755134;
    public static final int picture_play_audio = 2131755135;
    public static final int picture_please = 2131755136;
    public static final int picture_please_select = 2131755137;
    public static final int picture_preview = 2131755138;
    public static final int picture_preview_image_num = 2131755139;
    public static final int picture_preview_num = 2131755140;
    public static final int picture_prompt = 2131755141;
    public static final int picture_prompt_content = 2131755142;
    public static final int picture_quit_audio = 2131755143;
    public static final int picture_record_video = 2131755144;
    public static final int picture_recording_time_is_short = 2131755145;
    public static final int picture_rule = 2131755146;
    public static final int picture_save_error = 2131755147;
    public static final int picture_save_success = 2131755148;
    public static final int picture_select = 2131755149;
    public static final int picture_send = 2131755150;
    public static final int picture_send_num = 2131755151;
    public static final int picture_stop_audio = 2131755152;
    public static final int picture_take_picture = 2131755153;
    public static final int picture_tape = 2131755154;
    public static final int picture_video_error = 2131755155;
    public static final int picture_video_toast = 2131755156;
    public static final int picture_warning = 2131755157;
    public static final int platform_name = 2131755158;
    public static final int search_menu_title = 2131755159;
    public static final int skip = 2131755160;
    public static final int status_bar_notification_info_overflow = 2131755161;
    /**
     * The stf fields mix camelCase and underscore names. In character-code order, capital letters
     * sort before the underscore, which is why stf_retry follows stfRetryButtonText and takes the
     * next value, 2131755168.
     */
    public static final int stfEmptyMessage = 2131755162;
    public static final int stfErrorMessage = 2131755163;
    public static final int stfLoadingMessage = 2131755164;
    public static final int stfLocationOffMessage = 2131755165;
    public static final int stfOfflineMessage = 2131755166;
    public static final int stfRetryButtonText = 2131755167;
    public static final int stf_retry = 2131755168;
    /**
     * The widest gap in the class is here: after 2131755168 the next value is 2131755197, so the
     * 28 numbers in between are held by no field.
     */
    public static final int tip_input_three_decimal = 2131755197;
    public static final int tip_input_two_decimal = 2131755198;
    /**
     * Another gap comes before the ucrop_ run, where 2131755199 through 2131755201 are unassigned.
     * The run itself covers nine values, 2131755202 through 2131755210.
     */
    public static final int ucrop_crop = 2131755202;
    public static final int ucrop_error_input_data_is_absent = 2131755203;
    public static final int ucrop_gif_tag = 2131755204;
    public static final int ucrop_label_edit_photo = 2131755205;
    public static final int ucrop_label_original = 2131755206;
    public static final int ucrop_menu_crop = 2131755207;
    public static final int ucrop_mutate_exception_hint = 2131755208;
    public static final int ucrop_rotate = 2131755209;
    public static final int ucrop_scale = 2131755210;
    /**
     * From wx_id to the end of the class, the values are consecutive with no gaps.
     */
    public static final int wx_id = 2131755211;
    public static final int xqrcode_not_get_permission = 2131755212;
    public static final int xqrcode_pay_attention = 2131755213;
    public static final int xqrcode_submit = 2131755214;
    /**
     * The xui_ run has 31 fields on 2131755215 through 2131755245, with the picker_view fields
     * from day to year on seven consecutive values inside it.
     */
    public static final int xui_bottom_behavior = 2131755215;
    public static final int xui_count_down_finish = 2131755216;
    public static final int xui_float_behavior = 2131755217;
    public static final int xui_jump = 2131755218;
    public static final int xui_lab_button_cancel = 2131755219;
    public static final int xui_lab_button_reset = 2131755220;
    public static final int xui_lab_button_submit = 2131755221;
    public static final int xui_met_input_error = 2131755222;
    public static final int xui_met_not_allow_empty = 2131755223;
    public static final int xui_picker_view_cancel = 2131755224;
    public static final int xui_picker_view_day = 2131755225;
    public static final int xui_picker_view_hours = 2131755226;
    public static final int xui_picker_view_minutes = 2131755227;
    public static final int xui_picker_view_month = 2131755228;
    public static final int xui_picker_view_seconds = 2131755229;
    public static final int xui_picker_view_submit = 2131755230;
    public static final int xui_picker_view_year = 2131755231;
    public static final int xui_preview_count_string = 2131755232;
    public static final int xui_preview_play_failed = 2131755233;
    public static final int xui_preview_video_path_error = 2131755234;
    public static final int xui_search_hint = 2131755235;
    public static final int xui_tip_empty_message = 2131755236;
    public static final int xui_tip_error_message = 2131755237;
    public static final int xui_tip_expand = 2131755238;
    public static final int xui_tip_loading_message = 2131755239;
    public static final int xui_tip_no_network = 2131755240;
    public static final int xui_tip_no_recognize_speech = 2131755241;
    public static final int xui_tip_retry = 2131755242;
    public static final int xui_tip_shrink = 2131755243;
    public static final int xui_title_behavior = 2131755244;
    /**
     * This last field holds the largest value in the class, 2131755245. A field added after it in
     * name order would need a higher value to keep the rising order.
     */
    public static final int xui_try_immediately = 2131755245;

}
