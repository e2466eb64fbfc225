/*
 * Updates MainActivity's toolbar when a tab is selected: each of positions 0 to 3 sets a fixed
 * title and decides whether the toolbar's right view shows. An upgrade check through Bugly's Beta
 * runs on every selection before the switch; reselecting a tab does nothing.
 */
package app.ui.listener;

import com.tencent.bugly.beta.Beta;
import com.lanbefen.consignor.mvp.ui.activity.MainActivity;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class MainTabListener implements OnTabSelectListener {
    private final MainActivity activity;

    public MainTabListener(MainActivity activity) {
                this.activity = activity;
            }

    @Override
    public void onTabSelect(int position) {
                // Runs before the switch, so even positions outside 0 to 3 still trigger the
                // upgrade check.
                Beta.checkUpgrade(false,false);
                switch (position) {
                    case 0:
                        // A null titleView only skips the title; setRightVisible below still runs
                        // for the tab.
                        if (activity.toolbarHelper.titleView != null){
                            activity.toolbarHelper.titleView.setText("\u4e00\u952e\u53d1\u8d27");
                        }
                        activity.toolbarHelper.setRightVisible(false);
                        break;
                    case 1:
                        if (activity.toolbarHelper.titleView != null){
                            activity.toolbarHelper.titleView.setText("\u8fd0\u5355\u7ba1\u7406");
                        }
                        activity.toolbarHelper.setRightVisible(false);
                        break;
                    case 2:
                        if (activity.toolbarHelper.titleView != null){
                            activity.toolbarHelper.titleView.setText("\u6d88\u606f\u4e2d\u5fc3");
                        }
                        // Position 2 is the only tab that shows the right view;
                        // MainTabResponseCallback marks this same index with a dot.
                        activity.toolbarHelper.setRightVisible(true);
                        break;
                    case 3:
                        if (activity.toolbarHelper.titleView != null){
                            activity.toolbarHelper.titleView.setText("\u4e2a\u4eba\u4e2d\u5fc3");
                        }
                        activity.toolbarHelper.setRightVisible(false);
                        break;
                    // Any other position leaves both the title and the right view as they were.
                    default:
                        break;
                }
            }

    @Override
    public void onTabReselect(int position) {
            }
}
