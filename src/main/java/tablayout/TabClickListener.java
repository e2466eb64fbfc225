/*
 * Handles clicks on the child views of a SlidingTabLayout. A click on a tab other than the current
 * item makes it current and calls the listener's b with its index. A click on the current tab
 * calls the listener's a instead.
 */
package tablayout;

import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;

public class TabClickListener implements View.OnClickListener {


    public final SlidingTabLayout tabLayout;

    public TabClickListener(SlidingTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onClick(View v) {
        // indexOfChild returns -1 for a view that is not a child, and such clicks are ignored.
        int position = tabLayout.c.indexOfChild(v);
        if (position != -1) {
            if (tabLayout.b_3.getCurrentItem() != position) {
                // This flag picks the two-argument call, which passes false.
                if (tabLayout.P) {
                    tabLayout.b_3.setCurrentItem(position, false);
                } else {
                    tabLayout.b_3.setCurrentItem(position);
                }

                // The listener is notified only after the item has changed, and a null listener is
                // skipped.
                g.h.a.e.a listener = tabLayout.T;
                if (listener != null) {
                    listener.b(position);
                }
            } else {
                g.h.a.e.a listener = tabLayout.T;
                if (listener != null) {
                    listener.a(position);
                }
            }
        }
    }
}
