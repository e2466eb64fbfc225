/*
 * Paged list of vehicles with per-row actions for audit, editing, driver binding, remarks, enable
 * or suspend, signature viewing and statement regeneration. requestData builds each page request
 * from statusFilter and searchKeyword and sends it through the VehicleFeedbackPresenter's vehicle
 * model. search(), refreshList() and onSubmitSuccess() call refreshData(true), while resetList()
 * clears the keyword and calls refreshHelper. Actions that need confirmation open a MaterialDialog
 * whose positive button is a ToggleStatusCallback or RegenerateStatementCallback, which call back
 * into the static helpers here. A refresh event only sets needsRefresh; the reload happens in
 * onVisible once the first showing is past.
 */
package app.vehicle.audit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.VehicleInfo;
import com.lanbefen.consignor.mvp.ui.activity.audit.SearchActivity;
import com.lanbefen.consignor.mvp.ui.activity.audit.vehicle.BindDriverActivity;
import com.lanbefen.consignor.mvp.ui.activity.audit.vehicle.VehicleFrontAuditActivity;
import com.lanbefen.consignor.mvp.ui.activity.audit.vehicle.VehicleRemarkActivity;

import app.consignor.adapter.VehicleListAdapter;
import app.consignor.contract.FeedbackPresenter;
import app.consignor.contract.FeedbackView;
import app.consignor.presenter.OrderActionCallback;
import app.consignor.presenter.OrderListCallback;
import app.consignor.presenter.OrderStatusCallback;
import app.consignor.presenter.VehicleFeedbackPresenter;
import app.contract.Refreshable;
import app.contract.SearchListener;
import app.region.EventMessage;
import app.goods.form.EventType;
import app.listeners.ItemAdapter;
import app.resource.BaseActivity;
import app.photo.PictureDialog;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.util.SearchKeyValidator;
import app.storage.AppUtils;


import java.util.ArrayList;
import java.util.HashMap;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class VehicleListFragment extends BaseActivity<FeedbackView, FeedbackPresenter> implements FeedbackView, SearchListener {

    /**
     * May be null; resetList() then only clears the keyword.
     */
    public Refreshable refreshHelper;
    /**
     * Sent as isaudit on every page request; setupArguments can replace this default, and a null
     * or empty value drops the parameter.
     */
    public String statusFilter = "-1";
    /**
     * True until the first onVisible; that first showing clears needsRefresh without reloading.
     */
    public boolean firstLoad = true;
    /**
     * Null or empty means no search filter; otherwise requestData sends it as either a driver name
     * or a plate number.
     */
    public String searchKeyword;
    /**
     * Set by the refresh-vehicle-list event and consumed on the next onVisible after the first.
     */
    public boolean needsRefresh;

    /**
     * A null status is still stored under the key, so setupArguments sets statusFilter to null and
     * no isaudit filter is sent.
     */
    public static VehicleListFragment newInstance(String status) {
        VehicleListFragment fragment = new VehicleListFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupArguments() {
        Bundle args = getArguments();
        // An absent or empty bundle keeps the default "-1" filter.
        if (args != null && !args.isEmpty()) {
            statusFilter = args.getString("status");
        }
    }

    @Override
    public void setItemChildClickListener() {
        // One listener serves every child button of a row and dispatches on the clicked view's id;
        // ids not listed are ignored.
        adapter.onItemChildClickListener = new ItemAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(View v, int position) {
                switch (v.getId()) {
                    case R.id.item_vehicle_list_auditButton:
                        // The raw ArrayList cast requires getData() to return an ArrayList, and
                        // position must be inside it or get() throws.
                        VehicleInfo auditVehicle = (VehicleInfo) ((ArrayList) getAuditAdapter(VehicleListFragment.this).getData()).get(position);
                        if (auditVehicle != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("plateNumber", auditVehicle.vehiclenum);
                            // The audit and edit buttons open the same screen and differ only in
                            // this operate value: 5 here, 4 for edit.
                            bundle.putInt("operate", 5);
                            VehicleListFragment.this.openActivity(VehicleFrontAuditActivity.class, bundle);
                        }
                        break;
                    case R.id.item_vehicle_list_editButton:
                        VehicleInfo editVehicle = (VehicleInfo) ((ArrayList) getEditAdapter(VehicleListFragment.this).getData()).get(position);
                        if (editVehicle != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("plateNumber", editVehicle.vehiclenum);
                            bundle.putInt("operate", 4);
                            VehicleListFragment.this.openActivity(VehicleFrontAuditActivity.class, bundle);
                        }
                        break;
                    case R.id.item_vehicle_list_operateButton:
                        VehicleInfo operateVehicle = (VehicleInfo) ((ArrayList) getOperateAdapter(VehicleListFragment.this).getData()).get(position);
                        if (operateVehicle != null){
                            Bundle bundle = new Bundle();
                            // Unlike the other buttons, the whole VehicleInfo is passed as a
                            // Parcelable rather than only the plate number.
                            bundle.putParcelable("vehicleInfo", operateVehicle);
                            VehicleListFragment.this.openActivity(BindDriverActivity.class, bundle);
                        }
                        break;
                    case R.id.item_vehicle_list_remarkButton:
                        VehicleInfo vehicleInfo = (VehicleInfo) ((ArrayList) getRemarkAdapter(VehicleListFragment.this).getData()).get(position);
                        if (vehicleInfo != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("plateNumber", vehicleInfo.vehiclenum);
                            bundle.putInt("operate", 4);
                            VehicleListFragment.this.openActivity(VehicleRemarkActivity.class, bundle);
                        }
                        break;
                    case R.id.item_vehicle_list_statusButton:
                        final VehicleInfo statusVehicle = (VehicleInfo) ((ArrayList) getStatusAdapter(VehicleListFragment.this).getData()).get(position);
                        if (statusVehicle != null) {
                            MaterialDialog.Builder builder = new MaterialDialog.Builder(VehicleListFragment.this.getContext());
                            // An istatus of exactly "0" gives the enable prompt; any other value,
                            // including null or empty, gives the suspend prompt.
                            // updateVehicleStatus uses the same test, so the prompt matches the
                            // status that is sent.
                            builder.content(!TextUtils.isEmpty(statusVehicle.istatus) && statusVehicle.istatus.equals("0")
                                    ? "确定要启用车辆？" : "确定要停运车辆？");
                            builder.positiveText("是");
                            builder.negativeText("否");
                            // Only the positive button gets a callback, so answering no sends
                            // nothing.
                            builder.onPositive(new ToggleStatusCallback(VehicleListFragment.this, statusVehicle));
                            builder.show();
                        }
                        break;
                    case R.id.item_vehicle_list_signatureTextView:
                        // The signature and statement actions go through static helpers that read
                        // the row from the adapter themselves.
                        VehicleListFragment.showSignature(VehicleListFragment.this, position);
                        break;
                    case R.id.item_vehicle_list_submitTextView:
                        VehicleListFragment.confirmRegenerateStatement(VehicleListFragment.this, position);
                        break;
                }
            }
        };
    }

    @Override
    public void search(String keyword) {
        // The keyword is kept for later page requests, so paging after a search stays filtered
        // until resetList or a new search changes it.
        searchKeyword = keyword;
        refreshData(true);
    }

    public void resetList() {
        // Set to empty rather than null; requestData treats both the same way.
        searchKeyword = "";
        if (refreshHelper != null) {
            refreshHelper.refresh();
        }
    }

    public void refreshList() {
        refreshData(true);
    }

    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        // this event type marks the list as stale until the page is shown again
        if (EventType.fromOrdinal(event.code).ordinal() == EventType.EVENT_REFRESH_VEHICLE_LIST.ordinal()) {
            needsRefresh = true;
        }
    }

    @Override
    public FeedbackView createView() {
        return this;
    }

    @Override
    public FeedbackPresenter createPresenter() {
        // requestData and the static helpers cast presenter to VehicleFeedbackPresenter, so this
        // must keep returning that type.
        return new VehicleFeedbackPresenter(getContext());
    }

    /**
     * A regenerated statement changes the vehicle rows, so the list is loaded again.
     */
    @Override
    public void onSubmitSuccess() {
        refreshData(true);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // On every showing this fragment replaces whatever SearchActivity held as searchListener,
        // so the most recently visible list is the one stored.
        if (getActivity() instanceof SearchActivity) {
            ((SearchActivity) getActivity()).searchListener = this;
        }
        // Example: the event arrives while the list is hidden, so needsRefresh becomes true; the
        // next showing after the first reloads once and clears the flag. On the first showing the
        // flag is cleared with no reload.
        if (needsRefresh && !firstLoad) {
            refreshData(true);
            needsRefresh = false;
        }
        if (firstLoad) {
            firstLoad = false;
            needsRefresh = false;
        }
        Toast.makeText(getContext(), "数据已刷新", Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_driver_list;
    }

    @Override
    public ItemAdapter createAdapter() {
        return new VehicleListAdapter(getContext());
    }

    @Override
    public void requestData(int page, boolean isAutoLoad) {
        HashMap<String, String> map = new HashMap<>();
        // Ten rows per page, newest first by create_time; the page number is sent as a string.
        map.put("limit", "10");
        map.put("order", "desc");
        map.put("page", page + "");
        map.put("sort", "create_time");
        // The default "-1" is still sent; only a null or empty statusFilter leaves isaudit out.
        if (!TextUtils.isEmpty(statusFilter)) {
            map.put("isaudit", statusFilter);
        }
        if (!TextUtils.isEmpty(searchKeyword)) {
            // A keyword that SearchKeyValidator accepts as a Chinese or English name goes out as
            // drivername, and anything else as vehiclenum, so only one of the two keys is ever
            // set.
            if (SearchKeyValidator.isChineseName(searchKeyword) || SearchKeyValidator.isEnglishName(searchKeyword)) {
                map.put("drivername", searchKeyword);
            }else {
                map.put("vehiclenum", searchKeyword);
            }
        }
        VehicleFeedbackPresenter presenter = (VehicleFeedbackPresenter) this.presenter;
        // isAutoLoad is forwarded as the model's flag, and the result goes to an OrderListCallback
        // built on this presenter.
        presenter.vehicleModel.vehicleListModel(presenter.context, map, isAutoLoad, presenter.view.bindLifecycle(), new OrderListCallback(presenter));
    }

    static public void showSignature(VehicleListFragment fragment, int position) {
        // The row is read straight from the adapter; a null row or one that is not a VehicleInfo
        // does nothing.
        Object obj = ((ArrayList) fragment.adapter.getData()).get(position);
        if (obj instanceof VehicleInfo) {
            VehicleInfo info = (VehicleInfo) obj;
            // imgsignimage is given to PictureDialog as its imageUrls; a null or empty value shows
            // a toast instead of the dialog.
            if (!TextUtils.isEmpty(info.imgsignimage)) {
                String path = info.imgsignimage;
                PictureDialog dialog = new PictureDialog(fragment.getContext());
                dialog.imageUrls = path;
                dialog.show();
            } else {
                AppUtils.showToast("未找到签名信息");
            }
        }
    }

    static public void confirmRegenerateStatement(VehicleListFragment fragment, int position) {
        // A null row returns without showing a dialog.
        VehicleInfo info = (VehicleInfo) ((ArrayList) fragment.adapter.getData()).get(position);
        if (info != null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(fragment.getContext());
            builder.content("确认要为此车辆重新生成挂靠声明？");
            builder.positiveText("是");
            builder.negativeText("否");
            builder.onPositive(new RegenerateStatementCallback(fragment, info));
            builder.show();
        }
    }

    static public void updateVehicleStatus(VehicleListFragment fragment, VehicleInfo vehicle) {
        HashMap<String, String> options = new HashMap<>();
        options.put("id", vehicle.id);
        // The status flips: "0" becomes "1", and any other value becomes "0". Example: istatus "1"
        // sends "0", and a null istatus also sends "0".
        options.put("istatus", !TextUtils.isEmpty(vehicle.istatus) && vehicle.istatus.equals("0") ? "1" : "0");
        VehicleFeedbackPresenter presenter = (VehicleFeedbackPresenter) fragment.presenter;
        presenter.vehicleModel.vehicleStatusModel(presenter.context, options, true, presenter.view.bindLifecycle(), new OrderStatusCallback(presenter));
    }

    static public void generateStatement(VehicleListFragment fragment, VehicleInfo vehicle) {
        // The request is made only when drivertel and signimage are non-empty and defaultvehicle
        // is exactly "1"; if any of these fails, the toast is shown and nothing is sent. Only
        // driverTel goes into the request.
        if (!TextUtils.isEmpty(vehicle.drivertel) && !TextUtils.isEmpty(vehicle.signimage) && !TextUtils.isEmpty(vehicle.defaultvehicle) && vehicle.defaultvehicle.equals("1")) {
            HashMap<String, String> options = new HashMap<>();
            options.put("driverTel", vehicle.drivertel);
            VehicleFeedbackPresenter presenter = (VehicleFeedbackPresenter) fragment.presenter;
            presenter.vehicleModel.createStatementModel(presenter.context, options, true, presenter.view.bindLifecycle(), new OrderActionCallback(presenter));
        } else {
            AppUtils.showToast("请检查是否有司机将其设为默认车辆并且签名照齐全，暂时不能重新生成挂靠声明");
        }
    }

    /**
     * All five getters return the same adapter, so every click case reads from one data list
     * whichever getter it calls.
     */
    static public ItemAdapter getAuditAdapter(VehicleListFragment fragment) {
        return fragment.adapter;
    }

    static public ItemAdapter getRemarkAdapter(VehicleListFragment fragment) {
        return fragment.adapter;
    }

    static public ItemAdapter getStatusAdapter(VehicleListFragment fragment) {
        return fragment.adapter;
    }

    static public ItemAdapter getEditAdapter(VehicleListFragment fragment) {
        return fragment.adapter;
    }

    static public ItemAdapter getOperateAdapter(VehicleListFragment fragment) {
        return fragment.adapter;
    }
}
