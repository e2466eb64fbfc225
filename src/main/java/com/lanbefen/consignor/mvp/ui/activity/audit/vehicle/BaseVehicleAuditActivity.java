/*
 * Shared base for the vehicle audit steps. It loads the VehicleInfo being edited, either from the
 * launching Intent or by a plate-number lookup, and subclasses show it through fillInfo.
 * Subclasses also implement collectInfo and goNext, which the view binding wires to the save and
 * next buttons. The current vehicleInfo moves between steps as activity results: finish returns it
 * with result code 1002, and onActivityResult takes one returned by a later step. Dictionary
 * lookups feed selection dialogs through overridable hooks keyed by an int tag.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.vehicle;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.fenrario.common.CommonResponse;
import app.ui.dialog.SelectDialog;
import app.picture.config.SelectItem;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import com.fenrario.common.widget.itemView.ClickItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.VehicleModel;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.model.enty.VehicleInfo;
import com.lanbefen.consignor.mvp.ui.activity.audit.BaseAuditActivity;



import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.storage.AppUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;

/**
 * 车辆信息审核-基类
 */
public abstract class BaseVehicleAuditActivity extends BaseAuditActivity {

    @BindView(R.id.layout_audit_bottom_nextButton)
    public Button mNextButton;
    @BindView(R.id.layout_audit_bottom_saveButton)
    public Button mSaveButton;

    /**
     * Created in initViews, so it is null before then; the save handler and every request here use
     * it.
     */
    public VehicleModel vehicleModel;
    /**
     * Set from the Intent in initViews or replaced by a later step's result in onActivityResult;
     * finish hands it back to the caller.
     */
    public VehicleInfo vehicleInfo;

    @Override
    public String getTitle2() {
        return "返回车辆列表";
    }

    @Override
    public String getSubtitle() {
        // Uses a fixed subtitle when the activity title is empty.
        String subtitle = getTitle().toString();
        return TextUtils.isEmpty(subtitle) ? "车辆信息审核" : subtitle;
    }

    @Override
    public void onLeftClick() {
        // Asks for confirmation first; only the positive button opens VehicleListActivity, and the
        // negative button has no handler.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.content("确认要退出当前操作吗？");
        builder.positiveText("是");
        builder.negativeText("否");
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction action) {
                openActivity(VehicleListActivity.class);
            }
        });
        builder.show();
    }

    @Override
    public void finish() {
        // Every finish reports the current vehicleInfo with result code 1002, so the previous step
        // can take the edits; the extra is null if vehicleInfo was never set.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("vehicleInfo", vehicleInfo);
        intent.putExtras(bundle);
        setResult(1002, intent);
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with the 1002 code used by finish is accepted; an empty bundle or a
        // missing parcel leaves vehicleInfo unchanged.
        if (requestCode == 0 && resultCode == 1002) {
            Bundle bundle = data.getExtras();
            if (bundle != null && !bundle.isEmpty()) {
                VehicleInfo result = bundle.getParcelable("vehicleInfo");
                if (result != null) {
                    this.vehicleInfo = result;
                }
            }
        }
    }

    @Override
    public void initViews() {
        vehicleModel = new VehicleModel();
        Bundle bundle = getIntent().getExtras();
        // With no extras nothing is loaded, and the save button keeps its layout visibility.
        if (bundle != null && !bundle.isEmpty()) {
            String code = bundle.getString("plateNumber");
            int operate = bundle.getInt("operate");
            updateSaveButton(operate);
            // An empty plate number means a full VehicleInfo was passed in and is shown at once;
            // otherwise the record is fetched and fillInfo is not called here.
            if (TextUtils.isEmpty(code)) {
                VehicleInfo data = bundle.getParcelable("vehicleInfo");
                if (data != null) {
                    this.vehicleInfo = data;
                    fillInfo(vehicleInfo);
                }
            } else {
                // Look up the vehicle by its plate number
                HashMap<String, String> options = new HashMap<>();
                // Requests page 1 with up to 10 vehicles matching this plate, newest first by
                // create_time; VehicleInfoCallback handles the reply.
                options.put("limit", "10");
                options.put("order", "desc");
                options.put("page", "1");
                options.put("sort", "create_time");
                options.put("vehiclenum", code);
                vehicleModel.vehicleListModel(this, options, true, bindToLifecycle(), new VehicleInfoCallback(this));
            }
        }
    }

    /**
     * operate 4 shows the save button and 5 hides it; any other value leaves it as it is.
     */
    public void updateSaveButton(int operate) {
        if (operate == 4) {
            mSaveButton.setVisibility(View.VISIBLE);
        } else if (operate == 5) {
            mSaveButton.setVisibility(View.GONE);
        }
    }

    public abstract void fillInfo(VehicleInfo data);

    public abstract VehicleInfo collectInfo();

    public void onPostSave() {}

    public abstract void goNext();

    /**
     * 显示选择对话框
     */
    public void showSelectDialog(int tag, String title, SelectDialog dialog, ClickItemView itemView, List<DictionaryInfo> source) {
        // The given dialog is reused: its items are replaced with source, and on confirm the
        // chosen text goes into itemView and the same tag is passed to onDictionaryItemSelected so
        // a subclass can tell which field was picked.
        dialog.title = (title);
        dialog.items.clear();
        dialog.items.addAll(source);
        dialog.confirmListener = (item, position) -> {
            // The cast requires each item in the dialog to be a SelectItem.
            SelectItem selectItem = (SelectItem) item;
            itemView.setContent(selectItem.getSelectItemText());
            onDictionaryItemSelected(tag, selectItem);
        };
        dialog.show();
    }

    public void loadDictionary(int tag, Map<String, String> options, boolean loading) {
        // A non-empty list goes to onDictionaryLoaded with the caller's tag; a request error, a
        // code other than 20000 or an empty or null list shows a toast instead.
        vehicleModel.dictionaryModel(this, options, loading, bindToLifecycle(), new ResultCallback() {
            @Override
            public void onError(ApiError.ApiException exception) {
                AppUtils.showToast(exception.message);
            }

            @Override
            public void onSuccess(Object data) {
                CommonResponse response = (CommonResponse) data;
                if (response.getCode() == 20000) {
                    List<DictionaryInfo> objectList = (List<DictionaryInfo>) response.getData();
                    if (objectList == null || objectList.size() <= 0) {
                        AppUtils.showToast("获取数据为空");
                        return;
                    }
                    onDictionaryLoaded(tag, objectList);
                } else {
                    AppUtils.showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * Empty by default; subclasses override it to handle loaded entries for each tag.
     */
    public void onDictionaryLoaded(int tag, List<DictionaryInfo> source) {

    }

    /**
     * Empty by default; called after itemView already shows the picked text.
     */
    public void onDictionaryItemSelected(int tag, SelectItem item) {

    }

    /**
     * Sends the vehicle id with isaudit set to 1; VehicleListExitCallback handles the reply. It is
     * static, so the activity is passed in explicitly.
     */
    public static void submitAudit(BaseVehicleAuditActivity activity, VehicleInfo data) {
        HashMap<String, String> options = new HashMap<>();
        options.put("id", data.id);
        options.put("isaudit", "1");
        activity.vehicleModel.driverAuditModel(activity, options, true, activity.bindToLifecycle(), new VehicleListExitCallback(activity));
    }

}
