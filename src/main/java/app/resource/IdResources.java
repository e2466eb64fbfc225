/*
 * Maps 767 names to int constants held in one final class with no methods and no instance fields,
 * so callers read the values directly and nothing here runs. Each field is static final with a
 * constant initializer, which makes it a compile-time constant: the Java compiler copies the
 * number into every class that names it, and such fields can also serve as switch case labels.
 * Values rise strictly in declaration order, from ALT at 2131296256 up to year at 2131298081, so
 * no two names share a number.
 */
package app.resource;

/**
 * Declared final, so no subclass can add to or shadow these constants. Every member is static, so
 * an instance would carry no state, although the implicit public constructor still allows one to
 * be made. A changed number here reaches other classes only when they are recompiled, because each
 * of them already holds its own copy of the old constant value.
 */
public final class IdResources {
    /**
     * ALT holds the smallest value in the table, 2131296256, and year the largest, 2131298081.
     * That is a span of 1825, so the 767 constants fill fewer than half of the 1826 numbers in it.
     * No value is zero or negative, so 0 cannot collide with any entry here.
     */
    public static final int ALT = 2131296256;
    /**
     * AccelerateDecelerateInterpolator, AccelerateInterpolator, DecelerateInterpolator,
     * LinearInterpolator and OvershootInterpolator are plain int fields in this class, not types.
     * A test such as id == AccelerateInterpolator compares two numbers and nothing more.
     */
    public static final int AccelerateDecelerateInterpolator = 2131296257;
    public static final int AccelerateInterpolator = 2131296258;
    /**
     * Names run in character-code order, so every name starting with an uppercase letter comes
     * before those starting in lowercase: TR_BL at 2131296302 is directly followed by
     * accessibility_action_clickable_span at 2131296303. The underscore (code 95) sorts after
     * uppercase letters and before lowercase ones. That is why bottomLine precedes
     * bottom_dialog_list_item_img while bottom_line follows it.
     */
    public static final int BLOCK = 2131296259;
    public static final int BL_TR = 2131296260;
    public static final int BOLD = 2131296261;
    public static final int BOLD_ITALIC = 2131296262;
    /**
     * BOTH and both are separate constants with different values, 2131296263 and 2131296731,
     * because Java names are case-sensitive. The same holds for BOTTOM/bottom, CENTER/center,
     * ITALIC/italic, LEFT/left, NONE/none, RIGHT/right and TOP/top. Writing one spelling in place
     * of the other still compiles but silently uses a different number.
     */
    public static final int BOTH = 2131296263;
    public static final int BOTTOM = 2131296264;
    public static final int BOTTOM_TOP = 2131296265;
    public static final int BR_TL = 2131296266;
    /**
     * The four BaseQuickAdapter_ constants are consecutive, 2131296267 through 2131296270, only
     * because their names sort next to each other. Nothing in the class ties their values to one
     * another.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296267;
    public static final int BaseQuickAdapter_dragging_support = 2131296268;
    public static final int BaseQuickAdapter_swiping_support = 2131296269;
    public static final int BaseQuickAdapter_viewholder_support = 2131296270;
    public static final int CENTER = 2131296271;
    public static final int CORNER_RECTANGLE = 2131296272;
    public static final int CTRL = 2131296273;
    public static final int City = 2131296274;
    public static final int DRAWABLE_RESOURCE = 2131296275;
    public static final int DecelerateInterpolator = 2131296276;
    public static final int FUNCTION = 2131296277;
    public static final int ITALIC = 2131296278;
    public static final int LEFT = 2131296279;
    public static final int LEFT_BOTTOM = 2131296280;
    public static final int LEFT_RIGHT = 2131296281;
    public static final int LEFT_TOP = 2131296282;
    public static final int LinearInterpolator = 2131296283;
    public static final int META = 2131296284;
    public static final int NONE = 2131296285;
    /**
     * NORMAL (2131296286) and Normal (2131296288) differ only in letter case. Nationwide sorts
     * between them because lowercase a comes before lowercase o, and a third spelling, normal,
     * sits much later at 2131297558.
     */
    public static final int NORMAL = 2131296286;
    public static final int Nationwide = 2131296287;
    public static final int Normal = 2131296288;
    public static final int OvershootInterpolator = 2131296289;
    public static final int Province = 2131296290;
    public static final int RIGHT = 2131296291;
    public static final int RIGHT_BOTTOM = 2131296292;
    public static final int RIGHT_LEFT = 2131296293;
    public static final int RIGHT_TOP = 2131296294;
    public static final int SELECT = 2131296295;
    public static final int SHIFT = 2131296296;
    public static final int SYM = 2131296297;
    public static final int TL_BR = 2131296298;
    public static final int TOP = 2131296299;
    public static final int TOP_BOTTOM = 2131296300;
    public static final int TRIANGLE = 2131296301;
    public static final int TR_BL = 2131296302;
    public static final int accessibility_action_clickable_span = 2131296303;
    /**
     * The custom action values follow the string order of the suffix, not its numeric value: _0 is
     * 2131296304 and _1 is 2131296305. Then _10 through _19 take 2131296306 to 2131296315, and _2
     * comes only after them. So the value for suffix n cannot be computed as the _0 value plus n,
     * and each one must be named directly.
     */
    public static final int accessibility_custom_action_0 = 2131296304;
    public static final int accessibility_custom_action_1 = 2131296305;
    public static final int accessibility_custom_action_10 = 2131296306;
    public static final int accessibility_custom_action_11 = 2131296307;
    public static final int accessibility_custom_action_12 = 2131296308;
    public static final int accessibility_custom_action_13 = 2131296309;
    public static final int accessibility_custom_action_14 = 2131296310;
    public static final int accessibility_custom_action_15 = 2131296311;
    public static final int accessibility_custom_action_16 = 2131296312;
    public static final int accessibility_custom_action_17 = 2131296313;
    public static final int accessibility_custom_action_18 = 2131296314;
    public static final int accessibility_custom_action_19 = 2131296315;
    /**
     * A worked check of that ordering: accessibility_custom_action_2 is 2131296316, which is the
     * _0 value 2131296304 plus 12, not plus 2. Likewise _9 at 2131296335 is _0 plus 31, and _31 at
     * 2131296329 is _0 plus 25.
     */
    public static final int accessibility_custom_action_2 = 2131296316;
    public static final int accessibility_custom_action_20 = 2131296317;
    public static final int accessibility_custom_action_21 = 2131296318;
    public static final int accessibility_custom_action_22 = 2131296319;
    public static final int accessibility_custom_action_23 = 2131296320;
    public static final int accessibility_custom_action_24 = 2131296321;
    public static final int accessibility_custom_action_25 = 2131296322;
    public static final int accessibility_custom_action_26 = 2131296323;
    public static final int accessibility_custom_action_27 = 2131296324;
    public static final int accessibility_custom_action_28 = 2131296325;
    public static final int accessibility_custom_action_29 = 2131296326;
    public static final int accessibility_custom_action_3 = 2131296327;
    public static final int accessibility_custom_action_30 = 2131296328;
    public static final int accessibility_custom_action_31 = 2131296329;
    public static final int accessibility_custom_action_4 = 2131296330;
    public static final int accessibility_custom_action_5 = 2131296331;
    public static final int accessibility_custom_action_6 = 2131296332;
    public static final int accessibility_custom_action_7 = 2131296333;
    public static final int accessibility_custom_action_8 = 2131296334;
    public static final int accessibility_custom_action_9 = 2131296335;
    /**
     * action0 sorts before action_bar because the digit 0 (code 48) comes before the underscore
     * (code 95). Its value, 2131296336, is therefore one below that of action_bar.
     */
    public static final int action0 = 2131296336;
    public static final int action_bar = 2131296337;
    public static final int action_bar_activity_content = 2131296338;
    public static final int action_bar_container = 2131296339;
    public static final int action_bar_root = 2131296340;
    public static final int action_bar_spinner = 2131296341;
    public static final int action_bar_subtitle = 2131296342;
    public static final int action_bar_title = 2131296343;
    public static final int action_clear_btn = 2131296344;
    public static final int action_container = 2131296345;
    public static final int action_context_bar = 2131296346;
    public static final int action_divider = 2131296347;
    public static final int action_image = 2131296348;
    public static final int action_menu_divider = 2131296349;
    public static final int action_menu_presenter = 2131296350;
    public static final int action_mode_bar = 2131296351;
    public static final int action_mode_bar_stub = 2131296352;
    public static final int action_mode_close_button = 2131296353;
    public static final int action_text = 2131296354;
    public static final int action_up_btn = 2131296355;
    public static final int action_voice_btn = 2131296356;
    /**
     * Values are not contiguous: action_voice_btn is 2131296356 and actions is 2131296358, so
     * 2131296357 belongs to no name here. Code that walks a numeric range, or that indexes an
     * array by value minus 2131296256, would find no entry at such holes.
     */
    public static final int actions = 2131296358;
    public static final int activity_base = 2131296381;
    public static final int activity_chooser_view_content = 2131296396;
    public static final int activity_container = 2131296398;
    public static final int activity_custom_capture_imageView = 2131296402;
    /**
     * The largest jump in the table is here. activity_custom_capture_imageView is 2131296402 and
     * activity_web_view_webView is 2131296704, a gap of 302 numbers with no constant between them.
     */
    public static final int activity_web_view_webView = 2131296704;
    public static final int add = 2131296705;
    public static final int agentweb_webview_id = 2131296706;
    public static final int alertTitle = 2131296708;
    public static final int all = 2131296709;
    public static final int always = 2131296710;
    public static final int amountDecimal = 2131296711;
    public static final int arc_loading_view = 2131296712;
    public static final int arrow_down = 2131296713;
    public static final int arrow_up = 2131296714;
    public static final int async = 2131296715;
    public static final int auto = 2131296716;
    public static final int auto_focus = 2131296717;
    public static final int back = 2131296718;
    public static final int baseline = 2131296727;
    public static final int beginning = 2131296728;
    public static final int bezierBannerView = 2131296729;
    public static final int blocking = 2131296730;
    public static final int both = 2131296731;
    public static final int bottom = 2131296732;
    /**
     * bottomLine (2131296733) and bottom_line (2131296739) are separate entries six apart. The
     * same split between a camel-case and an underscore spelling appears for btnCancel/btn_cancel,
     * ivPlay/iv_play, titleBar/titlebar and viewPager/view_pager, and no pair shares a value.
     */
    public static final int bottomLine = 2131296733;
    public static final int bottom_dialog_list_item_img = 2131296734;
    public static final int bottom_dialog_list_item_mark = 2131296735;
    public static final int bottom_dialog_list_item_mark_view_stub = 2131296736;
    public static final int bottom_dialog_list_item_point = 2131296737;
    public static final int bottom_dialog_list_item_title = 2131296738;
    public static final int bottom_line = 2131296739;
    public static final int bottom_sheet_button_container = 2131296740;
    public static final int bottom_sheet_close_button = 2131296741;
    public static final int bottom_sheet_first_linear_layout = 2131296742;
    public static final int bottom_sheet_second_linear_layout = 2131296743;
    public static final int box = 2131296744;
    public static final int btnCancel = 2131296745;
    public static final int btnCheck = 2131296746;
    public static final int btnOk = 2131296747;
    /**
     * btnVideo sorts before btn_action because uppercase V (code 86) is below the underscore (code
     * 95). btn_action_with_icon, btn_cancel and btn_commit then follow in plain letter order.
     */
    public static final int btnSubmit = 2131296748;
    public static final int btnVideo = 2131296749;
    public static final int btn_action = 2131296750;
    public static final int btn_action_with_icon = 2131296751;
    public static final int btn_cancel = 2131296752;
    public static final int btn_commit = 2131296753;
    public static final int button = 2131296756;
    public static final int buttonPanel = 2131296757;
    /**
     * The twelve constants from cCenterBaseLineId to cRightTopTextId run consecutively from
     * 2131296758 to 2131296769. They are ordered Center, Left, Right by name, so their values say
     * nothing about left-to-right position.
     */
    public static final int cCenterBaseLineId = 2131296758;
    public static final int cCenterBottomTextId = 2131296759;
    public static final int cCenterTextId = 2131296760;
    public static final int cCenterTopTextId = 2131296761;
    public static final int cLeftBottomTextId = 2131296762;
    public static final int cLeftImageViewId = 2131296763;
    public static final int cLeftTextId = 2131296764;
    public static final int cLeftTopTextId = 2131296765;
    public static final int cRightBottomTextId = 2131296766;
    public static final int cRightImageViewId = 2131296767;
    public static final int cRightTextId = 2131296768;
    public static final int cRightTopTextId = 2131296769;
    public static final int calligraphy_tag_id = 2131296770;
    public static final int cameraView = 2131296771;
    public static final int cancel_action = 2131296773;
    public static final int capture_layout = 2131296775;
    public static final int cb_original = 2131296776;
    public static final int center = 2131296777;
    public static final int center_horizontal = 2131296778;
    public static final int center_vertical = 2131296779;
    public static final int check = 2131296781;
    public static final int checkbox = 2131296782;
    public static final int chevron = 2131296783;
    public static final int chronometer = 2131296784;
    public static final int circular = 2131296785;
    public static final int clear = 2131296795;
    public static final int clip_horizontal = 2131296798;
    public static final int clip_vertical = 2131296799;
    public static final int collapseActionView = 2131296800;
    public static final int column = 2131296801;
    public static final int column_reverse = 2131296802;
    public static final int compatible = 2131296803;
    public static final int container = 2131296806;
    public static final int content = 2131296807;
    public static final int contentPanel = 2131296808;
    public static final int content_container = 2131296809;
    public static final int content_view = 2131296810;
    public static final int controls_shadow = 2131296811;
    public static final int controls_wrapper = 2131296812;
    public static final int cookie = 2131296813;
    public static final int coordinator = 2131296814;
    /**
     * The sixteen cp_ constants occupy 2131296815 through 2131296830 without a hole. That run
     * comes only from their names sorting together, since values elsewhere in the table skip
     * freely.
     */
    public static final int cp_cancel = 2131296815;
    public static final int cp_city_recyclerView = 2131296816;
    public static final int cp_clear_all = 2131296817;
    public static final int cp_empty_view = 2131296818;
    public static final int cp_gird_item_name = 2131296819;
    public static final int cp_grid_item_layout = 2131296820;
    public static final int cp_hot_list = 2131296821;
    public static final int cp_list_item_location = 2131296822;
    public static final int cp_list_item_location_layout = 2131296823;
    public static final int cp_list_item_name = 2131296824;
    public static final int cp_no_result_icon = 2131296825;
    public static final int cp_no_result_text = 2131296826;
    public static final int cp_overlay = 2131296827;
    public static final int cp_search_box = 2131296828;
    public static final int cp_search_view = 2131296829;
    public static final int cp_side_index_bar = 2131296830;
    public static final int crop_overlay_view = 2131296833;
    public static final int custom = 2131296838;
    public static final int customPanel = 2131296839;
    /**
     * day, hour, month, second and year are identifiers like every other entry. day is 2131296840
     * and year is 2131298081, so neither their values nor their difference is a span of time.
     */
    public static final int day = 2131296840;
    /**
     * decode, decode_failed and decode_succeeded take three consecutive values, 2131296841 to
     * 2131296843. encode_failed and encode_succeeded below take 2131296906 and 2131296907. These
     * numbers are only distinct keys, so a result can be told apart only by comparing it with the
     * named constant.
     */
    public static final int decode = 2131296841;
    public static final int decode_failed = 2131296842;
    public static final int decode_succeeded = 2131296843;
    public static final int decor_content_parent = 2131296844;
    public static final int default_activity_button = 2131296845;
    public static final int design_bottom_sheet = 2131296846;
    public static final int design_menu_item_action_area = 2131296847;
    public static final int design_menu_item_action_area_stub = 2131296848;
    public static final int design_menu_item_text = 2131296849;
    public static final int design_navigation_view = 2131296850;
    /**
     * The dialog_ group is not a contiguous block. dialog_agreement_unAgreeTextView is 2131296853
     * and dialog_button is 2131296860, and dialog_select_recyclerView at 2131296878 is followed by
     * dialog_select_titleTextView at 2131296885. Counting entries within a prefix therefore does
     * not give a value offset.
     */
    public static final int dialog_agreement_agreeButton = 2131296851;
    public static final int dialog_agreement_agreementContentTextView = 2131296852;
    public static final int dialog_agreement_unAgreeTextView = 2131296853;
    public static final int dialog_button = 2131296860;
    public static final int dialog_city_search_select_placeSelectView = 2131296861;
    public static final int dialog_permission_agreeTextView = 2131296869;
    public static final int dialog_permission_contentTextView = 2131296870;
    public static final int dialog_permission_refusedTextView = 2131296871;
    public static final int dialog_picture_numberTextView = 2131296872;
    public static final int dialog_picture_saveAllTextView = 2131296873;
    public static final int dialog_picture_saveImageView = 2131296874;
    public static final int dialog_picture_viewPager = 2131296875;
    public static final int dialog_select_cancelTextView = 2131296876;
    public static final int dialog_select_confirmTextView = 2131296877;
    public static final int dialog_select_recyclerView = 2131296878;
    public static final int dialog_select_titleTextView = 2131296885;
    public static final int dialog_update_appStoreTextView = 2131296886;
    public static final int dialog_update_continueTextView = 2131296887;
    public static final int dialog_update_downloadTextView = 2131296888;
    public static final int dialog_update_updateButton = 2131296889;
    public static final int dialog_update_updateContentTextView = 2131296890;
    public static final int dialog_view = 2131296891;
    public static final int disableHome = 2131296894;
    public static final int display = 2131296895;
    public static final int doubleRipple = 2131296897;
    public static final int dynamic = 2131296899;
    public static final int edit_query = 2131296900;
    public static final int edit_spinner_arrow = 2131296901;
    public static final int edit_spinner_edit = 2131296902;
    public static final int empty = 2131296903;
    public static final int empty_view = 2131296904;
    public static final int empty_view_tv = 2131296905;
    public static final int encode_failed = 2131296906;
    public static final int encode_succeeded = 2131296907;
    public static final int end = 2131296908;
    public static final int end_padder = 2131296909;
    public static final int enterAlways = 2131296910;
    public static final int enterAlwaysCollapsed = 2131296911;
    public static final int error = 2131296912;
    public static final int error_view = 2131296913;
    public static final int error_view_tv = 2131296914;
    public static final int et_input = 2131296920;
    public static final int exitUntilCollapsed = 2131296923;
    public static final int expand_activities_button = 2131296924;
    public static final int expand_collapse = 2131296925;
    public static final int expandable_text = 2131296926;
    public static final int expanded_menu = 2131296927;
    /**
     * fifty, forty, hundred, ten and twenty are identifiers, not quantities. Sorted by value they
     * come out as fifty 2131296934, forty 2131296956, hundred 2131297032, ten 2131297773 and
     * twenty 2131298038, which is alphabetical order. No comparison on them reflects the numbers
     * their names spell.
     */
    public static final int fifty = 2131296934;
    public static final int fill = 2131296935;
    public static final int fillCenter = 2131296936;
    public static final int fillEnd = 2131296937;
    public static final int fillStart = 2131296938;
    public static final int fill_horizontal = 2131296939;
    public static final int fill_parent = 2131296940;
    public static final int fill_vertical = 2131296941;
    public static final int filled = 2131296942;
    public static final int first_image = 2131296943;
    public static final int fitCenter = 2131296944;
    public static final int fitEnd = 2131296945;
    public static final int fitStart = 2131296946;
    public static final int fiv = 2131296947;
    public static final int fixed = 2131296948;
    public static final int fl_border = 2131296949;
    public static final int fl_zxing_container = 2131296951;
    public static final int flex_end = 2131296952;
    public static final int flex_start = 2131296953;
    public static final int folder_list = 2131296954;
    public static final int forever = 2131296955;
    public static final int forty = 2131296956;
    /**
     * front at 2131297005 follows forty at 2131296956, a gap of 49 with no entry in between.
     */
    public static final int front = 2131297005;
    public static final int gcv_img = 2131297006;
    public static final int gcv_title = 2131297007;
    public static final int ghost_view = 2131297008;
    public static final int ghost_view_holder = 2131297009;
    public static final int glide_custom_view_target_tag = 2131297010;
    public static final int grid = 2131297012;
    public static final int grid_item_image = 2131297013;
    public static final int grid_item_subscript = 2131297014;
    public static final int grid_item_title = 2131297015;
    public static final int group_divider = 2131297016;
    public static final int group_list_item_accessoryView = 2131297017;
    public static final int group_list_item_detailTextView = 2131297018;
    public static final int group_list_item_imageView = 2131297019;
    public static final int group_list_item_space = 2131297020;
    public static final int group_list_item_textContainer = 2131297021;
    public static final int group_list_item_textView = 2131297022;
    public static final int group_list_item_tips_dot = 2131297023;
    public static final int group_list_item_tips_new = 2131297024;
    public static final int group_list_section_header_textView = 2131297025;
    public static final int highlight = 2131297027;
    public static final int home = 2131297028;
    public static final int homeAsUp = 2131297029;
    public static final int horizontal = 2131297030;
    public static final int hour = 2131297031;
    /**
     * hundred (2131297032) is numerically smaller than ten (2131297773). Comparing these two
     * constants by size gives the opposite of what the words suggest.
     */
    public static final int hundred = 2131297032;
    public static final int ib_delete = 2131297033;
    public static final int icon = 2131297034;
    public static final int icon_group = 2131297035;
    public static final int id_recycler = 2131297037;
    public static final int ifRoom = 2131297038;
    public static final int image = 2131297048;
    public static final int image_flash = 2131297049;
    public static final int image_loading_view = 2131297050;
    public static final int image_preview = 2131297051;
    public static final int image_switch = 2131297052;
    public static final int image_view_crop = 2131297053;
    public static final int image_view_logo = 2131297054;
    public static final int image_view_state_aspect_ratio = 2131297055;
    public static final int image_view_state_rotate = 2131297056;
    public static final int image_view_state_scale = 2131297057;
    public static final int info = 2131297060;
    public static final int insideInset = 2131297067;
    public static final int insideOverlay = 2131297068;
    public static final int italic = 2131297070;
    public static final int item_city_lineView = 2131297084;
    public static final int item_city_search_textView = 2131297085;
    public static final int item_city_textView = 2131297086;
    /**
     * item_city_textView at 2131297086 and item_display_picture_imageView at 2131297138 are 52
     * apart. The item_ entries after it skip again, to 2131297166, 2131297206 and 2131297219, so
     * item_ names form no dense range.
     */
    public static final int item_display_picture_imageView = 2131297138;
    public static final int item_image_key = 2131297166;
    public static final int item_select_city_lineView = 2131297206;
    public static final int item_select_city_textView = 2131297207;
    public static final int item_select_dialog_imageView = 2131297208;
    public static final int item_select_dialog_textView = 2131297209;
    public static final int item_touch_helper_previous_elevation = 2131297219;
    /**
     * iv comes first and is followed by ivArrow, ivImage, ivPicture and ivPlay, then iv_back. A
     * name that is a prefix of others sorts first, and uppercase letters after iv sort below the
     * underscore.
     */
    public static final int iv = 2131297239;
    public static final int ivArrow = 2131297240;
    public static final int ivImage = 2131297241;
    public static final int ivPicture = 2131297242;
    public static final int ivPlay = 2131297243;
    public static final int iv_back = 2131297244;
    public static final int iv_content = 2131297246;
    public static final int iv_del = 2131297247;
    public static final int iv_dot = 2131297248;
    public static final int iv_editor_close = 2131297249;
    public static final int iv_editor_image = 2131297250;
    /**
     * iv_flash_light is 2131297252 and iv_flash_light1 is 2131297253. The trailing digit is part
     * of the name, not an offset, and iv_flash_light comes first because it is a prefix of the
     * other name.
     */
    public static final int iv_flash_light = 2131297252;
    public static final int iv_flash_light1 = 2131297253;
    public static final int iv_icon = 2131297255;
    public static final int iv_indicator = 2131297257;
    public static final int iv_photo = 2131297262;
    public static final int iv_play = 2131297263;
    public static final int iv_tab_icon = 2131297264;
    public static final int iv_video = 2131297265;
    public static final int labeled = 2131297277;
    public static final int largeLabel = 2131297278;
    public static final int launch_product_query = 2131297279;
    public static final int layout_aspect_ratio = 2131297285;
    public static final int layout_city_search_recyclerView = 2131297302;
    public static final int layout_city_search_selectInputItemView = 2131297303;
    public static final int layout_city_select_areaRecyclerView = 2131297304;
    public static final int layout_city_select_cityRecyclerView = 2131297305;
    public static final int layout_city_select_placeRecyclerView = 2131297306;
    public static final int layout_city_select_provinceRecyclerView = 2131297307;
    /**
     * The layout_click_item family lists its parts by suffix in name order. layout_click_item at
     * 2131297308 is followed by the contentTextView, leftImageView, rightImageView,
     * subContentTextView, tipTextView and titleTextView entries at 2131297309 to 2131297314. The
     * bare name comes first because it is a prefix of the rest.
     */
    public static final int layout_click_item = 2131297308;
    public static final int layout_click_item_contentTextView = 2131297309;
    public static final int layout_click_item_leftImageView = 2131297310;
    public static final int layout_click_item_rightImageView = 2131297311;
    public static final int layout_click_item_subContentTextView = 2131297312;
    public static final int layout_click_item_tipTextView = 2131297313;
    public static final int layout_click_item_titleTextView = 2131297314;
    public static final int layout_data_list_backToTopView = 2131297333;
    public static final int layout_data_list_recyclerView = 2131297334;
    /**
     * layout_date_item and layout_region_item each hold a bare name plus seven suffixed entries,
     * with the same suffixes in the same order. They sit at 2131297335 to 2131297342 and
     * 2131297413 to 2131297420, so matching members differ by exactly 78. Code that leans on that
     * offset depends on the current numbering of both families.
     */
    public static final int layout_date_item = 2131297335;
    public static final int layout_date_item_contentTextView = 2131297336;
    public static final int layout_date_item_leftImageView = 2131297337;
    public static final int layout_date_item_rightArrowImageView = 2131297338;
    public static final int layout_date_item_rightImageView = 2131297339;
    public static final int layout_date_item_subContentTextView = 2131297340;
    public static final int layout_date_item_tipTextView = 2131297341;
    public static final int layout_date_item_titleTextView = 2131297342;
    public static final int layout_detail_item_contentTextView = 2131297361;
    public static final int layout_detail_item_imageView = 2131297362;
    public static final int layout_detail_item_linearLayout = 2131297363;
    public static final int layout_detail_item_tipTextView = 2131297364;
    public static final int layout_detail_item_titleTextView = 2131297365;
    public static final int layout_empty_view_imageView = 2131297366;
    public static final int layout_empty_view_textView = 2131297367;
    public static final int layout_input_item_contentEditText = 2131297368;
    public static final int layout_input_item_tipTextView = 2131297369;
    public static final int layout_input_item_titleTextView = 2131297370;
    public static final int layout_operate_tip_dialog_contentEditText = 2131297388;
    public static final int layout_operate_tip_dialog_contentTextView = 2131297389;
    public static final int layout_operate_tip_dialog_negativeTextView = 2131297390;
    public static final int layout_operate_tip_dialog_positiveTextView = 2131297391;
    public static final int layout_operate_tip_dialog_titleTextView = 2131297392;
    public static final int layout_pull_item_pullSpinner = 2131297410;
    public static final int layout_pull_item_tipTextView = 2131297411;
    public static final int layout_pull_item_titleTextView = 2131297412;
    public static final int layout_region_item = 2131297413;
    public static final int layout_region_item_contentTextView = 2131297414;
    public static final int layout_region_item_leftImageView = 2131297415;
    public static final int layout_region_item_rightArrowImageView = 2131297416;
    public static final int layout_region_item_rightImageView = 2131297417;
    public static final int layout_region_item_subContentTextView = 2131297418;
    public static final int layout_region_item_tipTextView = 2131297419;
    public static final int layout_region_item_titleTextView = 2131297420;
    public static final int layout_rotate_wheel = 2131297429;
    public static final int layout_scale_wheel = 2131297430;
    public static final int layout_select_input_item_contentEditText = 2131297435;
    public static final int layout_select_input_item_frameLayout = 2131297436;
    public static final int layout_select_input_item_tipTextView = 2131297437;
    public static final int layout_select_input_item_titleTextView = 2131297438;
    public static final int layout_setting_item_contentTextView = 2131297439;
    public static final int layout_setting_item_leftImageView = 2131297440;
    public static final int layout_setting_item_rightArrowImageView = 2131297441;
    public static final int layout_setting_item_rightImageView = 2131297442;
    public static final int layout_setting_item_subContentTextView = 2131297443;
    /**
     * subTitleTextView sorts after subContentTextView because uppercase C comes before uppercase
     * T. This puts the setting item entries at 2131297443 and 2131297444 and shifts tipTextView
     * and titleTextView to 2131297445 and 2131297446.
     */
    public static final int layout_setting_item_subTitleTextView = 2131297444;
    public static final int layout_setting_item_tipTextView = 2131297445;
    public static final int layout_setting_item_titleTextView = 2131297446;
    public static final int layout_tab_switch_radioGroup = 2131297466;
    public static final int layout_tab_switch_titleTextView = 2131297467;
    public static final int layout_toolbar = 2131297468;
    public static final int layout_toolbar_backImageView = 2131297469;
    public static final int layout_toolbar_backRelativeLayout = 2131297470;
    public static final int layout_toolbar_icon = 2131297471;
    public static final int layout_toolbar_subtitle = 2131297472;
    public static final int layout_toolbar_title = 2131297473;
    public static final int layout_v_item_rightArrowImageView = 2131297474;
    public static final int left = 2131297476;
    public static final int left_back = 2131297477;
    public static final int left_center = 2131297478;
    /**
     * line, line1 and line3 are consecutive, 2131297480 to 2131297482, so line3 is line1 plus 1,
     * not plus 2. The digit in a name says nothing about the value.
     */
    public static final int line = 2131297480;
    public static final int line1 = 2131297481;
    public static final int line3 = 2131297482;
    public static final int linear = 2131297483;
    public static final int listMode = 2131297484;
    public static final int list_item = 2131297485;
    public static final int listview = 2131297486;
    public static final int ll_container = 2131297490;
    public static final int ll_content = 2131297491;
    public static final int ll_del = 2131297492;
    public static final int ll_tap = 2131297499;
    /**
     * The three load_more_ entries sort end, fail, loading by name and take 2131297506 to
     * 2131297508. loading follows directly at 2131297509 because load_more shares its first four
     * letters and m sorts before i is never compared; the shorter prefix load sorts before
     * loading.
     */
    public static final int load_more_load_end_view = 2131297506;
    public static final int load_more_load_fail_view = 2131297507;
    public static final int load_more_loading_view = 2131297508;
    public static final int loading = 2131297509;
    public static final int loading_progress = 2131297510;
    public static final int loading_text = 2131297511;
    public static final int loading_view = 2131297512;
    public static final int loading_view_tv = 2131297513;
    public static final int longImg = 2131297514;
    public static final int mainframe_error_container_id = 2131297516;
    public static final int mainframe_error_viewsub_id = 2131297517;
    public static final int masked = 2131297518;
    public static final int match_parent = 2131297519;
    /**
     * The sixteen md_ constants run without a hole from 2131297520 to 2131297535. The three
     * md_buttonDefault entries come first because b is the lowest first letter among the suffixes.
     */
    public static final int md_buttonDefaultNegative = 2131297520;
    public static final int md_buttonDefaultNeutral = 2131297521;
    public static final int md_buttonDefaultPositive = 2131297522;
    public static final int md_content = 2131297523;
    public static final int md_contentListViewFrame = 2131297524;
    public static final int md_contentRecyclerView = 2131297525;
    public static final int md_contentScrollView = 2131297526;
    public static final int md_control = 2131297527;
    public static final int md_customViewFrame = 2131297528;
    public static final int md_icon = 2131297529;
    public static final int md_label = 2131297530;
    public static final int md_minMax = 2131297531;
    public static final int md_promptCheckbox = 2131297532;
    public static final int md_root = 2131297533;
    public static final int md_title = 2131297534;
    public static final int md_titleFrame = 2131297535;
    public static final int media_actions = 2131297536;
    public static final int menu_crop = 2131297537;
    public static final int menu_loader = 2131297538;
    public static final int message = 2131297539;
    public static final int middle = 2131297540;
    public static final int min = 2131297541;
    public static final int mini = 2131297542;
    public static final int mini_loading_view = 2131297543;
    public static final int mixed = 2131297544;
    public static final int mlet_input = 2131297545;
    public static final int mlet_number = 2131297546;
    public static final int month = 2131297547;
    public static final int mtrl_child_content_container = 2131297548;
    public static final int mtrl_internal_children_alpha_tag = 2131297549;
    public static final int multi = 2131297550;
    public static final int multiply = 2131297551;
    public static final int musicSeekBar = 2131297552;
    public static final int navigation_header_container = 2131297553;
    public static final int never = 2131297554;
    public static final int no_network_view = 2131297555;
    public static final int no_network_view_tv = 2131297556;
    public static final int none = 2131297557;
    /**
     * normal (2131297558) is the lowercase counterpart of NORMAL (2131296286) and Normal
     * (2131296288). The three differ by letter case only and hold three different values, so none
     * can stand in for another.
     */
    public static final int normal = 2131297558;
    public static final int notification_background = 2131297559;
    public static final int notification_main_column = 2131297560;
    public static final int notification_main_column_container = 2131297561;
    public static final int nowrap = 2131297562;
    public static final int number = 2131297563;
    public static final int numberDecimal = 2131297564;
    public static final int off = 2131297565;
    public static final int on = 2131297566;
    public static final int onTouch = 2131297567;
    /**
     * options1, options2 and options3 are consecutive, 2131297568 to 2131297570, and
     * options_picker follows at 2131297571 because digits sort before the underscore. Unlike the
     * accessibility action names, this numbered run stops at 3, so the digit-to-value pattern
     * holds only for these three.
     */
    public static final int options1 = 2131297568;
    public static final int options2 = 2131297569;
    public static final int options3 = 2131297570;
    public static final int options_picker = 2131297571;
    public static final int outline = 2131297572;
    public static final int outmost_container = 2131297573;
    public static final int outsideInset = 2131297574;
    public static final int outsideOverlay = 2131297575;
    public static final int oval = 2131297576;
    public static final int parallax = 2131297579;
    public static final int parentPanel = 2131297581;
    public static final int parent_matrix = 2131297582;
    public static final int password = 2131297583;
    public static final int performance = 2131297585;
    public static final int phone = 2131297586;
    public static final int photoView = 2131297587;
    public static final int pictureLeftBack = 2131297588;
    public static final int picture_id_preview = 2131297589;
    public static final int picture_recycler = 2131297590;
    public static final int picture_right = 2131297591;
    public static final int picture_title = 2131297592;
    public static final int picture_tv_cancel = 2131297593;
    public static final int picture_tv_ok = 2131297594;
    public static final int picture_tv_photo = 2131297595;
    public static final int picture_tv_video = 2131297596;
    public static final int pin = 2131297597;
    public static final int preview_image = 2131297602;
    public static final int preview_pager = 2131297603;
    public static final int preview_view = 2131297604;
    public static final int progress = 2131297605;
    public static final int progress_circular = 2131297606;
    public static final int progress_horizontal = 2131297607;
    public static final int ptr_layout = 2131297608;
    /**
     * quit at 2131297642 follows ptr_layout at 2131297608, a gap of 34 numbers with no name.
     */
    public static final int quit = 2131297642;
    public static final int radial = 2131297643;
    public static final int radio = 2131297644;
    public static final int radio_button = 2131297645;
    public static final int rectangle = 2131297653;
    public static final int restart_preview = 2131297654;
    public static final int return_scan_result = 2131297655;
    public static final int right = 2131297656;
    public static final int right_center = 2131297657;
    public static final int right_icon = 2131297658;
    public static final int right_side = 2131297659;
    public static final int ring = 2131297660;
    public static final int rlAlbum = 2131297661;
    public static final int rlSeekBar = 2131297663;
    public static final int rootView = 2131297666;
    public static final int rootViewBg = 2131297667;
    public static final int rotate_scroll_wheel = 2131297669;
    public static final int round = 2131297670;
    public static final int row = 2131297671;
    public static final int row_reverse = 2131297672;
    public static final int rtv_msg_tip = 2131297673;
    public static final int rv_gallery = 2131297674;
    /**
     * The eight constants from sCenterEditTextId to sRightViewId take 2131297677 through
     * 2131297684 in name order: Center, then Left, then Right. They follow the same naming shape
     * as the c-prefixed group but occupy a separate range.
     */
    public static final int sCenterEditTextId = 2131297677;
    public static final int sCenterViewId = 2131297678;
    public static final int sLeftImgId = 2131297679;
    public static final int sLeftViewId = 2131297680;
    public static final int sRightCheckBoxId = 2131297681;
    public static final int sRightImgId = 2131297682;
    public static final int sRightSwitchId = 2131297683;
    public static final int sRightViewId = 2131297684;
    public static final int save_non_transition_alpha = 2131297685;
    public static final int save_overlay_view = 2131297686;
    public static final int scale_scroll_wheel = 2131297687;
    public static final int screen = 2131297688;
    public static final int scroll = 2131297689;
    public static final int scrollIndicatorDown = 2131297690;
    public static final int scrollIndicatorUp = 2131297691;
    public static final int scrollView = 2131297692;
    public static final int scrollable = 2131297693;
    public static final int searchTextView = 2131297694;
    public static final int search_badge = 2131297695;
    public static final int search_bar = 2131297696;
    public static final int search_book_contents_failed = 2131297697;
    public static final int search_book_contents_succeeded = 2131297698;
    public static final int search_button = 2131297699;
    public static final int search_close_btn = 2131297700;
    public static final int search_edit_frame = 2131297701;
    public static final int search_go_btn = 2131297702;
    public static final int search_layout = 2131297703;
    public static final int search_mag_icon = 2131297704;
    public static final int search_plate = 2131297705;
    public static final int search_src_text = 2131297706;
    public static final int search_top_bar = 2131297707;
    public static final int search_voice_btn = 2131297708;
    public static final int second = 2131297709;
    public static final int select_bar_layout = 2131297710;
    public static final int select_dialog_listview = 2131297711;
    public static final int selected = 2131297712;
    public static final int sgb = 2131297713;
    public static final int shortcut = 2131297714;
    public static final int showCustom = 2131297715;
    public static final int showHome = 2131297716;
    public static final int showTitle = 2131297717;
    public static final int simpleRipple = 2131297718;
    public static final int single = 2131297719;
    public static final int smallLabel = 2131297721;
    public static final int snackbar_action = 2131297722;
    public static final int snackbar_text = 2131297723;
    public static final int snap = 2131297724;
    public static final int space_around = 2131297726;
    public static final int space_between = 2131297727;
    public static final int spacer = 2131297728;
    public static final int spinner_item = 2131297729;
    public static final int split_action_bar = 2131297730;
    public static final int src_atop = 2131297733;
    public static final int src_in = 2131297734;
    public static final int src_over = 2131297735;
    /**
     * stButton, stContainer, stImage, stMessage and stProgress take five consecutive values,
     * 2131297736 to 2131297740. The next entry, start, jumps to 2131297742.
     */
    public static final int stButton = 2131297736;
    public static final int stContainer = 2131297737;
    public static final int stImage = 2131297738;
    public static final int stMessage = 2131297739;
    public static final int stProgress = 2131297740;
    public static final int start = 2131297742;
    public static final int state_aspect_ratio = 2131297743;
    public static final int state_rotate = 2131297744;
    public static final int state_scale = 2131297745;
    public static final int status_bar_latest_event_content = 2131297746;
    public static final int statusbarutil_fake_status_bar_view = 2131297747;
    public static final int statusbarutil_translucent_view = 2131297748;
    public static final int stretch = 2131297749;
    public static final int subTitle = 2131297750;
    public static final int submenuarrow = 2131297751;
    public static final int submit_area = 2131297752;
    public static final int suggestion_icon = 2131297753;
    public static final int suggestion_list = 2131297754;
    public static final int suggestion_text = 2131297755;
    public static final int sweep = 2131297756;
    public static final int switchBtn = 2131297757;
    public static final int switcher = 2131297758;
    public static final int tabMode = 2131297759;
    /**
     * The eight tag_ entries run from 2131297761 to 2131297768 without a hole. Any code that uses
     * them as keys relies on their being unique, which the strictly rising values throughout the
     * table ensure.
     */
    public static final int tag_accessibility_actions = 2131297761;
    public static final int tag_accessibility_clickable_spans = 2131297762;
    public static final int tag_accessibility_heading = 2131297763;
    public static final int tag_accessibility_pane_title = 2131297764;
    public static final int tag_screen_reader_focusable = 2131297765;
    public static final int tag_transition_group = 2131297766;
    public static final int tag_unhandled_key_event_manager = 2131297767;
    public static final int tag_unhandled_key_listeners = 2131297768;
    /**
     * ten is 741 above hundred (2131297032) and 265 below twenty (2131298038), which confirms
     * again that the number words are ordered by spelling, not by size.
     */
    public static final int ten = 2131297773;
    public static final int text = 2131297774;
    public static final int text2 = 2131297775;
    public static final int textMultiLine = 2131297776;
    public static final int textPassword = 2131297777;
    public static final int textSpacerNoButtons = 2131297778;
    public static final int textSpacerNoTitle = 2131297779;
    public static final int text_input_password_toggle = 2131297781;
    public static final int text_loading_msg = 2131297782;
    public static final int text_view_crop = 2131297783;
    public static final int text_view_rotate = 2131297784;
    public static final int text_view_scale = 2131297785;
    public static final int textinput_counter = 2131297786;
    public static final int textinput_error = 2131297787;
    public static final int textinput_helper_text = 2131297788;
    public static final int time = 2131297789;
    public static final int time_picker = 2131297790;
    public static final int title = 2131297791;
    public static final int titleBar = 2131297792;
    public static final int titleDividerNoCustom = 2131297793;
    public static final int title_template = 2131297794;
    /**
     * titlebar (2131297795) and titleBar (2131297792) differ only in the case of one letter.
     * title_template sits between them because the underscore (code 95) is above uppercase B (66)
     * and below lowercase b (98).
     */
    public static final int titlebar = 2131297795;
    public static final int toast_icon = 2131297796;
    public static final int toast_root = 2131297797;
    public static final int toast_text = 2131297798;
    public static final int toolbar = 2131297799;
    public static final int toolbar_title = 2131297800;
    public static final int top = 2131297801;
    public static final int topPanel = 2131297802;
    public static final int top_line = 2131297803;
    public static final int touch_outside = 2131297804;
    public static final int transition_current_scene = 2131297805;
    public static final int transition_layout_save = 2131297806;
    public static final int transition_position = 2131297807;
    public static final int transition_scene_layoutid_cache = 2131297808;
    public static final int transition_transform = 2131297809;
    public static final int transparent_view = 2131297810;
    /**
     * tv is followed by tvCamera, tvCheck and tvTitle and only then by tv_ names. The bare prefix
     * sorts first, and an uppercase letter after tv sorts below the underscore.
     */
    public static final int tv = 2131297811;
    public static final int tvCamera = 2131297812;
    public static final int tvCheck = 2131297813;
    public static final int tvTitle = 2131297815;
    /**
     * tv_PlayPause, tv_Quit and tv_Stop take 2131297816 to 2131297818 and come before
     * tv_child_name at 2131297851. Their uppercase first letters after the underscore sort below
     * every lowercase one.
     */
    public static final int tv_PlayPause = 2131297816;
    public static final int tv_Quit = 2131297817;
    public static final int tv_Stop = 2131297818;
    public static final int tv_child_name = 2131297851;
    public static final int tv_confirm = 2131297855;
    public static final int tv_content = 2131297856;
    public static final int tv_duration = 2131297878;
    public static final int tv_editor_text = 2131297879;
    public static final int tv_empty = 2131297880;
    public static final int tv_folder_name = 2131297882;
    public static final int tv_gif = 2131297885;
    public static final int tv_group_name = 2131297887;
    public static final int tv_index = 2131297897;
    public static final int tv_info = 2131297898;
    public static final int tv_isGif = 2131297899;
    public static final int tv_jump = 2131297906;
    public static final int tv_long_chart = 2131297919;
    public static final int tv_media_num = 2131297920;
    public static final int tv_message = 2131297921;
    public static final int tv_money_daishou = 2131297922;
    public static final int tv_more = 2131297925;
    public static final int tv_musicStatus = 2131297931;
    public static final int tv_musicTime = 2131297932;
    public static final int tv_musicTotal = 2131297933;
    public static final int tv_prompt = 2131297945;
    public static final int tv_selected = 2131297960;
    public static final int tv_sign = 2131297970;
    public static final int tv_start = 2131297972;
    public static final int tv_tab_title = 2131297974;
    public static final int tv_tag = 2131297975;
    public static final int tv_tag_item = 2131297976;
    public static final int tv_tinted_spinner = 2131297984;
    public static final int tv_tip_message = 2131297985;
    public static final int tv_title = 2131297986;
    /**
     * twenty at 2131298038 follows tv_title at 2131297986, a gap of 52. It is the last of the
     * number words in the table.
     */
    public static final int twenty = 2131298038;
    public static final int ucrop = 2131298039;
    public static final int ucrop_frame = 2131298040;
    public static final int ucrop_photobox = 2131298041;
    public static final int uniform = 2131298042;
    public static final int unlabeled = 2131298043;
    public static final int up = 2131298044;
    public static final int useLogo = 2131298045;
    /**
     * vertical at 2131298051 follows useLogo at 2131298045, so the five numbers between them
     * belong to no name here.
     */
    public static final int vertical = 2131298051;
    public static final int video = 2131298052;
    public static final int video_line = 2131298053;
    public static final int video_play_preview = 2131298054;
    public static final int video_view = 2131298055;
    public static final int viewBorder = 2131298056;
    public static final int viewClickMask = 2131298057;
    /**
     * viewPager (2131298058) and view_pager (2131298063) are two names for two values, five apart.
     * viewBorder and viewClickMask sort before them because B and C are below P.
     */
    public static final int viewPager = 2131298058;
    public static final int view_count_tag = 2131298059;
    public static final int view_index_tag = 2131298060;
    public static final int view_offset_helper = 2131298061;
    public static final int view_overlay = 2131298062;
    public static final int view_pager = 2131298063;
    public static final int view_tag = 2131298064;
    public static final int viewfinder_view = 2131298065;
    public static final int visible = 2131298066;
    /**
     * web_parent_layout_id at 2131298068 skips 2131298067 after visible at 2131298066. The same
     * single-number skip appears before xui_tab_segment_item_id at 2131298079.
     */
    public static final int web_parent_layout_id = 2131298068;
    public static final int weightDecimal = 2131298069;
    public static final int withText = 2131298070;
    public static final int wrap = 2131298071;
    public static final int wrap_content = 2131298072;
    public static final int wrap_reverse = 2131298073;
    public static final int wrapper_controls = 2131298074;
    public static final int wrapper_reset_rotate = 2131298075;
    public static final int wrapper_rotate_by_angle = 2131298076;
    public static final int wrapper_states = 2131298077;
    public static final int xui_tab_segment_item_id = 2131298079;
    public static final int xui_view_can_not_cache_tag = 2131298080;
    /**
     * year is the last and largest value, 2131298081, which is 16185566 below Integer.MAX_VALUE
     * (2147483647). Adding any larger offset to it overflows int and wraps to a negative number.
     */
    public static final int year = 2131298081;
}
