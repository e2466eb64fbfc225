/*
 * Connects the views of a goods-dispatch audit layout to fields of CarSearchAuditActivity and
 * gives eleven of them debounced click handlers. Most handlers follow one pattern: if the activity
 * already holds a dialog for that field, show it; otherwise ask the presenter or a model to load
 * data, or build the dialog on the spot. The commit handler copies the form into the activity's
 * shared goodsInfo object and runs an ordered chain of checks. Only when every check passes does
 * it call publishGoods or publishGoodsBukai. unbind reverses the binding once and throws if called
 * again.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;
import com.lanbefen.consignor.mvp.ui.activity.DriverDetailListActivity;
import com.lanbefen.consignor.mvp.ui.activity.SalesManListActivity;

import app.storage.AppUtils;

import app.ui.dialog.SelectDialog;
import app.ui.dialog.input.InputDialog;
import app.contract.impl.LoadTimeSource;
import app.deliver.findcar.listener.AuditDialogConfirmListener;
import app.deliver.findcar.listener.AuditDialogTextListener;
import app.deliver.findcar.listener.CarSearchBelongAreaSelectListener;
import app.deliver.findcar.listener.CarSearchLoadCallback;
import app.deliver.findcar.listener.DeadlineTimeListener;
import app.order.dialog.SelectTimeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import app.storage.UserPrefs;

/**
 * Keeps the bound activity and every view that received a click listener, so unbind can later
 * detach those listeners. A null target marks the bindings as already cleared.
 */
public class CarSearchAuditActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind reads it to detect a second call.
     */
    public CarSearchAuditActivity target;
    /**
     * Each View field below is the view that owns one click listener. Views bound without a
     * listener are stored only on the target, not here.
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
    public View cancelButtonView;
    public View commitButtonView;

    /**
     * source is the root view searched for every id. Utils.findRequiredView and
     * findRequiredViewAsType throw if an id is absent or has the wrong type, so a layout that
     * lacks any of these ids fails at bind time, not at click time. Handlers read activity fields
     * only when clicked, so dialogs and state assigned after binding are seen.
     */
    public CarSearchAuditActivity_ViewBinding(CarSearchAuditActivity target, View source) {
        this.target = target;
        target.mDeliverSourcePathLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_deliverSourcePathLinearLayout, "field 'mDeliverSourcePathLinearLayout'", LinearLayout.class);
        target.mDestinationSourcePathLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_destinationSourcePathLinearLayout, "field 'mDestinationSourcePathLinearLayout'", LinearLayout.class);
        // The view is held in a local so it can be stored both on the target, after castView
        // checks its type, and in this binding for later listener removal. The quoted text is used
        // only in failure messages.
        View view = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_goodsTypeClickItemView, "field 'mGoodsTypeClickItemView' and method 'goodsType'");
        target.mGoodsTypeClickItemView = Utils.castView(view, R.id.activity_lite_deliver_goods_goodsTypeClickItemView, "field 'mGoodsTypeClickItemView'", ClickItemView.class);
        this.goodsTypeView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession. While
        // goodsTypeDialog is null, each accepted click asks the presenter to load package types
        // again; nothing here sets the dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                CarSearchAuditActivity activity = target;
                Dialog dialog = activity.goodsTypeDialog;
                if (dialog == null) {
                    activity.presenter.loadPackageTypes();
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
        // Same find-cast-store sequence; this view's handler builds its dialog locally instead of
        // asking the presenter.
        view = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_deadlineTimeClickItemView, "field 'mDeadlineTimeClickItemView' and method 'selectDeadlineTime'");
        target.mDeadlineTimeClickItemView = Utils.castView(view, R.id.activity_lite_deliver_goods_deadlineTimeClickItemView, "field 'mDeadlineTimeClickItemView'", ClickItemView.class);
        this.deadlineTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                CarSearchAuditActivity activity = target;
                // The soft keyboard is hidden before any dialog work, so it runs on every click,
                // including clicks that reuse an existing dialog.
                activity.hideSoftInput();
                // The time dialog and its callback are created once and stored on the activity.
                // Later clicks show the same instance, so its state carries over between openings.
                if (activity.deadlineTimeDialog == null) {
                    activity.deadlineTimeDialog = new SelectTimeDialog(activity, new LoadTimeSource());
                    activity.deadlineTimeDialog.callback = new DeadlineTimeListener(activity);
                }

                activity.deadlineTimeDialog.show();
            }
        });
        // Bound without a listener; unbind still clears it.
        target.mEarliestTimeClickItemView = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_earliestTimeClickItemView, "field 'mEarliestTimeClickItemView'", ClickItemView.class);
        target.mDeliverTimeInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_deliverTimeInputItemView, "field 'mDeliverTimeInputItemView'", InputItemView.class);
        view = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_vehicleLimitClickItemView, "field 'mVehicleLimitClickItemView' and method 'vehicleLimit'");
        target.mVehicleLimitClickItemView = Utils.castView(view, R.id.activity_lite_deliver_goods_vehicleLimitClickItemView, "field 'mVehicleLimitClickItemView'", ClickItemView.class);
        this.vehicleLimitView = view;
        // Same lazy pattern as goods type. A null vehicleLimitDialog makes every click reload
        // vehicle limits through the presenter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                CarSearchAuditActivity activity = target;
                Dialog dialog = activity.vehicleLimitDialog;
                if (dialog == null) {
                    activity.presenter.loadVehicleLimits();
                } else {
                    dialog.show();
                }

            }
        });
        target.mBusinessLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_businessLinearLayout, "field 'mBusinessLinearLayout'", LinearLayout.class);
        target.mRemarkInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_remarkInputItemView, "field 'mRemarkInputItemView'", InputItemView.class);
        target.mBusinessNumberInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_businessNumberInputItemView, "field 'mBusinessNumberInputItemView'", InputItemView.class);
        view = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_cargoRightsClickItemView, "field 'mCargoRightsClickItemView' and method 'cargoRights'");
        target.mCargoRightsClickItemView = Utils.castView(view, R.id.activity_lite_deliver_goods_cargoRightsClickItemView, "field 'mCargoRightsClickItemView'", ClickItemView.class);
        this.cargoRightsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                CarSearchAuditActivity activity = target;
                // The cargo-rights click uses goodsDictDialog, not a dialog named after cargo
                // rights. While that field is null, every click triggers loadDictionaries
                // again.
                Dialog dialog = activity.goodsDictDialog;
                if (dialog == null) {
                    activity.presenter.loadDictionaries();
                } else {
                    dialog.show();
                }

            }
        });
        view = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_dispatcherClickItemView, "field 'mDispatcherClickItemView' and method 'dispatcherSelect'");
        target.mDispatcherClickItemView = Utils.castView(view, R.id.activity_lite_deliver_goods_dispatcherClickItemView, "field 'mDispatcherClickItemView'", ClickItemView.class);
        this.dispatcherView = view;
        // When no dispatcher dialog exists yet, the activity's own queryCustomerInfo runs instead
        // of a presenter call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                CarSearchAuditActivity activity = target;
                Dialog dialog = activity.dispatcherDialog;
                if (dialog == null) {
                    activity.queryCustomerInfo();
                } else {
                    dialog.show();
                }

            }
        });
        target.mSalesManListLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_salesManListLinearLayout, "field 'mSalesManListLinearLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_salesManListClickItemView, "field 'mSalesManListClickItemView' and method 'selectSalesMan'");
        target.mSalesManListClickItemView = Utils.castView(view, R.id.activity_lite_deliver_goods_salesManListClickItemView, "field 'mSalesManListClickItemView'", ClickItemView.class);
        this.salesManListView = view;
        // No dialog here; the click always opens the salesman list screen. Request code 1002 tells
        // its result apart from 1003, which the object-detail click uses.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.startActivityForResult2(1002, SalesManListActivity.class);
            }
        });
        target.mBelongAreaLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_belongAreaLinearLayout, "field 'mBelongAreaLinearLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_belongAreaClickItemView, "field 'mBelongAreaClickItemView' and method 'belongArea'");
        target.mBelongAreaClickItemView = Utils.castView(view, R.id.activity_lite_deliver_goods_belongAreaClickItemView, "field 'mBelongAreaClickItemView'", ClickItemView.class);
        this.belongAreaView = view;
        // The area dialog is built on first click from two fixed entries and cached on the
        // activity, so later clicks only show it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                CarSearchAuditActivity activity = target;
                if (activity.belongAreaDialog == null) {
                    SelectDialog<SelectItemInfo> belongAreaDialog = new SelectDialog<>(activity);
                    activity.belongAreaDialog = belongAreaDialog;
                    belongAreaDialog.title = "请选择所属区域";
                    // Entry order does not match the values: the first entry carries value "2" and
                    // the second "1". Code that reads a selection must use value, not list
                    // position.
                    ArrayList<SelectItemInfo> items = new ArrayList<>();
                    SelectItemInfo tianjinItem = new SelectItemInfo();
                    tianjinItem.content = "天津";
                    tianjinItem.value = "2";
                    items.add(tianjinItem);
                    SelectItemInfo hebeiItem = new SelectItemInfo();
                    hebeiItem.content = "河北";
                    hebeiItem.value = "1";
                    items.add(hebeiItem);
                    // Clearing before addAll leaves exactly these two entries, whatever the new
                    // dialog started with.
                    belongAreaDialog.items.clear();
                    belongAreaDialog.items.addAll(items);
                    // The confirm listener is set once, together with the items; a dialog already
                    // cached keeps the listener it was given.
                    activity.belongAreaDialog.confirmListener = new CarSearchBelongAreaSelectListener(activity);
                }

                activity.belongAreaDialog.show();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_sendObjectClickItemView, "field 'mSendObjectClickItemView' and method 'sendObject'");
        target.mSendObjectClickItemView = Utils.castView(view, R.id.activity_lite_deliver_goods_sendObjectClickItemView, "field 'mSendObjectClickItemView'", ClickItemView.class);
        this.sendObjectView = view;
        // While sendObjectDialog is null, each click queries the dictionary model afresh with a
        // single pid key.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                CarSearchAuditActivity activity = target;
                Dialog dialog = activity.sendObjectDialog;
                if (dialog == null) {
                    HashMap map = new HashMap<>();
                    map.put("pid", "2759");

                    // bindLifecycle ties the request to the activity's lifecycle, and
                    // CarSearchLoadCallback receives the result on the activity's behalf.
                    new OrderModel<>().dictionaryModel(activity, map, true, activity.bindLifecycle(), new CarSearchLoadCallback(activity));
                } else {
                    dialog.show();
                }

            }
        });
        target.mObjectDetailLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_objectDetailLinearLayout, "field 'mObjectDetailLinearLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_objectDetailClickItemView, "field 'mObjectDetailClickItemView' and method 'driverDetail'");
        target.mObjectDetailClickItemView = Utils.castView(view, R.id.activity_lite_deliver_goods_objectDetailClickItemView, "field 'mObjectDetailClickItemView'", ClickItemView.class);
        this.objectDetailView = view;
        // Always opens the driver detail list with request code 1003; no dialog caching is
        // involved.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.startActivityForResult2(1003, DriverDetailListActivity.class);
            }
        });
        // The next views are bound without listeners. Of them, the commit handler reads only
        // et_fapiao_num, as the deposit amount.
        target.fapioa_item_contentEditText = Utils.findRequiredViewAsType(source, R.id.fapioa_item_contentEditText, "field 'fapioa_item_contentEditText'", TextView.class);
        target.fapiao_layout_body = Utils.findRequiredView(source, R.id.fapiao_layout_body, "field 'fapiao_layout_body'");
        target.et_fapiao_num = Utils.findRequiredViewAsType(source, R.id.et_fapiao_num, "field 'et_fapiao_num'", EditText.class);
        target.rb_tui = Utils.findRequiredViewAsType(source, R.id.rb_tui, "field 'rb_tui'", RadioButton.class);
        target.rb_butui = Utils.findRequiredViewAsType(source, R.id.rb_butui, "field 'rb_butui'", RadioButton.class);
        target.fapiao_jine_body = Utils.findRequiredView(source, R.id.fapiao_jine_body, "field 'fapiao_jine_body'");
        target.itv_juli = Utils.findRequiredViewAsType(source, R.id.itv_juli, "field 'itv_juli'", InputItemView.class);
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'cancelButton'");
        target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
        this.cancelButtonView = view;
        // Unlike the other dialogs, the rejection-reason input dialog is rebuilt on every click.
        // Its text listener and confirm listener both receive the activity, so any entered reason
        // and the confirm action are passed back to it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                CarSearchAuditActivity activity = target;
                InputDialog.Builder builder = new InputDialog.Builder(activity);
                builder.content = "请输入驳回原因";
                builder.textListener = new AuditDialogTextListener(activity);
                builder.positiveText = "确定";
                builder.negativeText = "取消";
                builder.confirmListener = new AuditDialogConfirmListener(activity);
                builder.show();
            }
        });
        target.tabsv_is_haojun = Utils.findRequiredViewAsType(source, R.id.tabsv_is_haojun, "field 'tabsv_is_haojun'", TabSwitchView.class);
        // The commit button has no field on the target. The binding keeps it only to remove its
        // listener in unbind.
        view = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_commitButton, "method 'commitButton'");
        this.commitButtonView = view;
        // Validation runs in a fixed order, and the first failure ends the click with nothing
        // published. goodsInfo is changed in place as each step passes, so a failed attempt leaves
        // the earlier fields already written on the shared object.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                CarSearchAuditActivity activity = target;
                // The deliver address fields are logged before any form value is copied in.
                AppUtils.log("mGoodsInfo.deliverprovince", activity.goodsInfo.deliverprovince);
                AppUtils.log("mGoodsInfo.delivercity", activity.goodsInfo.delivercity);
                AppUtils.log("mGoodsInfo.delivercounty", activity.goodsInfo.delivercounty);
                AppUtils.log("mGoodsInfo.delivercitycode", activity.goodsInfo.delivercitycode);
                AppUtils.log("mGoodsInfo.deliverParentCode", activity.goodsInfo.deliverParentCode);

                // Path info or its coordinates may still be missing
                try {
                    // String concatenation turns each double coordinate into text. If an exception
                    // stops the block partway, for example when deliverPathInfo is set but
                    // destinationPathInfo is null, the deliver coordinates are updated and the
                    // destination ones keep their previous values.
                    activity.goodsInfo.deliverlat = "" + activity.deliverPathInfo.latLng.latitude;
                    activity.goodsInfo.deliverlon = "" + activity.deliverPathInfo.latLng.longitude;
                    activity.goodsInfo.destinationlat = "" + activity.destinationPathInfo.latLng.latitude;
                    activity.goodsInfo.destinationlon = "" + activity.destinationPathInfo.latLng.longitude;
                } catch (Exception e) {
                    AppUtils.log("", e.toString());
                }

                // The same three deliver inputs are written to both the place* and the deliver*
                // fields of goodsInfo.
                String deliverUserName = activity.deliverUserInputItemView.getContent();
                String deliverAddress = activity.deliverAddressInputItemView.getContent();
                String deliverPhone = activity.deliverPhoneInputItemView.getContent();
                activity.goodsInfo.placeusername = deliverUserName;
                activity.goodsInfo.placedetails = deliverAddress;
                activity.goodsInfo.placetel = deliverPhone;
                activity.goodsInfo.deliverdetails = deliverAddress;
                activity.goodsInfo.deliverusername = deliverUserName;
                activity.goodsInfo.delivertel = deliverPhone;
                // Each helper check receives goodsInfo after the related fields are copied in. A
                // false result stops the chain at that point.
                if (activity.helper.checkDeliverParty(activity.goodsInfo)) {
                    String destinationUserName = activity.destinationUserInputItemView.getContent();
                    String destinationAddress = activity.destinationAddressInputItemView.getContent();
                    String destinationPhone = activity.destinationPhoneInputItemView.getContent();
                    activity.goodsInfo.destinationdetails = destinationAddress;
                    activity.goodsInfo.destinationusername = destinationUserName;
                    activity.goodsInfo.destinationtel = destinationPhone;
                    if (activity.helper.checkDestinationParty(activity.goodsInfo)) {
                        // goodstype is not read from any input here. It must already be set on
                        // goodsInfo, or the click stops with a prompt.
                        if (TextUtils.isEmpty(activity.goodsInfo.goodstype)) {
                            AppUtils.showToast("请选择货物类型");
                        } else {
                            // remarks is set to the empty string on every commit;
                            // mRemarkInputItemView is not read in this handler.
                            activity.goodsInfo.remarks = "";
                            String goodsName = activity.mGoodsNameInputItemView.getContent();
                            activity.goodsInfo.goodsdescription = goodsName;
                            String weight = activity.mWeightInputItemView.getContent();
                            // The cap applies only when leftquantity is non-empty, and a
                            // compareNumbers result of 1 is treated as too heavy. With
                            // leftquantity "30" and an entered weight above it, the toast shows
                            // the fixed message followed by 30 and the unit, and weight is not
                            // stored.
                            if (!TextUtils.isEmpty(activity.goodsInfo.leftquantity) && AppUtils.compareNumbers(weight, activity.goodsInfo.leftquantity) == 1) {
                                StringBuilder message = new StringBuilder();
                                message.append("填写的重量不能大于剩余重量");
                                message.append(activity.goodsInfo.leftquantity);
                                message.append("吨");
                                AppUtils.showToast(message.toString());
                            } else {
                                // weight is written only after it passes the remaining-quantity
                                // check.
                                activity.goodsInfo.weight = weight;
                                String detachWeight = activity.mDetachWeightInputItemView.getContent();
                                // The detach weight is passed to checkWeight alone and is not
                                // stored on goodsInfo here.
                                if (activity.helper.checkWeight(activity.goodsInfo, detachWeight)) {
                                    String facePhone = activity.mPhoneInputItemView.getContent();
                                    activity.goodsInfo.facetel = facePhone;
                                    String basePrice = activity.mPriceInputItemView.getContent();
                                    String maxPrice = activity.mMaxPriceInputItemView.getContent();
                                    String totalPrice = activity.mTotalPriceInputItemView.getContent();
                                    String secondTotalPrice = activity.inputv_zong_two.getContent();
                                    activity.goodsInfo.baseprice = basePrice;
                                    activity.goodsInfo.bigprice = maxPrice;
                                    // A non-empty second total overrides the first. With
                                    // totalPrice "5000" and secondTotalPrice "", totalprice
                                    // becomes "5000"; with secondTotalPrice "4800", it becomes
                                    // "4800".
                                    if (!TextUtils.isEmpty(secondTotalPrice)) {
                                        activity.goodsInfo.totalprice = secondTotalPrice;
                                    } else {
                                        activity.goodsInfo.totalprice = totalPrice;
                                    }

                                    if (activity.helper.checkPrice(activity.goodsInfo)) {
                                        // The one deadline string fills both lendtime and
                                        // ordertruetime.
                                        String deadlineTime = activity.mDeadlineTimeClickItemView.getContent();
                                        activity.goodsInfo.lendtime = deadlineTime;
                                        activity.goodsInfo.ordertruetime = deadlineTime;
                                        String deliverTime = activity.mDeliverTimeInputItemView.getContent();
                                        activity.goodsInfo.unloadearlhours = deliverTime;
                                        if (activity.helper.checkTime(activity.goodsInfo)) {
                                            String goodsPrice = activity.mGoodsPriceInputItemView.getContent();
                                            if (TextUtils.isEmpty(goodsPrice)) {
                                                AppUtils.showToast("请填写货物单价");
                                            } else {
                                                activity.goodsInfo.goodsunitprice = goodsPrice;
                                                // The dispatcher id comes from the stored user
                                                // preferences singleton, not from the dispatcher
                                                // selection view.
                                                activity.goodsInfo.dispatcheruserid = UserPrefs.InstanceHolder.instance.getUserId();
                                                // A salesman is required only when showSalesManList
                                                // is true. Then both the displayed name and
                                                // salesmanuserid must be non-empty; either one empty
                                                // blocks the commit.
                                                if (activity.showSalesManList && (TextUtils.isEmpty(activity.mSalesManListClickItemView.getContent()) || TextUtils.isEmpty(activity.goodsInfo.salesmanuserid))) {
                                                    AppUtils.showToast("请选择销售员");
                                                } else {
                                                    // Only sentto equal to "02" requires senttodetails;
                                                    // this return leaves doClick at once. Any other
                                                    // value, including empty, clears senttodetails so
                                                    // stale details are not sent.
                                                    if (!TextUtils.isEmpty(activity.goodsInfo.sentto) && activity.goodsInfo.sentto.equals("02")) {
                                                        if (TextUtils.isEmpty(activity.goodsInfo.senttodetails)) {
                                                            AppUtils.showToast("发送对象明细不能为空");
                                                            return;
                                                        }
                                                    } else {
                                                        activity.goodsInfo.senttodetails = "";
                                                    }

                                                    // sendordertime is stamped with the device clock at
                                                    // the moment of a commit that has passed validation.
                                                    activity.goodsInfo.sendordertime = AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                                                    // hasFapiao true maps isinvoice to "0" and false to
                                                    // "1"; isRefund maps the other way, true to "1".
                                                    if (activity.hasFapiao) {
                                                        activity.goodsInfo.isinvoice = "0";
                                                    } else {
                                                        activity.goodsInfo.isinvoice = "1";
                                                    }

                                                    if (activity.isRefund) {
                                                        activity.goodsInfo.isrefund = "1";
                                                    } else {
                                                        activity.goodsInfo.isrefund = "0";
                                                    }

                                                    GoodsInfo goodsInfo = activity.goodsInfo;
                                                    // The whole goodsInfo is logged as JSON before the
                                                    // publish branch, including commits that then fail
                                                    // the deposit check.
                                                    AppUtils.log("", AppUtils.toJson2(goodsInfo));
                                                    // With hasFapiao set, a deposit amount is required
                                                    // and the publishGoodsBukai path is used. Otherwise
                                                    // publishGoods is called and depositamount is left as
                                                    // it was.
                                                    if (activity.hasFapiao) {
                                                        // The deposit is taken as raw text. Any non-empty
                                                        // string passes here, and no numeric check is made
                                                        // before publishGoodsBukai.
                                                        String deposit = activity.et_fapiao_num.getText().toString();
                                                        if (TextUtils.isEmpty(deposit)) {
                                                            AppUtils.showToast("请输入订金金额");
                                                        } else {
                                                            goodsInfo.depositamount = deposit;
                                                            activity.presenter.publishGoodsBukai(goodsInfo);
                                                        }
                                                    } else {
                                                        activity.presenter.publishGoods(goodsInfo);
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Clears the target reference first, so a second call throws IllegalStateException. It then
     * nulls every bound field on the activity and removes each stored listener so the views no
     * longer hold the handlers.
     */
    @Override
    public void unbind() {
        CarSearchAuditActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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
        target.btn_cancel = null;
        target.tabsv_is_haojun = null;
        // The commit button view is detached here as well, although the target never had a field
        // for it.
        this.goodsTypeView.setOnClickListener(null);
        this.goodsTypeView = null;
        this.deadlineTimeView.setOnClickListener(null);
        this.deadlineTimeView = null;
        this.vehicleLimitView.setOnClickListener(null);
        this.vehicleLimitView = null;
        this.cargoRightsView.setOnClickListener(null);
        this.cargoRightsView = null;
        this.dispatcherView.setOnClickListener(null);
        this.dispatcherView = null;
        this.salesManListView.setOnClickListener(null);
        this.salesManListView = null;
        this.belongAreaView.setOnClickListener(null);
        this.belongAreaView = null;
        this.sendObjectView.setOnClickListener(null);
        this.sendObjectView = null;
        this.objectDetailView.setOnClickListener(null);
        this.objectDetailView = null;
        this.cancelButtonView.setOnClickListener(null);
        this.cancelButtonView = null;
        this.commitButtonView.setOnClickListener(null);
        this.commitButtonView = null;
    }
}
