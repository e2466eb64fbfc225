/*
 * Click handler on SettingActivity that flips the push flag, stores it under "pushStatus" and
 * swaps the switch image to on or off.
 */
package app.ui.listener;

import android.view.View;

import app.storage.UserPrefs;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.ui.activity.SettingActivity;

public class PushSwitchClickListener implements View.OnClickListener {
    
    private final SettingActivity activity;
    
    public PushSwitchClickListener(SettingActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // The flag is toggled first, so the saved key and the image both take the new value.
        activity.isOpenPush = !activity.isOpenPush;
        
        //修改推送开关
        UserPrefs prefs = UserPrefs.InstanceHolder.instance;
        prefs.editor.putBoolean("pushStatus", activity.isOpenPush);
        prefs.editor.commit();
        // True selects icon_switch_on and false selects icon_switch_off.
        if (activity.isOpenPush) {
            activity.mPushSwitchImageView.setBackgroundResource(R.mipmap.icon_switch_on);
        } else {
            activity.mPushSwitchImageView.setBackgroundResource(R.mipmap.icon_switch_off);
        }
    }
}
