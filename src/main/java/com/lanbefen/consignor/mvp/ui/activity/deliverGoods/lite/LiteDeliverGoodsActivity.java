/*
 * Builds a single-screen form for publishing a goods shipment and keeps the inherited goodsInfo
 * entity in step with every field the user touches. initParams seeds goodsInfo with defaults and
 * reads permission flags, initView shapes the form from those flags, and initListener wires
 * inputs, tab switches and pickers so each change is written into goodsInfo at once. Loading and
 * unloading places arrive from a history list, an EventBus event or city search; each is copied
 * into goodsInfo and its coordinates are resolved with AMap geocoding. Once both sides have
 * coordinates, an AMap distance query fills in the distance. Presenter callbacks open selection
 * dialogs, and a successful publish moves to the success screen.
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
import com.lanbefen.consignor.MyApplication;
import com.lanbefen.consignor.R;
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
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.ui.dialog.SelectDialog;
import app.order.dialog.SelectTimeDialog;
import app.role.menu.MenuPolicyRouter;
import app.consignor.contract.GoodsPresenter;
import app.consignor.presenter.GoodsPresenterImpl;
import app.deliver.findcar.listener.CargoRightsSelectListener;
import app.deliver.findcar.listener.GoodsTypeSelectListener;
import app.deliver.findcar.listener.DialogDismissClickListener;
import app.deliver.findcar.listener.InvoiceDialogClickListener;
import app.deliver.findcar.listener.BelongAreaNoClickListener;
import app.deliver.findcar.listener.SendObjectSelectListener2;
import app.deliver.findcar.listener.BelongAreaYesClickListener;
import app.deliver.findcar.listener.LiteDispatcherSelectListener;
import app.deliver.findcar.listener.LiteVehicleLimitSelectListener;


import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.storage.AppUtils;
import app.storage.UserPrefs;

/**
 * Most state lives in public fields so that the separate listener classes, which receive this
 * activity, can read and update the form and goodsInfo directly.
 */
public class LiteDeliverGoodsActivity extends BaseDeliverGoodsActivity {

    @BindView(R.id.mWeightInputItemView)
    public InputItemView mWeightInputItemView;
    @BindView(R.id.mTotalPriceInputItemView)
    public InputItemView mTotalPriceInputItemView;
    @BindView(R.id.mDispatcherClickItemView)
    public ClickItemView mDispatcherClickItemView;
    @BindView(R.id.mEarliestTimeClickItemView)
    public ClickItemView mEarliestTimeClickItemView;
    @BindView(R.id.mDeliverTimeInputItemView)
    public InputItemView mDeliverTimeInputItemView;
    @BindView(R.id.mDeadlineTimeClickItemView)
    public ClickItemView mDeadlineTimeClickItemView;
    @BindView(R.id.mDeliverSourcePathLinearLayout)
    public LinearLayout mDeliverSourcePathLinearLayout;
    @BindView(R.id.mDestinationSourcePathLinearLayout)
    public LinearLayout mDestinationSourcePathLinearLayout;
    @BindView(R.id.mVehicleLimitClickItemView)
    public ClickItemView mVehicleLimitClickItemView;
    @BindView(R.id.mGoodsTypeClickItemView)
    public ClickItemView mGoodsTypeClickItemView;
    @BindView(R.id.mGoodsNameInputItemView)
    public InputItemView mGoodsNameInputItemView;
    @BindView(R.id.mBusinessLinearLayout)
    public LinearLayout mBusinessLinearLayout;
    @BindView(R.id.mBusinessNumberInputItemView)
    public InputItemView mBusinessNumberInputItemView;
    @BindView(R.id.mPriceStatusTabSwitchView)
    public TabSwitchView mPriceStatusTabSwitchView;
    @BindView(R.id.mPriceInputItemView)
    public InputItemView mPriceInputItemView;
    @BindView(R.id.mPriceLinearLayout)
    public LinearLayout mPriceLinearLayout;
    @BindView(R.id.mPhoneInputItemView)
    public InputItemView mPhoneInputItemView;
    @BindView(R.id.mPhoneLinearLayout)
    public LinearLayout mPhoneLinearLayout;
    @BindView(R.id.tabsv_is_haojun)
    public TabSwitchView tabsv_is_haojun;
    @BindView(R.id.rb_tui)
    public RadioButton rb_tui;
    @BindView(R.id.rb_butui)
    public RadioButton rb_butui;
    @BindView(R.id.mRemarkInputItemView)
    public InputItemView mRemarkInputItemView;
    @BindView(R.id.mDetachableTabSwitchView)
    public TabSwitchView mDetachableTabSwitchView;
    @BindView(R.id.mDetachWeightInputItemView)
    public InputItemView mDetachWeightInputItemView;
    @BindView(R.id.mPushableTabSwitchView)
    public TabSwitchView mPushableTabSwitchView;
    @BindView(R.id.mCargoRightsClickItemView)
    public ClickItemView mCargoRightsClickItemView;
    @BindView(R.id.mSalesManListClickItemView)
    public ClickItemView mSalesManListClickItemView;
    @BindView(R.id.mMaxPriceInputItemView)
    public InputItemView mMaxPriceInputItemView;
    @BindView(R.id.mObjectDetailClickItemView)
    public ClickItemView mObjectDetailClickItemView;
    @BindView(R.id.mSendObjectClickItemView)
    public ClickItemView mSendObjectClickItemView;
    @BindView(R.id.itv_juli)
    public InputItemView itv_juli;
    @BindView(R.id.mBelongAreaClickItemView)
    public ClickItemView mBelongAreaClickItemView;
    @BindView(R.id.mBelongAreaLinearLayout)
    public LinearLayout mBelongAreaLinearLayout;
    @BindView(R.id.mDetachWeightLinearLayout)
    public LinearLayout mDetachWeightLinearLayout;
    @BindView(R.id.mSalesManListLinearLayout)
    public LinearLayout mSalesManListLinearLayout;
    @BindView(R.id.mGoodsPriceInputItemView)
    public InputItemView mGoodsPriceInputItemView;
    @BindView(R.id.mObjectDetailLinearLayout)
    public LinearLayout mObjectDetailLinearLayout;
    @BindView(R.id.inputv_zong_two)
    public InputItemView inputv_zong_two;
    @BindView(R.id.et_fapiao_num)
    public EditText et_fapiao_num;
    @BindView(R.id.fapiao_layout_body)
    public View fapiao_layout_body;
    @BindView(R.id.fapioa_item_contentEditText)
    public TextView fapioa_item_contentEditText;
    @BindView(R.id.fapiao_jine_body)
    public View fapiao_jine_body;
    /**
     * Selection dialogs are rebuilt each time their data arrives. Each field holds the latest
     * instance so the listener given to it can reach it through the activity.
     */
    public SelectDialog vehicleLimitDialog;
    public SelectDialog statusDialog;
    public SelectDialog dispatcherDialog;
    public SelectDialog placeDialog;
    public SelectDialog sendObjectDialog;
    public SelectDialog otherDialog;
    /**
     * Set by the two radio buttons and starts as true, matching the radio that is checked by
     * default; no code here writes it into goodsInfo.
     */
    public boolean isTuiSelected = true;
    /**
     * Permission flags read once in initParams; initView uses them to show or hide the freight,
     * salesman and area sections.
     */
    public boolean hasFreight;

    public boolean hasSalesMan;
    //是否可以查看所属区域
    public boolean hasBelongArea;

    /**
     * The deliver and destination sections inflate the same sub-layout, so their child views share
     * IDs. These fields keep each side's views apart, because initView looks each one up inside
     * its own container.
     */
    public CitySearchView deliverCitySearchView;
    public CitySearchView destinationCitySearchView;
    public TextView deliverHistoryText;
    public TextView destinationHistoryText;
    public TextView deliverSaveText;
    public TextView destinationSaveText;
    public InputItemView deliverUserInput;
    public InputItemView destinationUserInput;
    public InputItemView deliverAddressInput;
    public InputItemView destinationAddressInput;
    public InputItemView deliverPhoneInput;
    public InputItemView destinationPhoneInput;
    public ClickItemView deliverPathClickItem;
    public ClickItemView destinationPathClickItem;
    public ClickItemView deliverDressClickItem;
    public ClickItemView destinationDressClickItem;

    /**
     * Replaced with a new popup each time the section at fapiao_layout_body is tapped, so it
     * always holds the popup that was opened last.
     */
    public PopupWindow popupWindow;
    public SelectTimeDialog mDeadlineTimeDialog;
    public SelectDialog mBelongAreaDialog;
    public boolean mIsSalesman;
    public AppUtils commonUtil;

    /**
     * Seeds goodsInfo with its default field codes. The codes are kept as strings even where they
     * hold numbers, except isstate.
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
        goodsInfo.senddistance = "0";
        goodsInfo.quantity = "0";
        // isdelegateshipment is assigned the same value a second time here, so the result is the
        // same as one assignment.
        goodsInfo.isdelegateshipment = "1";
        goodsInfo.isinsure = "0";
        goodsInfo.insureprice = "0";
        goodsInfo.schemeCode = "";
        goodsInfo.consumequota = "0";
        goodsInfo.consumefixedrate = "0";
        goodsInfo.belongarea = "2";

        // The contact person and phone default to the signed-in consignor; initView shows the same
        // values in the deliver section.
        String consignorName = UserPrefs.InstanceHolder.instance.getConsignorName();
        goodsInfo.clientperson = consignorName;
        String phone = UserPrefs.InstanceHolder.instance.getPhone();
        goodsInfo.clienttel = phone;

        // Reads the three permission flags before initView runs, which branches on them.
        hasFreight = MenuPolicyRouter.InstanceHolder.instance.canViewFreight();
        hasSalesMan = MenuPolicyRouter.InstanceHolder.instance.hasCompanyRole();
        hasBelongArea = MenuPolicyRouter.InstanceHolder.instance.isCompanyAccount();//所属区域
        // Both path objects must exist before a geocode or distance callback fires, since those
        // callbacks write latLng into them without a null check.
        deliverSourcePath = new SourcePathInfo();
        destinationSourcePath = new SourcePathInfo();

    }

    @Override
    public GoodsPresenter createPresenter() {
        return new GoodsPresenterImpl();
    }

    @Override
    public EmptyViewProvider createFragment() {
        // Returns null, so this screen supplies no empty-state fragment to the base class.
        return null;
    }

    @Override
    public GoodsView createView() {
        // The activity is its own GoodsView, so presenter results come back through the show* and
        // onPublishSuccess overrides below.
        return this;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_lite_deliver_goods;
    }

    /**
     * Runs after initParams and depends on the three permission flags set there to decide which
     * optional sections are visible.
     */
    @Override
    public void initView() {
        mVehicleLimitClickItemView.setContent("");
        // The deadline and earliest times both start at the current moment, formatted with
        // "yyyy-MM-dd HH:mm:ss", for example 2-digit month and 24-hour time.
        mDeadlineTimeClickItemView.setContent(AppUtils.formatCurrentDate("yyyy-MM-dd HH:mm:ss"));
        mEarliestTimeClickItemView.setContent(AppUtils.formatCurrentDate("yyyy-MM-dd HH:mm:ss"));
        // Delivery time starts at "1". The goods value starts at "10000" further down, so neither
        // field is empty on first show.
        mDeliverTimeInputItemView.setContent("1");
        mBelongAreaClickItemView.setContent("");
        mSendObjectClickItemView.setContent("");
        et_fapiao_num.setText("0");
        // Each lookup is scoped to its own container. A lookup on the activity would return the
        // first match of the shared ID, which belongs to only one of the two sections.
        deliverPathClickItem = mDeliverSourcePathLinearLayout.findViewById(R.id.citv_dizhi_two);
        destinationPathClickItem = mDestinationSourcePathLinearLayout.findViewById(R.id.citv_dizhi_two);
        deliverDressClickItem = mDeliverSourcePathLinearLayout.findViewById(R.id.citv_dress_two);
        destinationDressClickItem = mDestinationSourcePathLinearLayout.findViewById(R.id.citv_dress_two);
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
        deliverPhoneInput = mDeliverSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_phoneInputItemView);
        destinationPhoneInput = mDestinationSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_phoneInputItemView);

        deliverCitySearchView.setTitle("");
        deliverCitySearchView.setContentHint("");
        destinationCitySearchView.setTitle("");
        destinationCitySearchView.setContentHint("请输入或选择目的地");
        deliverUserInput.setTitle("");
        String consignorName = UserPrefs.InstanceHolder.instance.getConsignorName();
        deliverUserInput.setContent(consignorName);
        destinationUserInput.setTitle("");

        mGoodsPriceInputItemView.setContent("10000");

        // The click rows stay visible while the city search and address inputs are hidden just
        // below. Places are therefore picked through SelectDressXuanActivity, and the hidden
        // inputs are only filled in code.
        deliverPathClickItem.setVisibility(View.VISIBLE);
        deliverDressClickItem.setVisibility(View.VISIBLE);
        deliverPathClickItem.setTitle("");
        deliverPathClickItem.setContentHint("");
        destinationPathClickItem.setVisibility(View.VISIBLE);
        destinationDressClickItem.setVisibility(View.VISIBLE);
        destinationPathClickItem.setTitle("");
        destinationPathClickItem.setContentHint("请输入或选择目的地");

        destinationCitySearchView.setVisibility(View.GONE);
        destinationAddressInput.setVisibility(View.GONE);
        deliverCitySearchView.setVisibility(View.GONE);
        deliverAddressInput.setVisibility(View.GONE);

        String phone = UserPrefs.InstanceHolder.instance.getPhone();
        deliverPhoneInput.setContent(phone);

        // Each section is either shown or fully removed (GONE), so a hidden section takes up no
        // layout space.
        if (hasFreight) {
            mBusinessLinearLayout.setVisibility(View.VISIBLE);
        } else {
            mBusinessLinearLayout.setVisibility(View.GONE);
        }

        if (hasSalesMan) {
            mSalesManListLinearLayout.setVisibility(View.VISIBLE);
        } else {
            mSalesManListLinearLayout.setVisibility(View.GONE);
        }
        if (hasBelongArea) {
            mBelongAreaLinearLayout.setVisibility(View.VISIBLE);
        } else {
            mBelongAreaLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Registers every form listener. It must run after initView, because it uses the views looked
     * up there.
     */
    @Override
    public void initListener() {
        // A typed search and a picked city build the same SourcePathInfo from the region. They
        // differ only in the isSearch flag passed to applySourcePath: true after a typed search
        // and false after a pick. That flag becomes the city filter setting.
        deliverCitySearchView.setOnCitySearchListener(new CitySearchView.OnCitySearchListener() {
            @Override
            public void onCitySearched(RegionInfo regionInfo) {
                SourcePathInfo info = new SourcePathInfo();
                info.placeprovince = regionInfo.province;
                info.placecity = regionInfo.city;
                info.placecounty = regionInfo.county;
                info.placecitycode = regionInfo.code;
                info.placeparentcode = regionInfo.parentcode;
                applySourcePath(2, info, true);
            }
        });
        deliverCitySearchView.setOnCitySearchSelectListener(new CitySearchView.OnCitySearchSelectListener() {
            @Override
            public void onCitySelected(RegionInfo regionInfo) {
                SourcePathInfo info = new SourcePathInfo();
                info.placeprovince = regionInfo.province;
                info.placecity = regionInfo.city;
                info.placecounty = regionInfo.county;
                info.placecitycode = regionInfo.code;
                info.placeparentcode = regionInfo.parentcode;
                applySourcePath(2, info, false);
            }
        });

        destinationCitySearchView.setOnCitySearchListener(new CitySearchView.OnCitySearchListener() {
            @Override
            public void onCitySearched(RegionInfo regionInfo) {
                SourcePathInfo info = new SourcePathInfo();
                info.placeprovince = regionInfo.province;
                info.placecity = regionInfo.city;
                info.placecounty = regionInfo.county;
                info.placecitycode = regionInfo.code;
                info.placeparentcode = regionInfo.parentcode;
                applySourcePath(3, info, true);
            }
        });
        destinationCitySearchView.setOnCitySearchSelectListener(new CitySearchView.OnCitySearchSelectListener() {
            @Override
            public void onCitySelected(RegionInfo regionInfo) {
                SourcePathInfo info = new SourcePathInfo();
                info.placeprovince = regionInfo.province;
                info.placecity = regionInfo.city;
                info.placecounty = regionInfo.county;
                info.placecitycode = regionInfo.code;
                info.placeparentcode = regionInfo.parentcode;
                applySourcePath(3, info, false);
            }
        });
        // Both history links open SourcePathListActivity with request code 1001 and "type" 2 or 3.
        // onActivityResult later reads the result code as the side to fill.
        deliverHistoryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                startActivityForResultWithExtras(1001, SourcePathListActivity.class, bundle);
            }
        });
        destinationHistoryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                startActivityForResultWithExtras(1001, SourcePathListActivity.class, bundle);
            }
        });
        // Copies the deliver address, phone and name from the hidden inputs into goodsInfo before
        // asking the presenter to save them. The inputs are filled by getSelectDress and
        // fillSourcePathViews.
        deliverSaveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (goodsInfo == null) {
                    return;
                }
                String address = deliverAddressInput.getContent();
                String phone = deliverPhoneInput.getContent();
                String userName = deliverUserInput.getContent();
                goodsInfo.deliverdetails = address;
                goodsInfo.delivertel = phone;
                goodsInfo.deliverusername = userName;
                presenter.saveDeliverAddress(goodsInfo);
            }
        });
        // Same as the deliver save, but writes the destination fields of goodsInfo and calls the
        // destination save on the presenter.
        destinationSaveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (goodsInfo == null) {
                    return;
                }
                String address = destinationAddressInput.getContent();
                String phone = destinationPhoneInput.getContent();
                String userName = destinationUserInput.getContent();
                goodsInfo.destinationdetails = address;
                goodsInfo.destinationtel = phone;
                goodsInfo.destinationusername = userName;
                presenter.saveDestinationAddress(goodsInfo);
            }
        });

        // isUpdating 防止单价与总价两个输入框互相回调
        mPriceInputItemView.setOnInputItemListener(new InputItemView.OnInputItemListener() {
            // Editing the unit price updates the max price and both total fields. isUpdating is
            // set just before inputv_zong_two is written, so if that write fires the total
            // listener, the listener clears the flag and returns instead of recomputing the price.
            @Override
            public void onInputChanged(String text) {
                if (isUpdating) {
                    isUpdating = false;
                    return;
                }
                price = text;
                mMaxPriceInputItemView.setContent(price);
                // If weight or price has not been entered yet, it is still null here;
                // helper.multiplyPrices receives the raw strings.
                mTotalPriceInputItemView.setContent(helper.multiplyPrices(weight, price));
                isUpdating = true;
                inputv_zong_two.setContent(helper.multiplyPrices(weight, price));
            }
        });

        // Editing the second total field works the price out from it. The flag is raised before
        // mPriceInputItemView is written, so the price listener skips its own round and does not
        // write the total back.
        inputv_zong_two.setOnInputItemListener(new InputItemView.OnInputItemListener() {
            @Override
            public void onInputChanged(String text) {
                if (isUpdating) {
                    isUpdating = false;
                    return;
                }
                totalValue = text;
                isUpdating = true;
                // Empty text counts as "0", so clearing the total sets the unit price to 0 instead
                // of failing to parse.
                String totalText = TextUtils.isEmpty(text) ? "0" : totalValue;
                String weightText;
                if (TextUtils.isEmpty(weight)) {
                    weightText = "0";
                } else {
                    weightText = weight;
                }
                String unitPrice = "0";
                try {
                    // a weight of zero however written ("0.0") has no unit price
                    if (new BigDecimal(weightText).signum() != 0) {
                        BigDecimal totalDecimal = new BigDecimal(totalText);
                        BigDecimal weightDecimal = new BigDecimal(weightText);
                        // Rounds up to two decimals. For example, a total of 100 and a weight of 3
                        // give 33.333…, which ROUND_CEILING makes 33.34, and that becomes the
                        // string "33.34".
                        double unitPriceValue = totalDecimal.divide(weightDecimal, 2, BigDecimal.ROUND_CEILING).doubleValue();
                        unitPrice = unitPriceValue + "";
                    }
                } catch (NumberFormatException e) {
                    // a lone "." is no number yet, so the unit price stays 0
                }
                // The result is formatted by AppUtils.formatMoney whether or not a division
                // happened, so the zero fallback goes through the same formatting.
                unitPrice = AppUtils.formatMoney(unitPrice);
                mPriceInputItemView.setContent(unitPrice);
                // The max price always follows the computed unit price, as it does in the unit
                // price listener.
                mMaxPriceInputItemView.setContent(unitPrice);
            }
        });

        // Both rows of each side open the same picker with the same side code: 2 for deliver and 3
        // for destination.
        deliverPathClickItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDress(LiteDeliverGoodsActivity.this, 2);
            }
        });
        deliverDressClickItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDress(LiteDeliverGoodsActivity.this, 2);
            }
        });
        destinationPathClickItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDress(LiteDeliverGoodsActivity.this, 3);
            }
        });
        destinationDressClickItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDress(LiteDeliverGoodsActivity.this, 3);
            }
        });
        // Weight changes refresh only mTotalPriceInputItemView. They do not touch inputv_zong_two
        // or isUpdating, so the second total field keeps its last value until price or total is
        // edited.
        mWeightInputItemView.setOnInputItemListener(new InputItemView.OnInputItemListener() {
            @Override
            public void onInputChanged(String text) {
                weight = text;
                mTotalPriceInputItemView.setContent(helper.multiplyPrices(weight, price));
            }
        });
        // The value of the checked tab goes into goodsInfo.ishide. Position 0 shows the phone row
        // filled with the user's phone and hides the price row. Any other position clears the
        // phone and shows the price row.
        mPriceStatusTabSwitchView.setOnTabCheckedChangeListener(new TabSwitchView.OnTabCheckedChangeListener() {
            @Override
            public void onTabChecked(int position, String tabName, String value) {
                goodsInfo.ishide = value;
                boolean isShow = position == 0;
                if (isShow) {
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

        tabsv_is_haojun.setOnTabCheckedChangeListener(new TabSwitchView.OnTabCheckedChangeListener() {
            @Override
            public void onTabChecked(int position, String tabName, String value) {
                // Stores the tab position as text, so position 1 gives billtype "1". The tab's own
                // value string is ignored here.
                goodsInfo.billtype = position + "";
            }
        });
        mDetachableTabSwitchView.setOnTabCheckedChangeListener(new TabSwitchView.OnTabCheckedChangeListener() {
            @Override
            public void onTabChecked(int position, String tabName, String value) {
                // Position 0 shows the detach weight input and resets it to "0". Other positions
                // clear detachweight so no stale weight stays in goodsInfo. In both cases the tab
                // value is stored in detachable.
                if (position == 0) {
                    mDetachWeightLinearLayout.setVisibility(View.VISIBLE);
                    mDetachWeightInputItemView.setContent("0");
                } else {
                    goodsInfo.detachweight = "";
                    mDetachWeightLinearLayout.setVisibility(View.GONE);
                }
                goodsInfo.detachable = value;
            }
        });
        mPushableTabSwitchView.setOnTabCheckedChangeListener(new TabSwitchView.OnTabCheckedChangeListener() {
            @Override
            public void onTabChecked(int position, String tabName, String value) {
                goodsInfo.ispush = value;
            }
        });
        // Each tap builds and shows a new popup through initFapiaoLayout.
        fapiao_layout_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initFapiaoLayout(LiteDeliverGoodsActivity.this);
            }
        });
        // The two radio buttons only toggle isTuiSelected; nothing in this class writes it into
        // goodsInfo.
        rb_tui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isTuiSelected = true;
            }
        });
        rb_butui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isTuiSelected = false;
            }
        });
    }

    /**
     * EventBus delivers this on the main thread, so it can update views directly. whitchSet 2
     * fills the deliver side, and any other value fills the destination side.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectDress(SourcePathInfo pathInfo) {
        int whitchSet = pathInfo.whitchSet;
        if (2 == whitchSet) {
            // goodsInfo is updated before the visible rows. The incoming object then replaces the
            // stored path, so its latLng is what calculateDistance reads later.
            applySourcePath(2, pathInfo, false);
            deliverDressClickItem.setContent(pathInfo.shuAddress);
            deliverPathClickItem.setContent(pathInfo.address);
            deliverCitySearchView.setContent(pathInfo.address);
            deliverAddressInput.setContent(pathInfo.shuAddress);
            deliverSourcePath = pathInfo;
        } else {
            applySourcePath(3, pathInfo, false);
            destinationDressClickItem.setContent(pathInfo.shuAddress);
            destinationPathClickItem.setContent(pathInfo.address);
            destinationCitySearchView.setContent(pathInfo.address);
            destinationAddressInput.setContent(pathInfo.shuAddress);
            destinationSourcePath = pathInfo;
        }
        // With coordinates already present, the distance is computed straight away. Otherwise the
        // detail text followed by the area text is geocoded within placecity, and the distance
        // follows from the geocode callback.
        if (pathInfo.latLng != null) {
            calculateDistance();
        } else {
            String address = pathInfo.shuAddress + pathInfo.address;
            String cityName = pathInfo.placecity;
            geocodeAddress(address, cityName, whitchSet);
        }
    }

    @Override
    public void onPublishSuccess() {
        // After a successful publish the form closes, so going back from the success screen does
        // not return to the filled form.
        startActivity2(DeliverGoodsSuccessActivity.class);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request codes 0 and 1001 the result code doubles as the side, 2 or 3, which is
        // passed straight to applySourcePath. A null intent is skipped.
        if (requestCode == 0 && data != null) {
            SourcePathInfo info = data.getParcelableExtra("pathInfo");
            applySourcePath(resultCode, info, false);
        } else if (requestCode == 1001 && data != null) {
            SourcePathInfo info = data.getParcelableExtra("pathInfo");
            applySourcePath(resultCode, info, false);
            // Only history results refill the visible fields and start geocoding; a request code 0
            // result only updates goodsInfo.
            if (resultCode == 2) {
                fillSourcePathViews(resultCode, deliverCitySearchView, deliverAddressInput, deliverUserInput, deliverPhoneInput,
                        info, deliverPathClickItem, deliverDressClickItem);
            } else if (resultCode == 3) {
                fillSourcePathViews(resultCode, destinationCitySearchView, destinationAddressInput, destinationUserInput,
                        destinationPhoneInput, info, destinationPathClickItem, destinationDressClickItem);
            }

        } else if (requestCode == 1002 && resultCode == 1002) {
            // A salesman pick sets the salesman row and goodsInfo.salesmanuserid. It also copies
            // the name and phone into the destination contact fields.
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null && !extras.isEmpty()) {
                    String name = extras.getString("name");
                    String phone = extras.getString("phone");
                    String userId = extras.getString("id");
                    mSalesManListClickItemView.setContent(name + "(" + phone + ")");
                    goodsInfo.salesmanuserid = userId;
                    destinationUserInput.setContent(name);
                    destinationPhoneInput.setContent(phone);
                }
            }
        } else if (requestCode == 1003 && resultCode == 1002) {
            // The three extras are joined with no separator. For example, "Li", "555" and "A1"
            // show as "Li555A1", while only the phone goes into senttodetails.
            String name = data.getStringExtra("name");
            String phone = data.getStringExtra("phone");
            String vehicleNumber = data.getStringExtra("vehicleNumber");
            goodsInfo.senttodetails = phone;
            mObjectDetailClickItemView.setContent(name + "" + phone + "" + vehicleNumber);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending callback and message (the null token matches all), then drops the
        // handler.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Unregistering is wrapped so that any exception here is logged and cannot interrupt
        // teardown.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            AppUtils.log("", e.toString());
        }
    }

    /**
     * Builds the dispatcher dialog from the presenter's list and attaches its selection listener.
     * The dialog is kept in dispatcherDialog and not shown in this method.
     */
    @Override
    public void showDispatchers(final List<DispatcherInfo> dataSets) {
        dispatcherDialog = new SelectDialog(this);
        dispatcherDialog.title = "";
        dispatcherDialog.items.clear();
        dispatcherDialog.items.addAll(dataSets);
        dispatcherDialog.confirmListener = new LiteDispatcherSelectListener(this);
    }

    @Override
    public void showPackageTypes(final List<DictionaryInfo> dataSets) {
        // A new dialog is made for each call, and its items are replaced with the given list.
        statusDialog = new SelectDialog(this);
        statusDialog.title = "";
        statusDialog.items.clear();
        statusDialog.items.addAll(dataSets);
        // The confirm listener is set after show(). This works only as long as the dialog reads
        // confirmListener when a choice is confirmed, not when it is shown.
        statusDialog.show();
        statusDialog.confirmListener = new GoodsTypeSelectListener(this);
    }

    @Override
    public void showVehicleLimits(List<VehicleLimitInfo> limitInfoList) {
        vehicleLimitDialog = new SelectDialog(this);
        vehicleLimitDialog.title = "请选择车长吨位";
        vehicleLimitDialog.items.clear();
        vehicleLimitDialog.items.addAll(limitInfoList);
        vehicleLimitDialog.show();
        vehicleLimitDialog.confirmListener = new LiteVehicleLimitSelectListener(this);
    }

    /**
     * Dictionary results open placeDialog with CargoRightsSelectListener attached.
     */
    @Override
    public void showDictionaryList(List<DictionaryInfo> dataSets) {
        placeDialog = new SelectDialog(this);
        placeDialog.title = "";
        placeDialog.items.clear();
        placeDialog.items.addAll(dataSets);
        placeDialog.show();
        placeDialog.confirmListener = new CargoRightsSelectListener(this);
    }

    /**
     * Copies a place into goodsInfo: side 2 fills both the deliver and place fields, and side 3
     * fills the destination fields. A null info, or any other side value, changes nothing.
     */
    public final void applySourcePath(int whichSet, SourcePathInfo info, boolean isSearch) {
        if (info == null) {
            return;
        }
        if (whichSet == 2) {
            GoodsInfo entity = goodsInfo;
            helper.copyToDeliver(entity, info);
            helper.copyToPlace(entity, info);
            // isSearch is passed to the city filter setting, so a typed search turns filtering on
            // and a picked city turns it off.
            deliverCitySearchView.setIsNeedFilterCity(isSearch);
            deliverCitySearchView.setContent(info.address);
        } else if (whichSet == 3) {
            GoodsInfo entity = goodsInfo;
            helper.copyToDestination(entity, info);
            // For side 3 the filter setting is applied to deliverCitySearchView, and only the
            // content goes to destinationCitySearchView.
            deliverCitySearchView.setIsNeedFilterCity(isSearch);
            destinationCitySearchView.setContent(info.address);
        }
    }

    /**
     * Fills one side's views from a history entry and then geocodes the area text followed by the
     * detail text within placecity, so the distance can be computed once coordinates return.
     */
    public void fillSourcePathViews(int whichSet, CitySearchView contentView, InputItemView inputTextView,
                                    InputItemView userInputItemView, InputItemView phoneInputItemView,
                                    SourcePathInfo info, ClickItemView sourcePathItem, ClickItemView sourcePathMoreItem) {
        if (info == null) {
            return;
        }
        contentView.setContent(info.address);
        inputTextView.setContent(info.placedetails);
        userInputItemView.setContent(info.placeusername);
        phoneInputItemView.setContent(info.placetel);

        sourcePathItem.setContent(info.address);
        sourcePathMoreItem.setContent(info.placedetails);
        String address = info.address + info.placedetails;
        String cityName = info.placecity;
        geocodeAddress(address, cityName, whichSet);
    }

    /**
     * Opens the address picker through MyApplication without a request code, so its answer never
     * reaches onActivityResult. The activity argument is not used.
     */
    public static void selectDress(LiteDeliverGoodsActivity activity, int whichSet) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", whichSet);
        MyApplication.startActivityWithExtras(SelectDressXuanActivity.class, bundle);
    }

    /**
     * Builds and shows the send-object dialog on the given activity. A raw List is accepted, so
     * its items go into the dialog unchecked.
     */
    public static void showSendObjects(LiteDeliverGoodsActivity activity, List dataSets) {
        activity.sendObjectDialog = new SelectDialog(activity);
        activity.sendObjectDialog.title = "请选择发送对象";
        activity.sendObjectDialog.items.clear();
        activity.sendObjectDialog.items.addAll(dataSets);
        activity.sendObjectDialog.show();
        activity.sendObjectDialog.confirmListener = new SendObjectSelectListener2(activity);
    }

    /**
     * Created on the first geocode request and reused afterwards, so its listener is attached only
     * once.
     */
    public GeocodeSearch geocodeSearch;
    /**
     * Read by the callback when the result arrives, not when the request is sent. If a second
     * request starts before the first returns, both results are written to the side named last.
     */
    public int geocodeTargetType;
    public SourcePathInfo deliverSourcePath;
    public SourcePathInfo destinationSourcePath;
    public Handler handler;

    /**
     * 高德地理编码：把地址解析为经纬度，写回装货地（2）或目的地（3），再计算两地距离。
     */
    public final void geocodeAddress(String address, String city, int whitchSet) {
        // Privacy consent is declared before any search object is built, because the AMap SDK
        // refuses to create its search services until this is done.
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        geocodeTargetType = whitchSet;
        try {
            if (geocodeSearch == null) {
                geocodeSearch = new GeocodeSearch(this);
                geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
                        // no-op
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                        // A failed lookup (no network, say) comes with another code and no result.
                        if (i != AMapException.CODE_AMAP_SUCCESS) {
                            return;
                        }
                        // Only the first match is used, and it is converted into a Baidu LatLng
                        // for the path objects. An empty list leaves coordinates and distance
                        // unchanged.
                        List<GeocodeAddress> addrList = geocodeResult.getGeocodeAddressList();
                        if (addrList.size() > 0) {
                            GeocodeAddress address = addrList.get(0);
                            LatLonPoint latLonPoint = address.getLatLonPoint();
                            if (geocodeTargetType == 2) {
                                LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                                deliverSourcePath.latLng = latLng;
                            } else if (geocodeTargetType == 3) {
                                LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
                                destinationSourcePath.latLng = latLng;
                            }
                            // Called after either side resolves. It produces a distance only once
                            // both sides have coordinates.
                            calculateDistance();
                        }
                    }
                });
            }
            // The lookup is asynchronous; the result arrives in onGeocodeSearched above.
            GeocodeQuery geocodeQuery = new GeocodeQuery(address, city);
            geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
        } catch (AMapException e) {
            // If the search object cannot be created, the stack trace is printed and no
            // coordinates or distance are set.
            e.printStackTrace();
        }
    }

    /**
     * 两地经纬度都已知时，用高德距离查询计算装货地到目的地的距离（公里）。
     */
    public final void calculateDistance() {
        // The same privacy declarations as in geocodeAddress are made before DistanceSearch is
        // built.
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        // The distance row is hidden first, so an old distance is not shown while a new one is
        // pending or cannot be computed.
        itv_juli.setVisibility(View.GONE);
        // Returns early until both places have coordinates, which makes it harmless to call after
        // each single-side update.
        if (deliverSourcePath == null || destinationSourcePath == null) {
            return;
        }
        if (deliverSourcePath.latLng == null || destinationSourcePath.latLng == null) {
            return;
        }
        try {
            DistanceSearch distanceSearch = new DistanceSearch(this);
            distanceSearch.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
                @Override
                public void onDistanceSearched(DistanceResult distanceResult, int i) {
                    try {
                        List<DistanceItem> distanceItems = distanceResult.getDistanceResults();
                        // One origin is sent, so the first item is the route from the loading
                        // place to the destination.
                        if (distanceItems.size() > 0) {
                            DistanceItem item = distanceItems.get(0);
                            float distance = item.getDistance();//单位米
                            // The cast truncates to whole kilometres. For example, 12345.6 m
                            // becomes 12.3456 and then 12, and anything under 1000 m becomes 0.
                            int calculateDistance = (int) (distance / 1000.0F);
                            // The same whole-kilometre value is written to senddistance,
                            // estimatedmileage and the visible row.
                            goodsInfo.senddistance = calculateDistance + "";
                            goodsInfo.estimatedmileage = calculateDistance + "";
                            itv_juli.setContent(calculateDistance + "");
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
            LatLng firstLatlng = deliverSourcePath.latLng;
            LatLng lastlatlng = destinationSourcePath.latLng;
            LatLonPoint p1 = new LatLonPoint(firstLatlng.latitude, firstLatlng.longitude);
            LatLonPoint p2 = new LatLonPoint(lastlatlng.latitude, lastlatlng.longitude);
            // The list holds one origin, and the destination is set separately on the query.
            ArrayList<LatLonPoint> points = new ArrayList<>();
            points.add(p1);
            DistanceSearch.DistanceQuery query = new DistanceSearch.DistanceQuery();
            query.setOrigins(points);
            query.setDestination(p2);
            // The query type is passed to the SDK as given.
            query.setType(1);
            distanceSearch.calculateRouteDistanceAsyn(query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs goodsInfo.customerno. When it is empty, a toast is shown and nothing is loaded.
     * Otherwise the dispatchers for that customer number are requested from the presenter, with
     * the flag argument true.
     */
    public final void queryCustomerInfo() {
        GoodsInfo entity = goodsInfo;
        if (entity != null) {
            if (TextUtils.isEmpty(entity.customerno)) {
                AppUtils.showToast("");
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("customerno", goodsInfo.customerno);
            presenter.loadDispatchers(map, true);
        }
    }

    /**
     * Raw text from the weight, price and total inputs. Each is null until its input first
     * changes.
     */
    public String price;
    public String weight;
    public String totalValue;
    /**
     * Set by one price listener just before it writes the other field, and cleared by the other
     * listener when it skips that echo.
     */
    public boolean isUpdating = false;
    public boolean isSyncing = false;

    /**
     * Inflates a popup that fills the whole window. showAtLocation uses the anchor view only for
     * its window token, so which view is passed does not change where the popup appears.
     */
    public static void initFapiaoLayout(LiteDeliverGoodsActivity activity) {
        View popView = LayoutInflater.from(activity).inflate(R.layout.pop_fapiao, null);
        activity.popupWindow = new PopupWindow(popView);
        activity.popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        activity.popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        activity.popupWindow.setFocusable(true);
        activity.popupWindow.showAtLocation(activity.mDetachWeightLinearLayout, Gravity.BOTTOM, 0, 0);
        ImageView iv_empty = popView.findViewById(R.id.iv_empty);
        ImageView iv_bukai = popView.findViewById(R.id.iv_bukai);
        ImageView iv_kai = popView.findViewById(R.id.iv_kai);
        LinearLayout ll_bukai_body = popView.findViewById(R.id.ll_bukai_body);
        // The two option rows both receive the same two image views, so the listeners can switch
        // the check marks between them.
        ll_bukai_body.setOnClickListener(new BelongAreaNoClickListener(activity, iv_bukai, iv_kai));
        LinearLayout ll_zhuanpiao_body = popView.findViewById(R.id.ll_zhuanpiao_body);
        ll_zhuanpiao_body.setOnClickListener(new BelongAreaYesClickListener(activity, iv_bukai, iv_kai));
        TextView tv_tijiao = popView.findViewById(R.id.tv_tijiao);
        tv_tijiao.setOnClickListener(new InvoiceDialogClickListener(activity));
        // Tapping iv_empty uses DialogDismissClickListener, and the submit text uses
        // InvoiceDialogClickListener; both receive the activity so they can reach its fields.
        iv_empty.setOnClickListener(new DialogDismissClickListener(activity));
    }
}
