/*
 * Backs the screen for editing and republishing a find-car shipment whose goods details arrive as
 * JSON in the launch extras. initParams fills goodsInfo with defaults, reads the JSON onto that
 * same object and starts a vehicle-record query; initView then copies goodsInfo into the form, and
 * initListener wires the form to pickers, presenter calls and address screens. Loading and
 * destination choices come back through onActivityResult, the city search listeners or the
 * EventBus subscriber getSelectDress, and all of them go through applySourcePath. Each side is
 * then geocoded with AMap into deliverPathInfo and destinationPathInfo, and once both have
 * coordinates calculateDistance writes a driving distance into goodsInfo and the distance field.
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
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.lanbefen.consignor.MyApplication;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.DriverModel;
import com.lanbefen.consignor.mvp.model.FindCarDeliveryInfo;
import com.lanbefen.consignor.mvp.model.GoodsModel;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.model.enty.DispatcherInfo;
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;
import com.lanbefen.consignor.mvp.model.enty.SourcePathInfo;
import com.lanbefen.consignor.mvp.model.enty.VehicleLimitInfo;
import com.lanbefen.consignor.mvp.ui.activity.SelectDressXuanActivity;
import com.lanbefen.consignor.mvp.ui.activity.SourcePathListActivity;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.BaseDeliverGoodsActivity;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.DeliverGoodsSuccessActivity;

import app.consignor.contract.GoodsView;
import app.storage.AppUtils;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.ui.dialog.SelectDialog;
import app.order.dialog.SelectTimeDialog;
import app.consignor.contract.GoodsPresenter;
import app.consignor.presenter.GoodsPresenterImpl;
import app.deliver.findcar.listener.EditFindCarCargoRightsSelectListener;
import app.deliver.findcar.listener.EditFindCarGoodsTypeSelectListener;
import app.deliver.findcar.listener.VehicleLimitSelectListener;
import app.deliver.findcar.listener.EditDispatcherSelectListener;
import app.deliver.findcar.listener.EditSendObjectSelectListener;
import app.deliver.findcar.listener.EditGeocodeSearchListener;
import app.deliver.findcar.listener.FindCarGoodsTypeCallback;
import app.deliver.findcar.listener.FindCarRecordsCallback;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.storage.UserPrefs;

public class EditFindCarLiteDeliverActivity extends BaseDeliverGoodsActivity {

    @BindView(R.id.mBelongAreaClickItemView)
    public ClickItemView mBelongAreaClickItemView;
    @BindView(R.id.mVehicleLimitClickItemView)
    public ClickItemView mVehicleLimitClickItemView;
    @BindView(R.id.mDeadlineTimeClickItemView)
    public ClickItemView mDeadlineTimeClickItemView;
    @BindView(R.id.mEarliestTimeClickItemView)
    public ClickItemView mEarliestTimeClickItemView;
    @BindView(R.id.mDeliverTimeInputItemView)
    public InputItemView mDeliverTimeInputItemView;
    @BindView(R.id.mGoodsTypeClickItemView)
    public ClickItemView mGoodsTypeClickItemView;
    @BindView(R.id.mWeightInputItemView)
    public InputItemView mWeightInputItemView;
    @BindView(R.id.mGoodsPriceInputItemView)
    public InputItemView mGoodsPriceInputItemView;
    @BindView(R.id.mSendObjectClickItemView)
    public ClickItemView mSendObjectClickItemView;
    @BindView(R.id.mObjectDetailClickItemView)
    public ClickItemView mObjectDetailClickItemView;
    @BindView(R.id.mRemarkInputItemView)
    public InputItemView mRemarkInputItemView;
    @BindView(R.id.mCargoRightsClickItemView)
    public ClickItemView mCargoRightsClickItemView;
    @BindView(R.id.mDispatcherClickItemView)
    public ClickItemView mDispatcherClickItemView;
    @BindView(R.id.mPushableTabSwitchView)
    public TabSwitchView mPushableTabSwitchView;
    @BindView(R.id.mSalesManListClickItemView)
    public ClickItemView mSalesManListClickItemView;
    @BindView(R.id.mSalesManListLinearLayout)
    public LinearLayout mSalesManListLinearLayout;
    @BindView(R.id.mDeliverSourcePathLinearLayout)
    public LinearLayout mDeliverSourcePathLinearLayout;
    @BindView(R.id.mDestinationSourcePathLinearLayout)
    public LinearLayout mDestinationSourcePathLinearLayout;
    @BindView(R.id.mBusinessLinearLayout)
    public LinearLayout mBusinessLinearLayout;
    @BindView(R.id.mBelongAreaLinearLayout)
    public LinearLayout mBelongAreaLinearLayout;
    @BindView(R.id.mBusinessNumberInputItemView)
    public InputItemView mBusinessNumberInputItemView;
    @BindView(R.id.mObjectDetailLinearLayout)
    public LinearLayout mObjectDetailLinearLayout;
    @BindView(R.id.itv_juli)
    public InputItemView itv_juli;
    @BindView(R.id.iiv_cunhuo)
    public InputItemView iiv_cunhuo;

    public SelectDialog vehicleLimitDialog;
    public SelectDialog dispatcherDialog;
    public SelectDialog salesmanDialog;
    public SelectDialog dictionaryDialog;
    public SelectDialog secondDictionaryDialog;
    public SelectDialog mBelongAreaDialog;
    public SelectTimeDialog mDeadlineTimeDialog;
    /**
     * Holds the latest text typed into the weight input, updated by the listener set in
     * initListener.
     */
    public String weightText;

    /**
     * These address widgets and the ones below are not bound by annotation; initView looks them up
     * inside the two source-path containers, so they stay null until initView has run.
     */
    public ClickItemView deliverAddressClickItemView;
    public ClickItemView destinationAddressClickItemView;
    public ClickItemView deliverDressClickItemView;
    public ClickItemView destinationDressClickItemView;

    public CitySearchView deliverCitySearchView;
    public CitySearchView destinationCitySearchView;
    public TextView deliverHistoryTextView;
    public TextView destinationHistoryTextView;
    public TextView deliverSaveTextView;
    public TextView destinationSaveTextView;

    public InputItemView deliverUserInputItemView;
    public InputItemView destinationUserInputItemView;
    public InputItemView deliverAddressInputItemView;
    public InputItemView destinationAddressInputItemView;

    public InputItemView deliverPhoneInputItemView;
    public InputItemView destinationPhoneInputItemView;

    public boolean mIsRefund = true;

    public FrameLayout deliverSaveItem,destinationSaveItem;
    public GoodsModel goodsModel;
    public Handler mHandler;
    /**
     * Created empty in initParams and replaced by getSelectDress; the geocode listener writes
     * latLng into whichever object is current, and calculateDistance needs both sides to have a
     * latLng.
     */
    public SourcePathInfo deliverPathInfo;
    public SourcePathInfo destinationPathInfo;

    public GeocodeSearch geocodeSearch;
    /**
     * Set by each geocodeAddress call and read only when a result arrives, so a result is filed
     * under the side from the most recent call.
     */
    public int geocodeType;

    public FindCarDeliveryInfo.CarRecords carRecords;

    public DriverModel driverModel;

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
        return null;
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_findcar_lite_deliver;
    }

    /**
     * Every listener here dereferences a widget that initView finds with findViewById, so this
     * must run after initView.
     */
    @Override
    public void initListener() {
        // Each city search callback builds a SourcePathInfo from the region's province, city,
        // county and codes. A typed search passes true for the city filter and a selection from
        // the list passes false; 2 targets the loading place and 3 the destination.
        deliverCitySearchView.setOnCitySearchListener(new CitySearchView.OnCitySearchListener() {
            @Override
            public void onCitySearched(RegionInfo info) {
                SourcePathInfo sourcePathInfo = new SourcePathInfo();
                sourcePathInfo.placeprovince = info.province;
                sourcePathInfo.placecity = info.city;
                sourcePathInfo.placecounty = info.county;
                sourcePathInfo.placecitycode = info.code;
                sourcePathInfo.placeparentcode = info.parentcode;
                applySourcePath(2, sourcePathInfo, true);
            }
        });

        deliverCitySearchView.setOnCitySearchSelectListener(new CitySearchView.OnCitySearchSelectListener() {
            @Override
            public void onCitySelected(RegionInfo info) {
                SourcePathInfo sourcePathInfo = new SourcePathInfo();
                sourcePathInfo.placeprovince = info.province;
                sourcePathInfo.placecity = info.city;
                sourcePathInfo.placecounty = info.county;
                sourcePathInfo.placecitycode = info.code;
                sourcePathInfo.placeparentcode = info.parentcode;
                applySourcePath(2, sourcePathInfo, false);
            }
        });

        destinationCitySearchView.setOnCitySearchListener(new CitySearchView.OnCitySearchListener() {
            @Override
            public void onCitySearched(RegionInfo info) {
                SourcePathInfo sourcePathInfo = new SourcePathInfo();
                sourcePathInfo.placeprovince = info.province;
                sourcePathInfo.placecity = info.city;
                sourcePathInfo.placecounty = info.county;
                sourcePathInfo.placecitycode = info.code;
                sourcePathInfo.placeparentcode = info.parentcode;
                applySourcePath(3, sourcePathInfo, true);
            }
        });

        destinationCitySearchView.setOnCitySearchSelectListener(new CitySearchView.OnCitySearchSelectListener() {
            @Override
            public void onCitySelected(RegionInfo info) {
                SourcePathInfo sourcePathInfo = new SourcePathInfo();
                sourcePathInfo.placeprovince = info.province;
                sourcePathInfo.placecity = info.city;
                sourcePathInfo.placecounty = info.county;
                sourcePathInfo.placecitycode = info.code;
                sourcePathInfo.placeparentcode = info.parentcode;
                applySourcePath(3, sourcePathInfo, false);
            }
        });

        // The list screen is started with request code 1001 and the side in "type";
        // onActivityResult reads the side back from the result code.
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

        // The hidden address, phone and user fields are copied into goodsInfo before the presenter
        // saves it; nothing happens while goodsInfo is null.
        deliverSaveTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsInfo != null) {
                    String address = deliverAddressInputItemView.getContent();
                    String phone = deliverPhoneInputItemView.getContent();
                    String username = deliverUserInputItemView.getContent();
                    goodsInfo.deliverdetails = address;
                    goodsInfo.delivertel = phone;
                    goodsInfo.deliverusername = username;
                    presenter.saveDeliverAddress(goodsInfo);
                }
            }
        });

        destinationSaveTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsInfo != null) {
                    String address = destinationAddressInputItemView.getContent();
                    String phone = destinationPhoneInputItemView.getContent();
                    String username = destinationUserInputItemView.getContent();
                    goodsInfo.destinationdetails = address;
                    goodsInfo.destinationtel = phone;
                    goodsInfo.destinationusername = username;
                    presenter.saveDestinationAddress(goodsInfo);
                }
            }
        });

        // The region item and the detail item on each side open the same address picker. No
        // request code is passed from here, so onActivityResult has no branch for this launch.
        deliverAddressClickItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSelectDress(EditFindCarLiteDeliverActivity.this, 2);
            }
        });

        deliverDressClickItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSelectDress(EditFindCarLiteDeliverActivity.this, 2);
            }
        });

        destinationAddressClickItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSelectDress(EditFindCarLiteDeliverActivity.this, 3);
            }
        });

        destinationDressClickItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSelectDress(EditFindCarLiteDeliverActivity.this, 3);
            }
        });

        mWeightInputItemView.setOnInputItemListener(new InputItemView.OnInputItemListener() {
            @Override
            public void onInputChanged(String content) {
                weightText = content;
            }
        });

        // The tab's type string is stored directly as the push flag, which initParams sets to "1"
        // by default.
        mPushableTabSwitchView.setOnTabCheckedChangeListener(new TabSwitchView.OnTabCheckedChangeListener() {
            @Override
            public void onTabChecked(int position, String title, String type) {
                goodsInfo.ispush = type;
            }
        });
    }

    @Override
    public void initView() {
        // Content dereferences goodsInfo throughout, so initParams must have filled it before this
        // runs. Both time items start at the current time in yyyy-MM-dd HH:mm:ss form.
        mVehicleLimitClickItemView.setContent("");
        mDeadlineTimeClickItemView.setContent(AppUtils.formatCurrentDate("yyyy-MM-dd HH:mm:ss"));
        mEarliestTimeClickItemView.setContent(AppUtils.formatCurrentDate("yyyy-MM-dd HH:mm:ss"));
        mDeliverTimeInputItemView.setContent("1");
        mBelongAreaClickItemView.setContent("");
        mSendObjectClickItemView.setContent("");

        String quantity;
        // The stored quantity is reformatted and copied into the weight field and
        // goodsInfo.weight. A non-numeric quantity makes Double.valueOf throw before either is
        // set; the exception is logged and setup continues.
        try {
            quantity = goodsInfo.quantity;
            if (!TextUtils.isEmpty(quantity)) {
                quantity = formatWeight(String.format("",Double.valueOf(quantity)));
                mWeightInputItemView.setContent(quantity);
                goodsInfo.weight = quantity;
            }
        }catch (Exception e){
            AppUtils.log("",e.toString());
        }
        // Both sides include the same sub-layout, so these ids repeat; searching inside each
        // container is what tells the loading widgets from the destination widgets.
        deliverAddressClickItemView = (ClickItemView) mDeliverSourcePathLinearLayout.findViewById(R.id.citv_dizhi_two);
        destinationAddressClickItemView = (ClickItemView) mDestinationSourcePathLinearLayout.findViewById(R.id.citv_dizhi_two);
        deliverDressClickItemView = (ClickItemView) mDeliverSourcePathLinearLayout.findViewById(R.id.citv_dress_two);
        destinationDressClickItemView = (ClickItemView) mDestinationSourcePathLinearLayout.findViewById(R.id.citv_dress_two);

        deliverCitySearchView = (CitySearchView) mDeliverSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_sourcePathCitySearchView);
        destinationCitySearchView = (CitySearchView) mDestinationSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_sourcePathCitySearchView);
        deliverHistoryTextView = (TextView) mDeliverSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_historyTextView);
        destinationHistoryTextView = (TextView) mDestinationSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_historyTextView);
        deliverSaveTextView = (TextView) mDeliverSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_saveTextView);
        destinationSaveTextView = (TextView) mDestinationSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_saveTextView);

        deliverUserInputItemView = (InputItemView) mDeliverSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_userInputItemView);
        destinationUserInputItemView = (InputItemView) mDestinationSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_userInputItemView);
        deliverAddressInputItemView = (InputItemView) mDeliverSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_addressInputItemView);
        destinationAddressInputItemView = (InputItemView) mDestinationSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_addressInputItemView);

        deliverSaveItem = (FrameLayout) mDeliverSourcePathLinearLayout.findViewById(R.id.fl_save_item);
        destinationSaveItem = (FrameLayout) mDestinationSourcePathLinearLayout.findViewById(R.id.fl_save_item);

        deliverPhoneInputItemView = (InputItemView) mDeliverSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_phoneInputItemView);
        destinationPhoneInputItemView = (InputItemView) mDestinationSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_phoneInputItemView);

        deliverCitySearchView.setTitle("");
        deliverCitySearchView.setContentHint("");
        destinationCitySearchView.setTitle("");
        destinationCitySearchView.setContentHint("请输入或选择目的地");

        deliverUserInputItemView.setTitle("");
        // The loading contact name and, further down, the phone default to the signed-in consignor
        // from UserPrefs.
        String name = UserPrefs.InstanceHolder.instance.getConsignorName();
        deliverUserInputItemView.setContent(name);
        destinationUserInputItemView.setTitle("");

        mGoodsPriceInputItemView.setContent("10000");
        deliverAddressClickItemView.setVisibility(View.VISIBLE);
        deliverDressClickItemView.setVisibility(View.VISIBLE);
        deliverAddressClickItemView.setTitle("");
        deliverAddressClickItemView.setContentHint("");
        destinationAddressClickItemView.setVisibility(View.VISIBLE);
        destinationDressClickItemView.setVisibility(View.VISIBLE);
        destinationAddressClickItemView.setTitle("");
        destinationAddressClickItemView.setContentHint("请输入或选择目的地");
        iiv_cunhuo.setContent(goodsInfo.inventoryname);
        String address = goodsInfo.address;
        // AMap search classes need these privacy calls before a search object is built; otherwise
        // construction fails with an AMapException.
        ServiceSettings.updatePrivacyShow(EditFindCarLiteDeliverActivity.this, true, true);
        ServiceSettings.updatePrivacyAgree(EditFindCarLiteDeliverActivity.this, true);
        try {
            // The goods address is geocoded on its own search object with
            // EditGeocodeSearchListener, separate from the shared geocodeSearch field used by
            // geocodeAddress.
            GeocodeSearch deliverSearch = new GeocodeSearch(this);
            deliverSearch.setOnGeocodeSearchListener(new EditGeocodeSearchListener(this));
            GeocodeQuery deliverQuery = new GeocodeQuery(address, "");
            deliverSearch.getFromLocationNameAsyn(deliverQuery);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        String province = goodsInfo.destinationprovince;
        String city = goodsInfo.destinationcity;
        String county = goodsInfo.destinationcounty;
        // String concatenation turns a null part into the text null, so a missing county shows up
        // in the joined region.
        String addr = province + " " + city + " " + county;
        destinationDressClickItemView.setContent(goodsInfo.destinationdetails);
        destinationAddressClickItemView.setContent(addr);
        destinationCitySearchView.setContent(addr);
        destinationAddressInputItemView.setContent(goodsInfo.destinationdetails);
        destinationPhoneInputItemView.setContent(goodsInfo.destinationtel);
        mCargoRightsClickItemView.setContent(goodsInfo.hq);
        mDispatcherClickItemView.setContent(goodsInfo.dispatcherusername);
        // The city search and address input views are hidden, but they still receive content and
        // are read by the save buttons, so they must stay in sync with the visible click items.
        destinationCitySearchView.setVisibility(View.GONE);
        destinationAddressInputItemView.setVisibility(View.GONE);
        deliverCitySearchView.setVisibility(View.GONE);
        deliverAddressInputItemView.setVisibility(View.GONE);
        deliverSaveItem.setVisibility(View.GONE);
        destinationSaveItem.setVisibility(View.GONE);
        String phone = UserPrefs.InstanceHolder.instance.getPhone();
        deliverPhoneInputItemView.setContent(phone);
        mWeightInputItemView.getEditTextView().setSelectAllOnFocus(true);
        goodsModel = new GoodsModel<>();
        mHandler = new Handler();
        // The dictionary query result goes to FindCarGoodsTypeCallback; the dispatcher list is
        // then requested straight away.
        HashMap<String, String> params = new HashMap<>();
        params.put("pid", "73");
        goodsModel.dictionaryModel(EditFindCarLiteDeliverActivity.this, params, true, bindLifecycle(), new FindCarGoodsTypeCallback( EditFindCarLiteDeliverActivity.this));

        loadDispatchers();
    }

    /**
     * Does nothing while goodsInfo is null. With an empty customer number it shows a toast and
     * returns without calling the presenter, so no dispatcher dialog is built.
     */
    public final void loadDispatchers() {
        if (goodsInfo != null) {
            if (TextUtils.isEmpty(goodsInfo.customerno)) {
                AppUtils.showToast("");
                return;
            }

            HashMap<String, String> params = new HashMap<>();
            params.put("customerno", goodsInfo.customerno);
            presenter.loadDispatchers(params, true);
        }
    }

    @Override
    public void showDispatchers(List<DispatcherInfo> list) {
        // The dialog is built and stored in dispatcherDialog but not shown here, unlike the other
        // pickers, which open at once.
        dispatcherDialog = new SelectDialog<>(this);
        dispatcherDialog.title = "";
        dispatcherDialog.items.clear();
        dispatcherDialog.items.addAll(list);
        dispatcherDialog.confirmListener = new EditDispatcherSelectListener(EditFindCarLiteDeliverActivity.this);
    }

    @Override
    public void showVehicleLimits(List<VehicleLimitInfo> list) {
        // A new dialog is created on each call, so the selection from any earlier dialog is not
        // carried over.
        vehicleLimitDialog = new SelectDialog<>(this);
        vehicleLimitDialog.title = "请选择车长吨位";
        vehicleLimitDialog.items.clear();
        vehicleLimitDialog.items.addAll(list);
        vehicleLimitDialog.show();
        vehicleLimitDialog.confirmListener = new VehicleLimitSelectListener(EditFindCarLiteDeliverActivity.this);
    }

    @Override
    public void showPackageTypes(List<DictionaryInfo> list) {
        dictionaryDialog = new SelectDialog<>(this);
        dictionaryDialog.title = "";
        dictionaryDialog.items.clear();
        dictionaryDialog.items.addAll(list);
        dictionaryDialog.show();
        dictionaryDialog.confirmListener = new EditFindCarGoodsTypeSelectListener(EditFindCarLiteDeliverActivity.this);
    }

    /**
     * The second dictionary list gets its own dialog, with a listener that applies the choice to
     * cargo rights.
     */
    @Override
    public void showDictionaryList(List<DictionaryInfo> list) {
        secondDictionaryDialog = new SelectDialog<>(this);
        secondDictionaryDialog.title = "";
        secondDictionaryDialog.items.clear();
        secondDictionaryDialog.items.addAll(list);
        secondDictionaryDialog.show();
        secondDictionaryDialog.confirmListener = new EditFindCarCargoRightsSelectListener(EditFindCarLiteDeliverActivity.this);
    }

    /**
     * finish() takes this form off the back stack, so Back from the success screen does not return
     * to the edited shipment.
     */
    @Override
    public void onPublishSuccess() {
        startActivity2(DeliverGoodsSuccessActivity.class);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For codes 0 and 1001 the result code carries the side, 2 for loading and 3 for
        // destination. Code 0 only stores the path in goodsInfo, while code 1001 also refills that
        // side's widgets and starts geocoding.
        if (requestCode == 0 && data != null) {
            SourcePathInfo info = data.getParcelableExtra("pathInfo");
            int whichSet = resultCode;
            applySourcePath(whichSet, info, false);
        }else if (requestCode == 1001 && data != null){
            SourcePathInfo info = data.getParcelableExtra("pathInfo");
            int whichSet = resultCode;
            applySourcePath(whichSet, info, false);
            if (2 == whichSet){
                fillSourcePathViews(whichSet, deliverCitySearchView, deliverAddressInputItemView,
                        deliverUserInputItemView, deliverPhoneInputItemView, info, deliverAddressClickItemView, deliverDressClickItemView);
            }else if (3 == whichSet){
                fillSourcePathViews(whichSet, destinationCitySearchView, destinationAddressInputItemView,
                        destinationUserInputItemView, destinationPhoneInputItemView, info, destinationAddressClickItemView, destinationDressClickItemView);
            }
        }else if (requestCode == 1002 && resultCode == 1002){
            // The salesman's name and phone also become the destination contact, and the shown
            // content reads as the name followed by the phone in parentheses.
            if (data != null){
                Bundle bundle = data.getExtras();
                if (bundle != null && !bundle.isEmpty()){
                    String name = bundle.getString("name");
                    String phone = bundle.getString("phone");
                    String id = bundle.getString("id");
                    mSalesManListClickItemView.setContent(name + "(" + phone + ")");
                    goodsInfo.salesmanuserid = id;
                    destinationUserInputItemView.setContent(name);
                    destinationPhoneInputItemView.setContent(phone);
                }
            }
        }else if (requestCode == 1003 && resultCode == 1002){
            // Only the phone is stored in goodsInfo.senttodetails; the name and vehicle number
            // appear only in the displayed text.
            String name = data.getStringExtra("name");
            String phone = data.getStringExtra("phone");
            String vehicleNumber = data.getStringExtra("vehicleNumber");
            goodsInfo.senttodetails = phone;
            mObjectDetailClickItemView.setContent(name + "" + phone + "" + vehicleNumber);
        }
    }

    /**
     * 将选中的地址填入对应的控件，并解析经纬度
     */
    public void fillSourcePathViews(int whichSet, CitySearchView sourcePathCitySearchView, InputItemView sourcePathAddressInputItemView,
                                     InputItemView sourcePathUserInputItemView, InputItemView sourcePathPhoneInputItemView, SourcePathInfo sourcePathInfo,
                                     ClickItemView citvDizhi, ClickItemView citvDress){
        // A null path leaves every widget unchanged and starts no geocoding.
        if (sourcePathInfo == null){
            return;
        }

        sourcePathCitySearchView.setContent(sourcePathInfo.address);
        sourcePathAddressInputItemView.setContent(sourcePathInfo.placedetails);
        sourcePathUserInputItemView.setContent(sourcePathInfo.placeusername);
        sourcePathPhoneInputItemView.setContent(sourcePathInfo.placetel);
        citvDizhi.setContent(sourcePathInfo.address);
        citvDress.setContent(sourcePathInfo.placedetails);

        // The geocode query joins the region text and the detail address and limits the search to
        // the path's city; the result fills that side's latLng and goodsInfo coordinates.
        geocodeAddress(sourcePathInfo.address + sourcePathInfo.placedetails, sourcePathInfo.placecity, whichSet);
    }

    /**
     * 应用对应的地址信息
     * @param whichSet 应用点，2 装货地，3 目的地
     * @param sourcePathInfo 对应地址源
     * @param needModifyCityFilter 是否需要过滤城市
     */
    public final void applySourcePath(int whichSet, SourcePathInfo sourcePathInfo, boolean needModifyCityFilter){
        // Only 2 and 3 are handled; any other value changes nothing.
        if (sourcePathInfo == null){
            return;
        }
        if (whichSet == 2){
            // The loading side gets both helper copies, the place fields and the deliver fields,
            // while the destination side gets a single copy.
            helper.copyToPlace(goodsInfo, sourcePathInfo);
            helper.copyToDeliver(goodsInfo, sourcePathInfo);
            deliverCitySearchView.setIsNeedFilterCity(needModifyCityFilter);
            deliverCitySearchView.setContent(sourcePathInfo.address);
        }else if (whichSet == 3) {
            helper.copyToDestination(goodsInfo, sourcePathInfo);
            destinationCitySearchView.setIsNeedFilterCity(needModifyCityFilter);
            destinationCitySearchView.setContent(sourcePathInfo.address);
        }
    }

    /**
     * 发送对象
     */
    public static void showSendObjectDialog(EditFindCarLiteDeliverActivity mActivity, List personnelInfoList) {
        // The dialog is rebuilt on each call from the given list, and the chosen person is applied
        // through EditSendObjectSelectListener.
        mActivity.salesmanDialog = new SelectDialog<>(mActivity);
        mActivity.salesmanDialog.title = "请选择发送对象";
        mActivity.salesmanDialog.items.clear();
        mActivity.salesmanDialog.items.addAll(personnelInfoList);
        mActivity.salesmanDialog.show();
        mActivity.salesmanDialog.confirmListener = new EditSendObjectSelectListener(mActivity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing queued callbacks before dropping the handler keeps posted work from touching
        // this activity after it is gone.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        try {
            // Any exception from unregistering is logged, so teardown still finishes.
            EventBus.getDefault().unregister(this);
        }catch (Exception e){
            AppUtils.log("",e.toString());
        }
    }

    /**
     * Runs on the main thread because it updates views. Any whitchSet other than 2 is treated as
     * the destination.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectDress(SourcePathInfo data) {
        int whichSet = data.whitchSet;
        if (2 == whichSet) {
            applySourcePath(2, data, false);
            deliverDressClickItemView.setContent(data.shuAddress);
            deliverAddressClickItemView.setContent(data.address);
            deliverCitySearchView.setContent(data.address);
            deliverAddressInputItemView.setContent(data.shuAddress);
            deliverPathInfo = data;
        } else {
            applySourcePath(3, data, false);
            destinationDressClickItemView.setContent(data.shuAddress);
            destinationAddressClickItemView.setContent(data.address);
            destinationCitySearchView.setContent(data.address);
            destinationAddressInputItemView.setContent(data.shuAddress);
            destinationPathInfo = data;
        }
        // A path that already has coordinates goes straight to the distance calculation. Otherwise
        // it is geocoded, here with the detail text placed before the region text, the reverse of
        // fillSourcePathViews.
        if (data.latLng != null) {
            calculateDistance();
        } else {
            geocodeAddress(data.shuAddress + data.address, data.placecity, whichSet);
        }
    }

    /**
     * 地址转换成经纬度
     * @param geocodeType 地址种类，2 装货地，3 目的地
     */
    public final void geocodeAddress(String shuAddress, String placecity, int geocodeType) {
        ServiceSettings.updatePrivacyShow(EditFindCarLiteDeliverActivity.this, true, true);
        ServiceSettings.updatePrivacyAgree(EditFindCarLiteDeliverActivity.this, true);
        // The side is saved on the activity rather than on the query, so the shared listener
        // learns it from this field.
        this.geocodeType = geocodeType;
        try {
            // The search object and its listener are created once and reused by later calls.
            if (geocodeSearch == null) {
                geocodeSearch = new GeocodeSearch(this);
                geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {

                    @Override
                    public void onGeocodeSearched(GeocodeResult result, int i) {
                        // A failed lookup (no network, say) comes with another code and no result.
                        if (i != AMapException.CODE_AMAP_SUCCESS) {
                            return;
                        }
                        List<GeocodeAddress> addressList = result.getGeocodeAddressList();
                        // An empty result list leaves the coordinates unchanged and does not
                        // recompute the distance. When there are several matches, only the first
                        // is used.
                        if (addressList.size() > 0) {
                            LatLonPoint latLonPoint = addressList.get(0).getLatLonPoint();
                            int currentType = EditFindCarLiteDeliverActivity.this.geocodeType;
                            if (currentType == 2) {
                                LatLng deliverLatLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                                // The coordinates go both to the path info, for calculateDistance,
                                // and to goodsInfo as longitude and latitude strings for the saved
                                // shipment.
                                deliverPathInfo.latLng = deliverLatLng;
                                goodsInfo.deliverlon = latLonPoint.getLongitude()+"";
                                goodsInfo.deliverlat = latLonPoint.getLatitude()+"";
                            }else if (currentType == 3){
                                LatLng destinationLatLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                                destinationPathInfo.latLng = destinationLatLng;
                                goodsInfo.destinationlon = latLonPoint.getLongitude()+"";
                                goodsInfo.destinationlat = latLonPoint.getLatitude()+"";
                            }
                            calculateDistance();
                        }
                    }

                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                    }
                });
            }
            GeocodeQuery query = new GeocodeQuery(shuAddress, placecity);
            geocodeSearch.getFromLocationNameAsyn(query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * The distance field is hidden first, so no stale value stays visible while one side still
     * lacks coordinates or a new query is running.
     */
    public final void calculateDistance() {
        ServiceSettings.updatePrivacyShow(EditFindCarLiteDeliverActivity.this, true, true);
        ServiceSettings.updatePrivacyAgree(EditFindCarLiteDeliverActivity.this, true);
        itv_juli.setVisibility(View.GONE);
        if (deliverPathInfo != null && destinationPathInfo != null
                && deliverPathInfo.latLng != null
                && destinationPathInfo.latLng != null) {
            try {
                DistanceSearch search = new DistanceSearch(this);
                search.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
                    @Override
                    public void onDistanceSearched(DistanceResult result, int errorCode) {
                        try {
                            List<DistanceItem> distanceLists = result.getDistanceResults();
                            if (distanceLists.size() > 0) {
                                // The distance is given in metres; dividing by 1000 gives
                                // kilometres, and the int cast drops the fraction. For example,
                                // 12345.6 m becomes 12.3456 and is stored and shown as 12.
                                float distance = distanceLists.get(0).getDistance() / 1000;
                                int envisageDistance = (int) distance;
                                goodsInfo.senddistance = envisageDistance+"";
                                goodsInfo.estimatedmileage = envisageDistance + "";
                                itv_juli.setContent(envisageDistance + "");
                                itv_juli.setVisibility(View.VISIBLE);
                            } else {
                                AppUtils.showToast("无法计算两地距离，请检查装货地是否有误");
                            }
                        } catch (Exception e) {
                            AppUtils.showToast("无法计算两地距离，请检查装货地是否有误");
                            AppUtils.log("",e.toString());
                        }
                    }
                });
                //装货地
                LatLonPoint startPoint = new LatLonPoint(deliverPathInfo.latLng.latitude, deliverPathInfo.latLng.longitude);
                //目的地
                LatLonPoint endPoint = new LatLonPoint(destinationPathInfo.latLng.latitude, destinationPathInfo.latLng.longitude);

                // The query has a single origin, the loading place, so the first entry in the
                // result belongs to it.
                ArrayList<LatLonPoint> pointList = new ArrayList<LatLonPoint>();
                pointList.add(startPoint);
                DistanceSearch.DistanceQuery distanceQuery = new DistanceSearch.DistanceQuery();
                distanceQuery.setOrigins(pointList);
                distanceQuery.setDestination(endPoint);
                // Driving distance is used, not the straight-line distance between the two points.
                distanceQuery.setType(DistanceSearch.TYPE_DRIVING_DISTANCE);
                search.calculateRouteDistanceAsyn(distanceQuery);
            } catch (AMapException e) {
                e.printStackTrace();
            }
        }
    }

    // 含小数点时去掉末尾的0
    public final String formatWeight(String quantity) {
        // Trimming runs only when a dot appears after the first character. For example, "12.500"
        // becomes "12.5" and "0.50" becomes "0.5", while ".50" is returned unchanged.
        if (quantity.indexOf(".") > 0){
            // The pattern is anchored at the end, so the lazy quantifier still has to stretch
            // across the whole trailing run, and every final zero is removed.
            quantity = quantity.replaceAll("0+?$","");
            quantity = quantity.replaceAll("","");
        }
        return quantity;
    }

    /**
     * The side goes in "type", which the address picker reads; the activity argument is not used
     * here.
     */
    public static void openSelectDress(EditFindCarLiteDeliverActivity activity, int whichSet){
        Bundle bundleData = new Bundle();
        bundleData.putInt("type", whichSet);
        MyApplication.startActivityWithExtras(SelectDressXuanActivity.class, bundleData);
    }

    @Override
    public void initParams() {
        // These defaults are set before the JSON is read, and the Gson instance creator keeps
        // them, so any field missing from erpdetails keeps its value set here.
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
        goodsInfo.quantity = "0";
        goodsInfo.isdelegateshipment = "1";
        goodsInfo.isinsure = "0";
        goodsInfo.insureprice = "0";
        goodsInfo.schemeCode = "";
        goodsInfo.consumequota = "0";
        goodsInfo.consumefixedrate = "0";
        goodsInfo.belongarea = "2";
        goodsInfo.clientperson = UserPrefs.InstanceHolder.instance.getConsignorName();
        goodsInfo.clienttel = UserPrefs.InstanceHolder.instance.getPhone();

        Bundle bundle = getIntent().getExtras();
        String goodsStringInfo = bundle.getString("erpdetails");
        // The details are read onto the defaults above, so a field they leave out keeps its default.
        Gson gson = new GsonBuilder().registerTypeAdapter(GoodsInfo.class, (InstanceCreator<GoodsInfo>) type -> goodsInfo).create();
        goodsInfo = gson.fromJson(goodsStringInfo, GoodsInfo.class);

        // Fresh, empty path infos mean the geocode listener always has an object to put
        // coordinates into, even before the user picks an address.
        deliverPathInfo = new SourcePathInfo();
        destinationPathInfo = new SourcePathInfo();
        //获取车辆列表
        String vouchercode = goodsInfo.code;
        String personname = UserPrefs.InstanceHolder.instance.getConsignorName();
        // The vehicle records query asks for the first page of 15 entries for this voucher code
        // and consignor, newest voucher date first.
        HashMap<String, String> params = new HashMap<>();
        params.put("code", vouchercode);
        params.put("page", "1");
        params.put("limit","15");
        params.put("offset ","0");
        params.put("personname", personname);
        params.put("sort","voucherdate");
        params.put("order","desc");
        // The model is created once and reused if initParams runs again.
        if(driverModel == null){
            driverModel = new DriverModel<>();
        }
        driverModel.getSearchCarList(EditFindCarLiteDeliverActivity.this, params, true, bindLifecycle(), new FindCarRecordsCallback(EditFindCarLiteDeliverActivity.this));

    }
}
