/*
 * Binds the views of ChangeFindCarActivity's layout into the activity's fields and attaches
 * debounced click handlers to the selectable rows and the commit button. Each selector tap follows
 * one pattern: if the activity already holds a dialog for that row, the dialog is shown; otherwise
 * a load is started through the presenter, the activity or OrderModel. Only the deadline and area
 * dialogs are built here on the spot. The commit handler copies form input into the activity's
 * shared goodsInfo, stops at the first failed check with a toast, and otherwise submits through
 * goodsModel.changeHuoQuan. unbind undoes the binding and may run only once per instance.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrario.common.entity.SelectItemInfo;
import com.fenrario.common.widget.TabSwitchView;
import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.OrderModel;
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;
import com.lanbefen.consignor.mvp.ui.activity.DriverDetailListActivity;
import com.lanbefen.consignor.mvp.ui.activity.SalesManListActivity;

import app.deliver.findcar.listener.ChangeFindCarBelongAreaListener;
import app.deliver.findcar.listener.ChangeFindCarDeadlineListener;
import app.deliver.findcar.listener.ChangeFindCarListCallback;
import app.deliver.findcar.listener.ChangeFindCarSubmitCallback;
import app.order.dialog.SelectTimeDialog;
import app.contract.impl.LoadTimeSource;
import app.storage.UserPrefs;
import app.ui.dialog.SelectDialog;

import app.storage.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ChangeFindCarActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound. It is set in the constructor and nulled by unbind, which uses null
     * to detect a second call.
     */
    public ChangeFindCarActivity target;

    /**
     * Views that get click listeners are kept here, not only on the activity, so unbind can remove
     * each listener after the activity's fields are cleared.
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
    public View commitButton;

    /**
     * Every lookup uses the required variants, so a layout missing any of these ids fails the
     * whole binding with an exception whose message names the quoted field or method. The handlers
     * capture the target parameter directly, not this.target.
     */
    public ChangeFindCarActivity_ViewBinding(final ChangeFindCarActivity target, View source) {

        this.target = target;

        target.mDeliverSourcePathLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_deliverSourcePathLinearLayout, "field 'mDeliverSourcePathLinearLayout'", LinearLayout.class);
        target.mDestinationSourcePathLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_destinationSourcePathLinearLayout, "field 'mDestinationSourcePathLinearLayout'", LinearLayout.class);
        // findRequiredView returns a plain View, and castView then checks that it is a
        // ClickItemView before storing it on the activity. The uncast view is kept here for
        // listener removal.
        goodsTypeView = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_goodsTypeClickItemView, "field 'mGoodsTypeClickItemView' and method 'goodsType'");
        target.mGoodsTypeClickItemView = Utils.castView(goodsTypeView, R.id.activity_lite_deliver_goods_goodsTypeClickItemView, "field 'mGoodsTypeClickItemView'", ClickItemView.class);
        // DebouncingOnClickListener suppresses a repeated tap that lands before the main thread
        // has finished with the previous click, so a fast double tap does not start two loads.
        goodsTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Until firstDictionaryDialog has been set, every tap sends a new request to the
                // presenter. This tap itself shows nothing.
                Dialog goodsTypeDialog = target.firstDictionaryDialog;
                if (goodsTypeDialog == null) {
                    target.presenter.loadPackageTypes();
                } else {
                    goodsTypeDialog.show();
                }
            }
        });
        target.mWeightInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_weightInputItemView, "field 'mWeightInputItemView'", InputItemView.class);
        target.mPushableTabSwitchView = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_pushableTabSwitchView, "field 'mPushableTabSwitchView'", TabSwitchView.class);
        target.mGoodsPriceInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_goodsPriceInputItemView, "field 'mGoodsPriceInputItemView'", InputItemView.class);
        deadlineTimeView = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_deadlineTimeClickItemView, "field 'mDeadlineTimeClickItemView' and method 'selectDeadlineTime'");
        target.mDeadlineTimeClickItemView = Utils.castView(deadlineTimeView, R.id.activity_lite_deliver_goods_deadlineTimeClickItemView, "field 'mDeadlineTimeClickItemView'", ClickItemView.class);
        deadlineTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Any open soft keyboard is closed before the time dialog appears.
                target.hideSoftInput();
                // The dialog is built lazily on the first tap and then reused. Its LoadTimeSource
                // and ChangeFindCarDeadlineListener are created once per activity, and later taps
                // show the same instance.
                if (target.mDeadlineTimeDialog == null) {
                    target.mDeadlineTimeDialog = new SelectTimeDialog(target, new LoadTimeSource());
                    target.mDeadlineTimeDialog.callback = new ChangeFindCarDeadlineListener(target);
                }
                target.mDeadlineTimeDialog.show();
            }
        });
        target.mEarliestTimeClickItemView = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_earliestTimeClickItemView, "field 'mEarliestTimeClickItemView'", ClickItemView.class);
        target.mDeliverTimeInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_deliverTimeInputItemView, "field 'mDeliverTimeInputItemView'", InputItemView.class);
        vehicleLimitView = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_vehicleLimitClickItemView, "field 'mVehicleLimitClickItemView' and method 'vehicleLimit'");
        target.mVehicleLimitClickItemView = Utils.castView(vehicleLimitView, R.id.activity_lite_deliver_goods_vehicleLimitClickItemView, "field 'mVehicleLimitClickItemView'", ClickItemView.class);
        vehicleLimitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This works like goods type: there is no dialog until vehicleLimitDialog is set,
                // and until then each tap requests again.
                Dialog vehicleLimitDialog = target.vehicleLimitDialog;
                if (vehicleLimitDialog == null) {
                    target.presenter.loadVehicleLimits();
                } else {
                    vehicleLimitDialog.show();
                }
            }
        });
        target.mBusinessLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_businessLinearLayout, "field 'mBusinessLinearLayout'", LinearLayout.class);
        target.mRemarkInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_remarkInputItemView, "field 'mRemarkInputItemView'", InputItemView.class);
        target.mBusinessNumberInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_businessNumberInputItemView, "field 'mBusinessNumberInputItemView'", InputItemView.class);
        cargoRightsView = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_cargoRightsClickItemView, "field 'mCargoRightsClickItemView' and method 'cargoRights'");
        target.mCargoRightsClickItemView = Utils.castView(cargoRightsView, R.id.activity_lite_deliver_goods_cargoRightsClickItemView, "field 'mCargoRightsClickItemView'", ClickItemView.class);
        cargoRightsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Cargo rights is backed by secondDictionaryDialog. While that is null, each tap
                // calls presenter.loadDictionaries again and nothing opens on that tap.
                Dialog cargoRightsDialog = target.secondDictionaryDialog;
                if (cargoRightsDialog == null) {
                    target.presenter.loadDictionaries();
                } else {
                    cargoRightsDialog.show();
                }
            }
        });
        dispatcherView = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_dispatcherClickItemView, "field 'mDispatcherClickItemView' and method 'dispatcherSelect'");
        target.mDispatcherClickItemView = Utils.castView(dispatcherView, R.id.activity_lite_deliver_goods_dispatcherClickItemView, "field 'mDispatcherClickItemView'", ClickItemView.class);
        dispatcherView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The dispatcher list is requested by the activity rather than the presenter.
                // Nothing is shown until dispatcherDialog is set.
                Dialog dispatcherDialog = target.dispatcherDialog;
                if (dispatcherDialog == null) {
                    target.loadCustomerInfo();
                } else {
                    dispatcherDialog.show();
                }
            }
        });
        target.mSalesManListLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_salesManListLinearLayout, "field 'mSalesManListLinearLayout'", LinearLayout.class);
        salesManListView = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_salesManListClickItemView, "field 'mSalesManListClickItemView' and method 'selectSalesMan'");
        target.mSalesManListClickItemView = Utils.castView(salesManListView, R.id.activity_lite_deliver_goods_salesManListClickItemView, "field 'mSalesManListClickItemView'", ClickItemView.class);
        salesManListView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Opens SalesManListActivity for a result with code 1002, which differs from the
                // 1003 used below for the driver detail list.
                target.startActivityForResult2(1002, SalesManListActivity.class);
            }
        });
        target.mBelongAreaLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_belongAreaLinearLayout, "field 'mBelongAreaLinearLayout'", LinearLayout.class);
        belongAreaView = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_belongAreaClickItemView, "field 'mBelongAreaClickItemView' and method 'belongArea'");
        target.mBelongAreaClickItemView = Utils.castView(belongAreaView, R.id.activity_lite_deliver_goods_belongAreaClickItemView, "field 'mBelongAreaClickItemView'", ClickItemView.class);
        belongAreaView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The area dialog is built only once and stored in mBelongAreaDialog, so its two
                // fixed items and its confirm listener are set up on the first tap and reused
                // afterwards.
                if (target.mBelongAreaDialog == null) {
                    SelectDialog selectDialog = new SelectDialog<>(target);
                    target.mBelongAreaDialog = selectDialog;
                    selectDialog.title = "\u8bf7\u9009\u62e9\u6240\u5c5e\u533a\u57df";
                    ArrayList<SelectItemInfo> list = new ArrayList<>();
                    SelectItemInfo tianjin = new SelectItemInfo();
                    tianjin.content = "\u5929\u6d25";
                    // Each item pairs display text in content with a value string. The first item
                    // added has value "2" and the second "1", so list position and value do not
                    // match.
                    tianjin.value = "2";
                    list.add(tianjin);
                    SelectItemInfo hebei = new SelectItemInfo();
                    hebei.content = "\u6cb3\u5317";
                    hebei.value = "1";
                    list.add(hebei);
                    // The list is cleared before the items are added, so the dialog holds exactly
                    // these two entries even if SelectDialog starts with items of its own.
                    selectDialog.items.clear();
                    selectDialog.items.addAll(list);
                    // ChangeFindCarBelongAreaListener is attached as the confirm listener and is
                    // given the activity, so what happens after a choice is decided there, not in
                    // this binding.
                    target.mBelongAreaDialog.confirmListener = new ChangeFindCarBelongAreaListener(target);
                }
                target.mBelongAreaDialog.show();
            }
        });
        sendObjectView = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_sendObjectClickItemView, "field 'mSendObjectClickItemView' and method 'sendObject'");
        target.mSendObjectClickItemView = Utils.castView(sendObjectView, R.id.activity_lite_deliver_goods_sendObjectClickItemView, "field 'mSendObjectClickItemView'", ClickItemView.class);
        sendObjectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This row uses salesManDialog as its cached dialog.
                Dialog sendObjectDialog = target.salesManDialog;
                // No dialog is created here. The lookup is handed to ChangeFindCarListCallback,
                // and each tap repeats it until salesManDialog is set.
                if (sendObjectDialog == null) {
                    // The lookup sends one parameter, "pid", with a fixed value. A new OrderModel
                    // is created on each tap that reaches this branch.
                    HashMap map = new HashMap<>();
                    map.put("pid", "2759");
                    new OrderModel<>().dictionaryModel(target, map, true, target.bindLifecycle(), new ChangeFindCarListCallback(target));
                } else {
                    sendObjectDialog.show();
                }
            }
        });
        target.mObjectDetailLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_objectDetailLinearLayout, "field 'mObjectDetailLinearLayout'", LinearLayout.class);
        objectDetailView = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_objectDetailClickItemView, "field 'mObjectDetailClickItemView' and method 'driverDetail'");
        target.mObjectDetailClickItemView = Utils.castView(objectDetailView, R.id.activity_lite_deliver_goods_objectDetailClickItemView, "field 'mObjectDetailClickItemView'", ClickItemView.class);
        objectDetailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Opens DriverDetailListActivity for a result with code 1003; no dialog or cached
                // state is involved.
                target.startActivityForResult2(1003, DriverDetailListActivity.class);
            }
        });

        // These two input rows are bound without listeners and are cleared in unbind along with
        // the other fields.
        target.itv_juli = Utils.findRequiredViewAsType(source, R.id.itv_juli, "field 'itv_juli'", InputItemView.class);
        target.iiv_cunhuo = Utils.findRequiredViewAsType(source, R.id.iiv_cunhuo, "field 'iiv_cunhuo'", InputItemView.class);


        // The commit button has no matching field on the activity, so unbind only needs to clear
        // its listener and this local reference.
        commitButton = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_commitButton, "method 'commit'");
        commitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The deliver location fields are only logged here; none of them is checked or
                // changed before submitting.
                AppUtils.log("mGoodsInfo.deliverprovince", target.goodsInfo.deliverprovince);
                AppUtils.log("mGoodsInfo.delivercity", target.goodsInfo.delivercity);
                AppUtils.log("mGoodsInfo.delivercounty", target.goodsInfo.delivercounty);
                AppUtils.log("mGoodsInfo.delivercitycode", target.goodsInfo.delivercitycode);
                AppUtils.log("mGoodsInfo.deliverParentCode", target.goodsInfo.deliverParentCode);
                // The three deliver inputs are written twice, to the place* fields and to the
                // deliver* fields, giving both sets the same three values.
                String deliverUserName = target.deliverUserInput.getContent();
                String deliverDetail = target.deliverAddressInput.getContent();
                String deliverTel = target.deliverPhoneInput.getContent();
                GoodsInfo goodsInfo = target.goodsInfo;
                goodsInfo.placeusername = deliverUserName;
                goodsInfo.placedetails = deliverDetail;
                goodsInfo.placetel = deliverTel;
                goodsInfo.deliverdetails = deliverDetail;
                goodsInfo.deliverusername = deliverUserName;
                goodsInfo.delivertel = deliverTel;
                // goodsInfo is re-read from target.goodsInfo between groups. Nothing in this
                // handler reassigns that field, so every write lands on the same object.
                String destinationUserName = target.destinationUserInput.getContent();
                String destinationDetail = target.destinationAddressInput.getContent();
                String destinationTel = target.destinationPhoneInput.getContent();
                goodsInfo = target.goodsInfo;
                goodsInfo.destinationdetails = destinationDetail;
                goodsInfo.destinationusername = destinationUserName;
                goodsInfo.destinationtel = destinationTel;
                // Every check returns early after a toast, and the writes made before it stay on
                // goodsInfo. A failed commit therefore leaves the activity's goodsInfo partly
                // updated with the current form values.
                if (TextUtils.isEmpty(goodsInfo.goodstype)) {
                    AppUtils.showToast("\u8bf7\u9009\u62e9\u8d27\u7269\u7c7b\u578b");
                    return;
                }
                String remarks = target.mRemarkInputItemView.getContent();
                target.goodsInfo.remarks = remarks;
                String weight = target.mWeightInputItemView.getContent();
                // The weight check compares text, not numbers. With an original weight of "30",
                // entering "30" passes, while entering "32" or "30.0" with empty remarks shows the
                // toast and stops. A null original weight skips the check entirely.
                String originalWeight = target.goodsInfo.weight;
                // a changed weight must be explained in the remarks
                if (originalWeight != null && !weight.equals(originalWeight) && TextUtils.isEmpty(remarks)) {
                    AppUtils.showToast("\u91cd\u91cf\u4e0e\u539ferp\u91cd\u91cf\u4e0d\u540c\u65f6\uff0c\u5fc5\u987b\u586b\u5199\u5907\u6ce8");
                    return;
                }
                // The deadline text from its item view fills both lendtime and ordertruetime.
                String deadlineTime = target.mDeadlineTimeClickItemView.getContent();
                goodsInfo = target.goodsInfo;
                goodsInfo.lendtime = deadlineTime;
                goodsInfo.ordertruetime = deadlineTime;
                // The deliver time input is copied unchecked into unloadearlhours.
                String deliverTime = target.mDeliverTimeInputItemView.getContent();
                target.goodsInfo.unloadearlhours = deliverTime;
                // Cargo rights needs both a visible selection in its item view and a customerno on
                // goodsInfo; if either is empty, the toast shows and the commit stops.
                if (TextUtils.isEmpty(target.mCargoRightsClickItemView.getContent())
                        || TextUtils.isEmpty(target.goodsInfo.customerno)) {
                    AppUtils.showToast("\u8bf7\u9009\u62e9\u8d27\u6743");
                    return;
                }
                // The salesman id is taken from the stored user preferences, not from any view. It
                // is written before the dispatcher check, so it remains set even if that check
                // fails.
                target.goodsInfo.salesmanuserid = UserPrefs.InstanceHolder.instance.getUserId();
                // The dispatcher check likewise needs both the item view's text and
                // dispatcheruserid to be non-empty.
                if (TextUtils.isEmpty(target.mDispatcherClickItemView.getContent())
                        || TextUtils.isEmpty(target.goodsInfo.dispatcheruserid)) {
                    AppUtils.showToast("\u8bf7\u9009\u62e9\u8c03\u5ea6\u5458");
                    return;
                }
                goodsInfo = target.goodsInfo;
                // Weight is written back only after all checks pass, so the original weight stays
                // the baseline for the comparison above across any number of failed attempts.
                // Quantity receives the same string.
                goodsInfo.weight = weight;
                goodsInfo.quantity = weight;
                // The send time is the current device clock, formatted as year-month-day followed
                // by 24-hour time to the second.
                target.goodsInfo.sendordertime = AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                goodsInfo = target.goodsInfo;
                // isinvoice is always "0" on this path, while isrefund is "1" or "0" according to
                // the activity's mIsRefund flag.
                goodsInfo.isinvoice = "0";
                if (target.mIsRefund) {
                    goodsInfo.isrefund = "1";
                } else {
                    goodsInfo.isrefund = "0";
                }
                goodsInfo = target.goodsInfo;
                // The deposit amount and verify message are blanked and status is reset to "0" on
                // every submit, whatever values goodsInfo held before.
                goodsInfo.depositamount = "";
                goodsInfo.status = "0";
                goodsInfo.verifymessage = "";
                // The whole goodsInfo goes to changeHuoQuan with true and bindLifecycle().
                // ChangeFindCarSubmitCallback, given the activity, handles the outcome.
                target.goodsModel.changeHuoQuan(target, goodsInfo, true, target.bindLifecycle(), new ChangeFindCarSubmitCallback(target));
            }
        });

    }

    @Override
    public void unbind() {

        // The target is copied to a local so the field can be nulled first while the activity
        // fields below are still cleared through the local.
        ChangeFindCarActivity target = this.target;

        // A second call finds target null and throws IllegalStateException, so unbind must be
        // called only once per binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Only the fields set in the constructor are cleared. The dialogs and goodsInfo that the
        // handlers read are left on the activity.
        target.mDeliverSourcePathLinearLayout = null;
        target.mDestinationSourcePathLinearLayout = null;
        target.mGoodsTypeClickItemView = null;
        target.mWeightInputItemView = null;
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
        target.itv_juli = null;
        target.iiv_cunhuo = null;


        // Removing each listener drops the anonymous handlers, which hold the activity through the
        // captured target. The view fields are then nulled as well.
        goodsTypeView.setOnClickListener(null);
        goodsTypeView = null;
        deadlineTimeView.setOnClickListener(null);
        deadlineTimeView = null;
        vehicleLimitView.setOnClickListener(null);
        vehicleLimitView = null;
        cargoRightsView.setOnClickListener(null);
        cargoRightsView = null;
        dispatcherView.setOnClickListener(null);
        dispatcherView = null;
        salesManListView.setOnClickListener(null);
        salesManListView = null;
        belongAreaView.setOnClickListener(null);
        belongAreaView = null;
        sendObjectView.setOnClickListener(null);
        sendObjectView = null;
        objectDetailView.setOnClickListener(null);
        objectDetailView = null;

        // The commit handler is detached last; it is the handler that reads the most activity
        // state.
        commitButton.setOnClickListener(null);
        commitButton = null;

    }
}
