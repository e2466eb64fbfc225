/*
 * Binds the views of a lite goods-delivery form to fields on LiteDeliverGoodsActivity, attaches
 * click handlers, and undoes both in unbind. Each picker row either reuses a dialog cached on the
 * activity or starts a load, builds a dialog, or opens a list screen for a result. The commit
 * handler copies form contents into the activity's shared goodsInfo object step by step and stops
 * at the first failed check. Depending on isSyncing it then calls either publishGoodsBukai or
 * publishGoods on the presenter. The constructor must run before any click, and unbind may run
 * only once.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrario.common.entity.SelectItemInfo;
import com.fenrario.common.widget.TabSwitchView;
import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.OrderModel;
import com.lanbefen.consignor.mvp.ui.activity.DriverDetailListActivity;
import com.lanbefen.consignor.mvp.ui.activity.SalesManListActivity;

import app.storage.AppUtils;

import app.ui.dialog.SelectDialog;
import app.contract.impl.LoadTimeSource;
import app.order.dialog.SelectTimeDialog;
import app.storage.UserPrefs;
import app.deliver.findcar.listener.BelongAreaSelectListener;
import app.deliver.findcar.listener.LiteDeadlineTimeListener;
import app.deliver.findcar.listener.LiteDeliverGoodsCallback;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements butterknife's Unbinder so the activity can release every binding and listener through
 * one unbind call.
 */
public class LiteDeliverGoodsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It stays non-null until unbind, which nulls it so that a second unbind
     * call fails.
     */
    public LiteDeliverGoodsActivity target;
    /**
     * These view fields keep the clickable rows so unbind can detach their listeners. Views that
     * are only read, and never clicked, are not kept here.
     */
    public View goodsTypeView;
    public View deadlineTimeView;
    public View vehicleLimitView;
    public View cargoRightsView;
    public View dispatcherView;
    public View salesManListView;
    public View belongAreaView;
    public View sendObjectView;
    public View objectDetailView;
    public View commitView;

    /**
     * Looks up every view in source by ID and stores it on target. findRequiredView and
     * findRequiredViewAsType throw if an ID is missing or has the wrong type, so the layout must
     * contain all of them. The description strings only feed those error messages.
     */
    public LiteDeliverGoodsActivity_ViewBinding(LiteDeliverGoodsActivity target, View source) {
        this.target = target;
        target.mDeliverSourcePathLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_deliverSourcePathLinearLayout, "field 'mDeliverSourcePathLinearLayout'", LinearLayout.class);
        target.mDestinationSourcePathLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_destinationSourcePathLinearLayout, "field 'mDestinationSourcePathLinearLayout'", LinearLayout.class);
        // This view is both a field and a click target, so it is found once, cast for the field,
        // and kept in goodsTypeView for unbind.
        View view = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_goodsTypeClickItemView, "field 'mGoodsTypeClickItemView' and method 'goodsType'");
        target.mGoodsTypeClickItemView = Utils.castView(view, R.id.activity_lite_deliver_goods_goodsTypeClickItemView, "field 'mGoodsTypeClickItemView'", ClickItemView.class);
        this.goodsTypeView = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the first one has
        // been handled, so one tap cannot open two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // A null statusDialog means package types have not been loaded yet, so the
                // presenter is asked to load them. Later clicks show the existing dialog and do
                // not load again.
                Dialog dialog = target.statusDialog;
                if (dialog == null) {
                    target.presenter.loadPackageTypes();
                } else {
                    dialog.show();
                }
            }
        });
        target.mGoodsNameInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_goodsNameInputItemView, "field 'mGoodsNameInputItemView'", InputItemView.class);
        target.mWeightInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_weightInputItemView, "field 'mWeightInputItemView'", InputItemView.class);
        target.mDetachableTabSwitchView = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_detachableTabSwitchView, "field 'mDetachableTabSwitchView'", TabSwitchView.class);
        target.mDetachWeightLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_detachWeightLinearLayout, "field 'mDetachWeightLinearLayout'", LinearLayout.class);
        target.mDetachWeightInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_detachWeightInputItem, "field 'mDetachWeightInputItemView'", InputItemView.class);
        target.mPriceLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_priceLinearLayout, "field 'mPriceLinearLayout'", LinearLayout.class);
        target.mPriceInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_priceInputItemView, "field 'mPriceInputItemView'", InputItemView.class);
        target.mMaxPriceInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_maxPriceInputItemView, "field 'mMaxPriceInputItemView'", InputItemView.class);
        target.inputv_zong_two = Utils.findRequiredViewAsType(source, R.id.inputv_zong_two, "field 'inputv_zong_two'", InputItemView.class);
        target.mTotalPriceInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_totalPriceInputItemView, "field 'mTotalPriceInputItemView'", InputItemView.class);
        target.mPriceStatusTabSwitchView = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_priceStatusTabSwitchView, "field 'mPriceStatusTabSwitchView'", TabSwitchView.class);
        target.mPhoneLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_phoneLinearLayout, "field 'mPhoneLinearLayout'", LinearLayout.class);
        target.mPhoneInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_phoneInputItemView, "field 'mPhoneInputItemView'", InputItemView.class);
        target.mPushableTabSwitchView = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_pushableTabSwitchView, "field 'mPushableTabSwitchView'", TabSwitchView.class);
        target.mGoodsPriceInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_goodsPriceInputItemView, "field 'mGoodsPriceInputItemView'", InputItemView.class);
        View view2 = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_deadlineTimeClickItemView, "field 'mDeadlineTimeClickItemView' and method 'selectDeadlineTime'");
        target.mDeadlineTimeClickItemView = Utils.castView(view2, R.id.activity_lite_deliver_goods_deadlineTimeClickItemView, "field 'mDeadlineTimeClickItemView'", ClickItemView.class);
        this.deadlineTimeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Hides the keyboard first so it does not stay open over the time picker.
                target.hideSoftInput();
                // The deadline dialog is built once and cached on the activity, with a
                // LiteDeadlineTimeListener holding the activity as its callback. Every later click
                // only shows it.
                if (target.mDeadlineTimeDialog == null) {
                    target.mDeadlineTimeDialog = new SelectTimeDialog(target, new LoadTimeSource());
                    target.mDeadlineTimeDialog.callback = new LiteDeadlineTimeListener(target);
                }
                target.mDeadlineTimeDialog.show();
            }
        });
        target.mEarliestTimeClickItemView = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_earliestTimeClickItemView, "field 'mEarliestTimeClickItemView'", ClickItemView.class);
        target.mDeliverTimeInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_deliverTimeInputItemView, "field 'mDeliverTimeInputItemView'", InputItemView.class);
        View view3 = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_vehicleLimitClickItemView, "field 'mVehicleLimitClickItemView' and method 'vehicleLimit'");
        target.mVehicleLimitClickItemView = Utils.castView(view3, R.id.activity_lite_deliver_goods_vehicleLimitClickItemView, "field 'mVehicleLimitClickItemView'", ClickItemView.class);
        this.vehicleLimitView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Same lazy pattern as the goods-type row: a null vehicleLimitDialog triggers
                // loadVehicleLimits, and an existing one is shown again.
                Dialog dialog = target.vehicleLimitDialog;
                if (dialog == null) {
                    target.presenter.loadVehicleLimits();
                } else {
                    dialog.show();
                }
            }
        });
        target.mBusinessLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_businessLinearLayout, "field 'mBusinessLinearLayout'", LinearLayout.class);
        target.mRemarkInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_remarkInputItemView, "field 'mRemarkInputItemView'", InputItemView.class);
        target.mBusinessNumberInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_businessNumberInputItemView, "field 'mBusinessNumberInputItemView'", InputItemView.class);
        View view4 = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_cargoRightsClickItemView, "field 'mCargoRightsClickItemView' and method 'cargoRights'");
        target.mCargoRightsClickItemView = Utils.castView(view4, R.id.activity_lite_deliver_goods_cargoRightsClickItemView, "field 'mCargoRightsClickItemView'", ClickItemView.class);
        this.cargoRightsView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Cargo rights use placeDialog. When it is null the presenter loads dictionaries
                // instead of showing anything.
                Dialog dialog = target.placeDialog;
                if (dialog == null) {
                    target.presenter.loadDictionaries();
                } else {
                    dialog.show();
                }
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_dispatcherClickItemView, "field 'mDispatcherClickItemView' and method 'dispatcherSelect'");
        target.mDispatcherClickItemView = Utils.castView(view5, R.id.activity_lite_deliver_goods_dispatcherClickItemView, "field 'mDispatcherClickItemView'", ClickItemView.class);
        this.dispatcherView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The dispatcher row falls back to the activity's own queryCustomerInfo rather
                // than a presenter call when dispatcherDialog has not been set.
                Dialog dialog = target.dispatcherDialog;
                if (dialog == null) {
                    target.queryCustomerInfo();
                } else {
                    dialog.show();
                }
            }
        });
        target.mSalesManListLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_salesManListLinearLayout, "field 'mSalesManListLinearLayout'", LinearLayout.class);
        View view6 = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_salesManListClickItemView, "field 'mSalesManListClickItemView' and method 'selectSalesMan'");
        target.mSalesManListClickItemView = Utils.castView(view6, R.id.activity_lite_deliver_goods_salesManListClickItemView, "field 'mSalesManListClickItemView'", ClickItemView.class);
        this.salesManListView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Opens SalesManListActivity through the activity's startActivityForResult2 with
                // request code 1002. The chosen salesman comes back through that result path, not
                // through this listener.
                target.startActivityForResult2(1002, SalesManListActivity.class);
            }
        });
        target.mBelongAreaLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_belongAreaLinearLayout, "field 'mBelongAreaLinearLayout'", LinearLayout.class);
        View view7 = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_belongAreaClickItemView, "field 'mBelongAreaClickItemView' and method 'belongArea'");
        target.mBelongAreaClickItemView = Utils.castView(view7, R.id.activity_lite_deliver_goods_belongAreaClickItemView, "field 'mBelongAreaClickItemView'", ClickItemView.class);
        this.belongAreaView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The area dialog is built on the first click only, from two fixed entries, and is
                // cached in mBelongAreaDialog.
                if (target.mBelongAreaDialog == null) {
                    SelectDialog dialog = new SelectDialog<>(target);
                    target.mBelongAreaDialog = dialog;
                    // The title and the entry labels are fixed escaped strings. Only the value
                    // fields, "2" for the first entry and "1" for the second, are machine values.
                    dialog.title = "\u8bf7\u9009\u62e9\u6240\u5c5e\u533a\u57df";
                    ArrayList<SelectItemInfo> list = new ArrayList<>();
                    SelectItemInfo firstArea = new SelectItemInfo();
                    firstArea.content = "\u5929\u6d25";
                    firstArea.value = "2";
                    list.add(firstArea);
                    SelectItemInfo secondArea = new SelectItemInfo();
                    secondArea.content = "\u6cb3\u5317";
                    secondArea.value = "1";
                    list.add(secondArea);
                    // Clearing before addAll makes items hold exactly the two entries, whatever
                    // the dialog held when it was created.
                    dialog.items.clear();
                    dialog.items.addAll(list);
                    // BelongAreaSelectListener receives the activity and handles the confirmed
                    // choice.
                    target.mBelongAreaDialog.confirmListener = new BelongAreaSelectListener(target);
                }
                target.mBelongAreaDialog.show();
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_sendObjectClickItemView, "field 'mSendObjectClickItemView' and method 'sendObject'");
        target.mSendObjectClickItemView = Utils.castView(view8, R.id.activity_lite_deliver_goods_sendObjectClickItemView, "field 'mSendObjectClickItemView'", ClickItemView.class);
        this.sendObjectView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // When sendObjectDialog is still null, a dictionary request with pid "2759" goes
                // straight through a new OrderModel, tied to the activity's lifecycle through
                // bindLifecycle. Its result goes to LiteDeliverGoodsCallback. Once the dialog
                // exists, clicks only show it.
                Dialog dialog = target.sendObjectDialog;
                if (dialog == null) {
                    HashMap map = new HashMap<>();
                    map.put("pid", "2759");
                    new OrderModel<>().dictionaryModel(target, map, true, target.bindLifecycle(), new LiteDeliverGoodsCallback(target));
                } else {
                    dialog.show();
                }
            }
        });
        target.mObjectDetailLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_objectDetailLinearLayout, "field 'mObjectDetailLinearLayout'", LinearLayout.class);
        View view9 = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_objectDetailClickItemView, "field 'mObjectDetailClickItemView' and method 'driverDetail'");
        target.mObjectDetailClickItemView = Utils.castView(view9, R.id.activity_lite_deliver_goods_objectDetailClickItemView, "field 'mObjectDetailClickItemView'", ClickItemView.class);
        this.objectDetailView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Opens DriverDetailListActivity with request code 1003 through the same result
                // helper used for the salesman list.
                target.startActivityForResult2(1003, DriverDetailListActivity.class);
            }
        });
        // The following fields are plain lookups with no listener. The commit handler later reads
        // et_fapiao_num, and the activity uses the rest.
        target.fapioa_item_contentEditText = Utils.findRequiredViewAsType(source, R.id.fapioa_item_contentEditText, "field 'fapioa_item_contentEditText'", TextView.class);
        target.fapiao_layout_body = Utils.findRequiredView(source, R.id.fapiao_layout_body, "field 'fapiao_layout_body'");
        target.et_fapiao_num = Utils.findRequiredViewAsType(source, R.id.et_fapiao_num, "field 'et_fapiao_num'", EditText.class);
        target.rb_tui = Utils.findRequiredViewAsType(source, R.id.rb_tui, "field 'rb_tui'", RadioButton.class);
        target.rb_butui = Utils.findRequiredViewAsType(source, R.id.rb_butui, "field 'rb_butui'", RadioButton.class);
        target.fapiao_jine_body = Utils.findRequiredView(source, R.id.fapiao_jine_body, "field 'fapiao_jine_body'");
        target.itv_juli = Utils.findRequiredViewAsType(source, R.id.itv_juli, "field 'itv_juli'", InputItemView.class);
        target.tabsv_is_haojun = Utils.findRequiredViewAsType(source, R.id.tabsv_is_haojun, "field 'tabsv_is_haojun'", TabSwitchView.class);
        // The commit button is bound to the commit handler only, not to a field, so it is kept
        // only in commitView.
        View view10 = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_commitButton, "method 'commit'");
        this.commitView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Logs the deliver region fields as they stand before submission. They are set
                // elsewhere on goodsInfo and are not validated here.
                AppUtils.log("mGoodsInfo.deliverprovince", target.goodsInfo.deliverprovince);
                AppUtils.log("mGoodsInfo.delivercity", target.goodsInfo.delivercity);
                AppUtils.log("mGoodsInfo.delivercounty", target.goodsInfo.delivercounty);
                AppUtils.log("mGoodsInfo.delivercitycode", target.goodsInfo.delivercitycode);
                AppUtils.log("mGoodsInfo.deliverParentCode", target.goodsInfo.deliverParentCode);
                // Coordinates are missing when no location has been picked yet
                try {
                    // Coordinates are copied as strings. Any exception leaves the rest of the
                    // block undone. For example, if destinationSourcePath is null, the deliver
                    // lat/lon are set but the destination values keep whatever goodsInfo already
                    // held. The submit then carries on.
                    target.goodsInfo.deliverlat = "" + target.deliverSourcePath.latLng.latitude;
                    target.goodsInfo.deliverlon = "" + target.deliverSourcePath.latLng.longitude;
                    target.goodsInfo.destinationlat = "" + target.destinationSourcePath.latLng.latitude;
                    target.goodsInfo.destinationlon = "" + target.destinationSourcePath.latLng.longitude;
                } catch (Exception e) {
                    AppUtils.log("", e.toString());
                }
                // The deliver contact's name, address and phone are written into both the place*
                // fields and the deliver* fields, so the two sets always match.
                String deliverName = target.deliverUserInput.getContent();
                String deliverDetail = target.deliverAddressInput.getContent();
                String deliverPhone = target.deliverPhoneInput.getContent();
                target.goodsInfo.placeusername = deliverName;
                target.goodsInfo.placedetails = deliverDetail;
                target.goodsInfo.placetel = deliverPhone;
                target.goodsInfo.deliverdetails = deliverDetail;
                target.goodsInfo.deliverusername = deliverName;
                target.goodsInfo.delivertel = deliverPhone;
                // Each helper check returns false to abort the whole submit. Because the checks
                // run in order, only the first failing section is reported, and later fields are
                // not copied.
                if (!target.helper.checkDeliverParty(target.goodsInfo)) {
                    return;
                }
                String destinationName = target.destinationUserInput.getContent();
                String destinationDetail = target.destinationAddressInput.getContent();
                String destinationPhone = target.destinationPhoneInput.getContent();
                target.goodsInfo.destinationdetails = destinationDetail;
                target.goodsInfo.destinationusername = destinationName;
                target.goodsInfo.destinationtel = destinationPhone;
                if (!target.helper.checkDestinationParty(target.goodsInfo)) {
                    return;
                }
                // goodstype is not read from any view here. It must already be on goodsInfo,
                // otherwise a fixed toast is shown and the submit stops.
                if (TextUtils.isEmpty(target.goodsInfo.goodstype)) {
                    AppUtils.showToast("\u8bf7\u9009\u62e9\u8d27\u7269\u7c7b\u578b");
                    return;
                }
                String goodsName = target.mGoodsNameInputItemView.getContent();
                String weight = target.mWeightInputItemView.getContent();
                target.goodsInfo.goodsdescription = goodsName;
                target.goodsInfo.weight = weight;
                // The detach weight is passed to checkWeight but is not stored on goodsInfo in
                // this handler.
                String detachWeight = target.mDetachWeightInputItemView.getContent();
                if (!target.helper.checkWeight(target.goodsInfo, detachWeight)) {
                    return;
                }
                // facetel is copied without any check in this handler.
                target.goodsInfo.facetel = target.mPhoneInputItemView.getContent();
                String basePrice = target.mPriceInputItemView.getContent();
                String maxPrice = target.mMaxPriceInputItemView.getContent();
                String totalPrice = target.mTotalPriceInputItemView.getContent();
                String secondTotalPrice = target.inputv_zong_two.getContent();
                target.goodsInfo.baseprice = basePrice;
                target.goodsInfo.bigprice = maxPrice;
                // A non-empty inputv_zong_two wins over the regular total price field. For
                // example, "1500" there and "1200" in mTotalPriceInputItemView gives totalprice
                // "1500". Only when the former is empty is "1200" used.
                if (!TextUtils.isEmpty(secondTotalPrice)) {
                    target.goodsInfo.totalprice = secondTotalPrice;
                } else {
                    target.goodsInfo.totalprice = totalPrice;
                }
                // checkPrice sees baseprice, bigprice and the chosen totalprice together.
                if (!target.helper.checkPrice(target.goodsInfo)) {
                    return;
                }
                String deadlineTime = target.mDeadlineTimeClickItemView.getContent();
                // The same deadline text goes into both lendtime and ordertruetime.
                // unloadearlhours comes from the deliver-time input, and checkTime validates all
                // three.
                target.goodsInfo.lendtime = deadlineTime;
                target.goodsInfo.ordertruetime = deadlineTime;
                target.goodsInfo.unloadearlhours = target.mDeliverTimeInputItemView.getContent();
                if (!target.helper.checkTime(target.goodsInfo)) {
                    return;
                }
                String goodsUnitPrice = target.mGoodsPriceInputItemView.getContent();
                // The goods unit price is required. An empty value shows a fixed toast and stops
                // before anything later is copied.
                if (TextUtils.isEmpty(goodsUnitPrice)) {
                    AppUtils.showToast("\u8bf7\u586b\u5199\u8d27\u7269\u5355\u4ef7");
                    return;
                }
                target.goodsInfo.goodsunitprice = goodsUnitPrice;
                String businessNumber = target.mBusinessNumberInputItemView.getContent();
                // An empty business number is allowed. Any other value must be exactly 14
                // characters, so "1234567890123" (13) is rejected and a 14-character entry passes
                // unchanged.
                if (!TextUtils.isEmpty(businessNumber) && businessNumber.length() != 14) {
                    AppUtils.showToast("\u4e1a\u52a1\u5355\u53f7\u4e0d\u6b63\u786e\uff0c\u8bf7\u68c0\u67e5");
                    return;
                }
                target.goodsInfo.businessno = businessNumber;
                // For a salesman, cargo rights need both visible text and a customerno, and a
                // dispatcher needs both visible text and a dispatcheruserid. The current user is
                // recorded as salesmanuserid in between.
                if (target.mIsSalesman) {
                    if (TextUtils.isEmpty(target.mCargoRightsClickItemView.getContent())
                            || TextUtils.isEmpty(target.goodsInfo.customerno)) {
                        AppUtils.showToast("\u8bf7\u9009\u62e9\u8d27\u6743");
                        return;
                    }
                    target.goodsInfo.salesmanuserid = UserPrefs.InstanceHolder.instance.getUserId();
                    if (TextUtils.isEmpty(target.mDispatcherClickItemView.getContent())
                            || TextUtils.isEmpty(target.goodsInfo.dispatcheruserid)) {
                        AppUtils.showToast("\u8bf7\u9009\u62e9\u8c03\u5ea6\u5458");
                        return;
                    }
                } else {
                    // When the user is not a salesman, the current user becomes the dispatcher and
                    // no dispatcher choice is checked.
                    target.goodsInfo.dispatcheruserid = UserPrefs.InstanceHolder.instance.getUserId();
                }
                // This check runs after the branch above. For a salesman, salesmanuserid was just
                // filled, so only the salesman row's visible text can fail it.
                if (target.hasSalesMan
                        && (TextUtils.isEmpty(target.mSalesManListClickItemView.getContent())
                        || TextUtils.isEmpty(target.goodsInfo.salesmanuserid))) {
                    AppUtils.showToast("\u8bf7\u9009\u62e9\u9500\u552e\u5458");
                    return;
                }
                // Only sentto "02" needs senttodetails. Any other value, including empty or null,
                // clears the details to an empty string before sending.
                if (!TextUtils.isEmpty(target.goodsInfo.sentto) && target.goodsInfo.sentto.equals("02")) {
                    if (TextUtils.isEmpty(target.goodsInfo.senttodetails)) {
                        AppUtils.showToast("\u53d1\u9001\u5bf9\u8c61\u660e\u7ec6\u4e0d\u80fd\u4e3a\u7a7a");
                        return;
                    }
                } else {
                    target.goodsInfo.senttodetails = "";
                }
                target.goodsInfo.remarks = target.mRemarkInputItemView.getContent();
                // The send time is taken from the device clock at the moment of submission, in
                // yyyy-MM-dd HH:mm:ss form.
                target.goodsInfo.sendordertime = AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                // isinvoice is "0" while isSyncing is set and "1" otherwise, so it is the inverse
                // of that flag as a string.
                if (target.isSyncing) {
                    target.goodsInfo.isinvoice = "0";
                } else {
                    target.goodsInfo.isinvoice = "1";
                }
                // isrefund is "1" when isTuiSelected is set and "0" otherwise.
                if (target.isTuiSelected) {
                    target.goodsInfo.isrefund = "1";
                } else {
                    target.goodsInfo.isrefund = "0";
                }
                // Reset first so a deposit from an earlier attempt is not resent on the
                // publishGoods path.
                target.goodsInfo.depositamount = "";
                // The JSON logged here is taken before the deposit is read, so it always shows an
                // empty depositamount.
                AppUtils.log("", AppUtils.toJson2(target.goodsInfo));
                // With isSyncing, an empty deposit field shows a toast and sends nothing. The
                // values copied above stay on goodsInfo for the next attempt.
                if (target.isSyncing) {
                    String depositAmount = target.et_fapiao_num.getText().toString();
                    if (TextUtils.isEmpty(depositAmount)) {
                        AppUtils.showToast("\u8bf7\u8f93\u5165\u8ba2\u91d1\u91d1\u989d");
                    } else {
                        target.goodsInfo.depositamount = depositAmount;
                        // Only this path fills depositamount and calls publishGoodsBukai. The
                        // other path calls publishGoods with depositamount left empty.
                        target.presenter.publishGoodsBukai(target.goodsInfo);
                    }
                } else {
                    target.presenter.publishGoods(target.goodsInfo);
                }
            }
        });
    }

    /**
     * Nulls every view field set by the constructor and detaches the ten click listeners. Each
     * anonymous listener holds the activity, so detaching them lets the views stop referencing it.
     */
    @Override
    public void unbind() {
        LiteDeliverGoodsActivity target = this.target;
        // A null target means unbind has already run, and a second call falls through to the
        // exception below.
        if (target != null) {
            // target is cleared first so that, from here on, this binding counts as released.
            this.target = null;
            target.mDeliverSourcePathLinearLayout = null;
            target.mDestinationSourcePathLinearLayout = null;
            target.mGoodsTypeClickItemView = null;
            target.mGoodsNameInputItemView = null;
            target.mWeightInputItemView = null;
            target.mDetachableTabSwitchView = null;
            target.mDetachWeightLinearLayout = null;
            target.mDetachWeightInputItemView = null;
            target.mPriceLinearLayout = null;
            target.mPriceInputItemView = null;
            target.mMaxPriceInputItemView = null;
            target.inputv_zong_two = null;
            target.mTotalPriceInputItemView = null;
            target.mPriceStatusTabSwitchView = null;
            target.mPhoneLinearLayout = null;
            target.mPhoneInputItemView = null;
            target.mPushableTabSwitchView = null;
            target.mGoodsPriceInputItemView = null;
            target.mDeadlineTimeClickItemView = null;
            target.mEarliestTimeClickItemView = null;
            target.mDeliverTimeInputItemView = null;
            target.mVehicleLimitClickItemView = null;
            target.mBusinessLinearLayout = null;
            target.mRemarkInputItemView = null;
            target.mBusinessNumberInputItemView = null;
            target.mCargoRightsClickItemView = null;
            target.mDispatcherClickItemView = null;
            target.mSalesManListLinearLayout = null;
            target.mSalesManListClickItemView = null;
            target.mBelongAreaLinearLayout = null;
            target.mBelongAreaClickItemView = null;
            target.mSendObjectClickItemView = null;
            target.mObjectDetailLinearLayout = null;
            target.mObjectDetailClickItemView = null;
            target.fapioa_item_contentEditText = null;
            target.fapiao_layout_body = null;
            target.et_fapiao_num = null;
            target.rb_tui = null;
            target.rb_butui = null;
            target.fapiao_jine_body = null;
            target.itv_juli = null;
            target.tabsv_is_haojun = null;
            // Each kept view has its listener set to null before the field is cleared. Clearing
            // the field alone would leave the listener attached to the view.
            this.goodsTypeView.setOnClickListener((View.OnClickListener) null);
            this.goodsTypeView = null;
            this.deadlineTimeView.setOnClickListener((View.OnClickListener) null);
            this.deadlineTimeView = null;
            this.vehicleLimitView.setOnClickListener((View.OnClickListener) null);
            this.vehicleLimitView = null;
            this.cargoRightsView.setOnClickListener((View.OnClickListener) null);
            this.cargoRightsView = null;
            this.dispatcherView.setOnClickListener((View.OnClickListener) null);
            this.dispatcherView = null;
            this.salesManListView.setOnClickListener((View.OnClickListener) null);
            this.salesManListView = null;
            this.belongAreaView.setOnClickListener((View.OnClickListener) null);
            this.belongAreaView = null;
            this.sendObjectView.setOnClickListener((View.OnClickListener) null);
            this.sendObjectView = null;
            this.objectDetailView.setOnClickListener((View.OnClickListener) null);
            this.objectDetailView = null;
            this.commitView.setOnClickListener((View.OnClickListener) null);
            this.commitView = null;
            return;
        }
        // Calling unbind twice is treated as a state error, not ignored.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
