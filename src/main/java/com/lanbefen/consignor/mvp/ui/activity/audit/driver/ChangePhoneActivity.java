/*
 * Audit screen that shows and edits only the driver's remarks. It hides the next button and fills
 * the multi-line editor from driverInfo.remarks. Whenever the base class collects data, it returns
 * the shared driverInfo with remarks replaced by the editor text. onPrepare posts a driver-list
 * refresh and closes the screen.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.driver;

import app.storage.AppUtils;

import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.DriverInfo;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;

/**
 *  修改手机号
 */
public class ChangePhoneActivity extends BaseDriverAuditActivity {

    @BindView(R.id.activity_driver_remark_remarkEditText)
    public MultiLineEditText remarkEditText;

    @BindView(R.id.clet_old_phone_num)
    public ClearEditText clet_old_phone_num;
    @BindView(R.id.clet_new_phone_num)
    public ClearEditText clet_new_phone_num;



    @Override
    public int getLayoutId2() {
        return R.layout.activity_driver_chang_phone;
    }

    @Override
    public void onPrepare() {
        // Asks the driver list to refresh and then closes this screen; that is all this path does.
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
        // goNextStep does nothing on this screen, so the next button from the base layout is
        // hidden.
        mNextButton.setVisibility(View.GONE);

        // Copies whatever text the editor holds at this point into driverInfo.remarks, then shows
        // the driver's phone number in a short toast.
        String remark = remarkEditText.getContentText();
        driverInfo.remarks = remark;
        Toast.makeText(this,driverInfo.drivertel,Toast.LENGTH_SHORT).show();

    }

    @Override
    public DriverInfo collectDriverInfo() {
        // No validation: whatever the editor holds, empty text included, replaces
        // driverInfo.remarks, and the same shared object is returned, never null.
        String remark = remarkEditText.getContentText();
        driverInfo.remarks = remark;
        return driverInfo;
    }

    @Override
    public String getSubtitle() {
        return "修改手机号";
    }

    @Override
    public EmptyViewProvider createFragment() {
        // No fragment, presenter or view is created for this screen, so null is returned for all
        // three.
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
