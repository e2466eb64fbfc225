/*
 * Runs a lite goods-publishing form that is pre-filled from order details passed in the launching
 * Intent, geocodes the loading and unloading addresses with the AMap search SDK, and computes the
 * driving distance between them. initParams puts defaults on goodsInfo and merges the JSON extra
 * into it. initView expects goodsInfo to hold those values: it binds the address sub-views, fills
 * them, starts a geocode of goodsInfo.address and loads the goods-type dictionary and the
 * dispatchers. New addresses arrive through EventBus (getSelectDress) or onActivityResult; both
 * copy the path into goodsInfo with applySourcePath and, when coordinates are missing, call
 * geocodeAddress. The geocodeAddress callback stores the coordinates and calls calculateDistance,
 * which writes the kilometre value back into goodsInfo.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.baidu.mapapi.model.LatLng;
import com.fenrario.common.widget.TabSwitchView;
import com.fenrario.common.widget.itemView.CitySearchView;
import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.GoodsModel;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.model.enty.DispatcherInfo;
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;
import com.lanbefen.consignor.mvp.model.enty.SourcePathInfo;
import com.lanbefen.consignor.mvp.model.enty.VehicleLimitInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.BaseDeliverGoodsActivity;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.DeliverGoodsSuccessActivity;


import app.consignor.contract.GoodsView;
import app.storage.UserPrefs;
import app.consignor.contract.GoodsPresenter;
import app.consignor.presenter.GoodsPresenterImpl;
import app.deliver.findcar.listener.ChangeFindCarCargoRightsListener;
import app.deliver.findcar.listener.ChangeFindCarDispatcherSelectListener;
import app.deliver.findcar.listener.ChangeFindCarGeocodeListener;
import app.deliver.findcar.listener.ChangeFindCarGoodsTypeListener;
import app.deliver.findcar.listener.ChangeFindCarGoodsTypeLoadCallback;
import app.deliver.findcar.listener.ChangeFindCarVehicleLimitListener;
import app.deliver.findcar.listener.ChangeSendObjectListener;
import app.order.dialog.SelectTimeDialog;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.ui.dialog.SelectDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.storage.AppUtils;

/**
 * 轻装界面，运输要求改后
 * */
public class ChangeFindCarActivity extends BaseDeliverGoodsActivity {

    /**
     * Created lazily by geocodeAddress on its first call and reused for every later query, so its
     * listener is attached only once.
     */
    public GeocodeSearch geocodeSearch;
    @BindView(R.id.iiv_cunhuo)
    public InputItemView iiv_cunhuo;
    @BindView(R.id.itv_juli)
    public InputItemView itv_juli;
    public ClickItemView deliverAddressView;
    public ClickItemView destinationAddressView;
    public ClickItemView deliverDressView;
    public ClickItemView destinationDressView;

    //车长车型
    @BindView(R.id.citv_vehicle_length) public ClickItemView mVehicleLimitClickItemView;

    //要求到达时间
    @BindView(R.id.citv_end_time) public ClickItemView mDeadlineTimeClickItemView;

    //最早装货时间
    @BindView(R.id.citv_pickup_time) public ClickItemView mEarliestTimeClickItemView;

    //发货分公司
    @BindView(R.id.layout_linear_dispatcher) public LinearLayout mBusinessLinearLayout;
    @BindView(R.id.citv_dispatcher) public ClickItemView mDispatcherClickItemView;

    @BindView(R.id.pastv_whether_one_many) public TabSwitchView mPushableTabSwitchView;

    //发货时间
    @BindView(R.id.iiv_deliver_time) public InputItemView mDeliverTimeInputItemView;

    //所属区域
    @BindView(R.id.layout_linear_belong_area) public LinearLayout mBelongAreaLinearLayout;
    @BindView(R.id.citv_belong_area) public ClickItemView mBelongAreaClickItemView;

    //客商货权
    @BindView(R.id.citv_shipper_rights) public ClickItemView mCargoRightsClickItemView;

    //发货对象
    @BindView(R.id.layout_linear_send_object) public LinearLayout mObjectDetailLinearLayout;
    @BindView(R.id.citv_send_object) public ClickItemView mObjectDetailClickItemView;
    @BindView(R.id.citv_send_object_type) public ClickItemView mSendObjectClickItemView;

    @BindView(R.id.layout_linear_sales_man_list) public LinearLayout mSalesManListLinearLayout;
    @BindView(R.id.citv_sales_man_list) public ClickItemView mSalesManListClickItemView;

    //业务员号码
    @BindView(R.id.iiv_business_number) public InputItemView mBusinessNumberInputItemView;

    //装货地
    @BindView(R.id.layout_linear_deliver_source_path) public LinearLayout mDeliverSourcePathLinearLayout;
    //卸货地
    @BindView(R.id.layout_linear_destination_source_path) public LinearLayout mDestinationSourcePathLinearLayout;

    //货物类型
    @BindView(R.id.citv_circle_type) public ClickItemView mGoodsTypeClickItemView;

    //货物重量
    @BindView(R.id.iiv_weight) public InputItemView mWeightInputItemView;

    //货物价格
    @BindView(R.id.iiv_goods_price) public InputItemView mGoodsPriceInputItemView;

    //备注
    @BindView(R.id.iiv_remark) public InputItemView mRemarkInputItemView;

    //车长车型
    public SelectDialog<VehicleLimitInfo> vehicleLimitDialog;

    //发货分公司
    public SelectDialog<DispatcherInfo> dispatcherDialog;

    //发送对象
    public SelectDialog salesManDialog;

    //货物类型
    public SelectDialog<DictionaryInfo> firstDictionaryDialog;

    //货权
    public SelectDialog<DictionaryInfo> secondDictionaryDialog;

    public SelectDialog mBelongAreaDialog;

    //选择时间
    public SelectTimeDialog mDeadlineTimeDialog;
    /**
     * Written by geocodeAddress just before each query and read by the callback when the result
     * arrives, so a result always lands on the side named by the most recent call.
     */
    public int geocodeType; // 2 发货经纬度, 3 收货经纬度
    public TextView deliverHistoryText;
    public TextView destinationHistoryText;
    public TextView deliverSaveText;
    public TextView destinationSaveText;
    public FrameLayout deliverSaveItem;
    public FrameLayout destinationSaveItem;
    /**
     * Created in initView and cleared in onDestroy, where any pending callbacks and messages are
     * removed.
     */
    public Handler mainHandler; // 主线程Handler
    public CitySearchView deliverCitySearchView;
    public CitySearchView destinationCitySearchView;
    public InputItemView deliverPhoneInput;
    public InputItemView destinationPhoneInput;

    public InputItemView deliverUserInput;
    public InputItemView destinationUserInput;
    public InputItemView deliverAddressInput;
    public InputItemView destinationAddressInput;

    public GoodsModel goodsModel;
    //路径信息：装货地
    public SourcePathInfo deliverPathInfo;
    //卸货地
    public SourcePathInfo destinationPathInfo;

    //是否退款
    public boolean mIsRefund = true;
    /**
     * Holds the last text typed into the weight field, kept in step by the listener set in
     * initListener.
     */
    public String weight;


    /**
     * 初始化监听
     * */
    @Override
    public void initListener() {

        //货物重量
        mWeightInputItemView.setOnInputItemListener(new InputItemView.OnInputItemListener() {
            @Override
            public void onInputChanged(String content) {
                // Stores the raw text with no parsing, so an empty or non-numeric entry is kept as
                // it is.
                weight=content;
            }
        });

        mPushableTabSwitchView.setOnTabCheckedChangeListener(new TabSwitchView.OnTabCheckedChangeListener() {
            @Override
            public void onTabChecked(int position, String content, String value) {
                // The tab's value string goes straight into goodsInfo.ispush, replacing the "1"
                // default set in initParams.
                goodsInfo.ispush=value;

            }
        });
    }
    /**
     * 计算距离
     */
    public final void calculateDistance() {
        // The AMap search SDK needs privacy consent to be registered before a search object is
        // built; without it the constructor throws AMapException. This is why the same two calls
        // come before each search.
        ServiceSettings.updatePrivacyShow(this,true,true);
        ServiceSettings.updatePrivacyAgree(this,true);
        // The distance row stays hidden until a result arrives, so a failed or skipped search
        // leaves no old value on screen.
        itv_juli.setVisibility(View.GONE);

        // The search runs only when both sides have coordinates. Otherwise nothing happens, and
        // the next geocode result calls this method again.
        if (deliverPathInfo != null && destinationPathInfo != null && deliverPathInfo.latLng != null
                && destinationPathInfo.latLng != null) {

            try {
                DistanceSearch search = new DistanceSearch(this);
                search.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
                    @Override
                    public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
                        try {
                            // Any failure inside the callback, such as a null result when the
                            // search fails, is caught below and shown with the same toast as an
                            // empty result.
                            List<DistanceItem> distanceResultList = distanceResult.getDistanceResults();
                            if (distanceResultList.size() > 0) {
                                // The item's distance is in metres; dividing by 1000 and casting
                                // to int truncates to whole kilometres, so 12,845 m gives 12 and
                                // anything under 1000 m gives 0.
                                int distance = (int) (distanceResultList.get(0).getDistance() / 1000);
                                // The same kilometre string goes into both the send distance and
                                // the estimated mileage; initParams sets senddistance to "0" until
                                // this runs.
                                goodsInfo.senddistance = "" + distance;
                                goodsInfo.estimatedmileage = "" + distance;
                                itv_juli.setContent(distance + "");
                                itv_juli.setVisibility(View.VISIBLE);
                            } else {
                                AppUtils.showToast("无法计算两地距离，请检查装货地是否有误");
                            }
                        } catch (Exception e) {
                            AppUtils.showToast("无法计算两地距离，请检查装货地是否有误");
                            AppUtils.log("", e.toString());
                        }
                    }
                });

                // LatLng holds latitude first and LatLonPoint takes latitude first too, so the
                // values pass through in the same order.
                LatLonPoint startPoint = new LatLonPoint(deliverPathInfo.latLng.latitude, deliverPathInfo.latLng.longitude);
                LatLonPoint endPoint = new LatLonPoint(destinationPathInfo.latLng.latitude, destinationPathInfo.latLng.longitude);
                // Only one origin goes into the list, so the first distance item is the only one
                // read in the callback.
                ArrayList<LatLonPoint> points = new ArrayList<>();
                points.add(startPoint);
                DistanceSearch.DistanceQuery distanceQuery = new DistanceSearch.DistanceQuery();
                distanceQuery.setOrigins(points);
                distanceQuery.setDestination(endPoint);
                // Driving distance is requested, so the figure follows the road route rather than
                // a straight line.
                distanceQuery.setType(DistanceSearch.TYPE_DRIVING_DISTANCE);
                //异步计算
                search.calculateRouteDistanceAsyn(distanceQuery);
            } catch (AMapException e) {
                e.printStackTrace();
            }


        }
    }


    /**
     *
     * 加载发货分公司数据（根据用户选择的发货客商）
     */
    public final void loadCustomerInfo() {
        // Returns early with no request when the order details have not been loaded into
        // goodsInfo.
        if (goodsInfo == null) {
            return;
        }
        // The dispatcher list is requested only for a known customer number; the presenter's
        // result comes back through showDispatchers.
        if (!TextUtils.isEmpty(goodsInfo.customerno)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("customerno", goodsInfo.customerno);
            presenter.loadDispatchers(map, true);
        } else {
            AppUtils.showToast("");
        }
    }

    @Override
    public void showPackageTypes(List<DictionaryInfo> packageTypes) {
        // A new dialog is built for each result, so the items come from this list alone and not
        // from any earlier one.
        firstDictionaryDialog = new SelectDialog<>(this);
        firstDictionaryDialog.title = "";
        firstDictionaryDialog.items.clear();
        firstDictionaryDialog.items.addAll(packageTypes);
        firstDictionaryDialog.show();
        // The listener is set after show(); the confirm handling lives in
        // ChangeFindCarGoodsTypeListener, which gets this activity.
        firstDictionaryDialog.confirmListener = new ChangeFindCarGoodsTypeListener(this);
    }

    //选择装卸地地址
    @Subscribe(threadMode= ThreadMode.MAIN)
    public void getSelectDress(SourcePathInfo info) {

        // A whitchSet of 2 updates the loading side; any other value is treated as the unloading
        // side.
        int whitchSet = info.whitchSet;
        // The path is copied into goodsInfo first; the on-screen fields are filled after that.
        if (2 == whitchSet) {
            applySourcePath(2, info, false);

            deliverDressView.setContent(info.shuAddress);
            deliverAddressView.setContent(info.address);
            deliverCitySearchView.setContent(info.address);
            deliverAddressInput.setContent(info.shuAddress);
            // The incoming object replaces the path info, so its own latLng, if present, is the
            // one the distance search reads.
            deliverPathInfo = info;

        } else {
            applySourcePath(3, info, false);

            destinationDressView.setContent(info.shuAddress);
            destinationAddressView.setContent(info.address);

            destinationCitySearchView.setContent(info.address);
            destinationAddressInput.setContent(info.shuAddress);
            destinationPathInfo = info;
        }

        // With coordinates already known the distance is computed at once. Otherwise the combined
        // detail and region text is geocoded, and the callback computes the distance after it
        // stores the coordinates.
        if (info.latLng != null) {
            calculateDistance();
        } else {
            // 地址 转 坐标（获得经纬度）
            geocodeAddress(info.shuAddress + info.address, info.placecity, whitchSet);
        }
    }

    @Override
    public void showDictionaryList(List<DictionaryInfo> packages) {
        // Built like the goods-type dialog, but its confirm goes to
        // ChangeFindCarCargoRightsListener, which fills the cargo-rights field.
        secondDictionaryDialog = new SelectDialog<>(this);
        secondDictionaryDialog.title = "";
        secondDictionaryDialog.items.clear();
        secondDictionaryDialog.items.addAll(packages);
        secondDictionaryDialog.show();
        secondDictionaryDialog.confirmListener = new ChangeFindCarCargoRightsListener(this);
    }

    @Override
    public void initView() {
        // 车长车型
        mVehicleLimitClickItemView.setContent("");
        // 要求到达时间，默认显示当前的
        mDeadlineTimeClickItemView.setContent(AppUtils.formatCurrentDate("yyyy-MM-dd HH:mm:ss"));
        // 最早装货时间，默认显示当前的
        mEarliestTimeClickItemView.setContent(AppUtils.formatCurrentDate("yyyy-MM-dd HH:mm:ss"));
        //发货时间
        mDeliverTimeInputItemView.setContent("1");
        //所属区域
        mBelongAreaClickItemView.setContent("");
        //发货对象
        mSendObjectClickItemView.setContent("");
        // 定数
        try {
            // A non-numeric quantity makes Double.valueOf throw; the catch below logs it and the
            // weight field stays empty.
            String quantity1 = goodsInfo.quantity;
            if (!TextUtils.isEmpty(quantity1)) {
                String quantity = String.format("", Double.valueOf(quantity1));
                if (quantity.indexOf(".") > 0) {
                    //正则表达
                    quantity = quantity.replaceAll("0+?$", "");//去掉后面无用的零
                    quantity = quantity.replaceAll("", "");
                }
                // The shown weight and goodsInfo.weight get the same trimmed text.
                mWeightInputItemView.setContent(quantity);
                goodsInfo.weight = quantity;
            }
        } catch (Exception e) {
            AppUtils.log("", e.toString());
        }

        // The loading and unloading blocks use the same inner layout, so each view is looked up by
        // the same id inside its own parent container.
        deliverAddressView = mDeliverSourcePathLinearLayout.findViewById(R.id.citv_dizhi_two);
        destinationAddressView = mDestinationSourcePathLinearLayout.findViewById(R.id.citv_dizhi_two);
        deliverDressView = mDeliverSourcePathLinearLayout.findViewById(R.id.citv_dress_two);
        destinationDressView = mDestinationSourcePathLinearLayout.findViewById(R.id.citv_dress_two);
        deliverCitySearchView = mDeliverSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_sourcePathCitySearchView);
        destinationCitySearchView = mDestinationSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_sourcePathCitySearchView);

        deliverHistoryText = mDeliverSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_historyTextView);
        destinationHistoryText = mDestinationSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_historyTextView);
        deliverSaveText = mDeliverSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_saveTextView);
        destinationSaveText = mDestinationSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_saveTextView);

        deliverUserInput = mDeliverSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_userInputItemView);
        destinationUserInput = mDestinationSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_userInputItemView);

        deliverAddressInput = mDeliverSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_addressInputItemView);
        destinationAddressInput = mDestinationSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_addressInputItemView);

        deliverSaveItem = mDeliverSourcePathLinearLayout.findViewById(R.id.fl_save_item);
        destinationSaveItem = mDestinationSourcePathLinearLayout.findViewById(R.id.fl_save_item);

        deliverPhoneInput = mDeliverSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_phoneInputItemView);
        destinationPhoneInput = mDestinationSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_phoneInputItemView);

        deliverCitySearchView.setTitle("");
        deliverCitySearchView.setContentHint("");
        destinationCitySearchView.setTitle("");
        destinationCitySearchView.setContentHint("请输入或选择目的地");

        deliverUserInput.setTitle("");
        // The loading contact name and, further down, the phone come from the stored user
        // preferences, not from the order details.
        String consignorName = UserPrefs.InstanceHolder.instance.getConsignorName();
        deliverUserInput.setContent(consignorName);

        destinationUserInput.setTitle("");
        mGoodsPriceInputItemView.setContent("10000");

        deliverAddressView.setVisibility(View.VISIBLE);
        deliverDressView.setVisibility(View.VISIBLE);
        deliverAddressView.setTitle("");
        deliverAddressView.setContentHint("");
        destinationAddressView.setVisibility(View.VISIBLE);
        destinationDressView.setVisibility(View.VISIBLE);
        destinationAddressView.setTitle("");
        destinationAddressView.setContentHint("请输入或选择目的地");

        // The geocode below uses goodsInfo.address with no city filter. Its result is handled by
        // ChangeFindCarGeocodeListener, not by the listener inside geocodeAddress.
        iiv_cunhuo.setContent(goodsInfo.inventoryname);
        String address = goodsInfo.address;
        ServiceSettings.updatePrivacyShow(this,true,true);
        ServiceSettings.updatePrivacyAgree(this,true);
        try {
            // A separate GeocodeSearch is built here instead of the shared geocodeSearch field, so
            // this query does not set geocodeType.
            GeocodeSearch search = new GeocodeSearch(this);
            search.setOnGeocodeSearchListener(new ChangeFindCarGeocodeListener(this));
            GeocodeQuery query = new GeocodeQuery(address, "");
            search.getFromLocationNameAsyn(query);
        } catch (AMapException e) {
            e.printStackTrace();
        }

        // The unloading region is province, city and county joined by single spaces, and it fills
        // both the region view and the city search view.
        String consignee = goodsInfo.destinationprovince + " " + goodsInfo.destinationcity + " " + goodsInfo.destinationcounty;

        // 卸货地
        destinationDressView.setContent(goodsInfo.destinationdetails);
        destinationAddressView.setContent(consignee);
        destinationCitySearchView.setContent(consignee);
        destinationAddressInput.setContent(goodsInfo.destinationdetails);
        destinationPhoneInput.setContent(goodsInfo.destinationtel);

        //客商货权
        mCargoRightsClickItemView.setContent(goodsInfo.hq);

        //发货分公司
        mDispatcherClickItemView.setContent(goodsInfo.dispatcherusername);

        // The search and free-text inputs and the save items are hidden on both sides, so only the
        // click views and contact fields remain visible.
        destinationCitySearchView.setVisibility(View.GONE);
        destinationAddressInput.setVisibility(View.GONE);
        deliverCitySearchView.setVisibility(View.GONE);
        deliverAddressInput.setVisibility(View.GONE);
        deliverSaveItem.setVisibility(View.GONE);
        destinationSaveItem.setVisibility(View.GONE);

        UserPrefs userPrefs= UserPrefs.InstanceHolder.instance;
        String phone = userPrefs.getPhone();
        deliverPhoneInput.setContent(phone);

        mWeightInputItemView.getEditTextView().setSelectAllOnFocus(true);


        // The dictionary request's result goes to ChangeFindCarGoodsTypeLoadCallback; the pid
        // value is sent exactly as written.
        goodsModel = new GoodsModel();
        mainHandler = new Handler();
        HashMap<String, String> map = new HashMap<>();
        map.put("pid", "73");
        goodsModel.dictionaryModel(this, map, true, bindLifecycle(), new ChangeFindCarGoodsTypeLoadCallback(this));

        // Runs after goodsInfo has been read into the views, so the customer number from the order
        // details is available.
        loadCustomerInfo();
        //输入框是否可编辑
        deliverPhoneInput.setItemEnable(false);
        destinationPhoneInput.setItemEnable(false);
        mWeightInputItemView.setItemEnable(false);
    }

    /**
     * 显示发货分公司
     */
    @Override
    public void showDispatchers(List<DispatcherInfo> dispatchers) {
        // The dialog is filled and given its confirm listener here, but show() is not called in
        // this method.
        dispatcherDialog = new SelectDialog<>(this);
        dispatcherDialog.title = "";
        dispatcherDialog.items.clear();
        dispatcherDialog.items.addAll(dispatchers);
        dispatcherDialog.confirmListener = new ChangeFindCarDispatcherSelectListener(this);
    }

    /**
     * 发布成功后跳转到成功界面
     */
    @Override
    public void onPublishSuccess() {
        // finish() removes this form from the back stack, so pressing back on the success screen
        // does not return to it.
        startActivity2(DeliverGoodsSuccessActivity.class);
        finish();
    }

    @Override
    public String getSubtitle() {
        return "";
    }


    @Override
    public GoodsView createView() {
        return this;
    }

    @Override
    public GoodsPresenter createPresenter() {
        return new GoodsPresenterImpl();
    }

    @Override
    public EmptyViewProvider createFragment() {
        // No empty-view provider is used for this screen.
        return null;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_findcar_lite_deliver;
    }

    @Override
    public void initParams() {
        // These defaults are written onto the current goodsInfo before the JSON is read, so a
        // field present in the details overrides its default.
        goodsInfo.ishide="0";
        goodsInfo.detachable="0";

        goodsInfo.isstate = 1;
        goodsInfo.quotation = "0";
        goodsInfo.isdelegateshipment = "1";
        goodsInfo.vehiclelengthtype = "";
        goodsInfo.ispush = "1";
        goodsInfo.billsource = "2";
        goodsInfo.sentto = "00";
        goodsInfo.senddistance = "0";
        goodsInfo.quantity = "0";
        goodsInfo.isdelegateshipment = "1";
        goodsInfo.isinsure = "0";
        goodsInfo.insureprice = "0";
        goodsInfo.schemeCode = "";
        goodsInfo.consumequota = "0";
        goodsInfo.consumefixedrate = "0";
        goodsInfo.belongarea = "2";
        UserPrefs userPref = UserPrefs.InstanceHolder.instance;
        String name = userPref.getConsignorName();
        goodsInfo.clientperson = name;
        goodsInfo.clienttel = userPref.getPhone();


        // The order details arrive as a JSON string in the launching Intent's extras under
        // "erpdetails".
        String erpdetails = getIntent().getExtras().getString("erpdetails");
        // The details are read onto the defaults above, so a field they leave out keeps its default.
        goodsInfo = new GsonBuilder().registerTypeAdapter(GoodsInfo.class, (InstanceCreator<GoodsInfo>) type -> goodsInfo)
                .create().fromJson(erpdetails, GoodsInfo.class);
        // Both path objects start empty so that the geocode callback can set latLng on them
        // directly. calculateDistance waits until both have coordinates.
        deliverPathInfo = new SourcePathInfo();
        destinationPathInfo = new SourcePathInfo();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The sales-person picker result must carry request and result code 1002. Its name and
        // phone fill both the sales-person view and the unloading contact fields, and its id goes
        // to goodsInfo.salesmanuserid.
        if (requestCode == 1002 && resultCode == 1002) {
            //发货对象
            if (data != null) {
                Bundle bundle = data.getExtras();
                // An empty extras bundle is skipped, so cancelling the picker leaves the earlier
                // selection unchanged.
                if (bundle!=null&&!bundle.isEmpty()){
                    String name = bundle.getString("name");
                    String phone = bundle.getString("phone");
                    String id = bundle.getString("id");
                    mSalesManListClickItemView.setContent(name + "(" + phone + ")");
                    goodsInfo.salesmanuserid = id;
                    destinationUserInput.setContent(name);
                    destinationPhoneInput.setContent(phone);
                }
            }
        } else if (requestCode == 1003 && resultCode == 1002) {
            //送货对象
            String name = data.getStringExtra("name");
            // Only the phone is stored in goodsInfo.senttodetails; the name and vehicle number
            // appear only in the on-screen text.
            String phone = data.getStringExtra("phone");
            String vehicleNumber = data.getStringExtra("vehicleNumber");

            // The object text is the name, phone and vehicle number joined with the literal
            // separator shown.
            goodsInfo.senttodetails = phone;
            mObjectDetailClickItemView.setContent(name + "" + phone + "" + vehicleNumber);
        }else  if (requestCode == 0) {
            if (data != null) {
                // A missing "pathInfo" extra gives null, which applySourcePath ignores.
                SourcePathInfo pathInfo = data.getParcelableExtra("pathInfo");
                applySourcePath(resultCode, pathInfo, false);
            }
        } else if (requestCode == 1001) {
            if (data != null) {
                // Unlike requestCode 0, this branch also refills the side's views, which then
                // starts a geocode for that side.
                SourcePathInfo pathInfo = data.getParcelableExtra("pathInfo");
                applySourcePath(resultCode, pathInfo, false);
                // The same resultCode picks the loading or unloading set of views, so the fields
                // and the geocode target match the copied path.
                if (resultCode == 2) {
                    fillSourcePathViews(resultCode, deliverCitySearchView, deliverAddressInput, deliverUserInput, deliverPhoneInput, pathInfo, deliverAddressView, deliverDressView);
                } else if (resultCode == 3) {
                    fillSourcePathViews(resultCode, destinationCitySearchView, destinationAddressInput, destinationUserInput, destinationPhoneInput, pathInfo, destinationAddressView, destinationDressView);
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initView never ran and no handler was created.
        if (mainHandler != null) {
            // 清空所有的消息
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
        // Any exception from unregistering is only logged, so onDestroy still finishes.
        try {
            EventBus.getDefault().unregister(this);
        }catch (Exception e){
            AppUtils.log("",e.toString());
        }
    }

    // 2 装货地，3 卸货地
    public final void applySourcePath(int type, SourcePathInfo pathInfo, boolean isLocation) {
        // A null path is ignored, leaving goodsInfo and the views unchanged.
        if (pathInfo == null) return;
        // Type 2 copies the path into both the deliver and the place fields of goodsInfo; type 3
        // copies it only into the destination fields. Any other type does nothing.
        switch (type) {
            case 2:
                helper.copyToDeliver(goodsInfo, pathInfo);
                helper.copyToPlace(goodsInfo, pathInfo);
                // isLocation is passed straight to setIsNeedFilterCity; every caller in this class
                // passes false.
                deliverCitySearchView.setIsNeedFilterCity(isLocation);
                deliverCitySearchView.setContent(pathInfo.address);
                break;

            // Only the destination copy runs here; the place fields stay as the loading side left
            // them.
            case 3:
                helper.copyToDestination(goodsInfo, pathInfo);
                deliverCitySearchView.setIsNeedFilterCity(isLocation);
                destinationCitySearchView.setContent(pathInfo.address);
                break;
        }

    }

    // 填写数据
    public void fillSourcePathViews(int type, CitySearchView sourcePathCitySearchView, InputItemView addressInputView, InputItemView userInputView, InputItemView phoneInputView, SourcePathInfo pathInfo, ClickItemView addressView, ClickItemView dressView) {
        // A null path is ignored, so no fields change and no geocode starts.
        if (pathInfo == null) return;
        sourcePathCitySearchView.setContent(pathInfo.address);
        addressInputView.setContent(pathInfo.placedetails);
        userInputView.setContent(pathInfo.placeusername);
        phoneInputView.setContent(pathInfo.placetel);

        addressView.setContent(pathInfo.address);
        dressView.setContent(pathInfo.placedetails);

        // The geocode text is the region followed by the details, limited to the path's city; type
        // tells the callback which side receives the coordinates.
        geocodeAddress(pathInfo.address + pathInfo.placedetails, pathInfo.placecity, type);
    }

    /**
     * 车长车型
     * */
    @Override
    public void showVehicleLimits(List<VehicleLimitInfo> vehicleLimits) {
        // Built and shown like the other select dialogs; a confirm is handled by
        // ChangeFindCarVehicleLimitListener.
        vehicleLimitDialog = new SelectDialog<>(this);
        vehicleLimitDialog.title = "请选择车长吨位";
        vehicleLimitDialog.items.clear();
        vehicleLimitDialog.items.addAll(vehicleLimits);
        vehicleLimitDialog.show();
        vehicleLimitDialog.confirmListener = new ChangeFindCarVehicleLimitListener(this);
    }

    /**
     * 显示发货对象Dialog
     */
    public static void showSendObjectDialog(ChangeFindCarActivity activity, List data) {
        // Static, with the activity passed in, so code outside this class can open the dialog. The
        // raw List is added without any type check.
        activity.salesManDialog = new SelectDialog<>(activity);
        activity.salesManDialog.title = "请选择发送对象";
        activity.salesManDialog.items.clear();
        activity.salesManDialog.items.addAll(data);
        activity.salesManDialog.show();
        activity.salesManDialog.confirmListener = new ChangeSendObjectListener(activity);

    }


    /**
     * Sets the side, builds the shared search and listener on first use, then sends an
     * asynchronous query. The callback writes coordinates to that side's path info and to
     * goodsInfo, then calls calculateDistance.
     */
    public final void geocodeAddress(String address, String city, int type) {
        ServiceSettings.updatePrivacyShow(this,true,true);
        ServiceSettings.updatePrivacyAgree(this,true);
        // Must be set before the query is sent, because the callback reads it when the result
        // arrives.
        geocodeType = type;
        try {
            // The listener is attached only when the object is first created, so every later query
            // reuses it.
            if (geocodeSearch == null) {
                geocodeSearch = new GeocodeSearch(this);
                geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                        // A failed lookup (no network, say) comes with another code and no result.
                        if (i != AMapException.CODE_AMAP_SUCCESS) {
                            return;
                        }
                        // Only the first geocode match is used; an empty list changes nothing and
                        // no distance search is started.
                        List<GeocodeAddress> geocodeAddressList = geocodeResult.getGeocodeAddressList();
                        if (geocodeAddressList.size() > 0) {
                            GeocodeAddress geocodeAddress = geocodeAddressList.get(0);
                            LatLonPoint latLonPoint = geocodeAddress.getLatLonPoint();
                            // Type 2 fills the loading coordinates and type 3 the unloading ones.
                            // Any other value stores nothing, but calculateDistance still runs.
                            if (geocodeType == 2) {
                                LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                                deliverPathInfo.latLng = latLng;
                                goodsInfo.deliverlon = "" + latLonPoint.getLongitude();
                                goodsInfo.deliverlat = "" + latLonPoint.getLatitude();
                            } else if (geocodeType == 3) {
                                LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                                destinationPathInfo.latLng = latLng;
                                goodsInfo.destinationlon = "" + latLonPoint.getLongitude();
                                goodsInfo.destinationlat = "" + latLonPoint.getLatitude();
                            }
                            // The distance search runs only once both sides have coordinates;
                            // until then this call does nothing.
                            calculateDistance();
                        }
                    }
                });
            }

            // An empty city string gives no city filter, as in the query in initView.
            GeocodeQuery query = new GeocodeQuery(address, city);
            geocodeSearch.getFromLocationNameAsyn(query);

        } catch (AMapException e) {
            e.printStackTrace();
        }
    }
}
