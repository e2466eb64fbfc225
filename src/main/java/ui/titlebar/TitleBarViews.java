/*
 * Plain holder for a title bar's settings (show flags, texts, layout id) and its views, with
 * public fields and no behaviour.
 */
package ui.titlebar;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public class TitleBarViews {
    public boolean showBack;
    public boolean showRight;
    public String subtitleText;
    public String titleText;
    public int layoutId;
    public TextView titleView;
    public TextView subtitleView;
    public Toolbar toolbar;
    public RelativeLayout rightLayout;

    public ImageView backView;
}
