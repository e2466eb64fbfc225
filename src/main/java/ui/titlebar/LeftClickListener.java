/*
 * Forwards taps on the title bar's left control to the TitleBar's click callback, and does nothing
 * while no callback is set.
 */
package ui.titlebar;

import android.view.View;

public class LeftClickListener implements View.OnClickListener {
    public final TitleBar titleBar;

    public LeftClickListener(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View v) {
        if (titleBar.callback != null) {
            titleBar.callback.onLeftClick();
        }
    }
}
