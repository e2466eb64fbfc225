package app.order.ui;

import app.prefs.ActivityStack;
import app.storage.UserPrefs;
import com.lanbefen.consignor.mvp.ui.activity.LoginActivityNew;
import com.lanbefen.consignor.mvp.ui.fragment.HomeFragment;
import com.lanbefen.consignor.mvp.ui.fragment.MineFragment;

public class LogoutListener implements g.r.d.p.e.a.h_2.i_2 {
    public final MineFragment mineFragment;

    public LogoutListener(MineFragment fragment) {

        this.mineFragment = fragment;
    }

    @Override
    public void a(g.r.d.p.e.a.h_2 dialog, g.r.d.p.e.a.b result) {
        HomeFragment.firstLoad = true;
        UserPrefs prefs = UserPrefs.Holder.INSTANCE;
        prefs.editor.putString("token", "");
        prefs.editor.commit();
        ActivityStack.getInstance().finishAll();
        //显示  登录页
        mineFragment.openActivity(LoginActivityNew.class);
    }
}
