/*
 * Holds fixed integer resource identifiers as public compile-time constants, in three groups
 * separated by blank lines.
 */
package tablayout;

public final class ViewIds {


    public final static int NORMAL = 2131296286;
    public final static int BOTH = 2131296263;
    public final static int BLOCK = 2131296259;
    public final static int TRIANGLE = 2131296301;
    public final static int SELECT = 2131296295;
    public final static int NONE = 2131296285;

    /**
     * Each of these four holds a distinct value, so callers can compare them directly with ==.
     */
    public final static int TOP = 2131296299;
    public final static int BOTTOM = 2131296264;
    public final static int LEFT = 2131296279;
    public final static int RIGHT = 2131296291;

    /**
     * These four ids sit in a separate group from the values above.
     */
    public final static int iv_tab_icon = 2131297264;
    public final static int ll_tap = 2131297499;
    public final static int rtv_msg_tip = 2131297673;
    public final static int tv_tab_title = 2131297974;
}
