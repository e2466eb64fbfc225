/*
 * First step of the driver audit flow: shows the driver's phone, name, ID card number, region,
 * address and ID card front photo, then checks the edits and passes the updated DriverInfo on to
 * BackAuditActivity. showDriverInfo fills the form and caches the region parts, area code and
 * photo reference in fields. collectDriverInfo validates the form and writes the form values and
 * those fields back into the inherited driverInfo. Whether the name, ID card and photo can be
 * edited depends on the driver's audit status and the user's admin role.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.driver;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.region.RegionData;
import com.fenrario.common.util.IdCardValidator;
import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import app.role.menu.MenuPolicyRouter;
import com.lanbefen.consignor.mvp.model.enty.DriverInfo;


import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import app.storage.AppUtils;

public class FrontAuditActivity extends BaseDriverAuditActivity {

    @BindView(R.id.activity_front_audit_phoneInputItemView)
    public InputItemView mPhoneInputItemView;
    @BindView(R.id.activity_front_audit_nameInputItemView)
    public InputItemView mNameInputItemView;
    @BindView(R.id.activity_front_audit_idCardInputItemView)
    public InputItemView mIdCardInputItemView;
    @BindView(R.id.activity_front_audit_regionClickItemView)
    public ClickItemView mRegionClickItemView;
    @BindView(R.id.activity_front_audit_addressInputItemView)
    public InputItemView mAddressInputItemView;
    @BindView(R.id.layout_audit_picture_editImageView)
    public ImageView mEditImageView;

    /**
     * Built lazily by the region click handler in the view binding and reused on later clicks.
     */
    public OptionsPickerView cityPicker;
    /**
     * Result of filling the shared region data; while false, the region click only shows a loading
     * toast.
     */
    public boolean dataLoaded;
    public String province;
    public String city;
    public String county;
    /**
     * Required: collectDriverInfo rejects an empty areaCode even when the province, city and
     * county strings are set.
     */
    public String areaCode;
    /**
     * Copied back into DriverInfo.idcardtphoto on collect; the separate imgidcardtphoto value is
     * only passed to loadPicture for display.
     */
    public String idCardPhoto;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_front_audit;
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
    public void initViews() {
        super.initViews();
        // Stores whether fillRegions(0) succeeded, so the region picker stays closed until the
        // data is available.
        dataLoaded = RegionData.RegionDataHolder.instance.fillRegions(0);
    }

    @Override
    public void showDriverInfo(DriverInfo data) {
        mPhoneInputItemView.setContent(data.drivertel);
        mNameInputItemView.setContent(data.drivername);
        mIdCardInputItemView.setContent(data.driveridcard);
        // Region text is province, city and county joined by single spaces.
        mRegionClickItemView.setContent(data.driverprovince + " " + data.drivercity + " " + data.drivercounty);
        mAddressInputItemView.setContent(data.orderplacedetails);
        loadPicture(data.imgidcardtphoto);

        // Cached so collectDriverInfo can write them back; a null or empty area code here means
        // the user must pick a region before moving on.
        idCardPhoto = data.idcardtphoto;
        province = data.driverprovince;
        city = data.drivercity;
        county = data.drivercounty;
        areaCode = data.areacode;

        // Name and ID card can only be changed while the driver is not yet audited
        boolean modify = data.isaudit != 1;

        mNameInputItemView.setItemEnable(modify);
        mIdCardInputItemView.setItemEnable(modify);

        boolean isAdmin = MenuPolicyRouter.InstanceHolder.instance.isAdmin();
        // The edit icon shows when the driver is not yet audited, or for an admin even after
        // audit. For example, isaudit 1 with a non-admin user gives GONE.
        if (modify)
            mEditImageView.setVisibility(View.VISIBLE);
        else if (isAdmin)
            mEditImageView.setVisibility(View.VISIBLE);
        else
            mEditImageView.setVisibility(View.GONE);
    }

    @Override
    public void goNextStep() {
        DriverInfo data = collectDriverInfo();
        // A null result means a check failed and a toast was already shown, so navigation is
        // skipped.
        if (data != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("driverInfo", data);
            // Passes on the operate value this screen was started with, so the next step runs in
            // the same mode.
            bundle.putInt("operate", getIntent().getExtras().getInt("operate"));
            startActivityWithExtras(BackAuditActivity.class, bundle);
        }
    }

    @Override
    public DriverInfo collectDriverInfo() {
        String name = mNameInputItemView.getContent();
        String idCard = mIdCardInputItemView.getContent();
        String address = mAddressInputItemView.getContent();
        String region = areaCode;

        // Checks run in order and stop at the first failure: empty name, empty ID card, invalid ID
        // card, then missing region. The address is never checked, so an empty one is accepted.
        if (TextUtils.isEmpty(name)) {
            AppUtils.showToast("姓名不能为空");
            return null;
        }
        if (TextUtils.isEmpty(idCard)) {
            AppUtils.showToast("身份证号不能为空");
            return null;
        }
        if (!IdCardValidator.isValid(idCard)) {
            AppUtils.showToast("请输入正确的身份证号");
            return null;
        }

        if (TextUtils.isEmpty(region)) {
            AppUtils.showToast("请选择省市区");
            return null;
        }

        // Updates the inherited driverInfo in place, so the returned object is the same one the
        // activity holds.
        DriverInfo data = this.driverInfo;
        data.drivername = name;
        data.driveridcard = idCard;
        data.orderplacedetails = address;
        data.idcardtphoto = idCardPhoto;

        data.driverprovince = province;
        data.drivercity = city;
        data.drivercounty = county;
        data.areacode = areaCode;

        return data;
    }

}
