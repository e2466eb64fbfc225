/*
 * Runs a simplified goods-posting screen. The screen is filled from an ERP record passed in as
 * JSON, and it works out the road distance between a chosen loading place and a chosen unloading
 * place. initParams parses the extra and seeds goodsInfo, initView binds the two place sub-layouts
 * and starts requests, and initListener wires the views that initView found, so initView has to
 * run before initListener. A place arrives from city search, the history list, the address picker
 * event or an activity result; it is copied into goodsInfo, geocoded when it has no coordinate,
 * and calculateDistance runs once both sides have one. The integer 2 marks the loading side and 3
 * the unloading side throughout, and the shared geocodeType field tells the geocode callback which
 * side a reply belongs to.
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
import com.fenrario.common.entity.region.RegionInfo;
import com.fenrario.common.widget.TabSwitchView;
import com.fenrario.common.widget.itemView.CitySearchView;
import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.google.gson.Gson;
import com.lanbefen.consignor.MyApplication;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.FindCarDeliveryInfo;
import com.lanbefen.consignor.mvp.model.GoodsModel;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.model.enty.DispatcherInfo;
import com.lanbefen.consignor.mvp.model.enty.SourcePathInfo;
import com.lanbefen.consignor.mvp.model.enty.VehicleLimitInfo;
import com.lanbefen.consignor.mvp.ui.activity.SelectDressXuanActivity;
import com.lanbefen.consignor.mvp.ui.activity.SourcePathListActivity;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.BaseDeliverGoodsActivity;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.DeliverGoodsSuccessActivity;

import app.consignor.contract.GoodsView;
import app.storage.AppUtils;

import app.resource.EmptyViewProvider;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.ui.dialog.SelectDialog;
import app.consignor.contract.GoodsPresenter;
import app.consignor.presenter.GoodsPresenterImpl;
import app.deliver.findcar.listener.FindCarLiteDictionaryCallback;
import app.deliver.findcar.listener.CargoRightsSelectListener2;
import app.deliver.findcar.listener.FindCarLiteGoodsTypeListener;
import app.deliver.findcar.listener.FindCarLiteVehicleLimitListener;
import app.deliver.findcar.listener.FindCarLiteDispatcherListener;
import app.deliver.findcar.listener.FindCarLiteSendObjectListener;
import app.deliver.findcar.listener.FindCarLiteGeocodeListener;
import app.order.dialog.SelectTimeDialog;
import app.storage.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * goodsInfo, presenter, helper and the start helpers used below are not declared here; this class
 * supplies the lifecycle hooks, the place and distance handling, and the callbacks that turn
 * presenter lists into dialogs.
 */
public class FindCarLiteDeliverActivity extends BaseDeliverGoodsActivity {

    /**
     * Shows the customer name, taken from the ERP record's partnername.
     */
    @BindView(R.id.iiv_kehu)
    public InputItemView iiv_kehu;

    /**
     * Shows the inventory name copied from the ERP record.
     */
    @BindView(R.id.iiv_cunhuo)
    public InputItemView iiv_cunhuo;

    /**
     * Shows the computed distance in whole kilometres; it stays hidden until a usable distance
     * reply arrives.
     */
    @BindView(R.id.itv_juli)
    public InputItemView itv_juli;

    @BindView(R.id.iiv_business_number)
    public InputItemView mBusinessNumberInputItemView;
    @BindView(R.id.ll_business)
    public LinearLayout mBusinessLinearLayout;

    @BindView(R.id.iiv_deliver_time)
    public InputItemView mDeliverTimeInputItemView;

    @BindView(R.id.iiv_goods_price)
    public InputItemView mGoodsPriceInputItemView;

    /**
     * Holds the loading-side place sub-layout; its child views are looked up by id inside it in
     * initView.
     */
    @BindView(R.id.llLayout_deliver_destination)
    public LinearLayout mDeliverSourcePathLinearLayout;

    @BindView(R.id.iiv_weight)
    public InputItemView mWeightInputItemView;

    @BindView(R.id.citv_belong_area)
    public ClickItemView mBelongAreaClickItemView;
    @BindView(R.id.ll_belong_area)
    public LinearLayout mBelongAreaLinearLayout;

    /**
     * Holds the unloading-side sub-layout, which reuses the loading side's child ids, so every
     * lookup must go through the right container.
     */
    @BindView(R.id.llLayout_destination_source_path)
    public LinearLayout mDestinationSourcePathLinearLayout;

    /**
     * Its checked value is written to goodsInfo.ispush by the listener set in initListener.
     */
    @BindView(R.id.tsv_is_pushable)
    public TabSwitchView mPushableTabSwitchView;

    @BindView(R.id.iiv_remark)
    public InputItemView mRemarkInputItemView;

    @BindView(R.id.citv_deadline_time)
    public ClickItemView mDeadlineTimeClickItemView;
    @BindView(R.id.citv_earliest_time)
    public ClickItemView mEarliestTimeClickItemView;

    @BindView(R.id.citv_send_object)
    public ClickItemView mSendObjectClickItemView;

    @BindView(R.id.citv_vehicle_limit)
    public ClickItemView mVehicleLimitClickItemView;

    @BindView(R.id.citv_cargo_rights)
    public ClickItemView mCargoRightsClickItemView;

    @BindView(R.id.citv_salesman_list)
    public ClickItemView mSalesManListClickItemView;
    @BindView(R.id.ll_salesman_list)
    public LinearLayout mSalesManListLinearLayout;

    @BindView(R.id.citv_dispatcher)
    public ClickItemView mDispatcherClickItemView;

    @BindView(R.id.citv_goods_type)
    public ClickItemView mGoodsTypeClickItemView;

    @BindView(R.id.citv_object_detail)
    public ClickItemView mObjectDetailClickItemView;
    @BindView(R.id.ll_object_detail)
    public LinearLayout mObjectDetailLinearLayout;

    /**
     * Selection dialogs; each show method below builds a new instance whenever a list arrives,
     * replacing the previous one.
     */
    public SelectDialog<VehicleLimitInfo> vehicleLimitDialog;
    public SelectDialog<DispatcherInfo> dispatcherDialog;
    public SelectDialog salesManDialog;
    public SelectDialog<DictionaryInfo> deliverWayDialog;
    public SelectDialog<DictionaryInfo> unloadDialog;
    public SelectDialog mBelongAreaDialog;
    public SelectTimeDialog mDeadlineTimeDialog;

    public boolean mIsRefund = true;

    /**
     * Set in initView together with goodsInfo.weight; it stays "0" when the ERP quantity is empty
     * or cannot be parsed as a number.
     */
    public String weightValue = "0";

    /**
     * Views of the two place sub-layouts, assigned in initView; they are null before that, so
     * initListener, the event subscriber and the result handlers all depend on initView having
     * run.
     */
    public CitySearchView deliverCitySearchView;
    public CitySearchView destinationCitySearchView;
    public TextView deliverHistoryTextView;
    public TextView deliverSaveTextView;
    public TextView destinationHistoryTextView;
    public TextView destinationSaveTextView;
    public InputItemView deliverUserInputItemView;
    public InputItemView destinationUserInputItemView;
    public InputItemView deliverAddressInputItemView;
    public InputItemView destinationAddressInputItemView;
    public FrameLayout deliverSaveFrameLayout;
    public FrameLayout destinationSaveFrameLayout;
    public InputItemView deliverPhoneInputItemView;
    public InputItemView destinationPhoneInputItemView;
    public ClickItemView deliverSourcePathItemView;
    public ClickItemView destinationSourcePathItemView;
    public ClickItemView deliverDressItemView;
    public ClickItemView destinationDressItemView;

    /**
     * Created lazily on the first geocodeAddress call and then reused, so its single listener
     * serves every later lookup.
     */
    public GeocodeSearch geocodeSearch;
    public GoodsModel goodsModel;
    /**
     * Created in initView; onDestroy removes its pending callbacks and drops it.
     */
    public Handler mainHandler;


    /**
     * Side (2 or 3) of the most recent geocodeAddress call. The callback reads it when a reply
     * arrives, not when the query is sent.
     */
    public int geocodeType;
    /**
     * Per-side place state; the geocode callback writes latLng into these, and calculateDistance
     * needs both coordinates before it queries.
     */
    public SourcePathInfo deliverSourcePathInfo;
    public SourcePathInfo destinationSourcePathInfo;
    /**
     * Latest raw text of the weight field, refreshed on every change.
     */
    public String weightText;

    /**
     * Wires the place sub-layout views, the weight field and the push switch; every view used here
     * must already have been found by initView.
     */
    @Override
    public void initListener() {
        // A typed city search updates the loading side with city filtering on; the selection
        // listener below passes false instead.
        deliverCitySearchView.setOnCitySearchListener(new CitySearchView.OnCitySearchListener() {
            @Override
            public void onCitySearched(RegionInfo regionInfo) {
                // Only region fields are copied and no coordinate is set, so this path alone never
                // leads to a distance calculation.
                SourcePathInfo sourcePathInfo = new SourcePathInfo();
                sourcePathInfo.placeprovince = regionInfo.province;
                sourcePathInfo.placecity = regionInfo.city;
                sourcePathInfo.placecounty = regionInfo.county;
                sourcePathInfo.placecitycode = regionInfo.code;
                sourcePathInfo.placeparentcode = regionInfo.parentcode;

                //是否需要过滤城市
                applySourcePathFor(2, sourcePathInfo, true);
            }
        });

        deliverCitySearchView.setOnCitySearchSelectListener(new CitySearchView.OnCitySearchSelectListener() {
            @Override
            public void onCitySelected(RegionInfo regionInfo) {
                SourcePathInfo sourcePathInfo = new SourcePathInfo();
                sourcePathInfo.placeprovince = regionInfo.province;
                sourcePathInfo.placecity = regionInfo.city;
                sourcePathInfo.placecounty = regionInfo.county;
                sourcePathInfo.placecitycode = regionInfo.code;
                sourcePathInfo.placeparentcode = regionInfo.parentcode;

                //是否需要过滤城市
                applySourcePathFor(2, sourcePathInfo, false);
            }
        });

        // Same handling as the loading side, applied to side 3.
        destinationCitySearchView.setOnCitySearchListener(new CitySearchView.OnCitySearchListener() {
            @Override
            public void onCitySearched(RegionInfo regionInfo) {
                SourcePathInfo sourcePathInfo = new SourcePathInfo();
                sourcePathInfo.placeprovince = regionInfo.province;
                sourcePathInfo.placecity = regionInfo.city;
                sourcePathInfo.placecounty = regionInfo.county;
                sourcePathInfo.placecitycode = regionInfo.code;
                sourcePathInfo.placeparentcode = regionInfo.parentcode;

                //是否需要过滤城市
                applySourcePathFor(3, sourcePathInfo, true);
            }
        });

        destinationCitySearchView.setOnCitySearchSelectListener(new CitySearchView.OnCitySearchSelectListener() {
            @Override
            public void onCitySelected(RegionInfo regionInfo) {
                SourcePathInfo sourcePathInfo = new SourcePathInfo();
                sourcePathInfo.placeprovince = regionInfo.province;
                sourcePathInfo.placecity = regionInfo.city;
                sourcePathInfo.placecounty = regionInfo.county;
                sourcePathInfo.placecitycode = regionInfo.code;
                sourcePathInfo.placeparentcode = regionInfo.parentcode;

                //是否需要过滤城市
                applySourcePathFor(3, sourcePathInfo, false);
            }
        });

        // Opens the saved-place list under request 1001 with the side in the bundle;
        // onActivityResult then treats the returned result code as the side.
        deliverHistoryTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                startActivityForResultWithExtras(1001, SourcePathListActivity.class, bundle);
            }
        });

        destinationHistoryTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                startActivityForResultWithExtras(1001, SourcePathListActivity.class, bundle);
            }
        });

        // Copies the visible address, phone and contact name into goodsInfo before asking the
        // presenter to save them; does nothing while goodsInfo is null.
        deliverSaveTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (goodsInfo != null) {
                    String details = deliverAddressInputItemView.getContent();
                    String phone = deliverPhoneInputItemView.getContent();
                    String user = deliverUserInputItemView.getContent();

                    goodsInfo.deliverdetails = details;
                    goodsInfo.delivertel = phone;
                    goodsInfo.deliverusername = user;

                    presenter.saveDeliverAddress(goodsInfo);
                }

            }
        });

        destinationSaveTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (goodsInfo != null) {
                    String details = destinationAddressInputItemView.getContent();
                    String phone = destinationPhoneInputItemView.getContent();
                    String user = destinationUserInputItemView.getContent();

                    goodsInfo.destinationdetails = details;
                    goodsInfo.destinationtel = phone;
                    goodsInfo.destinationusername = user;

                    presenter.saveDestinationAddress(goodsInfo);
                }

            }
        });

        // The region row and the detail row of each side open the same address picker for that
        // side.
        deliverSourcePathItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSelectDress(2);
            }
        });

        deliverDressItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSelectDress(2);
            }
        });

        destinationSourcePathItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSelectDress(3);
            }
        });

        destinationDressItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSelectDress(3);
            }
        });

        // Only the raw text is kept; goodsInfo.weight is not changed here.
        mWeightInputItemView.setOnInputItemListener(new InputItemView.OnInputItemListener() {
            @Override
            public void onInputChanged(String text) {
                weightText = text;
            }
        });

        mPushableTabSwitchView.setOnTabCheckedChangeListener(new TabSwitchView.OnTabCheckedChangeListener() {
            @Override
            public void onTabChecked(int index, String title, String value) {
                // goodsInfo is dereferenced without a check, so it must exist before any tab
                // change.
                goodsInfo.ispush = value;
            }
        });
    }

    /**
     * Seeds goodsInfo with fixed defaults, the signed-in consignor's name and phone, and the
     * fields of the ERP record; initView later reads quantity, address, inventoryname and
     * partnername set here.
     */
    @Override
    public void initParams() {

        //货物参数的默认值
        goodsInfo.ishide = "0";
        goodsInfo.detachable = "0";
        goodsInfo.isstate = 1;
        goodsInfo.quotation = "0";
        goodsInfo.isdelegateshipment = "1";
        goodsInfo.vehiclelengthtype = "";
        goodsInfo.ispush = "1";
        goodsInfo.billsource = "2";
        goodsInfo.sentto = "00";
        goodsInfo.senddistance = "0";
        // This default is overwritten a few lines below by the ERP record's quantity.
        goodsInfo.quantity = "0";
        goodsInfo.isdelegateshipment = "1";
        goodsInfo.isinsure = "0";
        goodsInfo.insureprice = "0";
        goodsInfo.schemeCode = "";
        goodsInfo.consumequota = "0";
        goodsInfo.consumefixedrate = "0";
        goodsInfo.belongarea = "2";

        //托运人
        String clientperson = UserPrefs.InstanceHolder.instance.getConsignorName();
        goodsInfo.clientperson = clientperson;
        //托运电话
        String clienttel = UserPrefs.InstanceHolder.instance.getPhone();
        goodsInfo.clienttel = clienttel;

        Gson gson = new Gson();
        //解析传入的erp单据
        String racords = getIntent().getExtras().getString("erpdetails");
        carRecords = gson.fromJson(racords, FindCarDeliveryInfo.CarRecords.class);

        goodsInfo.code = carRecords.getCode();
        goodsInfo.hq = carRecords.getHq();
        goodsInfo.inventoryname = carRecords.getInventoryname();
        goodsInfo.inventorycode = carRecords.getInventorycode();
        goodsInfo.voucherdate = carRecords.getVoucherdate();
        goodsInfo.quantity = carRecords.getQuantity();
        //吨运费
        goodsInfo.dyf = carRecords.getDyf();
        //吨装船费
        goodsInfo.dzcf = carRecords.getDzcf();
        //吨出仓费
        goodsInfo.dccf = carRecords.getDccf();
        //其他费
        goodsInfo.qtf = carRecords.getQtf();
        goodsInfo.housename = carRecords.getHousename();
        goodsInfo.address = carRecords.getAddress();
        //说明
        goodsInfo.memo = carRecords.getMemo();
        goodsInfo.cd = carRecords.getCd();
        goodsInfo.partnername = carRecords.getPartnername();
        // codeid keeps the record's ID next to its code.
        goodsInfo.codeid = carRecords.getID();
        // Empty place objects, so that the geocode callback can write latLng even before any place
        // has been chosen.
        deliverSourcePathInfo = new SourcePathInfo();
        destinationSourcePathInfo = new SourcePathInfo();
    }

    /**
     * Parsed ERP record; assigned and read only in initParams.
     */
    public FindCarDeliveryInfo.CarRecords carRecords;

    /**
     * EventBus delivers a picked place on the main thread; whitchSet 2 fills the loading side and
     * any other value fills the unloading side.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectDress(SourcePathInfo sourcePathInfo) {
        int whitchSet = sourcePathInfo.whitchSet;
        if (2 == whitchSet) {
            // Copies the place into goodsInfo first, then shows it in every view of that side.
            applySourcePathFor(2, sourcePathInfo, false);
            deliverDressItemView.setContent(sourcePathInfo.shuAddress);
            deliverSourcePathItemView.setContent(sourcePathInfo.address);
            deliverCitySearchView.setContent(sourcePathInfo.address);
            deliverAddressInputItemView.setContent(sourcePathInfo.shuAddress);
            // Replaces the side's state object, so coordinates written by later geocode replies
            // land in this instance.
            deliverSourcePathInfo = sourcePathInfo;
        } else {
            applySourcePathFor(3, sourcePathInfo, false);
            destinationDressItemView.setContent(sourcePathInfo.shuAddress);
            destinationSourcePathItemView.setContent(sourcePathInfo.address);
            destinationCitySearchView.setContent(sourcePathInfo.address);
            destinationAddressInputItemView.setContent(sourcePathInfo.shuAddress);
            destinationSourcePathInfo = sourcePathInfo;
        }
        //已有坐标直接计算距离，否则先查询坐标
        if (sourcePathInfo.latLng != null) {
            calculateDistance();
        } else {
            // The lookup text is shuAddress followed by address, restricted to placecity; the
            // reply stores the coordinate and retries the distance.
            geocodeAddress(sourcePathInfo.shuAddress + sourcePathInfo.address, sourcePathInfo.placecity, whitchSet);
        }
    }

    /**
     * Fills default field values, starts a geocode for the ERP cargo address, binds both place
     * sub-layouts and requests dictionary entries.
     */
    @Override
    public void initView() {
        mVehicleLimitClickItemView.setContent("");
        // Both time rows start at the current moment in this date-time pattern.
        mDeadlineTimeClickItemView.setContent(AppUtils.formatCurrentDate("yyyy-MM-dd HH:mm:ss"));
        mEarliestTimeClickItemView.setContent(AppUtils.formatCurrentDate("yyyy-MM-dd HH:mm:ss"));

        // The deliver-time field starts at 1.
        mDeliverTimeInputItemView.setContent("1");

        mBelongAreaClickItemView.setContent("");

        mSendObjectClickItemView.setContent("");

        //格式化货物数量
        try {
            // Parsing happens inside the try, so a non-numeric quantity is only logged and leaves
            // the weight field, goodsInfo.weight and weightValue as they were.
            String number = goodsInfo.quantity;
            if (!TextUtils.isEmpty(number)) {
                String value = String.format("", Double.valueOf(number));
                if (value.indexOf(".") > 0) {
                    value = value.replaceAll("0+?$", "");
                    value = value.replaceAll("", "");
                }
                mWeightInputItemView.setContent(value);
                goodsInfo.weight = value;
                weightValue = value;
            }
        } catch (Exception e) {
            AppUtils.log("", e.toString());
        }
        //货物地址
        String address = goodsInfo.address;

        //设置隐私同意
        ServiceSettings.updatePrivacyShow(FindCarLiteDeliverActivity.this, true, true);
        ServiceSettings.updatePrivacyAgree(FindCarLiteDeliverActivity.this, true);

        // The privacy flags above are set before any search object is created, because the map SDK
        // checks them when one is built; the other two search methods do the same.
        try {
            // 根据查询名称查询地理位置信息
            GeocodeSearch geocoderSearch = new GeocodeSearch(FindCarLiteDeliverActivity.this);
            // Replies to this one-off lookup go to FindCarLiteGeocodeListener, not to the shared
            // geocodeSearch used by geocodeAddress.
            geocoderSearch.setOnGeocodeSearchListener(new FindCarLiteGeocodeListener(FindCarLiteDeliverActivity.this));

            GeocodeQuery query = new GeocodeQuery(address, "");// 第一个参数表示地址名称，第二个参数表示查询城市，中文或者中文全拼，citycode、adcode，
            geocoderSearch.getFromLocationNameAsyn(query);
        } catch (AMapException e) {
            e.printStackTrace();
        }

        //出发地和目的地
        deliverSourcePathItemView = mDeliverSourcePathLinearLayout.findViewById(R.id.citv_dizhi_two);
        // Each sub-layout includes the same child ids, so each lookup is scoped to its own
        // container; the results are what initListener wires.
        destinationSourcePathItemView = mDestinationSourcePathLinearLayout.findViewById(R.id.citv_dizhi_two);

        deliverDressItemView = mDeliverSourcePathLinearLayout.findViewById(R.id.citv_dress_two);
        destinationDressItemView = mDestinationSourcePathLinearLayout.findViewById(R.id.citv_dress_two);

        deliverCitySearchView = mDeliverSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_sourcePathCitySearchView);
        destinationCitySearchView = mDestinationSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_sourcePathCitySearchView);

        deliverHistoryTextView = mDeliverSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_historyTextView);
        destinationHistoryTextView = mDestinationSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_historyTextView);

        deliverSaveTextView = mDeliverSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_saveTextView);
        destinationSaveTextView = mDestinationSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_saveTextView);

        deliverUserInputItemView = mDeliverSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_userInputItemView);
        destinationUserInputItemView = mDestinationSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_userInputItemView);

        deliverAddressInputItemView = mDeliverSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_addressInputItemView);
        destinationAddressInputItemView = mDestinationSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_addressInputItemView);

        deliverSaveFrameLayout = mDeliverSourcePathLinearLayout.findViewById(R.id.fl_save_item);
        destinationSaveFrameLayout = mDestinationSourcePathLinearLayout.findViewById(R.id.fl_save_item);

        deliverPhoneInputItemView = mDeliverSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_phoneInputItemView);
        destinationPhoneInputItemView = mDestinationSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_phoneInputItemView);

        deliverCitySearchView.setTitle("");
        deliverCitySearchView.setContentHint("");

        destinationCitySearchView.setTitle("");
        destinationCitySearchView.setContentHint("请输入或选择目的地");

        deliverUserInputItemView.setTitle("");
        // The loading contact name and, further down, the phone default to the signed-in
        // consignor.
        String userText = UserPrefs.InstanceHolder.instance.getConsignorName();
        deliverUserInputItemView.setContent(userText);

        destinationUserInputItemView.setTitle("");

        // Default goods value shown in the price field.
        mGoodsPriceInputItemView.setContent("10000");

        //存货名称
        iiv_cunhuo.setContent(goodsInfo.inventoryname);

        //出发地
        deliverSourcePathItemView.setVisibility(View.VISIBLE);
        deliverDressItemView.setVisibility(View.VISIBLE);

        deliverSourcePathItemView.setTitle("");
        deliverSourcePathItemView.setContentHint("");

        //目的地
        destinationSourcePathItemView.setVisibility(View.VISIBLE);
        destinationDressItemView.setVisibility(View.VISIBLE);
        destinationSourcePathItemView.setTitle("");
        destinationSourcePathItemView.setContentHint("请输入或选择目的地");

        // Free-text city search and address input are hidden on both sides, so places are chosen
        // through the click rows instead.
        destinationCitySearchView.setVisibility(View.GONE);
        destinationAddressInputItemView.setVisibility(View.GONE);

        deliverCitySearchView.setVisibility(View.GONE);
        deliverAddressInputItemView.setVisibility(View.GONE);

        // The save rows are hidden as well, which leaves the save listeners with no visible
        // trigger on this screen.
        deliverSaveFrameLayout.setVisibility(View.GONE);
        destinationSaveFrameLayout.setVisibility(View.GONE);

        String phoneText = UserPrefs.InstanceHolder.instance.getPhone();
        deliverPhoneInputItemView.setContent(phoneText);

        //默认全选
        mWeightInputItemView.getEditTextView().setSelectAllOnFocus(true);

        //客户名称
        iiv_kehu.setVisibility(View.VISIBLE);
        iiv_kehu.setContent(goodsInfo.partnername);

        // The model and the handler exist only once initView has run.
        goodsModel = new GoodsModel();
        mainHandler = new Handler();
        //请求字典数据
        HashMap params2 = new HashMap();
        // Dictionary request keyed by this parent id; FindCarLiteDictionaryCallback receives the
        // reply.
        params2.put("pid", "73");
        goodsModel.dictionaryModel(FindCarLiteDeliverActivity.this, params2, true, bindLifecycle(),
                new FindCarLiteDictionaryCallback(FindCarLiteDeliverActivity.this));
    }

    /**
     * Finishing after starting the success screen keeps Back from returning to the filled form.
     */
    @Override
    public void onPublishSuccess() {
        startActivity2(DeliverGoodsSuccessActivity.class);
        finish();
    }

    /**
     * Dispatches on the request code. For 0 and 1001 the result code is taken as the side, and a
     * value other than 2 or 3 is ignored by applySourcePathFor.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 only copies the place into goodsInfo and the city search view; it neither
        // fills the other views nor starts a geocode.
        if (requestCode == 0 && data != null) {
            SourcePathInfo sourcePathInfo = data.getParcelableExtra("pathInfo");
            applySourcePathFor(resultCode, sourcePathInfo, false);
        } else if (requestCode == 1001 && data != null) {
            SourcePathInfo sourcePathInfo = data.getParcelableExtra("pathInfo");
            applySourcePathFor(resultCode, sourcePathInfo, false);
            // For 1001 the side's views are also filled, and fillSourcePathViews starts the
            // geocode that eventually leads to the distance.
            int type = resultCode;
            if (2 == type) {
                fillSourcePathViews(type, deliverCitySearchView, deliverAddressInputItemView, deliverUserInputItemView, deliverPhoneInputItemView, sourcePathInfo, deliverSourcePathItemView, deliverDressItemView);
            } else if (3 == type) {
                fillSourcePathViews(type, destinationCitySearchView, destinationAddressInputItemView, destinationUserInputItemView, destinationPhoneInputItemView, sourcePathInfo, destinationSourcePathItemView, destinationDressItemView);
            }
        } else if (requestCode == 1002 && resultCode == 1002) {
            // A salesman pick needs result code 1002; a null intent or an empty bundle changes
            // nothing.
            if (data == null) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle != null && !bundle.isEmpty()) {
                String name = bundle.getString("name");
                String phone = bundle.getString("phone");
                String userId = bundle.getString("id");
                // The row reads name(phone); for example, name A and phone 123 give "A(123)".
                mSalesManListClickItemView.setContent(name + "(" + phone + ")");
                goodsInfo.salesmanuserid = userId;

                // The chosen salesman also becomes the unloading contact.
                destinationUserInputItemView.setContent(name);
                destinationPhoneInputItemView.setContent(phone);
            }
        } else if (requestCode == 1003 && resultCode == 1002) {
            //负责人姓名
            String name = data.getStringExtra("name");
            //负责人手机号
            String phone = data.getStringExtra("phone");
            //车牌号码
            String number = data.getStringExtra("vehicleNumber");
            // Only the phone goes into goodsInfo.senttodetails; the row shows name, phone and
            // plate number joined in that order.
            goodsInfo.senttodetails = phone;
            String text = name + "" + phone + "" + number;
            mObjectDetailClickItemView.setContent(text);
        }
    }

    /**
     * Clears pending handler work and unregisters from EventBus; an unregister error is logged
     * instead of escaping onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            AppUtils.log("", e.toString());
        }
    }

    /**
     * 出发地距离目的地距离
     */
    public final void calculateDistance() {
        //设置隐私同意
        ServiceSettings.updatePrivacyShow(FindCarLiteDeliverActivity.this, true, true);
        ServiceSettings.updatePrivacyAgree(FindCarLiteDeliverActivity.this, true);

        // The distance row is hidden at the start of every call and shown again only on a usable
        // reply, so a skipped or failed query leaves it hidden.
        itv_juli.setVisibility(View.GONE);

        // Queries only when both state objects have coordinates; otherwise it returns silently,
        // and the next geocode reply calls it again.
        if (deliverSourcePathInfo != null && destinationSourcePathInfo != null && deliverSourcePathInfo.latLng != null && destinationSourcePathInfo.latLng != null) {
            try {

                DistanceSearch search = new DistanceSearch(FindCarLiteDeliverActivity.this);
                search.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
                    @Override
                    public void onDistanceSearched(DistanceResult distanceResult, int errCode) {
                        try {
                            // A null result throws inside this try and ends in the same toast as
                            // an empty list.
                            List<DistanceItem> list = distanceResult.getDistanceResults();
                            if (list.size() > 0) {

                                //米换算为公里
                                int distance = (int) (list.get(0).getDistance() / 1000);
                                //设置是出发地距离目的地的距离值
                                goodsInfo.senddistance = "" + distance;

                                goodsInfo.estimatedmileage = "" + distance;

                                itv_juli.setContent(distance + "");
                                itv_juli.setVisibility(View.VISIBLE);

                            } else {
                                AppUtils.showToast("无法计算两地距离，请检查装货地是否有误");
                            }
                        } catch (Exception err) {
                            AppUtils.showToast("无法计算两地距离，请检查装货地是否有误");
                            AppUtils.log("", err.toString());
                        }
                    }
                });

                LatLonPoint sourcePathGeocodePoint = new LatLonPoint(deliverSourcePathInfo.latLng.latitude,
                        deliverSourcePathInfo.latLng.longitude);

                LatLonPoint destinationGeocodePoint = new LatLonPoint(destinationSourcePathInfo.latLng.latitude,
                        destinationSourcePathInfo.latLng.longitude);

                // One origin, the loading point, against the unloading point as the destination,
                // so the reply's first item is that pair.
                ArrayList<LatLonPoint> lonPoints = new ArrayList<>();
                lonPoints.add(sourcePathGeocodePoint);

                DistanceSearch.DistanceQuery query = new DistanceSearch.DistanceQuery();
                query.setOrigins(lonPoints);
                query.setDestination(destinationGeocodePoint);
                query.setType(1);

                // Asynchronous; the listener set above handles the reply.
                search.calculateRouteDistanceAsyn(query);
            } catch (AMapException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up coordinates for an address within a city, then stores them for the given side and
     * retries the distance.
     */
    public final void geocodeAddress(String geocodeAddress, String cityName, int geocodeType) {
        //设置隐私同意
        ServiceSettings.updatePrivacyShow(FindCarLiteDeliverActivity.this, true, true);
        ServiceSettings.updatePrivacyAgree(FindCarLiteDeliverActivity.this, true);

        // Recorded before the query is sent, so the callback can tell which side the reply is for.
        this.geocodeType = geocodeType;
        try {
            if (geocodeSearch == null) {
                geocodeSearch = new GeocodeSearch(FindCarLiteDeliverActivity.this);
                geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult result, int rCode) {
                        // A failed lookup (no network, say) comes with another code and no result.
                        if (rCode != AMapException.CODE_AMAP_SUCCESS) {
                            return;
                        }
                        // Only the first match is used; an empty list changes nothing, and no
                        // distance is attempted.
                        List<GeocodeAddress> geocodeList = result.getGeocodeAddressList();

                        if (geocodeList.size() > 0) {
                            GeocodeAddress geocodeAddress = geocodeList.get(0);
                            LatLonPoint latLonPoint = geocodeAddress.getLatLonPoint();

                            //按最近一次查询的类型写入坐标
                            int currentType = FindCarLiteDeliverActivity.this.geocodeType;
                            // Side 2 writes the state object's LatLng and goodsInfo's deliver
                            // lon/lat strings, and side 3 writes the destination ones; any other
                            // value writes nothing but still recomputes.
                            if (currentType == 2) {
                                LatLng sourcePathLatLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                                deliverSourcePathInfo.latLng = sourcePathLatLng;

                                // Coordinates are stored in goodsInfo as decimal strings built by
                                // concatenation.
                                goodsInfo.deliverlon = latLonPoint.getLongitude() + "";
                                goodsInfo.deliverlat = latLonPoint.getLatitude() + "";
                            }else if(currentType == 3){
                                LatLng destinationLatLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                                destinationSourcePathInfo.latLng = destinationLatLng;

                                goodsInfo.destinationlon = latLonPoint.getLongitude() + "";
                                goodsInfo.destinationlat = latLonPoint.getLatitude() + "";
                            }

                            // Both sides need coordinates, so after the first side resolves this
                            // call does nothing until the second one does.
                            calculateDistance();
                        }
                    }
                });
            }

            // Each call sends a new query through the shared search object.
            GeocodeQuery query = new GeocodeQuery(geocodeAddress, cityName);
            geocodeSearch.getFromLocationNameAsyn(query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies a place into goodsInfo for side 2 or 3 and shows its address in that side's city
     * search view; a null place or any other side is ignored, and the filter flag is passed
     * straight to the search view.
     */
    public final void applySourcePathFor(int getDressType, SourcePathInfo sourcePathInfo, boolean isNeedFilterCity) {
        if (sourcePathInfo == null) {
            return;
        }

        if (2 == getDressType) {
            // The loading side is copied through both copyToPlace and copyToDeliver, while the
            // unloading side goes only through copyToDestination.
            helper.copyToPlace(goodsInfo, sourcePathInfo);
            helper.copyToDeliver(goodsInfo, sourcePathInfo);
            deliverCitySearchView.setIsNeedFilterCity(isNeedFilterCity);
            deliverCitySearchView.setContent(sourcePathInfo.address);
        } else if (3 == getDressType) {
            helper.copyToDestination(goodsInfo, sourcePathInfo);

            destinationCitySearchView.setIsNeedFilterCity(isNeedFilterCity);
            destinationCitySearchView.setContent(sourcePathInfo.address);
        }
    }

    /**
     * Fills one side's views from a saved place and then geocodes it; despite the deliver-named
     * parameters, onActivityResult passes the views of either side.
     */
    public void fillSourcePathViews(int getDressType, CitySearchView detailCitySearchView, InputItemView deliverAddressInputItemView, InputItemView deliverUserInputItemView,
                                    InputItemView deliverPhoneInputItemView, SourcePathInfo sourcePathInfo, ClickItemView sourcePathItemView, ClickItemView dressItemView) {

        if (sourcePathInfo == null) {
            return;
        }

        detailCitySearchView.setContent(sourcePathInfo.address);
        deliverAddressInputItemView.setContent(sourcePathInfo.placedetails);
        deliverUserInputItemView.setContent(sourcePathInfo.placeusername);
        deliverPhoneInputItemView.setContent(sourcePathInfo.placetel);
        sourcePathItemView.setContent(sourcePathInfo.address);
        dressItemView.setContent(sourcePathInfo.placedetails);

        // The lookup text is the place's address followed by its placedetails, restricted to
        // placecity.
        String geocodeAddress = sourcePathInfo.address + sourcePathInfo.placedetails;
        geocodeAddress(geocodeAddress, sourcePathInfo.placecity, getDressType);
    }

    /**
     * Builds a new dialog from the list, stores it on the activity in place of any earlier one,
     * shows it, and then attaches FindCarLiteSendObjectListener; the listener is in place before
     * the user can confirm.
     */
    public static void showSalesManDialog(FindCarLiteDeliverActivity activity, List list) {
        SelectDialog dialog = new SelectDialog<>(activity);
        activity.salesManDialog = dialog;
        dialog.title = "请选择发送对象";
        dialog.items.clear();
        dialog.items.addAll(list);
        activity.salesManDialog.show();
        activity.salesManDialog.confirmListener = new FindCarLiteSendObjectListener(activity);
    }

    /**
     * Starts the picker through MyApplication with no request code, so no onActivityResult branch
     * handles its answer.
     */
    public void openSelectDress(int getDressType){

        Bundle bundle = new Bundle();
        bundle.putInt("type", getDressType);
        MyApplication.startActivityWithExtras(SelectDressXuanActivity.class, bundle);

    }

    /**
     * 加载客户调度信息
     */
    public final void loadCustomerInfo() {
        // Does nothing while goodsInfo is null; an empty customerno only shows a toast and sends
        // no request.
        if (goodsInfo != null) {
            if (TextUtils.isEmpty(goodsInfo.customerno)) {
                AppUtils.showToast("");
                return;
            }

            HashMap<String, String> params = new HashMap<>();
            params.put("customerno", goodsInfo.customerno);

            //加载调度信息
            presenter.loadDispatchers(params, true);
        }
    }

    /**
     * Each call builds a new dialog from the list and shows it at once; a confirm goes to
     * CargoRightsSelectListener2.
     */
    @Override
    public void showDictionaryList(List<DictionaryInfo> list) {
        unloadDialog = new SelectDialog<>(this);
        unloadDialog.title = "";
        unloadDialog.items.clear();
        unloadDialog.items.addAll(list);
        unloadDialog.show();
        unloadDialog.confirmListener = new CargoRightsSelectListener2(FindCarLiteDeliverActivity.this);
    }

    /**
     * Builds the dispatcher dialog and keeps it in dispatcherDialog without calling show here.
     */
    @Override
    public void showDispatchers(List<DispatcherInfo> list) {
        dispatcherDialog = new SelectDialog<>(FindCarLiteDeliverActivity.this);
        dispatcherDialog.title = "";
        dispatcherDialog.items.clear();
        dispatcherDialog.items.addAll(list);
        dispatcherDialog.confirmListener = new FindCarLiteDispatcherListener(FindCarLiteDeliverActivity.this);
    }

    /**
     * Package types fill deliverWayDialog, which is shown at once and reports a confirm to
     * FindCarLiteGoodsTypeListener.
     */
    @Override
    public void showPackageTypes(List<DictionaryInfo> list) {
        deliverWayDialog = new SelectDialog<>(FindCarLiteDeliverActivity.this);
        deliverWayDialog.title = "";
        deliverWayDialog.items.clear();
        deliverWayDialog.items.addAll(list);
        deliverWayDialog.show();
        deliverWayDialog.confirmListener = new FindCarLiteGoodsTypeListener(FindCarLiteDeliverActivity.this);
    }

    /**
     * Pairs a new GoodsPresenterImpl with this activity, returned by createView, as its GoodsView.
     */
    @Override
    public GoodsPresenter createPresenter() {
        return new GoodsPresenterImpl();
    }

    @Override
    public GoodsView createView() {
        return this;
    }

    /**
     * Supplies no empty-state provider.
     */
    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    /**
     * Layout that contains every bound view above, including both place sub-layouts.
     */
    @Override
    public int getLayoutId2() {
        return R.layout.activity_findcar_lite_deliver;
    }

    /**
     * Each call rebuilds the vehicle-length dialog from the list and shows it;
     * FindCarLiteVehicleLimitListener handles the confirm.
     */
    @Override
    public void showVehicleLimits(List<VehicleLimitInfo> list) {
        vehicleLimitDialog = new SelectDialog<>(FindCarLiteDeliverActivity.this);
        vehicleLimitDialog.title = "请选择车长吨位";
        vehicleLimitDialog.items.clear();
        vehicleLimitDialog.items.addAll(list);
        vehicleLimitDialog.show();
        vehicleLimitDialog.confirmListener = new FindCarLiteVehicleLimitListener(FindCarLiteDeliverActivity.this);
    }

}
