package app.order.ui;

import android.view.View;

import app.prefs.ActivityStack;
import app.storage.UserPrefs;
import com.lanbefen.consignor.mvp.ui.fragment.MineFragment;

public class ServerSwitchListener implements g.r.d.p.e.a.h_2.f_2 {
    public ServerSwitchListener(MineFragment fragment) {

    }


    @Override
    public boolean a(g.r.d.p.e.a.h_2 dialog, View itemView, int index, CharSequence text) {
        if (index == 0) {
            UserPrefs.Holder.INSTANCE.setBaseUrl(text.toString());
            UserPrefs.Holder.INSTANCE.setBaseWebUrl(text.toString());
            UserPrefs prefs = UserPrefs.Holder.INSTANCE;
            prefs.editor.putString("baseImageUrl", "");
            prefs.editor.commit();
        } else if (index == 1) {
            UserPrefs.Holder.INSTANCE.setBaseUrl(text.toString());
            UserPrefs.Holder.INSTANCE.setBaseWebUrl(text.toString());
            UserPrefs prefs = UserPrefs.Holder.INSTANCE;
            prefs.editor.putString("baseImageUrl", "");
            prefs.editor.commit();
        }
        else if (index == 6)
        {
            UserPrefs.Holder.INSTANCE.setBaseUrl(text.toString());
            UserPrefs prefs = UserPrefs.Holder.INSTANCE;
            prefs.editor.putString("baseImageUrl", "http://203.0.113.10:8082/picture/getImgStream?idFile=");
            prefs.editor.commit();
        }
        else {
            UserPrefs.Holder.INSTANCE.setBaseUrl(text.toString());
        }
        ActivityStack.getInstance().finishAll();
        System.exit(0);
        return true;
    }
}
