/*
 * Opens the system notification settings screen for this app when the user confirms a
 * SelectionListener prompt from MainActivity; the toggle callback is ignored.
 */
package app.ui.listener;

import android.content.Intent;
import android.os.Build;
import android.util.Log;

import app.picture.config.SelectionListener;
import com.lanbefen.consignor.mvp.ui.activity.MainActivity;

public class MainNotificationListener implements SelectionListener {
    private final MainActivity activity;

    public MainNotificationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggle(boolean isLeftSelected) {

    }

    @Override
    public void onConfirm() {
        try {
            Intent localIntent = new Intent();
            // Both branches use the same action; API 26 and later read the package from the
            // android.provider.extra.APP_PACKAGE extra, while older releases get app_package plus
            // the app's uid.
            if (Build.VERSION.SDK_INT >= 26) {
                localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                localIntent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
            } else {
                localIntent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                localIntent.putExtra("app_package", activity.getPackageName());
                localIntent.putExtra("app_uid", activity.getApplicationInfo().uid);
            }
            // Any exception from building or starting the intent, such as no activity handling the
            // action, is only logged, so the prompt fails without telling the user.
            activity.startActivity(localIntent);
        } catch (Exception e) {
            Log.e("fei", e.toString());
        }
    }
}
