/*
 * Logs the user out when the dialog button is pressed in MineFragment: it sets HomeFragment.first
 * back to true, stores an emptied token, finishes every activity held by ActivityStack and then
 * opens LoginActivityNew from the fragment.
 */
package app.order.ui;

import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import app.prefs.ActivityStack;
import app.storage.UserPrefs;
import com.lanbefen.consignor.mvp.ui.activity.LoginActivityNew;
import com.lanbefen.consignor.mvp.ui.fragment.HomeFragment;
import com.lanbefen.consignor.mvp.ui.fragment.MineFragment;

public class LogoutListener implements MaterialDialog.SingleButtonCallback {
    public final MineFragment mineFragment;

    public LogoutListener(MineFragment fragment) {

        this.mineFragment = fragment;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction result) {
        HomeFragment.first = true;
        UserPrefs prefs = UserPrefs.InstanceHolder.instance;
        prefs.editor.putString("token", "");
        // The token is committed before finishAll, so the cleared value is written before the
        // activities close.
        prefs.editor.commit();
        ActivityStack.getInstance().finishAll();
        //显示  登录页
        mineFragment.openActivity(LoginActivityNew.class);
    }
}
