/*
 * Driver-licence step of the driver audit flow. showDriverInfo fills name, number, office, vehicle
 * type and validity dates from the shared DriverInfo and loads the licence picture. It also keeps
 * the licence and transport-type codes in fields. collectDriverInfo validates the editable fields
 * and writes them, with those codes, back into driverInfo, returning null if any field is empty.
 * goNextStep moves on only for a non-null result, forwarding driverInfo and the incoming operate
 * value to CertificationAuditActivity for a result.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.driver;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.DriverInfo;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.ui.dialog.SelectDialog;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import app.storage.AppUtils;

/**
 * 司机审核 - 驾驶证
 */
public class DriverLicenseAuditActivity extends BaseDriverAuditActivity {

    /**
     * The date pickers are created by the binding on first tap and then reused; until
     * vehicleTypeDialog is set, each vehicle-type tap queries the types again.
     */
    public SelectDialog vehicleTypeDialog;
    public TimePickerView startDatePicker;
    public TimePickerView endDatePicker;

    /**
     * Codes kept from showDriverInfo and written back into driverInfo by collectDriverInfo, while
     * the views show only names.
     */
    public String driverLicense;
    public String transportType;

    @BindView(R.id.activity_driver_license_audit_nameInputItemView)
    public InputItemView mNameInputItemView; //姓名
    @BindView(R.id.activity_driver_license_audit_numberInputItemView)
    public InputItemView mNumberInputItemView; //证号
    @BindView(R.id.activity_driver_license_audit_officeInputItemView)
    public InputItemView mOfficeInputItemView; //发证机关
    @BindView(R.id.activity_driver_license_audit_vehicleTypeClickItemView)
    public ClickItemView mVehicleTypeClickItemView; //准驾车型
    @BindView(R.id.activity_driver_license_audit_startDateClickItemView)
    public ClickItemView mStartDateClickItemView; //有效期自
    @BindView(R.id.activity_driver_license_audit_endDateClickItemView)
    public ClickItemView mEndDateClickItemView; //有效期至

    @Override
    public int getLayoutId2() {
        return R.layout.activity_driver_license_audit;
    }

    @Override
    public void goNextStep() {
        // Null means a check failed and its toast has already been shown, so nothing more happens.
        DriverInfo driverInfo = collectDriverInfo();

        if (driverInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("driverInfo", driverInfo);
            // The screen must be started with extras because getExtras() is dereferenced here;
            // getInt yields 0 when operate is absent.
            bundle.putInt("operate", getIntent().getExtras().getInt("operate"));

            startActivityForResultWithExtras(CertificationAuditActivity.class, bundle);
        }
    }

    @Override
    public void showDriverInfo(DriverInfo driverInfo) {
        mNameInputItemView.setContent(driverInfo.drivername);
        mNumberInputItemView.setContent(driverInfo.driverlicensenumber);
        mOfficeInputItemView.setContent(driverInfo.issuingorganizations);
        mVehicleTypeClickItemView.setContent(driverInfo.transporttypename);
        mStartDateClickItemView.setContent(driverInfo.validperiodfrom);
        mEndDateClickItemView.setContent(driverInfo.driverlicenseendtime);
        loadPicture(driverInfo.imgdriverlicense);

        this.driverLicense = driverInfo.driverlicense;
        this.transportType = driverInfo.transporttype;
    }

    @Override
    public DriverInfo collectDriverInfo() {
        // The name field is not read: only these five values are validated and stored.
        String licenseNumber = mNumberInputItemView.getContent();
        String issuingOffice = mOfficeInputItemView.getContent();
        // This view shows the type name; it is only checked for emptiness, and the stored code
        // comes from the transportType field instead.
        String transportType = mVehicleTypeClickItemView.getContent();
        String startDate = mStartDateClickItemView.getContent();
        String endDate = mEndDateClickItemView.getContent();

        // Checks run in field order and stop at the first empty one. For example, an empty office
        // with everything else filled shows only the office toast and returns null.
        if (TextUtils.isEmpty(licenseNumber)) {
            AppUtils.showToast("请输入驾驶证号");
            return null;
        }
        if (TextUtils.isEmpty(issuingOffice)) {
            AppUtils.showToast("请输入驾驶证发证机关");
            return null;
        }
        if (TextUtils.isEmpty(transportType)) {
            AppUtils.showToast("请选择准驾车型");
            return null;
        }
        if (TextUtils.isEmpty(startDate)) {
            AppUtils.showToast("请选择驾驶证有效期自");
            return null;
        }
        if (TextUtils.isEmpty(endDate)) {
            AppUtils.showToast("请选择驾驶证有效期至");
            return null;
        }

        // All writes happen only after every check has passed, so a failed collect leaves
        // driverInfo untouched.
        driverInfo.driverlicensenumber = licenseNumber;
        driverInfo.issuingorganizations = issuingOffice;
        driverInfo.validperiodfrom = startDate;
        driverInfo.driverlicenseendtime = endDate;
        driverInfo.driverlicense = driverLicense;
        // this. is required because the local transportType holds the displayed name, not the
        // code.
        driverInfo.transporttype = this.transportType;

        return this.driverInfo;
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
