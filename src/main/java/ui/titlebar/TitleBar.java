/*
 * Holds the views of a title bar and offers setters for its texts and visibility; each setter does
 * nothing when its view is unset. The click listeners read callback at tap time, so it can be set
 * or replaced after they are attached.
 */
package ui.titlebar;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public class TitleBar {

    public TextView titleView;
    public TextView subtitleView;
    public Toolbar toolbar;
    public RelativeLayout rightLayout;
    public ImageView backView;
    public TitleBarActions.TitleBarClickListener callback;

    public TitleBarViews titleBarConfig;

    public void setSubtitle(String subtitle) {
        if (subtitleView != null) {
            subtitleView.setText(subtitle);
        }
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden toolbar takes no layout space.
     */
    public void setToolbarVisible(boolean toolbarVisible) {
        if (toolbar != null) {
            if (toolbarVisible) {
                toolbar.setVisibility(View.VISIBLE);
            } else {
                toolbar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 标题栏右侧文字（subtitleView，靠右显示）的显示与隐藏
     */
    public void setRightVisible(boolean visible) {
        if (subtitleView != null) {
            subtitleView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
