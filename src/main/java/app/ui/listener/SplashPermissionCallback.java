/*
 * Permission callback for SplashActivity. Granted, denied and cancelled all call
 * checkNetworkAndUpdate, so startup goes on whatever the user chooses.
 */
package app.ui.listener;

import com.lanbefen.consignor.mvp.ui.activity.SplashActivity;
import permission.PermissionCallback;

public class SplashPermissionCallback implements PermissionCallback {
    
    private final SplashActivity activity;
    
    public SplashPermissionCallback(SplashActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onGranted() {
        activity.checkNetworkAndUpdate();
    }
    
    @Override
    public void onDenied() {
        activity.checkNetworkAndUpdate();
    }
    
    @Override
    public void onCancelled() {
        activity.checkNetworkAndUpdate();
    }
}
