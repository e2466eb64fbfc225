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
        // The flag is flipped before saving, so the stored value and the icon match.
        activity.personalPushEnabled = !activity.personalPushEnabled;
        
        //修改推送开关
        UserPrefs prefs = UserPrefs.Holder.INSTANCE;
        // It is stored under personalPushStatus, separate from pushStatus.
        prefs.editor.putBoolean("personalPushStatus", activity.personalPushEnabled);
        prefs.editor.commit();
        if (activity.personalPushEnabled) {
            activity.mPersonalPushSwitchImageView.setBackgroundResource(R.mipmap.icon_switch_on);
        } else {
            activity.mPersonalPushSwitchImageView.setBackgroundResource(R.mipmap.icon_switch_off);
        }
    }
}
