/*
 * Common base for the driver audit step screens. initViews reads the launch extras, sets button
 * visibility from the operate mode, and either fetches the record by id or takes one passed in and
 * shows it through showDriverInfo. Subclasses read the fields back through collectDriverInfo for
 * Save, or handle Next through goNextStep. The current driverInfo is returned on finish and
 * adopted from a matching result, so edits travel between steps in both directions.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.driver;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.DriverModel;
import com.lanbefen.consignor.mvp.model.enty.DriverInfo;
import com.lanbefen.consignor.mvp.ui.activity.audit.BaseAuditActivity;

import app.audit.driver.callbacks.BaseDriverAuditInfoCallback;
import app.audit.driver.callbacks.DriverListJumpCallback;

import java.util.HashMap;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;

public abstract class BaseDriverAuditActivity extends BaseAuditActivity {

    @BindView(R.id.layout_audit_bottom_saveButton)
    public Button mSaveButton;
    @BindView(R.id.layout_audit_bottom_nextButton)
    public Button mNextButton;
    /**
     * The record every step reads and writes; it stays null until initViews or a returned result
     * provides one.
     */
    public DriverInfo driverInfo;

    public DriverModel driverModel;

    public void onPrepare() {

    }

    /**
     * Mode 4 shows Save and mode 5 hides it. Any other value, including the 0 that a missing extra
     * yields, leaves the layout's visibility as it is.
     */
    public void setOperateMode(int mode) {
        if (mode == 4) {
            mSaveButton.setVisibility(View.VISIBLE);
        } else if (mode == 5) {
            mSaveButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLeftClick() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.content("确认要退出当前操作吗？");
        builder.positiveText("是");
        builder.negativeText("否");
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction action) {
                // Confirming opens the driver list rather than returning to the previous step.
                BaseDriverAuditActivity.this.startActivity2(DriverListActivity.class);
            }
        });
        builder.show();
    }

    public abstract DriverInfo collectDriverInfo();

    @Override
    public void finish() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("driverInfo", driverInfo);
        intent.putExtras(bundle);
        // Every finish, including back navigation, returns the held driverInfo with result code
        // 1002, the same code onActivityResult accepts.
        setResult(1002, intent);

        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the held object is replaced; showDriverInfo is not called, so the visible fields
        // keep their current values.
        if (requestCode == 0 && resultCode == 1002) {
            Bundle bundle = data.getExtras();
            if (bundle != null && !bundle.isEmpty()) {
                DriverInfo driverInfo = bundle.getParcelable("driverInfo");
                if (driverInfo != null) {
                    this.driverInfo = driverInfo;
                }
            }
        }
    }

    @Override
    public void initViews() {
        driverModel = new DriverModel();

        Bundle extras = getIntent().getExtras();
        if (extras != null && !extras.isEmpty()) {
            String id = extras.getString("id");
            int mode = extras.getInt("operate");
            setOperateMode(mode);
            // An id takes precedence over a passed record: the record is fetched from the server
            // and handed to the callback.
            if (!TextUtils.isEmpty(id)) {
                HashMap<String, String> map = new HashMap<>();
                map.put("id", id);
                driverModel.driverInfoModel(this, map, true, bindLifecycle(), new BaseDriverAuditInfoCallback(this));
            } else {
                DriverInfo driverInfo = extras.getParcelable("driverInfo");
                if (driverInfo != null) {
                    this.driverInfo =  driverInfo;
                    showDriverInfo(driverInfo);
                }
            }
        }
    }

    public abstract void showDriverInfo(DriverInfo driverInfo);

    // 审核通过
    public static void auditDriver(BaseDriverAuditActivity activity, DriverInfo driverInfo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", driverInfo.id);
        map.put("isaudit", "1");
        activity.driverModel.driverAuditModel(activity, map, true, activity.bindLifecycle(), new DriverListJumpCallback(activity));
    }

    public abstract void goNextStep();

    @Override
    public String getSubtitle() {
        return "司机信息审核";
    }

    @Override
    public String getTitle2() {
        return "返回司机列表";
    }

}
