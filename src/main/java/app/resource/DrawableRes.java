/*
 * Gives each named drawable entry a fixed int as a public static final field, so other code can
 * use the name instead of the number. Nothing here runs or holds state, so there is no call order
 * to respect. Names appear in character-code order, and values rise strictly with them and never
 * repeat.
 */
package app.resource;

/**
 * Being final, the class cannot be extended. Every field is static, so callers read
 * DrawableRes.icon_back directly without an instance.
 */
public final class DrawableRes {

    /**
     * Each initializer is a literal, so every field is a compile-time constant. javac copies the
     * value into each class that reads it, so a changed number reaches those classes only after
     * they are recompiled. These fields can also serve as switch case labels.
     */
    public static final int buybuybuy = 2131623936;
    public static final int cp_icon_clear_all = 2131623939;
    public static final int cp_icon_empty = 2131623940;
    public static final int ic_add_image = 2131623949;
    public static final int icon_arrow = 2131623961;
    public static final int icon_back = 2131623964;
    public static final int icon_back_black = 2131623965;
    public static final int icon_back_top = 2131623966;
    public static final int icon_certification = 2131623969;
    public static final int icon_check = 2131623970;
    public static final int icon_date = 2131623973;
    public static final int icon_delete = 2131623974;
    public static final int icon_dotted_line = 2131623992;
    public static final int icon_download_all = 2131623994;
    public static final int icon_download_blue = 2131623995;
    public static final int icon_empty_route = 2131623999;
    public static final int icon_empty_view = 2131624000;
    /**
     * These four fields form normal and pressed pairs, and each pressed value is one above its
     * normal value, for example 2131624002 and 2131624003.
     */
    public static final int icon_evaluation_negative_normal = 2131624002;
    public static final int icon_evaluation_negative_pressed = 2131624003;
    public static final int icon_evaluation_positive_normal = 2131624004;
    public static final int icon_evaluation_positive_pressed = 2131624005;
    public static final int icon_exclamatory_mark = 2131624006;
    public static final int icon_image_loading = 2131624017;
    public static final int icon_loading_gray = 2131624022;
    public static final int icon_loading_green = 2131624023;
    public static final int icon_logo_logo = 2131624025;
    public static final int icon_password = 2131624037;
    public static final int icon_phone = 2131624041;
    public static final int icon_phone_service = 2131624042;
    public static final int icon_qq_service = 2131624044;
    public static final int icon_rubbish = 2131624050;
    public static final int icon_scan = 2131624051;
    public static final int icon_search = 2131624052;
    public static final int icon_selected = 2131624053;
    public static final int icon_splash_bottom_bg = 2131624059;
    public static final int icon_splash_bottom_text = 2131624060;
    public static final int icon_splash_middle_bg = 2131624061;
    public static final int icon_splash_top_text = 2131624062;
    public static final int icon_star_empty = 2131624063;
    public static final int icon_star_filled = 2131624064;
    public static final int icon_switch_off = 2131624066;
    public static final int icon_switch_on = 2131624067;
    public static final int icon_system_notice = 2131624069;
    public static final int icon_unselected = 2131624073;
    public static final int icon_user = 2131624074;
    public static final int icon_user_agreement = 2131624075;
    public static final int icon_video = 2131624080;
    /**
     * The largest value here, 2131624081, lies below the smallest value in StringRes, 2131755008,
     * so no field of this class equals a field of that one.
     */
    public static final int icon_wechat_service = 2131624081;

}
