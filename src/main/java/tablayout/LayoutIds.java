/*
 * Holds fixed integer resource identifiers for the tab layouts as public compile-time constants.
 */
package tablayout;

public final class LayoutIds {
    public final static int layout_tab_bottom = 2131493139;
    public final static int layout_tab_left = 2131493140;
    public final static int layout_tab_right = 2131493141;
    public final static int layout_tab_segment = 2131493142;
    public final static int layout_tab_top = 2131493144;

    public final static int layout_tab = 2131493138;
}
