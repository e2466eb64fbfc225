/*
 * Qualification step of the driver audit flow and the one that submits the audit. It displays the
 * driver's name, qualification number, end date, remark and picture. On Next it saves the edited
 * record and marks it audited in a single request. Unlike the base class, it shows exactly one of
 * Save or Next, depending on the operate mode.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.driver;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.DriverInfo;


import app.audit.driver.callbacks.DriverListJumpRetryCallback;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import app.storage.AppUtils;

public class CertificationAuditActivity extends BaseDriverAuditActivity {

    @BindView(R.id.activity_certification_audit_nameInputItemView)
    public InputItemView mNameInputItemView;
    @BindView(R.id.activity_certification_audit_numberInputItemView)
    public InputItemView mNumberInputItemView;
    @BindView(R.id.activity_certification_audit_dateClickItemView)
    public ClickItemView mDateClickItemView;
    @BindView(R.id.activity_certification_audit_remarkInputItemView)
    public InputItemView mRemarkInputItemView;

    public String pictureUrl;

    /**
     * Created lazily by the binding and reused for later date taps.
     */
    public TimePickerView datePicker;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_certification_audit;
    }

    @Override
    public void setOperateMode(int mode) {
        // Mode 4 leaves only Save visible and mode 5 only Next; other modes keep the layout's
        // visibility.
        if (mode == 4) {
            mSaveButton.setVisibility(View.VISIBLE);
            mNextButton.setVisibility(View.GONE);
        } else if (mode == 5) {
            mSaveButton.setVisibility(View.GONE);
            mNextButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initViews() {
        // super.initViews() applies the operate mode first. The new label then applies whichever
        // mode made Next visible.
        super.initViews();
        mNextButton.setText("保存并审核通过");
    }


    @Override
    public void goNextStep() {
        DriverInfo driverInfo = collectDriverInfo();

        if (driverInfo != null) {
            // collectDriverInfo never sets these two fields, so they are added only on this
            // save-and-audit path.
            driverInfo.belongbank = "2";
            driverInfo.isaudit = 1;
            driverModel.driverInfoSaveAndAuditModel(this, driverInfo, true, bindLifecycle(), new DriverListJumpRetryCallback(this));
        }
    }

    @Override
    public DriverInfo collectDriverInfo() {
        String number = mNumberInputItemView.getContent();
        String date = mDateClickItemView.getContent();
        // Only the number is required; an empty date or remark is written through unchanged.
        if (TextUtils.isEmpty(number)) {
            AppUtils.showToast("请输入从业资格证号"); return null;
        }
        String remark = mRemarkInputItemView.getContent();

        driverInfo.remarks = remark;
        driverInfo.qualificationnumber = number;
        driverInfo.qualificationendtime = date;
        driverInfo.qualification = this.pictureUrl;
        return this.driverInfo;
    }

    @Override
    public void showDriverInfo(DriverInfo driverInfo) {
        // The name is displayed but never read back by collectDriverInfo.
        mNameInputItemView.setContent(driverInfo.drivername);
        mNumberInputItemView.setContent(driverInfo.qualificationnumber);
        mDateClickItemView.setContent(driverInfo.qualificationendtime);
        mRemarkInputItemView.setContent(driverInfo.remarks);
        // The displayed image comes from imgqualification, while qualification is kept as the
        // reference that gets saved back.
        loadPicture(driverInfo.imgqualification);
        pictureUrl = driverInfo.qualification;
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
