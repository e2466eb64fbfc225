/*
 * Shows the current user's profile page and decides which menu items are visible. initView starts
 * a user-info request. On success it fills the name and avatar, saves profile values in UserPrefs,
 * starts balance and consignor-group requests, passes the profile to MenuPolicyRouter, posts two
 * EventBus events and then recomputes menu visibility. The request repeats on pull-to-refresh
 * through MineRefreshListener, on an event with EventType ordinal 5, or through
 * forceRequestUserInfo. An ordinal 2 event only reruns the visibility check. initView must create
 * userInfoModel before any of these paths run.
 */
package com.lanbefen.consignor.mvp.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.fenrario.common.CommonResponse;
import com.fenrario.common.widget.itemView.SettingItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.UserInfoModel;
import com.lanbefen.consignor.mvp.model.enty.ConsignorInfo;
import com.lanbefen.consignor.mvp.model.enty.ProfileInfo;
import com.lanbefen.consignor.mvp.model.enty.UserInfo;
import com.xuexiang.xui.widget.imageview.RadiusImageView;


import app.resource.BasePresenter;
import app.resource.BaseView;
import app.region.EventMessage;
import app.photo.loader.ImageLoaderManager;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.mvp.BaseMvpFragment;
import app.goods.form.EventType;
import app.ui.audit.vehicle.road.listener.UpdateChecker;
import app.order.ui.MineCapitalCallback;
import app.order.ui.MineConsignorCallback;
import app.order.ui.MineRefreshListener;
import app.role.menu.MenuPolicyRouter;
import app.storage.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import app.storage.AppUtils;

/**
 * 我的
 *
 */
public class MineFragment extends BaseMvpFragment {

    @BindView(R.id.fragment_mine_mSwipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.fragment_mine_headImageView)
    public RadiusImageView mHeadImageView;
    @BindView(R.id.fragment_mine_nameTextView)
    public TextView mNameTextView;
    @BindView(R.id.fragment_mine_balanceTextView)
    public TextView mBalanceTextView;
    @BindView(R.id.fragment_mine_switchUrlSettingItemView)
    public SettingItemView mSwitchUrlSettingItemView;
    @BindView(R.id.tv_change_pass)
    public TextView tv_change_pass;
    @BindView(R.id.fragment_mine_saoItemView)
    public SettingItemView fragment_mine_saoItemView;
    @BindView(R.id.fragment_mine_dataPerfectionSettingItemView)
    public SettingItemView mDataPerfectionSettingItemView;

    @BindView(R.id.fragment_mine_driverSettingItemView)
    public SettingItemView mDriverSettingItemView;
    @BindView(R.id.fragment_mine_driverCarSettingItemView)
    public SettingItemView mDriverCarSettingItemView;
    @BindView(R.id.fragment_mine_carrierSettingItemView)
    public SettingItemView mCarrierSettingItemView;
    @BindView(R.id.fragment_mine_company)
    public TextView fragment_mine_company;
    @BindView(R.id.fragment_mine_switchAccountTextView)
    public TextView mSwitchAccountTextView;//切换账号

    /**
     * Created in initView. requestUserInfo dereferences it, so it must not be called before
     * initView.
     */
    public UserInfoModel userInfoModel;
    @BindView(R.id.fragment_baojia_liebiao)
    public SettingItemView fragment_baojia_liebiao;
    @BindView(R.id.fragment_mine_baojia)
    public SettingItemView fragment_mine_baojia;
    @BindView(R.id.fragment_mine_baojia_look)
    public SettingItemView fragment_mine_baojia_look;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    /**
     * Public, and never assigned within this class.
     */
    public ArrayList<ConsignorInfo> consignorList;


    @Override
    public boolean isLazyLoad() {
        return false;
    }


    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        // Event codes are decoded to EventType and compared by ordinal. A value of 2 only
        // refreshes menu visibility. A value of 5 fetches the user again, which also refreshes the
        // menus at its end. All other codes are ignored.
        switch (EventType.fromOrdinal(event.code).ordinal()) {
            case 2:
                updateMenuVisibility();
                break;
            case 5:
                //更新用户信息
                requestUserInfo();
                break;
        }
    }

    @Override
    public void initView() {
        // The switch-URL item is hidden at startup, and nothing in this class makes it visible
        // again.
        mSwitchUrlSettingItemView.setVisibility(View.GONE);
        userInfoModel = new UserInfoModel<>();
        // This runs after the model is created on the previous line, because requestUserInfo uses
        // userInfoModel straight away.
        requestUserInfo();
        // Pull-to-refresh is connected after the first request. Both callbacks of requestUserInfo
        // stop the refresh animation.
        mSwipeRefreshLayout.setOnRefreshListener(new MineRefreshListener(this));
    }

    /**
     * 强制请求用户信息
     */
    public static void forceRequestUserInfo(MineFragment fragment) {
        // A static entry point that forwards to requestUserInfo, so code holding a fragment
        // reference can trigger a reload.
        fragment.requestUserInfo();
    }

    /**
     * 请求用户
     */
    public final void requestUserInfo() {
        // The request is tied to this fragment's lifecycle through bindLifecycle. Both callbacks
        // stop the refresh spinner, whether the call succeeds, returns a non-success code or
        // fails.
        userInfoModel.userInfoModel(getContext(), false, bindLifecycle(), new ResultCallback<CommonResponse<UserInfo>>() {
            @Override
            public void onSuccess(CommonResponse<UserInfo> response) {
                // 关闭刷新动画
                if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                // Only code 20000 counts as success. Any other code shows the response's msg as a
                // toast and leaves the screen unchanged. A null data or null profile is skipped
                // without any message.
                if (response.getCode() == 20000) {
                    UserInfo userInfo = response.getData();
                    if (userInfo != null) {
                        ProfileInfo profileInfo = userInfo.profile;
                        if (profileInfo != null) {
                            // An empty name or avatar leaves whatever the views already show.
                            if (!TextUtils.isEmpty(userInfo.profile.name)) {
                                mNameTextView.setText(userInfo.profile.name);
                            }
                            if (!TextUtils.isEmpty(userInfo.profile.avatar)) {
                                // The avatar URL is the base_url string, then avatar, then ".jpg":
                                // for base_url B and avatar a1 it becomes B + "a1.jpg". icon_head
                                // is passed as the placeholder.
                                ImageLoaderManager.getInstance().loader.loadWithPlaceholder(mHeadImageView, getString(R.string.base_url) + userInfo.profile.avatar + ".jpg", R.mipmap.icon_head);
                            }
                            UserPrefs.InstanceHolder.instance.setConsignorId(userInfo.profile.id);
                            UserPrefs userPrefs = UserPrefs.InstanceHolder.instance;
                            // roleId is written directly through the editor and committed on the
                            // next line, unlike the other values, which go through UserPrefs
                            // setters.
                            userPrefs.editor.putString("roleId", userInfo.profile.roleinfoid);
                            userPrefs.editor.commit();
                            UserPrefs.InstanceHolder.instance.setConsignorName(userInfo.profile.name);
                            UserPrefs.InstanceHolder.instance.setPhone(userInfo.profile.phone);
                            HashMap<String, String> param = new HashMap<>();
                            // The balance request is keyed by roleinfoid under "customerno", and
                            // MineCapitalCallback also receives the full userInfo.
                            param.put("customerno", userInfo.profile.roleinfoid);
                            //加载余额相关
                            userInfoModel.capitalInfoModel(getContext(), param, false, bindLifecycle(), new MineCapitalCallback(MineFragment.this, userInfo));
                            // 确定货主列表
                            String id = userInfo.profile.id;
                            // The consignor-group request is skipped when the profile id is empty,
                            // so group data is only requested for a known user id.
                            if (!TextUtils.isEmpty(id)) {
                                HashMap<String, String> groupParam = new HashMap<>();
                                groupParam.put("userId", id);
                                userInfoModel.consignorGroupListModel(getContext(), groupParam, false, bindLifecycle(), new MineConsignorCallback(MineFragment.this));
                            }
                            // 同步用户资料
                            MenuPolicyRouter.InstanceHolder.instance.applyProfile(userInfo.profile);
                            // 1、切换对应的tab
                            // Events are posted as ordinals and decoded with EventType.fromOrdinal.
                            EventBus.getDefault().post(new EventMessage(EventType.CHANGE_TAB_FRAGMENT.ordinal(), null, null));
                            // 2、通知刷新货源状态统计数据
                            EventBus.getDefault().post(new EventMessage(EventType.EVENT_REFRESH_STATISTICS_VIEW.ordinal(), null, null));
                            // 3、更新菜单数据
                            updateMenuVisibility();

                        }
                    }
                } else {
                    AppUtils.showToast(response.getMsg());
                }
            }

            @Override
            public void onError(ApiError.ApiException error) {
                // A failure shows the error message and stops the spinner, but keeps the
                // previously shown profile on screen.
                AppUtils.showToast(error.message);
                // 关闭刷新动画
                if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * 更新菜单选项
     * | 司机 | 车辆 | 承运商 | 承运多号 |
     */
    public final void updateMenuVisibility() {
        // A role position of 2 shows the three baojia items; any other value hides them.
        if (2 == UserPrefs.InstanceHolder.instance.getRolePosition()) {
            fragment_mine_baojia.setVisibility(View.VISIBLE);
            fragment_baojia_liebiao.setVisibility(View.VISIBLE);
            fragment_mine_baojia_look.setVisibility(View.VISIBLE);
        } else {
            fragment_mine_baojia.setVisibility(View.GONE);
            fragment_baojia_liebiao.setVisibility(View.GONE);
            fragment_mine_baojia_look.setVisibility(View.GONE);
        }
        // Each group is set both ways, so calling this again after a role change leaves the menu
        // matching the current UserPrefs and MenuPolicyRouter state instead of only ever revealing
        // items.
        boolean isMultiRole = MenuPolicyRouter.InstanceHolder.instance.hasCompanyRole();
        UpdateChecker.getVersionName(getActivity());
        // 司机：是/否； 车：是/否； 承运商：是/否
        if (isMultiRole) {
            mDriverSettingItemView.setVisibility(View.VISIBLE);
            mDriverCarSettingItemView.setVisibility(View.VISIBLE);
            mCarrierSettingItemView.setVisibility(View.VISIBLE);
        } else {
            mDriverSettingItemView.setVisibility(View.GONE);
            mDriverCarSettingItemView.setVisibility(View.GONE);
            mCarrierSettingItemView.setVisibility(View.GONE);
        }
        // The data-perfection item depends only on canDeliver, separately from the two checks
        // above.
        if (MenuPolicyRouter.InstanceHolder.instance.canDeliver()) {
            mDataPerfectionSettingItemView.setVisibility(View.VISIBLE);
        } else {
            mDataPerfectionSettingItemView.setVisibility(View.GONE);
        }
    }
}
