/*
 * Final remark step of the vehicle audit flow. The multi-line text is filled from, and read back
 * into, the shared VehicleInfo; the next button is hidden and goNext does nothing. After a save,
 * onPostSave requests a vehicle list refresh and closes the screen.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.vehicle;

import android.view.View;

import butterknife.BindView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.VehicleInfo;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.storage.AppUtils;

//备注
public class VehicleRemarkActivity extends BaseVehicleAuditActivity {
    @BindView(R.id.activity_vehicle_remark_priceEditText)
    public MultiLineEditText remarkEditText;

    @Override
    public void fillInfo(VehicleInfo vehicleInfo) {
        remarkEditText.setContentText(vehicleInfo.remark);
    }

    @Override
    public void initViews() {
        super.initViews();
        // goNext does nothing on this screen, so the next button is hidden after the base setup.
        mNextButton.setVisibility(View.GONE);
    }

    @Override
    public String getSubtitle() {
        return "备注";
    }

    @Override
    public void goNext() {

    }

    @Override
    public VehicleInfo collectInfo() {
        // No validation here: the remark is stored as the editor returns it, even when empty, and
        // the shared record is returned.
        vehicleInfo.remark = remarkEditText.getContentText();

        return vehicleInfo;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_vehicle_remark;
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

    @Override
    public void onPostSave() {
        // The refresh request is posted before finish, so the list screens reload once this one
        // closes.
        AppUtils.postRefreshVehicleList();
        finish();
    }
}
