/*
 * Collects the towed unit's plate number and a stored driving-image id into the shared
 * VehicleInfo, then passes it on to VehicleTowedBackAuditActivity. fillInfo fills the form from an
 * existing VehicleInfo and keeps the image id in drivingEndImage. collectInfo checks the plate and
 * writes both values back. goNext sends the result on with the incoming operate extra, while
 * onLeftClick moves on with the incoming extras untouched.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.vehicle;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.VehicleInfo;


import app.resource.EmptyViewProvider;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.storage.AppUtils;

public class VehicleTowedFrontAuditActivity extends BaseVehicleAuditActivity {

    @BindView(R.id.activity_vehicle_towed_front_audit_plateNumberInputItemView)
    public InputItemView mPlateNumberInputItemView;

    /**
     * Image id kept from fillInfo so that collectInfo can write it back, since the screen shows
     * only the picture and not the id.
     */
    public String drivingEndImage;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_vehicle_towed_front_audit;
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    @Override
    public String getTitle2() {
        return "跳过";
    }

    @Override
    public void goNext() {
        // A null result means collectInfo has already shown the empty-plate toast, so nothing is
        // started.
        VehicleInfo vehicleInfo1 = collectInfo();
        if (vehicleInfo1 == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable("vehicleInfo", vehicleInfo1);
        bundle.putInt("operate", getIntent().getExtras().getInt("operate"));
        startActivityForResultWithExtras(VehicleTowedBackAuditActivity.class, bundle);
    }

    @Override
    public void fillInfo(VehicleInfo vehicleInfo) {
        mPlateNumberInputItemView.setContent(vehicleInfo.railerehicletvplatenumber);
        loadPicture(vehicleInfo.imgdrivingendimage);
        drivingEndImage = vehicleInfo.drivingendimage;
    }

    @Override
    public void onLeftClick() {
        // Forwards the extras this screen received as they are; collectInfo is not called here, so
        // the plate check does not run.
        startActivityForResultWithExtras(VehicleTowedBackAuditActivity.class, getIntent().getExtras());
    }

    @Override
    public VehicleInfo collectInfo() {
        String plateNumber = mPlateNumberInputItemView.getContent();
        if (TextUtils.isEmpty(plateNumber)) {
            AppUtils.showToast("请输入车牌号");
            return null;
        }

        // Writes into the inherited vehicleInfo and returns that same object, so goNext parcels
        // the edited instance.
        vehicleInfo.railerehicletvplatenumber = plateNumber;
        vehicleInfo.drivingendimage = drivingEndImage;

        return vehicleInfo;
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
