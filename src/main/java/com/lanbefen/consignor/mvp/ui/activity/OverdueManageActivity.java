/*
 * Shows an overdue-management screen. initViews sets the title and asks UserInfoModel for the
 * overdue tip list, and the request is bound to the activity lifecycle through bindToLifecycle().
 * The result is handed to an OverdueTipCallback built on this activity.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.UserInfoModel;

import app.ui.listener.OverdueTipCallback;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;

import java.util.HashMap;

public class OverdueManageActivity extends BaseActivity {

    @BindView(R.id.tv_dingdan_text)
    public TextView tvDingdanText;
    @BindView(R.id.tv_money_text)
    public TextView tvMoneyText;
    @BindView(R.id.tv_day_text)
    public TextView tvDayText;
    @BindView(R.id.tv_to_handle)
    public TextView tvToHandle;

    @Override
    public void initViews() {
        TextView titleTitleView = toolbarHelper.titleView;
        if (titleTitleView != null) {
            titleTitleView.setText("逾期管理");
        }
        UserInfoModel mUserInfoModel = new UserInfoModel();
        // The request is sent with an empty parameter map. Nothing in this class writes to the
        // bound text views, so their content is left to the callback it is given.
        mUserInfoModel.getYuQiTipList(this, new HashMap<>(), false, bindToLifecycle(), new OverdueTipCallback(OverdueManageActivity.this));
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_overdue_manage;
    }

    /**
     * The screen uses no presenter, view or empty-view provider; each factory returns null.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

}
