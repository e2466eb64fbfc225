/*
 * Tab listener on SettingActivity that picks a menu policy for the chosen role tab and installs it
 * on the shared MenuPolicyRouter instance. Every reader of that instance then sees the new policy.
 * The index is saved under "rolePosition". Two EventBus events, posted after the policy is set,
 * then ask the statistics and carrier-management views to refresh.
 */
package app.ui.listener;

import com.fenrario.common.widget.TabSwitchView;
import com.lanbefen.consignor.mvp.model.enty.ProfileInfo;
import com.lanbefen.consignor.mvp.ui.activity.SettingActivity;
import app.storage.UserPrefs;
import app.region.EventMessage;
import app.goods.form.EventType;
import app.role.menu.AdminMenuPolicy;
import app.role.menu.AuditedMenuPolicy;
import app.role.menu.ConsignorMenuPolicy;
import app.role.menu.LimitedMenuPolicy;
import app.role.menu.MenuPolicyRouter;
import app.role.menu.NoPaymentMenuPolicy;
import org.greenrobot.eventbus.EventBus;

/**
 * 角色Tab切换监听器
 */
public class RoleTabSwitchListener implements TabSwitchView.OnTabCheckedChangeListener {
    
    private final SettingActivity activity;
    
    public RoleTabSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onTabChecked(int index, String tabName, String tabValue) {
        // Indexes 0 to 4 each map to one policy. Any other index keeps the current policy but is
        // still saved and still posts both events.
        if (index == 0) {
            MenuPolicyRouter.InstanceHolder.instance.policy = new AdminMenuPolicy();
        } else if (index == 1) {
            MenuPolicyRouter.InstanceHolder.instance.policy = new LimitedMenuPolicy();
        } else if (index == 2) {
            MenuPolicyRouter.InstanceHolder.instance.policy = new NoPaymentMenuPolicy();
        } else if (index == 3) {
            // The consignor policy is built with a null argument.
            MenuPolicyRouter.InstanceHolder.instance.policy = new ConsignorMenuPolicy(null);
        } else if (index == 4) {
            ProfileInfo profileInfo = new ProfileInfo();
            // Index 4 builds a bare ProfileInfo whose only set field is roleinfotype "01", and
            // passes it to the audited policy.
            profileInfo.roleinfotype = "01";
            MenuPolicyRouter.InstanceHolder.instance.policy = new AuditedMenuPolicy(profileInfo);
        }
        UserPrefs prefs = UserPrefs.InstanceHolder.instance;
        // The index is stored whether or not a branch above matched.
        prefs.editor.putInt("rolePosition", index);
        prefs.editor.commit();
        // 刷新统计视图
        EventBus.getDefault().post(new EventMessage(EventType.EVENT_REFRESH_STATISTICS_VIEW.ordinal(), null, null));
        // 刷新承运管理视图
        EventBus.getDefault().post(new EventMessage(EventType.EVENT_REFRESH_CARRIER_MANAGE_VIEW.ordinal(), null, null));
    }
}
