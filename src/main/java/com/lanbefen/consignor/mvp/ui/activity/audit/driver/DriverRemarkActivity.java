/*
 * Remark step of the driver audit. It hides the next button and shows the driver's existing
 * remarks in a multi-line editor. When the base class collects data, it returns the shared
 * driverInfo with remarks replaced by the editor text. onPrepare posts a driver-list refresh and
 * closes the screen.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.driver;

import app.storage.AppUtils;

import android.view.View;

import butterknife.BindView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.DriverInfo;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;

/**
 * 审核备注
 */
public class DriverRemarkActivity extends BaseDriverAuditActivity {

    @BindView(R.id.activity_driver_remark_remarkEditText)
    public MultiLineEditText remarkEditText;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_driver_remark;
    }

    @Override
    public void onPrepare() {
        // The refresh is requested before finish, and nothing else happens on prepare.
        AppUtils.postRefreshDriverList();
        finish();
    }

    @Override
    public void goNextStep() {
    }

    @Override
    public void showDriverInfo(DriverInfo driverInfo) {
        remarkEditText.setContentText(driverInfo.remarks);
    }

    @Override
    public void initViews() {
        super.initViews();
        // goNextStep does nothing here, so the next button is hidden.
        mNextButton.setVisibility(View.GONE);
    }

    @Override
    public DriverInfo collectDriverInfo() {
        // No empty check: an empty editor overwrites any earlier remarks, and the same driverInfo
        // instance is returned, never null.
        String remark = remarkEditText.getContentText();
        driverInfo.remarks = remark;
        return driverInfo;
    }

    @Override
    public String getSubtitle() {
        return "备注";
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
