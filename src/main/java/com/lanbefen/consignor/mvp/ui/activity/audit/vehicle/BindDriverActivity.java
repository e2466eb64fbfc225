/*
 * Lets the user see the drivers bound to one vehicle, search other drivers, and bind, unbind or
 * set a default driver after a confirmation dialog. On start, the vehicle from the intent extras
 * is fetched again by loadBoundDrivers. If the fresh record lists driver ids, the first id is
 * fetched through fetchDriverInfos; otherwise the screen switches to search mode and loads page 1
 * of the driver list. The searchMode flag decides what requestData does: outside search mode it
 * only reloads the bound drivers, and inside it queries the paged list filtered by searchKey.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.vehicle;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrario.common.CommonResponse;
import com.fenrario.common.entity.CommonDataListInfo;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseDataListActivity;
import com.lanbefen.consignor.mvp.model.DriverModel;
import com.lanbefen.consignor.mvp.model.VehicleModel;
import com.lanbefen.consignor.mvp.model.enty.DriverInfo;
import com.lanbefen.consignor.mvp.model.enty.VehicleInfo;


import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.resource.util.SearchKeyValidator;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.consignor.contract.DriverView;
import app.consignor.adapter.DriverAdapter;
import app.consignor.presenter.DriverPresenterImpl;
import app.ui.audit.vehicle.road.listener.BindDriverAddAction;
import app.ui.audit.vehicle.road.listener.BindDriverCommitCallback;
import app.ui.audit.vehicle.road.listener.BindDriverLoadCallback;
import app.ui.audit.vehicle.road.listener.BindDriverPostCallback;
import app.ui.audit.vehicle.road.listener.BindDriverRemoveAction;
import app.ui.audit.vehicle.road.listener.BindDriverSaveCallback;
import app.ui.audit.vehicle.road.listener.BindDriverUpdateAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import app.listeners.ItemAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.storage.AppUtils;

/**
 * 绑定司机
 */
public class BindDriverActivity extends BaseDataListActivity implements DriverView {
    /**
     * Created in setupViews and used for every driver request, including the static helpers, which
     * reach it through the activity argument.
     */
    public DriverModel driverModel;
    public VehicleModel vehicleModel;
    public DriverAdapter adapter;
    /**
     * Set first from the intent extras, then replaced by the server copy in loadBoundDrivers;
     * requestData and the static helpers read its id, driverid and vehiclenum, and while it is
     * null search only shows a toast.
     */
    public VehicleInfo vehicleInfo;

    /**
     * Becomes false when loadBoundDrivers succeeds, and true in search and searchFirstPage.
     */
    public boolean searchMode;                         // 是否是查询模式

    /**
     * Either the trimmed search box text or a starting value from the extras; a key that
     * SearchKeyValidator accepts as a phone number is sent as drivertel, and any other key as
     * drivername.
     */
    public String searchKey;                           // 查询数据

    @BindView(R.id.layout_search_editText)
    public EditText mSearchEditText;

    @Override
    public BaseView createView() {
        return BindDriverActivity.this;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_bind_driver;
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    @Override
    public void setupViews() {

        TextView titleView = toolbarHelper.titleView;
        if (titleView != null) {
            titleView.setText("司机绑定");
        }

        // Both models must exist before loadBoundDrivers runs below, since it calls vehicleModel
        // at once.
        driverModel = new DriverModel<>();
        vehicleModel = new VehicleModel<>();

        mSearchEditText.setHint("请输入司机姓名或司机手机号");

        Bundle bundle = getIntent().getExtras();
        // With no extras, vehicleInfo stays null and nothing loads; any later search then ends in
        // the 获取车辆信息失败 toast.
        if (bundle != null && !bundle.isEmpty()) {
            vehicleInfo = bundle.getParcelable("vehicleInfo");
            searchKey = bundle.getString("searchKey");

            if (vehicleInfo != null) {
                loadBoundDrivers(vehicleInfo);
            }
        }

    }

    @Override
    public void afterViewsInitialized() {
        // Clicks on buttons inside a row are dispatched by view id; a row whose data is not a
        // DriverInfo is ignored.
        adapter.itemClickListener = (itemView, position) -> {
            List<DriverInfo> data = adapter.getData();
            Object driver = data.get(position);
            if (!(driver instanceof DriverInfo)) {
                return;
            }

            DriverInfo driverInfo = (DriverInfo) driver;
            switch (itemView.getId()) {
                case R.id.item_driver_bind_driverBindButton:
                    showBindDriverDialog(driverInfo);
                    break;

                case R.id.item_driver_bind_driverUnbindButton:
                    showUnbindDriverDialog(driverInfo);
                    break;

                case R.id.item_driver_bind_defaultDriverButton:
                    showDefaultDialog(driverInfo);
                    break;
            }
        };
    }

    /**
     * Each of the three dialogs only asks for confirmation: nothing is sent unless the user taps
     * 是, which hands the activity and the chosen driver to the action object given to onPositive.
     */
    private void showBindDriverDialog(final DriverInfo driver) {
        new MaterialDialog.Builder(this)
                .content("确认要绑定司机吗？")
                .positiveText("是")
                .negativeText("否")
                .onPositive(new BindDriverAddAction(BindDriverActivity.this, driver))
                .show();
    }

    private void showUnbindDriverDialog(final DriverInfo driver) {
        new MaterialDialog.Builder(this)
                .content("确认要解绑司机吗？")
                .positiveText("是")
                .negativeText("否")
                .onPositive(new BindDriverUpdateAction(BindDriverActivity.this, driver))
                .show();
    }

    private void showDefaultDialog(final DriverInfo driver) {
        new MaterialDialog.Builder(this)
                .content("确认要设为默认司机吗？")
                .positiveText("是")
                .negativeText("否")
                .onPositive(new BindDriverRemoveAction(BindDriverActivity.this, driver))
                .show();
    }

    @Override
    public BasePresenter createPresenter() {
        return new DriverPresenterImpl(this);
    }

    @Override
    public ItemAdapter createAdapter() {
        adapter = new DriverAdapter(this);
        return adapter;
    }

    /**
     * An empty box returns to the bound-driver view by reloading the vehicle; a non-empty key
     * switches to search mode and requests page 1.
     */
    @OnClick(R.id.layout_search_textView)
    public void search() {
        searchKey = mSearchEditText.getText().toString().trim();

        if (TextUtils.isEmpty(searchKey)) {
            if (vehicleInfo == null) {
                AppUtils.showToast("获取车辆信息失败");
                return;
            }
            loadBoundDrivers(vehicleInfo);
        } else {
            searchMode = true;
            searchFirstPage(this);
        }
    }

    /**
     * Cleared in loadBoundDrivers each time a successful vehicle reload is about to refill the
     * list.
     */
    public List<DriverInfo> boundDrivers = new ArrayList<>();

    /**
     * Used by search and by loadBoundDrivers when the vehicle has no driver ids; isRefreshing is
     * raised before requesting page 1, the same flag requestData checks outside search mode.
     */
    public static void searchFirstPage(BindDriverActivity activity) {
        activity.searchMode = true;
        activity.isRefreshing = true;
        activity.requestData(1, true);
    }

    @Override
    public void requestData(int page, boolean showLoading) {
        if (vehicleInfo == null) {
            AppUtils.showToast("获取车辆信息失败");
            return;
        }

        // Outside search mode there is no paged query: a refresh reloads the bound drivers, and a
        // load-more call returns without sending a request.
        if (!searchMode) {
            if (isRefreshing) {
                loadBoundDrivers(vehicleInfo);
            }

            return;
        }

        // The page size is fixed at 10, sorted by create_time newest first; page is 1-based, since
        // searchFirstPage asks for 1, so the second page sends "2". The vehicle's id and driverid
        // go with every search.
        HashMap<String, String> params = new HashMap<>();
        params.put("limit", "10");
        params.put("order", "desc");
        params.put("page", page + "");
        params.put("sort", "create_time");
        params.put("id", vehicleInfo.id);
        params.put("driverid", vehicleInfo.driverid);

        if (!TextUtils.isEmpty(searchKey)) {
            if (SearchKeyValidator.isPhoneNumber(searchKey)) {
                params.put("drivertel", searchKey);
            } else {
                params.put("drivername", searchKey);
            }
        }

        driverModel.driverListModel(this,
                params,
                true,
                bindLifecycle(),
                new ResultCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        CommonResponse response = (CommonResponse) data;
                        // 20000 is the only success code. Any other code passes the server message
                        // to a toast and leaves the list unchanged.
                        if (response.getCode() != 20000) {
                            AppUtils.showToast(response.getMsg());
                            return;
                        }

                        CommonDataListInfo listInfo = (CommonDataListInfo) response.getData();
                        if (listInfo == null) {
                            return;
                        }

                        // Paging state is taken from the response before the empty check, so it
                        // updates even when the page has no records.
                        currentPage = listInfo.current;
                        totalPages = listInfo.pages;

                        List<?> values = listInfo.records;
                        // A missing or empty record list shows the empty view; a null listInfo
                        // above instead leaves the screen as it was.
                        if (null == values || values.size() == 0) {
                            showEmpty();
                            return;
                        }

                        showData(values);
                    }

                    @Override
                    public void onError(ApiError.ApiException e) {
                        AppUtils.showToast(e.message);
                    }
                });
    }

    /**
     * 查询车辆信息并加载已绑定的司机
     */
    public final void loadBoundDrivers(VehicleInfo vehicleInfo) {
        // Only the id is sent; on success the server's full record replaces the field, so later
        // calls use its current driverid.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", vehicleInfo.id);

        vehicleModel.vehicleInfoModel(this,
                params,
                true,
                bindLifecycle(),
                new ResultCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        // The response can arrive after the user has left the screen; in that case
                        // the adapter is not touched.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }

                        CommonResponse response = (CommonResponse) data;

                        // Unlike requestData, a failing code here shows no toast and leaves the
                        // list as it was.
                        if (response.getCode() != 20000) {
                            return;
                        }

                        BindDriverActivity.this.vehicleInfo = (VehicleInfo) response.getData();

                        if (BindDriverActivity.this.vehicleInfo != null) {
                            // The list and the adapter are cleared and searchMode is reset before
                            // refilling, so old search results do not mix with the bound drivers.
                            boundDrivers.clear();
                            adapter.clear();

                            searchMode = false;
                            // The adapter keeps the raw comma-separated driverid: "12,15" splits
                            // into "12" and "15". An empty driverid leaves it "" and the screen
                            // falls back to searching.
                            adapter.driverIds = "";
                            if (!TextUtils.isEmpty(BindDriverActivity.this.vehicleInfo.driverid)) {
                                adapter.driverIds = BindDriverActivity.this.vehicleInfo.driverid;

                                String[] split = adapter.driverIds.split(",");
                                ArrayList<String> driverIds = new ArrayList<>();
                                for (int i = 0; i < split.length; i++) {
                                    driverIds.add(split[i]);
                                }

                                // split can return no elements: a driverid made only of commas,
                                // such as ",", gives an empty array, and then nothing is fetched.
                                if (driverIds.size() > 0) {
                                    // Only the first id is requested here; the whole id list is
                                    // handed to the load callback.
                                    fetchDriverInfos(BindDriverActivity.this, driverIds);
                                }
                            } else {
                                searchFirstPage(BindDriverActivity.this);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiError.ApiException e) {
                        AppUtils.showToast(e.message);
                    }
                });
    }

    /**
     * Sends the vehicle id with the driver's driverno, and BindDriverSaveCallback receives the
     * result.
     */
    public static void bindDriver(BindDriverActivity activity, DriverInfo driverInfo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", activity.vehicleInfo.id);
        params.put("driverno", driverInfo.driverno);
        activity.driverModel.driverBindModel(activity,
                params,
                true,
                activity.bindLifecycle(),
                new BindDriverSaveCallback(activity));
    }

    /**
     * Sends the same two fields as bindDriver, but through driverUnbindModel, with
     * BindDriverCommitCallback receiving the result.
     */
    public static void unbindDriver(BindDriverActivity activity, DriverInfo driverInfo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", activity.vehicleInfo.id);
        params.put("driverno", driverInfo.driverno);

        activity.driverModel.driverUnbindModel(activity,
                params,
                true,
                activity.bindLifecycle(),
                new BindDriverCommitCallback(activity));
    }

    /**
     * Identifies the vehicle by vehiclenum instead of id.
     */
    public static void setDefaultDriver(BindDriverActivity activity, DriverInfo driverInfo) {
        HashMap<String, String> params = new HashMap<>();
        params.put("vehiclenum", activity.vehicleInfo.vehiclenum);
        params.put("driverno", driverInfo.driverno);

        activity.driverModel.defaultDriverModel(activity,
                params,
                true,
                activity.bindLifecycle(),
                new BindDriverPostCallback(activity));
    }

    /**
     * Requests one driver, the first id, and passes false where the other requests pass true.
     */
    public static void fetchDriverInfos(BindDriverActivity activity, ArrayList<String> driverIds) {
        HashMap<String, String> driver = new HashMap<>();
        driver.put("id", driverIds.get(0));
        activity.driverModel.driverInfoModel(activity,
                driver,
                false,
                activity.bindLifecycle(),
                new BindDriverLoadCallback(activity, driverIds));
    }

    /**
     * The presenter's DriverView calls are routed to the base list's showData, toast and
     * stop-refresh handling.
     */
    @Override
    public void showItems(List items) {
        showData(items);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void stopRefreshing() {
        stopRefresh();
    }

}
