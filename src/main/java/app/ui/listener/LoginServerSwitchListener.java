package app.ui.listener;

import android.view.View;

import app.prefs.ActivityStack;
import app.storage.UserPrefs;
import com.lanbefen.consignor.mvp.ui.activity.LoginActivityNew;

public class LoginServerSwitchListener implements g.r.d.p.e.a.h_2.f_2 {
    public final LoginActivityNew activity;

    public LoginServerSwitchListener(LoginActivityNew activity) {
        this.activity = activity;
    }

    // Stores the chosen server address, then quits so it applies on the next start
    @Override
    public boolean a(g.r.d.p.e.a.h_2 dialog, View view, int position,
            CharSequence text) {
        // Positions 0 and 1 set the API base, the web base, and a matching image base. Position 6
        // sets the API base and the image base. Every other position changes only the API base.
        if (position == 0) {
            UserPrefs.SingletonHolder.INSTANCE.setBaseUrl(text.toString());
            UserPrefs.SingletonHolder.INSTANCE.setBaseWebUrl(text.toString());
            UserPrefs userPrefs = UserPrefs.SingletonHolder.INSTANCE;
            userPrefs.editor.putString("baseImageUrl",
                    "http://demo.shipper.example/picustomer/");
            // commit() writes synchronously, so the value is stored before the process exits
            // below.
            userPrefs.editor.commit();
        } else if (position == 1) {
            UserPrefs.SingletonHolder.INSTANCE.setBaseUrl(text.toString());
            UserPrefs.SingletonHolder.INSTANCE.setBaseWebUrl(text.toString());
            UserPrefs userPrefs = UserPrefs.SingletonHolder.INSTANCE;
            userPrefs.editor.putString("baseImageUrl",
                    "https://cnor.shipper.example/picustomer/");
            userPrefs.editor.commit();
        } else if (position == 6) {
            UserPrefs.SingletonHolder.INSTANCE.setBaseUrl(text.toString());
            UserPrefs userPrefs = UserPrefs.SingletonHolder.INSTANCE;
            userPrefs.editor.putString("baseImageUrl",
                    "http://192.168.3.216:8082/picture/getImgStream?idFile=");
            userPrefs.editor.commit();
        } else {
            UserPrefs.SingletonHolder.INSTANCE.setBaseUrl(text.toString());
        }
        // All activities are finished and the process ends, so the new bases are read on the next
        // start. System.exit does not return, which means the return statement is never reached.
        ActivityStack.getInstance().finishAll();
        System.exit(0);
        return true;
    }
}
