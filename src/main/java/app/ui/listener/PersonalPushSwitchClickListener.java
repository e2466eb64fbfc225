/*
 * Click handler on SettingActivity that flips the personal-push flag, saves it under
 * "personalPushStatus" and shows the matching switch image.
 */
package app.ui.listener;

import android.view.View;

import app.storage.UserPrefs;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.ui.activity.SettingActivity;

public class PersonalPushSwitchClickListener implements View.OnClickListener {
    
    private final SettingActivity activity;
    
    public PersonalPushSwitchClickListener(SettingActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // The flag is flipped before saving, so both the stored value and the image reflect the
        // new state.
        activity.isOpenPersonalPush = !activity.isOpenPersonalPush;
        
        //修改推送开关
        UserPrefs prefs = UserPrefs.InstanceHolder.instance;
        prefs.editor.putBoolean("personalPushStatus", activity.isOpenPersonalPush);
        prefs.editor.commit();
        // True shows icon_switch_on and false shows icon_switch_off.
        if (activity.isOpenPersonalPush) {
            activity.mPersonalPushSwitchImageView.setBackgroundResource(R.mipmap.icon_switch_on);
        } else {
            activity.mPersonalPushSwitchImageView.setBackgroundResource(R.mipmap.icon_switch_off);
        }
    }
}
