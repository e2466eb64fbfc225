/*
 * Loads an existing goods record, passed as JSON under the "toexamine" extra, into an editable
 * form, and sends a follow-up request with goodsModel.boHuiZhaoChe once publishing succeeds.
 * initParams writes defaults into goodsInfo, creates the two SourcePathInfo objects and reads the
 * menu-policy flags. initView then looks up the shared path sub-views, fills the form from the
 * record, starts one geocode lookup per place and requests dictionary entries. Each geocode answer
 * stores coordinates in deliverPathInfo or destinationPathInfo and calls calculateDistance, which
 * writes the route length in whole kilometres into goodsInfo. Places picked later arrive through
 * getSelectDress or onActivityResult and take the same path into goodsInfo and the distance. The
 * unit price and total freight fields update each other through a one-shot skip flag.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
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
import com.lanbefen.consignor.mvp.model.GoodsModel;
import com.lanbefen.consignor.mvp.model.enty.BoHuiBodyBean;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.model.enty.DispatcherInfo;
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;
import com.lanbefen.consignor.mvp.model.enty.SourcePathInfo;
import com.lanbefen.consignor.mvp.model.enty.VehicleLimitInfo;
import com.lanbefen.consignor.mvp.ui.activity.SelectDressXuanActivity;
import com.lanbefen.consignor.mvp.ui.activity.SourcePathListActivity;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.BaseDeliverGoodsActivity;


import app.consignor.contract.GoodsView;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.ui.dialog.SelectDialog;
import app.storage.UserPrefs;
import app.consignor.contract.GoodsPresenter;
import app.consignor.presenter.GoodsPresenterImpl;
import app.deliver.findcar.listener.AuditGoodsTypeCallback;
import app.deliver.findcar.listener.AuditSuccessCallback;
import app.deliver.findcar.listener.BelongAreaOneClickListener;
import app.deliver.findcar.listener.BelongAreaTwoClickListener;
import app.deliver.findcar.listener.CarSearchCargoRightsSelectListener;
import app.deliver.findcar.listener.CarSearchGoodsTypeSelectListener;
import app.deliver.findcar.listener.CarSearchVehicleLimitSelectListener;
import app.deliver.findcar.listener.DismissDialogClickListener;
import app.deliver.findcar.listener.DispatcherSelectListener;
import app.deliver.findcar.listener.InvoiceConfirmClickListener;
import app.deliver.findcar.listener.SendObjectSelectListener;
import app.role.menu.MenuPolicyRouter;
import app.order.dialog.SelectTimeDialog;

import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import app.storage.AppUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Form state lives in two places: the views and goodsInfo, which listeners and result handlers
 * update field by field as the user edits, so goodsInfo holds whatever was last set from either
 * side.
 */
public class CarSearchAuditActivity extends BaseDeliverGoodsActivity {

    /**
     * Each of these dialogs is replaced by a new SelectDialog every time its show method runs; the
     * field holds only the latest one.
     */
    public SelectDialog dispatcherDialog;
    public SelectDialog sendObjectDialog;
    public SelectDialog goodsTypeDialog;
    public SelectDialog goodsDictDialog;
    public SelectDialog vehicleLimitDialog;
    public SelectDialog belongAreaDialog;
    /**
     * Replaced on every geocodeAddress call, so it holds only the latest search; earlier searches
     * still deliver their answers to their own listeners.
     */
    public GeocodeSearch geocodeSearch;
    /**
     * Set to the type of the latest lookup; each lookup's callback uses the type captured when it
     * was started, not this field.
     */
    public int geocodeType;
    /**
     * Starts true and is flipped only by the clicks on rb_tui and rb_butui.
     */
    public boolean isRefund = true;
    /**
     * Latest raw text of the weight, unit price and total freight fields; any of them can be null
     * or empty, and the price listeners treat empty as "0" where they divide.
     */
    public String weightValue, priceValue, freightValue;
    /**
     * One-shot flag shared by the unit price and total freight listeners: one sets it just before
     * writing into the other field, and the other listener clears it and returns once, so the two
     * fields do not keep recomputing each other.
     */
    public boolean skipPriceCallback = false;
    /**
     * Created in initView; onDestroy drops its pending callbacks and clears it.
     */
    public Handler handler;
    /**
     * Created empty in initParams, filled from the record in initView and replaced by the picked
     * place in getSelectDress; its latLng, parsed from the record or set by geocoding, is what
     * calculateDistance needs.
     */
    public SourcePathInfo deliverPathInfo;
    public SourcePathInfo destinationPathInfo;

    // region basic info
    public CitySearchView deliverCitySearchView;
    /**
     * These delivery views and the destination ones below are not bound by annotation: both path
     * blocks reuse the same child ids, so initView finds each one inside its own container.
     */
    public ClickItemView deliverAddressClickItemView;
    public ClickItemView deliverDressClickItemView;
    public TextView deliverHistoryTextView;
    public TextView deliverSaveTextView;
    public InputItemView deliverUserInputItemView;
    public InputItemView deliverAddressInputItemView;
    public InputItemView deliverPhoneInputItemView;
    /**
     * The two radio buttons only change isRefund.
     */
    @BindView(R.id.rb_tui)
    public RadioButton rb_tui;
    @BindView(R.id.rb_butui)
    public RadioButton rb_butui;

    /**
     * Container of the loading-place block; the views it holds are looked up by id inside it.
     */
    @BindView(R.id.mDeliverSourcePathLinearLayout)
    public LinearLayout mDeliverSourcePathLinearLayout;
    public CitySearchView destinationCitySearchView;
    public ClickItemView destinationAddressClickItemView;
    public ClickItemView destinationDressClickItemView;
    public TextView destinationHistoryTextView;
    public TextView destinationSaveTextView;
    public InputItemView destinationUserInputItemView;
    public InputItemView destinationAddressInputItemView;
    public InputItemView destinationPhoneInputItemView;
    @BindView(R.id.mDestinationSourcePathLinearLayout)
    public LinearLayout mDestinationSourcePathLinearLayout;

    /**
     * Total freight field, kept in step with mPriceInputItemView through skipPriceCallback.
     */
    @BindView(R.id.inputv_zong_two)
    public InputItemView inputv_zong_two;

    /**
     * Shown only when showBelongArea is set; initView starts its content empty.
     */
    @BindView(R.id. mBelongAreaClickItemView)
    public ClickItemView mBelongAreaClickItemView;
    @BindView(R.id.mBelongAreaLinearLayout)
    public LinearLayout mBelongAreaLinearLayout;
    /**
     * Shows the route distance in whole kilometres; calculateDistance hides it at the start of
     * each request and shows it again only for a nonzero answer.
     */
    @BindView(R.id.itv_juli)
    public InputItemView itv_juli;

    // endregion

    // region sales information
    @BindView(R.id.il_waybill_business_no)
    public InputItemView mBusinessNumberInputItemView;
    /**
     * Shown only when showBusiness is set.
     */
    @BindView(R.id.mBusinessLinearLayout)
    public LinearLayout mBusinessLinearLayout;
    /**
     * Label is "name(phone)", first from the record's destination user and later from a result for
     * request 1002.
     */
    @BindView(R.id.mSalesManListClickItemView)
    public ClickItemView mSalesManListClickItemView;
    @BindView(R.id.mSalesManListLinearLayout)
    public LinearLayout mSalesManListLinearLayout;
    /**
     * Read from MenuPolicyRouter in initParams and turned into visibility in initView, so
     * initParams has to run first.
     */
    public boolean showBusiness;
    public boolean showSalesManList;
    public boolean showBelongArea;
    // endregion

    // region goods information
    @BindView(R.id.il_item_goods_name)
    public InputItemView mGoodsNameInputItemView;
    /**
     * initView fills in "10000" as its starting value.
     */
    @BindView(R.id.il_waybill_goods_price)
    public InputItemView mGoodsPriceInputItemView;
    /**
     * Its listener stores weightValue and refreshes only the total price field.
     */
    @BindView(R.id.il_waybill_goods_weight)
    public InputItemView mWeightInputItemView;
    @BindView(R.id.mGoodsTypeClickItemView)
    public ClickItemView mGoodsTypeClickItemView;
    // endregion

    // region price information
    @BindView(R.id.tsv_waybill_price_status)
    public TabSwitchView mPriceStatusTabSwitchView;
    /**
     * initView sets this and the earliest time to the current time in "yyyy-MM-dd HH:mm:ss".
     */
    @BindView(R.id.clv_waybill_deadline_time)
    public ClickItemView mDeadlineTimeClickItemView;
    @BindView(R.id.ciwi_waybill_cargo_rights)
    public ClickItemView mCargoRightsClickItemView;
    @BindView(R.id.mVehicleLimitClickItemView)
    public ClickItemView mVehicleLimitClickItemView;
    /**
     * Starts as "1".
     */
    @BindView(R.id.inv_waybill_delivery_time)
    public InputItemView mDeliverTimeInputItemView;
    @BindView(R.id.clv_waybill_earliest_time)
    public ClickItemView mEarliestTimeClickItemView;
    // endregion

    // region object and dispatcher information
    @BindView(R.id.tsv_waybill_is_push)
    public TabSwitchView mPushableTabSwitchView;
    /**
     * Tab 0 shows the split weight row; any other tab hides it and clears goodsInfo.detachweight.
     */
    @BindView(R.id.tsv_waybill_is_detach)
    public TabSwitchView mDetachableTabSwitchView;
    /**
     * Reset to "0" every time the splittable tab is chosen.
     */
    @BindView(R.id.il_waybill_split_weight)
    public InputItemView mDetachWeightInputItemView;
    @BindView(R.id.ll_detach_weight_body)
    public LinearLayout mDetachWeightLinearLayout;
    /**
     * Visible only when the price is hidden (tab 0), and then filled with the logged-in user's
     * phone.
     */
    @BindView(R.id.mPhoneInputItemView)
    public InputItemView mPhoneInputItemView;
    @BindView(R.id.mPhoneLinearLayout)
    public LinearLayout mPhoneLinearLayout;
    /**
     * Unit price; typing here sets the maximum price to the same text and recomputes both totals.
     */
    @BindView(R.id.il_waybill_price)
    public InputItemView mPriceInputItemView;
    @BindView(R.id.mPriceLinearLayout)
    public LinearLayout mPriceLinearLayout;
    /**
     * Mirrors the unit price whenever either price listener runs.
     */
    @BindView(R.id.il_item_waybill_price)
    public InputItemView mMaxPriceInputItemView;
    /**
     * Refreshed from helper.multiplyPrices of the stored price and weight after a price or weight
     * change.
     */
    @BindView(R.id.il_item_waybill_total_price)
    public InputItemView mTotalPriceInputItemView;
    @BindView(R.id.clv_waybill_dispatcher)
    public ClickItemView mDispatcherClickItemView;
    /**
     * Filled from a result for request 1003 as name, phone and vehicle number run together.
     */
    @BindView(R.id.clv_waybill_object_detail)
    public ClickItemView mObjectDetailClickItemView;
    @BindView(R.id.mObjectDetailLinearLayout)
    public LinearLayout mObjectDetailLinearLayout;
    @BindView(R.id.mSendObjectClickItemView)
    public ClickItemView mSendObjectClickItemView;
    // endregion

    @BindView(R.id.il_item_waybill_remark)
    public InputItemView mRemarkInputItemView;

    /**
     * Made visible in initView.
     */
    @BindView(R.id.btn_cancel)
    public Button btn_cancel;

    /**
     * The chosen tab index, not its value, is stored as goodsInfo.billtype.
     */
    @BindView(R.id.tabsv_is_haojun)
    public TabSwitchView tabsv_is_haojun;

    /**
     * Tapping it opens the popup built by showFapiaoPopup.
     */
    @BindView(R.id.fapiao_layout_body)
    public View fapiao_layout_body;

    @BindView(R.id.fapioa_item_contentEditText)
    public TextView fapioa_item_contentEditText;
    /**
     * Replaced by a new window each time showFapiaoPopup runs.
     */
    public PopupWindow fapiaoPopupWindow;
    public SelectTimeDialog deadlineTimeDialog;
    @BindView(R.id.fapiao_jine_body)
    public View fapiao_jine_body;

    /**
     * initView starts it at "0".
     */
    @BindView(R.id.et_fapiao_num)
    public EditText et_fapiao_num;

    public boolean hasFapiao = false;
    /**
     * Created in initView and used there for the dictionary request and later in onPublishSuccess.
     */
    public GoodsModel goodsModel;
    /**
     * Id of the loaded record, sent back in the body built by onPublishSuccess.
     */
    public String goodsId;

    /**
     * Uses the path sub-views that initView looks up, so it needs initView to have run first or
     * those fields are still null.
     */
    @Override
    public void initListener() {
        // A searched city builds a SourcePathInfo with region fields only; passing true turns on
        // city filtering in the search view, while a picked city in the next listener passes
        // false.
        deliverCitySearchView.setOnCitySearchListener(new CitySearchView.OnCitySearchListener() {
            @Override
            public void onCitySearched(RegionInfo info) {
                SourcePathInfo pathInfo = new SourcePathInfo();
                pathInfo.placeprovince = info.province;
                pathInfo.placecity = info.city;
                pathInfo.placecounty = info.county;
                pathInfo.placecitycode = info.code;
                pathInfo.placeparentcode = info.parentcode;
                updatePathInfo(2, pathInfo, true);
            }
        });
        deliverCitySearchView.setOnCitySearchSelectListener(new CitySearchView.OnCitySearchSelectListener() {
            @Override
            public void onCitySelected(RegionInfo info) {
                SourcePathInfo pathInfo = new SourcePathInfo();
                pathInfo.placeprovince = info.province;
                pathInfo.placecity = info.city;
                pathInfo.placecounty = info.county;
                pathInfo.placecitycode = info.code;
                pathInfo.placeparentcode = info.parentcode;
                updatePathInfo(2, pathInfo, false);
            }
        });
        // Same two cases for the destination, under set number 3 instead of 2.
        destinationCitySearchView.setOnCitySearchListener(new CitySearchView.OnCitySearchListener() {
            @Override
            public void onCitySearched(RegionInfo info) {
                SourcePathInfo pathInfo = new SourcePathInfo();
                pathInfo.placeprovince = info.province;
                pathInfo.placecity = info.city;
                pathInfo.placecounty = info.county;
                pathInfo.placecitycode = info.code;
                pathInfo.placeparentcode = info.parentcode;
                updatePathInfo(3, pathInfo, true);
            }
        });
        destinationCitySearchView.setOnCitySearchSelectListener(new CitySearchView.OnCitySearchSelectListener() {
            @Override
            public void onCitySelected(RegionInfo info) {
                SourcePathInfo pathInfo = new SourcePathInfo();
                pathInfo.placeprovince = info.province;
                pathInfo.placecity = info.city;
                pathInfo.placecounty = info.county;
                pathInfo.placecitycode = info.code;
                pathInfo.placeparentcode = info.parentcode;
                updatePathInfo(3, pathInfo, false);
            }
        });

        // Opens the saved-place list with type 2 under request 1001; onActivityResult treats the
        // returned result code as the set number, so 2 fills the loading block.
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
        // Copies the three typed loading fields into goodsInfo before asking the presenter to save
        // them; without goodsInfo the click does nothing.
        deliverSaveTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsInfo == null) return;
                String address = deliverAddressInputItemView.getContent();
                String phone = deliverPhoneInputItemView.getContent();
                String userName = deliverUserInputItemView.getContent();

                goodsInfo.deliverdetails = address;
                goodsInfo.delivertel = phone;
                goodsInfo.deliverusername = userName;

                presenter.saveDeliverAddress(goodsInfo);
            }
        });
        // Same as above for the destination fields, saved through saveDestinationAddress.
        destinationSaveTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsInfo == null) return;
                String address = destinationAddressInputItemView.getContent();
                String phone = destinationPhoneInputItemView.getContent();
                String userName = destinationUserInputItemView.getContent();

                goodsInfo.destinationdetails = address;
                goodsInfo.destinationtel = phone;
                goodsInfo.destinationusername = userName;
                presenter.saveDestinationAddress(goodsInfo);
            }
        });
        // Unit price edits drive the maximum price and both total fields; the total freight field
        // is written last, under the skip flag, so its listener does not divide back into this
        // field.
        mPriceInputItemView.setOnInputItemListener(new InputItemView.OnInputItemListener() {

            @Override
            public void onInputChanged(String value) {
                // Consumes the flag set by the total freight listener, whose write into this field
                // must not start another round.
                if(skipPriceCallback) {
                    skipPriceCallback = false;
                    return;
                }

                priceValue = value;

                mMaxPriceInputItemView.setContent(value);

                mTotalPriceInputItemView.setContent(helper.multiplyPrices(priceValue, weightValue));
                // keeps the total price listener from recomputing the unit price
                skipPriceCallback = true;
                inputv_zong_two.setContent(helper.multiplyPrices(priceValue, weightValue));
            }
        });
        // Total freight edits derive the unit price by dividing by the stored weight and write it
        // into the unit and maximum price fields.
        inputv_zong_two.setOnInputItemListener(new InputItemView.OnInputItemListener() {
            @Override
            public void onInputChanged(String value) {
                if(skipPriceCallback) {
                    skipPriceCallback = false;
                    return;
                }

                freightValue = value;

                // Set before the writes below so the unit price listener returns once instead of
                // multiplying back into this field.
                skipPriceCallback = true;
                // Empty freight or weight text is read as "0", so an empty weight gives a unit
                // price of 0 rather than an error.
                String yunfeiValue = TextUtils.isEmpty(value) ? "0" : freightValue;
                String weightVal = TextUtils.isEmpty(weightValue) ? "0" : weightValue;

                String yunjiaStr;
                // Example: freight "100" and weight "3" give 33.333..., rounded toward positive
                // infinity at two places to 33.34; freight "100" and weight "4" give 25.00, whose
                // double prints as "25.0" before formatMoney; weight "0" gives "0".
                try {
                    // a weight of zero however written ("0.0") has no unit price
                    yunjiaStr = AppUtils.formatMoney(new BigDecimal(weightVal).signum() != 0 ? "" + new BigDecimal(yunfeiValue).divide(new BigDecimal(weightVal), 2, BigDecimal.ROUND_CEILING).doubleValue() : "0");
                } catch (NumberFormatException e) {
                    // a lone "." is no number yet
                    yunjiaStr = AppUtils.formatMoney("0");
                }
                // This write reaches the unit price listener, which finds the flag set, clears it
                // and returns.
                mPriceInputItemView.setContent(yunjiaStr);
                mMaxPriceInputItemView.setContent(yunjiaStr);
            }
        });
        // Both click views of the loading block open the same picker with type 2; the destination
        // views below pass 3.
        deliverAddressClickItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSelectDress(CarSearchAuditActivity.this, 2);
            }
        });

        deliverDressClickItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSelectDress(CarSearchAuditActivity.this, 2);
            }
        });
        destinationAddressClickItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSelectDress(CarSearchAuditActivity.this, 3);
            }
        });
        destinationDressClickItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSelectDress(CarSearchAuditActivity.this, 3);
            }
        });

        // Only the total price is refreshed; the total freight and unit price fields keep their
        // values after a weight change.
        mWeightInputItemView.setOnInputItemListener(new InputItemView.OnInputItemListener() {
            @Override
            public void onInputChanged(String value) {
                weightValue = value;
                mTotalPriceInputItemView.setContent(helper.multiplyPrices(priceValue, weightValue));
            }
        });

        // The tab's value is stored as ishide; tab 0 hides the price and shows the phone row with
        // the user's phone, any other tab clears the phone and shows the price row.
        mPriceStatusTabSwitchView.setOnTabCheckedChangeListener(new TabSwitchView.OnTabCheckedChangeListener() {
            @Override
            public void onTabChecked(int index, String tabName, String tabValue) {
                goodsInfo.ishide = tabValue;
                boolean isHide = index == 0 ? true : false;
                if (isHide) {
                    mPhoneInputItemView.setContent(UserPrefs.InstanceHolder.instance.getPhone());
                    mPhoneLinearLayout.setVisibility(View.VISIBLE);
                    mPriceLinearLayout.setVisibility(View.GONE);
                } else {
                    mPhoneInputItemView.setContent("");
                    mPhoneLinearLayout.setVisibility(View.GONE);
                    mPriceLinearLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // region tabSwitchView event

        tabsv_is_haojun.setOnTabCheckedChangeListener(new TabSwitchView.OnTabCheckedChangeListener() {
            @Override
            public void onTabChecked(int index, String tabName, String tabValue) {
                // Stores the index as text, so the second tab gives "1".
                goodsInfo.billtype = "" + index;
            }
        });

        // Also stores the tab's value in goodsInfo.detachable after adjusting the split weight
        // row.
        mDetachableTabSwitchView.setOnTabCheckedChangeListener(new TabSwitchView.OnTabCheckedChangeListener() {
            @Override
            public void onTabChecked(int index, String tabName, String tabValue) {
                if (index == 0) {// 0为可以拆
                    mDetachWeightLinearLayout.setVisibility(View.VISIBLE);
                    mDetachWeightInputItemView.setContent("0");
                } else {
                    goodsInfo.detachweight = "";
                    mDetachWeightLinearLayout.setVisibility(View.GONE);
                }
                goodsInfo.detachable = tabValue;
            }
        });

        mPushableTabSwitchView.setOnTabCheckedChangeListener(new TabSwitchView.OnTabCheckedChangeListener() {
            @Override
            public void onTabChecked(int index, String tabName, String tabValue) {
                // Only the tab's value is stored; nothing on screen changes.
                goodsInfo.ispush = tabValue;
            }
        });
        // endregion

        /**
         * 发票金额弹出框
         */
        fapiao_layout_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFapiaoPopup(CarSearchAuditActivity.this);
            }
        });

        rb_tui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRefund = true;
            }
        });
        rb_butui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRefund = false;
            }
        });
    }

    /**
     * Resets some fields, finds the path sub-views, fills the whole form from the passed record,
     * starts geocoding for both places and requests the dictionary list; it writes into
     * deliverPathInfo and destinationPathInfo, which initParams creates.
     */
    @Override
    public void initView() {
        mVehicleLimitClickItemView.setContent("");
        // Both times start at the moment the form opens.
        mDeadlineTimeClickItemView.setContent(AppUtils.formatCurrentDate("yyyy-MM-dd HH:mm:ss"));

        mEarliestTimeClickItemView.setContent(AppUtils.formatCurrentDate("yyyy-MM-dd HH:mm:ss"));
        mDeliverTimeInputItemView.setContent("1");

        mBelongAreaClickItemView.setContent("");
        mSendObjectClickItemView.setContent("");

        et_fapiao_num.setText("0");
        // The two path blocks share child ids, so each lookup is scoped to its own container;
        // looking them up in the activity would find one block's view for both.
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

        deliverPhoneInputItemView = (InputItemView) mDeliverSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_phoneInputItemView);
        destinationPhoneInputItemView = (InputItemView) mDestinationSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_phoneInputItemView);

        // The loading block gets an empty hint while the destination block is given its own hint
        // text.
        deliverCitySearchView.setTitle("");
        deliverCitySearchView.setContentHint("");

        destinationCitySearchView.setTitle("");
        destinationCitySearchView.setContentHint("请输入或选择目的地");

        deliverUserInputItemView.setTitle("");
        String userName = UserPrefs.InstanceHolder.instance.getConsignorName();
        // The loading contact starts as the logged-in consignor and, below, their phone.
        deliverUserInputItemView.setContent(userName);//定义为根据登录用户自动赋值
        destinationUserInputItemView.setTitle("");
        mGoodsPriceInputItemView.setContent("10000");
        btn_cancel.setVisibility(View.VISIBLE);

        deliverAddressClickItemView.setVisibility(View.VISIBLE);
        deliverDressClickItemView.setVisibility(View.VISIBLE);
        deliverAddressClickItemView.setTitle("");
        deliverAddressClickItemView.setContentHint("");

        destinationAddressClickItemView.setVisibility(View.VISIBLE);
        destinationDressClickItemView.setVisibility(View.VISIBLE);
        destinationAddressClickItemView.setTitle("");
        destinationAddressClickItemView.setContentHint("请输入或选择目的地");

        // The city search and detail input views stay hidden; the click views are shown instead,
        // yet both kinds are still filled so either can be shown later.
        destinationCitySearchView.setVisibility(View.GONE);
        destinationAddressInputItemView.setVisibility(View.GONE);

        deliverCitySearchView.setVisibility(View.GONE);
        deliverAddressInputItemView.setVisibility(View.GONE);

        String userPhone = UserPrefs.InstanceHolder.instance.getPhone();
        deliverPhoneInputItemView.setContent(userPhone);//定义为根据登录用户自动赋值

        // The three flags come from initParams and decide which optional rows are shown.
        if(showBusiness) {
            mBusinessLinearLayout.setVisibility(View.VISIBLE);
        } else {
            mBusinessLinearLayout.setVisibility(View.GONE);
        }

        if(showSalesManList) {
            mSalesManListLinearLayout.setVisibility(View.VISIBLE);
        } else {
            mSalesManListLinearLayout.setVisibility(View.GONE);
        }
        if(showBelongArea) {
            mBelongAreaLinearLayout.setVisibility(View.VISIBLE);
        } else {
            mBelongAreaLinearLayout.setVisibility(View.GONE);
        }

        // The intent must carry extras with a "toexamine" JSON string; the code below reads goods
        // without any null check.
        Bundle bundle = getIntent().getExtras();
        String json = bundle.getString("toexamine");

        GoodsInfo goods = new Gson().fromJson(json, GoodsInfo.class);

        goodsModel = new GoodsModel();
        // Created here, before anything else in the activity can use it.
        handler = new Handler();

        //起始地
        try {
            // A missing or malformed coordinate throws here and is only logged, leaving latLng
            // unset until the geocode answer supplies it.
            LatLng latLng = new LatLng(Double.valueOf(goods.deliverlat), Double.valueOf(goods.deliverlon));
            deliverPathInfo.latLng = latLng;
        } catch (Exception e){
            AppUtils.log("", e.toString());
        }
        deliverPathInfo.placeprovince = goods.deliverprovince;
        deliverPathInfo.placecity = goods.delivercity;
        deliverPathInfo.placecounty = goods.delivercounty;
        deliverPathInfo.placecitycode = goods.delivercitycode;
        deliverPathInfo.placeparentcode = goods.delivercitycode;
        deliverPathInfo.shuAddress = goods.deliverdetails;
        // The display address is province, city and county joined with spaces; a null part shows
        // up as the text "null".
        deliverPathInfo.address = goods.deliverprovince + " " + goods.delivercity + " " +goods.delivercounty;

        // Copies the place into goodsInfo before the views below show it.
        updatePathInfo(2, deliverPathInfo, false);
        deliverDressClickItemView.setContent(deliverPathInfo.shuAddress);
        deliverAddressClickItemView.setContent(deliverPathInfo.address);
        deliverCitySearchView.setContent(deliverPathInfo.address);
        deliverAddressInputItemView.setContent(deliverPathInfo.shuAddress);

        // Geocodes the detail address when the record has one, otherwise the region text, within
        // the record's city; a success overwrites the parsed coordinates and recalculates the
        // distance.
        if(!TextUtils.isEmpty(goods.deliverdetails)) {
            geocodeAddress(goods.deliverdetails, goods.delivercity, 2);
        } else {
            geocodeAddress(deliverPathInfo.address, goods.delivercity, 2);
        }

        //目的地
        try {
            // Same parsing as for the loading place; failure is logged and geocoding fills the
            // coordinates in.
            LatLng latLng = new LatLng(Double.valueOf(goods.destinationlat), Double.valueOf(goods.destinationlon));
            destinationPathInfo.latLng = latLng;
        } catch (Exception e){
            AppUtils.log("", e.toString());
        }
        destinationPathInfo.placeprovince = goods.destinationprovince;
        destinationPathInfo.placecity = goods.destinationcity;
        destinationPathInfo.placecounty = goods.destinationcounty;
        destinationPathInfo.placecitycode = goods.destinationcitycode;
        destinationPathInfo.placeparentcode = goods.destinationcitycode;
        destinationPathInfo.shuAddress = goods.destinationdetails;
        destinationPathInfo.address = goods.destinationprovince + " " + goods.destinationcity + " " +goods.destinationcounty;
        // Copies the destination into goodsInfo, the same as the loading place above.
        updatePathInfo(3, destinationPathInfo, false);
        destinationDressClickItemView.setContent(destinationPathInfo.shuAddress);
        destinationAddressClickItemView.setContent(destinationPathInfo.address);
        destinationCitySearchView.setContent(destinationPathInfo.address);
        destinationAddressInputItemView.setContent(destinationPathInfo.shuAddress);
        if(!TextUtils.isEmpty(goods.destinationdetails)) {
            geocodeAddress(goods.destinationdetails, goods.destinationcity, 3);
        } else {
            geocodeAddress(destinationPathInfo.address, goods.destinationcity, 3);
        }

        //货重
        if(goods.leftquantity != null && !TextUtils.isEmpty(goods.leftquantity)) {
            goodsInfo.weight = goods.leftquantity;
            mWeightInputItemView.setContent(goods.leftquantity);
            weightValue = goods.leftquantity;
        } else {
            goodsInfo.weight = goods.quantity;
            mWeightInputItemView.setContent(goods.quantity);
            weightValue = goods.quantity;
        }
        // Copied whether or not it was empty, so goodsInfo always carries the record's own
        // remaining quantity.
        goodsInfo.leftquantity = goods.leftquantity;//运单剩余量

        this.goodsId = goods.id;

        // onPublishSuccess checks this value; 5 leaves the weight out of its request.
        goodsInfo.which = goods.which;

        mRemarkInputItemView.setContent(goods.remarks);
        goodsInfo.businessno = goods.code;
        mGoodsNameInputItemView.setContent(goods.inventoryname);

        //销售员
        mSalesManListClickItemView.setContent(goods.destinationusername + "(" + goods.destinationtel + ")");
        // The salesman id comes from the record's creator, while the label uses its destination
        // name and phone.
        goodsInfo.salesmanuserid = goods.create_by;

        destinationUserInputItemView.setContent(goods.destinationusername);
        destinationPhoneInputItemView.setContent(goods.destinationtel);

        // The dictionary answer goes to AuditGoodsTypeCallback, which is given this activity.
        HashMap<String, String> params = new HashMap<>();
        params.put("pid", "73");
        goodsModel.dictionaryModel(this, params, true, bindLifecycle(), new AuditGoodsTypeCallback(CarSearchAuditActivity.this));
    }


    /**
     * Runs on the main thread for each SourcePathInfo event: a whitchSet of 2 fills the loading
     * block, and any other value fills the destination block.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectDress(SourcePathInfo entity) {
        int whitchSet = entity.whitchSet;
        if(2 == whitchSet) {
            updatePathInfo(2, entity, false);

            deliverDressClickItemView.setContent(entity.shuAddress);
            deliverAddressClickItemView.setContent(entity.address);

            deliverCitySearchView.setContent(entity.address);
            deliverAddressInputItemView.setContent(entity.shuAddress);

            // The event object replaces the stored place, so its latLng, or the one geocoding
            // writes later, is what calculateDistance reads.
            deliverPathInfo = entity;
        } else {
            updatePathInfo(3, entity, false);

            destinationDressClickItemView.setContent(entity.shuAddress);
            destinationAddressClickItemView.setContent(entity.address);

            destinationCitySearchView.setContent(entity.address);
            destinationAddressInputItemView.setContent(entity.shuAddress);
            destinationPathInfo = entity;
        }

        // With coordinates the distance is computed at once; without them the detail and region
        // text are joined without a separator and geocoded, and the answer then computes the
        // distance.
        if(entity.latLng != null) {
            calculateDistance();
        } else {
            geocodeAddress(entity.shuAddress + entity.address, entity.placecity, whitchSet);
        }
    }

    /**
     * A new dialog is built on every call and filled with a copy of the list's items; its confirm
     * handler is a CarSearchCargoRightsSelectListener given this activity.
     */
    @Override
    public void showDictionaryList(List<DictionaryInfo> list) {
        goodsDictDialog = new SelectDialog<>(CarSearchAuditActivity.this);
        goodsDictDialog.title = "";
        goodsDictDialog.items.clear();
        goodsDictDialog.items.addAll(list);
        goodsDictDialog.show();
        goodsDictDialog.confirmListener = new CarSearchCargoRightsSelectListener(CarSearchAuditActivity.this);
    }

    /**
     * Same pattern for vehicle length and tonnage choices, confirmed through
     * CarSearchVehicleLimitSelectListener.
     */
    @Override
    public void showVehicleLimits(List<VehicleLimitInfo> list) {
        vehicleLimitDialog = new SelectDialog<>(CarSearchAuditActivity.this);
        vehicleLimitDialog.title = "请选择车长吨位";
        vehicleLimitDialog.items.clear();
        vehicleLimitDialog.items.addAll(list);
        vehicleLimitDialog.show();
        vehicleLimitDialog.confirmListener = new CarSearchVehicleLimitSelectListener(CarSearchAuditActivity.this);
    }

    /**
     * Same pattern for package types, confirmed through CarSearchGoodsTypeSelectListener.
     */
    @Override
    public void showPackageTypes(List<DictionaryInfo> list) {
        goodsTypeDialog = new SelectDialog<>(CarSearchAuditActivity.this);
        goodsTypeDialog.title = "";
        goodsTypeDialog.items.clear();
        goodsTypeDialog.items.addAll(list);
        goodsTypeDialog.show();
        goodsTypeDialog.confirmListener = new CarSearchGoodsTypeSelectListener(CarSearchAuditActivity.this);
    }

    /**
     * Builds the dialog with the dispatcher list and DispatcherSelectListener as its confirm
     * handler.
     */
    @Override
    public void showDispatchers(List<DispatcherInfo> list) {
        dispatcherDialog = new SelectDialog<>(CarSearchAuditActivity.this);
        dispatcherDialog.title = "";
        dispatcherDialog.items.clear();
        dispatcherDialog.items.addAll(list);
        dispatcherDialog.confirmListener = new DispatcherSelectListener(CarSearchAuditActivity.this);
    }

    /**
     * After publishing, sends a BoHuiBodyBean for the loaded record with the weight now in the
     * form, unless goodsInfo.which is 5; the answer goes to AuditSuccessCallback.
     */
    @Override
    public void onPublishSuccess() {
        String weight = mWeightInputItemView.getContent();
        BoHuiBodyBean boHuiBody = new BoHuiBodyBean(this.goodsId, "", "1");
        if(5 != goodsInfo.which) {
            boHuiBody.weight = weight;
        }
        goodsModel.boHuiZhaoChe(CarSearchAuditActivity.this, boHuiBody, true, bindLifecycle(), new AuditSuccessCallback(CarSearchAuditActivity.this));
    }

    /**
     * Set 2 copies the place into goodsInfo's loading and place fields, set 3 into its destination
     * fields; any other number or a null place changes nothing. isSearch decides whether the
     * search view filters cities.
     */
    public final void updatePathInfo(int whichSet, SourcePathInfo pathInfo, boolean isSearch) {
        if(pathInfo == null) return;
        if (whichSet == 2) {
            helper.copyToDeliver(goodsInfo, pathInfo);
            helper.copyToPlace(goodsInfo, pathInfo);

            deliverCitySearchView.setIsNeedFilterCity(isSearch);
            deliverCitySearchView.setContent(pathInfo.address);
        } else if (whichSet == 3) {
            helper.copyToDestination(goodsInfo, pathInfo);

            destinationCitySearchView.setIsNeedFilterCity(isSearch);
            destinationCitySearchView.setContent(pathInfo.address);
        }
    }

    /**
     * Inflates a new full-screen, focusable popup on each call, anchored to
     * mDetachWeightLinearLayout for its window; the two option rows get listeners given both tick
     * images, the submit text gets the confirm listener and the empty image dismisses it.
     */
    public static void showFapiaoPopup(CarSearchAuditActivity activity) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.pop_fapiao, null);
        //载入弹出菜单的布局
        activity.fapiaoPopupWindow = new PopupWindow(view);
        activity.fapiaoPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        activity.fapiaoPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        activity.fapiaoPopupWindow.setFocusable(true);
        activity.fapiaoPopupWindow.showAtLocation(activity.mDetachWeightLinearLayout, Gravity.BOTTOM, 0, 0);

        ImageView iv_empty = (ImageView) view.findViewById(R.id.iv_empty);
        ImageView iv_bukai = (ImageView) view.findViewById(R.id.iv_bukai);
        ImageView iv_kai = (ImageView) view.findViewById(R.id.iv_kai);
        LinearLayout ll_bukai_body = view.findViewById(R.id.ll_bukai_body);
        ll_bukai_body.setOnClickListener(new BelongAreaOneClickListener(activity, iv_bukai, iv_kai));
        LinearLayout ll_zhuanpiao_body = view.findViewById(R.id.ll_zhuanpiao_body);
        ll_zhuanpiao_body.setOnClickListener(new BelongAreaTwoClickListener(activity, iv_bukai, iv_kai));

        TextView tv_tijiao = view.findViewById(R.id.tv_tijiao);
        tv_tijiao.setOnClickListener(new InvoiceConfirmClickListener(activity));
        iv_empty.setOnClickListener(new DismissDialogClickListener(activity));
    }

    /**
     * Fills one path block from a saved place, using its detail, contact and phone fields, then
     * geocodes address plus detail within its city so the coordinates and distance follow.
     */
    public void fillPathViews(
            int which,
            CitySearchView citySearchView,
            InputItemView addressInputItemView,
            InputItemView userInputItemView,
            InputItemView phoneInputItemView,
            SourcePathInfo pathInfo,
            ClickItemView addressClickItemView,
            ClickItemView dressClickItemView) {
        if(pathInfo == null) return;

        citySearchView.setContent(pathInfo.address);
        addressInputItemView.setContent(pathInfo.placedetails);
        userInputItemView.setContent(pathInfo.placeusername);
        phoneInputItemView.setContent(pathInfo.placetel);

        addressClickItemView.setContent(pathInfo.address);
        dressClickItemView.setContent(pathInfo.placedetails);

        geocodeAddress(pathInfo.address + pathInfo.placedetails, pathInfo.placecity, which);
    }

    /**
     * For requests 0 and 1001 the result code is used as the set number, so only 2 and 3 change
     * anything; 1002 and 1003 expect result code 1002.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0
                && data != null) {
            SourcePathInfo pathInfo = data.getParcelableExtra("pathInfo");
            updatePathInfo(resultCode, pathInfo, false);
        } else if(requestCode == 1001
                && data != null) {
            SourcePathInfo pathInfo = data.getParcelableExtra("pathInfo");
            updatePathInfo(resultCode, pathInfo, false);
            if (resultCode == 2) {
                // A saved place from the list also fills the contact fields and starts geocoding,
                // which a request 0 result does not.
                fillPathViews(resultCode, deliverCitySearchView, deliverAddressInputItemView, deliverUserInputItemView, deliverPhoneInputItemView, pathInfo, deliverAddressClickItemView, deliverDressClickItemView);
            } else if (resultCode == 3) {
                fillPathViews(resultCode, destinationCitySearchView, destinationAddressInputItemView, destinationUserInputItemView, destinationPhoneInputItemView, pathInfo, destinationAddressClickItemView, destinationDressClickItemView);
            }
        } else if(requestCode == 1002 && resultCode == 1002) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                // An empty bundle leaves the salesman unchanged.
                if (bundle != null && !bundle.isEmpty()) {
                    String salesManListName = bundle.getString("name");
                    String salesManListPhone = bundle.getString("phone");
                    String salesManListId = bundle.getString("id");
                    mSalesManListClickItemView.setContent(salesManListName + "(" + salesManListPhone + ")");

                    // The chosen salesman also becomes the destination contact shown in the form.
                    goodsInfo.salesmanuserid = salesManListId;

                    destinationUserInputItemView.setContent(salesManListName);
                    destinationPhoneInputItemView.setContent(salesManListPhone);
                }
            }

        } else if(requestCode == 1003 && resultCode == 1002) {
            String registerName = data.getStringExtra("name");
            String registerPhone = data.getStringExtra("phone");
            String vehicleNumber = data.getStringExtra("vehicleNumber");

            // Only the phone is stored in goodsInfo; the label joins name, phone and vehicle
            // number with no separator.
            goodsInfo.senttodetails = registerPhone;
            mObjectDetailClickItemView.setContent(registerName + "" + registerPhone + "" + vehicleNumber);
        }
    }

    /**
     * Drops the handler's pending callbacks, and any exception from unregistering with EventBus is
     * logged rather than thrown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            AppUtils.log("", e.toString());
        }
    }

    /**
     * Like the other dialogs it is rebuilt on every call; items is filled from the raw list and
     * confirmed through SendObjectSelectListener.
     */
    public static void showSendObjectDialog(CarSearchAuditActivity activity, List strings) {
        activity.sendObjectDialog = new SelectDialog<>(activity);
        activity.sendObjectDialog.title = "请选择发送对象";
        activity.sendObjectDialog.items.clear();
        activity.sendObjectDialog.items.addAll(strings);
        activity.sendObjectDialog.show();
        activity.sendObjectDialog.confirmListener = new SendObjectSelectListener(activity);
    }

    /**
     * Starts the address picker through MyApplication, not for result, with the set number under
     * "type".
     */
    public static void openSelectDress(CarSearchAuditActivity activity, int index){
        Bundle extras = new Bundle();
        extras.putInt("type", index);
        MyApplication.startActivityWithExtras(SelectDressXuanActivity.class, extras);

    }

    /**
     * 计算距离
     */
    public final void calculateDistance() {
        // The AMap privacy calls come before the DistanceSearch is built, since the search classes
        // check them when they are created.
        com.amap.api.services.core.ServiceSettings.updatePrivacyShow(this, true, true);
        com.amap.api.services.core.ServiceSettings.updatePrivacyAgree(this, true);

        itv_juli.setVisibility(View.GONE);
        // Returns after hiding the distance field unless both places have coordinates, so the
        // first of the two geocode answers usually ends here.
        if(deliverPathInfo == null || destinationPathInfo == null) return;
        if(deliverPathInfo.latLng == null || destinationPathInfo.latLng == null) return;
        try {
            DistanceSearch mDistanceSearch = new DistanceSearch(this);
            mDistanceSearch.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
                @Override
                public void onDistanceSearched(DistanceResult distanceResult, int i) {
                    try {
                        // A failed search with no result throws inside this try and ends with the
                        // same message as an empty list.
                        List<DistanceItem> dists = distanceResult.getDistanceResults();
                        if (dists.size() > 0) {
                            //计算距离
                            int juli = (int) (dists.get(0).getDistance() / 1000.f);
                            // The same whole number goes into both the send distance and the
                            // estimated mileage.
                            goodsInfo.senddistance = juli + "";

                            goodsInfo.estimatedmileage = juli +"";

                            itv_juli.setContent(juli + "");
                            if(juli == 0) {
                                itv_juli.setVisibility(View.GONE);
                            } else {
                                itv_juli.setVisibility(View.VISIBLE);
                            }
                        } else {
                            AppUtils.showToast("无法计算两地距离，请检查装货地是否有误");
                        }
                    }catch (Exception e){
                        AppUtils.showToast("无法计算两地距离，请检查装货地是否有误");
                        AppUtils.log("", e.toString());
                    }
                }
            });

            // One origin and one destination, so the answer holds at most the one route read
            // above.
            LatLonPoint startPoint = new LatLonPoint(deliverPathInfo.latLng.latitude, deliverPathInfo.latLng.longitude);
            LatLonPoint destinationPoint = new LatLonPoint(destinationPathInfo.latLng.latitude, destinationPathInfo.latLng.longitude);
            ArrayList<LatLonPoint> latLonPoints= new ArrayList<>();
            latLonPoints.add(startPoint);
            DistanceSearch.DistanceQuery mDistanceQuery = new DistanceSearch.DistanceQuery();
            mDistanceQuery.setOrigins(latLonPoints);
            mDistanceQuery.setDestination(destinationPoint);
            mDistanceQuery.setType(1);
            mDistanceSearch.calculateRouteDistanceAsyn(mDistanceQuery);

        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs goodsInfo and its customer number; without the number it shows a message and sends
     * nothing.
     */
    public final void queryCustomerInfo() {
        if (goodsInfo == null) return;
        if(TextUtils.isEmpty(goodsInfo.customerno)) {
            AppUtils.showToast("");
            return;
        };

        HashMap<String, String> params = new HashMap<>();
        params.put("customerno", goodsInfo.customerno);
        // Sends the customer number to the presenter's dispatcher loading with the flag true.
        presenter.loadDispatchers(params, true);
    }

    /**
     * Starts an asynchronous geocode of the text within the city; type 2 writes the first match
     * into the loading place, type 3 into the destination, both as a LatLng and as text in
     * goodsInfo, and any match then triggers calculateDistance.
     */
    public final void geocodeAddress(String location, String city, int type) {
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        this.geocodeType = type;
        try {
            // Each lookup has a search of its own, and its answer is stored under the type it asked
            // for: initView looks up the loading and the unloading place one after the other.
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onGeocodeSearched(GeocodeResult result, int i) {
                    // A failed lookup (no network, say) comes with another code and no result.
                    if (i != AMapException.CODE_AMAP_SUCCESS) {
                        return;
                    }
                    List<GeocodeAddress> addressList = result.getGeocodeAddressList();
                    // An empty match list leaves the coordinates and the distance as they were.
                    if (addressList.size() > 0) {
                        LatLonPoint point = addressList.get(0).getLatLonPoint();
                        if (type == 2) {

                            LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
                            deliverPathInfo.latLng = latLng;

                            goodsInfo.deliverlon = point.getLongitude() + "";
                            goodsInfo.deliverlat = point.getLatitude() + "";

                        } else if (type == 3) {
                            LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
                            destinationPathInfo.latLng = latLng;

                            goodsInfo.destinationlon = point.getLongitude() + "";
                            goodsInfo.destinationlat = point.getLatitude() + "";
                        }
                        // Called even for a type other than 2 or 3; it does nothing more until
                        // both places have coordinates.
                        calculateDistance();
                    }
                }

                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

                }
            });
            GeocodeQuery query = new GeocodeQuery(location, city);
            geocodeSearch.getFromLocationNameAsyn(query);

        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * GoodsPresenterImpl handles the save and dispatcher loading calls made through presenter.
     */
    @Override
    public GoodsPresenter createPresenter() {
        return new GoodsPresenterImpl();
    }


    /**
     * Writes the starting values of goodsInfo before initView fills in the record, reads the three
     * visibility flags and creates the two SourcePathInfo objects that initView and the geocode
     * answers write into.
     */
    @Override
    public void initParams() {
        goodsInfo.ishide = "0";
        goodsInfo.billtype = "0";
        goodsInfo.detachable = "0";
        goodsInfo.isstate = 1;
        goodsInfo.quotation = "0";
        goodsInfo.isdelegateshipment = "1";
        goodsInfo.vehiclelengthtype = "";

        goodsInfo.ispush = "1";
        goodsInfo.billsource = "2";
        goodsInfo.sentto = "00";
        // Stays "0" until a distance answer arrives.
        goodsInfo.senddistance = "0";

        goodsInfo.quantity = "0";
        goodsInfo.isdelegateshipment = "1";
        goodsInfo.isinsure = "0";
        goodsInfo.insureprice = "0";
        goodsInfo.schemeCode = "";
        goodsInfo.consumequota = "0";
        goodsInfo.consumefixedrate = "0";

        goodsInfo.belongarea = "2";
        // The client person and phone come from the logged-in user, not from the loaded record.
        String userName = UserPrefs.InstanceHolder.instance.getConsignorName();
        goodsInfo.clientperson = userName;
        goodsInfo.clienttel = UserPrefs.InstanceHolder.instance.getPhone();

        this.showBusiness = MenuPolicyRouter.InstanceHolder.instance.canViewFreight();
        this.showSalesManList = MenuPolicyRouter.InstanceHolder.instance.hasCompanyRole();
        this.showBelongArea = MenuPolicyRouter.InstanceHolder.instance.isCompanyAccount();

        deliverPathInfo = new SourcePathInfo();
        destinationPathInfo = new SourcePathInfo();
    }

    @Override
    public EmptyViewProvider createFragment() {
        // No empty-state view is provided for this screen.
        return null;
    }

    @Override
    public GoodsView createView() {
        return this;
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public int getLayoutId2() {
        // The form uses the activity_search_car_goods layout, which holds both path blocks and
        // every view bound above.
        return R.layout.activity_search_car_goods;
    }


}
