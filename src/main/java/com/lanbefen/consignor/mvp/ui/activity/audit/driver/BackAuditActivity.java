/*
 * Step of the driver audit flow that handles an end date and a document picture. showDriverInfo
 * fills both from a loaded record. collectDriverInfo requires a date and writes it, with the
 * picture reference, back into the shared driverInfo. goNextStep forwards that record to
 * DriverLicenseAuditActivity.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.driver;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.fenrario.common.widget.itemView.ClickItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.DriverInfo;


import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import app.storage.AppUtils;

public class BackAuditActivity extends BaseDriverAuditActivity {

    @BindView(R.id.activity_back_audit_objectClickItemView)
    public ClickItemView mObjectClickItemView;
    @BindView(R.id.activity_back_audit_dateClickItemView)
    public ClickItemView mDateClickItemView;
    /**
     * Picture reference saved with the record. It is seeded from idcardfphoto, while the separate
     * imgidcardfphoto value is the one that gets displayed.
     */
    public String pictureUrl;

    /**
     * Built lazily by the binding on the first date tap and reused after that.
     */
    public TimePickerView datePicker;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_back_audit;
    }

    @Override
    public void goNextStep() {

        DriverInfo driverInfo = collectDriverInfo();
        if (driverInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("driverInfo", driverInfo);
            // The operate mode is passed on unchanged, so the next screen receives the same value
            // this one was opened with.
            bundle.putInt("operate", getIntent().getExtras().getInt("operate"));
            startActivityWithExtras(DriverLicenseAuditActivity.class, bundle);
        }

    }


    @Override
    public void showDriverInfo(DriverInfo driverInfo) {
        mDateClickItemView.setContent(driverInfo.idcardendtime);
        loadPicture(driverInfo.imgidcardfphoto);
        pictureUrl = driverInfo.idcardfphoto;
    }

    @Override
    public DriverInfo collectDriverInfo() {
        String date = mDateClickItemView.getContent();
        if (TextUtils.isEmpty(date)) {
            AppUtils.showToast("请选择身份证有效期"); return null;
        }
        // The record is changed in place and the same object is returned, so it must already exist
        // from initViews or from a returned result.
        driverInfo.idcardendtime = date;
        driverInfo.idcardfphoto = this.pictureUrl;

        return this.driverInfo;
    }

    @Override
    public EmptyViewProvider createFragment() {
        // No fragment, presenter or view is supplied; data goes through driverModel from the base
        // class.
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
