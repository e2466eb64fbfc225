/*
 * Forwards taps on the right control to the title bar callback, but only while a callback is set
 * and backView is visible.
 */
package ui.titlebar;

import android.view.View;

public class RightClickListener implements View.OnClickListener {
    public final TitleBar titleBar;

    public RightClickListener(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View view) {
        if (titleBar.callback != null && titleBar.backView.getVisibility() == View.VISIBLE) {
            titleBar.callback.onRightClick();
        }
    }
}
