/*
 * Listener for a dialog on SplashActivity. A toggle closes the splash screen, and a confirm
 * initialises the SDK and then requests READ_PHONE_STATE.
 */
package app.ui.listener;

import android.Manifest;

import app.picture.config.SelectionListener;
import com.lanbefen.consignor.mvp.ui.activity.SplashActivity;
import permission.PermissionHelper;

public class SplashCallback implements SelectionListener {
    
    private final SplashActivity activity;
    
    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onToggle(boolean toggle) {
        // The activity finishes whatever the toggle value is.
        activity.finish();
    }
    
    @Override
    public void onConfirm() {
        // initSdk runs before the permission request, so the SDK is set up whatever the user
        // answers.
        activity.initSdk();
        new PermissionHelper().checkPermission(activity, Manifest.permission.READ_PHONE_STATE, new SplashPermissionCallback(activity));
    }
}
