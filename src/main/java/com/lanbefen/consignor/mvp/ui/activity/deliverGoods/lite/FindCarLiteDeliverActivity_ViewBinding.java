/*
 * Binds the views of a lite deliver-goods screen to fields on FindCarLiteDeliverActivity and wires
 * click handlers for its pickers and its submit button. The constructor looks up each required
 * view from the source layout, stores it on the target, and attaches debounced listeners. Most
 * picker handlers open a dialog cached on the target or, while that dialog is still null, ask the
 * presenter, the target or a model to load its data. The commit handler copies form input into the
 * target's shared goodsInfo, validates it step by step, and hands it to a weight request. unbind()
 * reverses the binding by clearing the target's view fields and detaching every listener.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resource.ListHelper;
import app.ui.dialog.SelectDialog;
import app.deliver.findcar.listener.FindCarSubmitCallback;
import app.deliver.findcar.listener.FindCarBelongAreaListener;
import app.deliver.findcar.listener.FindCarLiteDeadlineListener;
import app.deliver.findcar.listener.FindCarLiteDispatcherLoadCallback;
import app.order.dialog.SelectTimeDialog;
import app.contract.impl.LoadTimeSource;
import app.storage.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements Butter Knife's Unbinder, so the owner keeps the returned instance and calls unbind()
 * once when its views go away.
 */
public class FindCarLiteDeliverActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind(); a null value is how unbind() detects a second call.
   */
  public FindCarLiteDeliverActivity target;

  /**
   * Each clickable view is kept in its own field only so unbind() can remove its listener later;
   * commitView has no matching field on the target.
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
   * Every lookup uses the required variant, so a layout lacking any of these ids throws at binding
   * time rather than leaving a null field. The description strings only feed that error message.
   */
  public FindCarLiteDeliverActivity_ViewBinding(FindCarLiteDeliverActivity target, View source) {
    this.target = target;

    target.mDeliverSourcePathLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_deliverSourcePathLinearLayout, "field 'mDeliverSourcePathLinearLayout'", LinearLayout.class);
    target.mDestinationSourcePathLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_destinationSourcePathLinearLayout, "field 'mDestinationSourcePathLinearLayout'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_goodsTypeClickItemView, "field 'mGoodsTypeClickItemView' and method 'goodsType'");
    target.mGoodsTypeClickItemView = Utils.castView(view, R.id.activity_lite_deliver_goods_goodsTypeClickItemView, "field 'mGoodsTypeClickItemView'", ClickItemView.class);
    goodsTypeView = view;
    // DebouncingOnClickListener routes the click to doClick and filters repeated clicks that
    // arrive too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The goods-type picker reuses target.deliverWayDialog. Nothing here assigns it, so while
        // it stays null every click calls loadPackageTypes again.
        Dialog goodsTypeDialog = target.deliverWayDialog;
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
    view = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_deadlineTimeClickItemView, "field 'mDeadlineTimeClickItemView' and method 'selectDeadlineTime'");
    target.mDeadlineTimeClickItemView = Utils.castView(view, R.id.activity_lite_deliver_goods_deadlineTimeClickItemView, "field 'mDeadlineTimeClickItemView'", ClickItemView.class);
    deadlineTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The keyboard is closed before the time picker opens, since the remaining focus may still
        // be in one of the input views.
        target.hideSoftInput();
        // The picker is built once, with LoadTimeSource supplying its times, and then reused. Its
        // callback is attached only at creation, so later clicks keep that first
        // FindCarLiteDeadlineListener.
        if (target.mDeadlineTimeDialog == null) {
          target.mDeadlineTimeDialog = new SelectTimeDialog(target, new LoadTimeSource());
          target.mDeadlineTimeDialog.callback = new FindCarLiteDeadlineListener(target);
        }
        target.mDeadlineTimeDialog.show();
      }
    });
    target.mEarliestTimeClickItemView = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_earliestTimeClickItemView, "field 'mEarliestTimeClickItemView'", ClickItemView.class);
    target.mDeliverTimeInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_deliverTimeInputItemView, "field 'mDeliverTimeInputItemView'", InputItemView.class);
    view = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_vehicleLimitClickItemView, "field 'mVehicleLimitClickItemView' and method 'vehicleLimit'");
    target.mVehicleLimitClickItemView = Utils.castView(view, R.id.activity_lite_deliver_goods_vehicleLimitClickItemView, "field 'mVehicleLimitClickItemView'", ClickItemView.class);
    vehicleLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Same check as the goods-type picker: while target.vehicleLimitDialog is null, each click
        // asks the presenter for vehicle limits instead of showing a dialog.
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
    view = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_cargoRightsClickItemView, "field 'mCargoRightsClickItemView' and method 'cargoRights'");
    target.mCargoRightsClickItemView = Utils.castView(view, R.id.activity_lite_deliver_goods_cargoRightsClickItemView, "field 'mCargoRightsClickItemView'", ClickItemView.class);
    cargoRightsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        Dialog cargoRightsDialog = target.unloadDialog;
        // Same lazy pattern: cargo rights are loaded on every click until unloadDialog is
        // set.
        if (cargoRightsDialog == null) {
          target.presenter.loadDictionaries();
        } else {
          cargoRightsDialog.show();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_dispatcherClickItemView, "field 'mDispatcherClickItemView' and method 'dispatcherSelect'");
    target.mDispatcherClickItemView = Utils.castView(view, R.id.activity_lite_deliver_goods_dispatcherClickItemView, "field 'mDispatcherClickItemView'", ClickItemView.class);
    dispatcherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // While dispatcherDialog is null, the dispatcher list is requested through the activity's
        // own loadCustomerInfo rather than through the presenter.
        Dialog dispatcherDialog = target.dispatcherDialog;
        if (dispatcherDialog == null) {
          target.loadCustomerInfo();
        } else {
          dispatcherDialog.show();
        }
      }
    });
    target.mSalesManListLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_salesManListLinearLayout, "field 'mSalesManListLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_salesManListClickItemView, "field 'mSalesManListClickItemView' and method 'selectSalesMan'");
    target.mSalesManListClickItemView = Utils.castView(view, R.id.activity_lite_deliver_goods_salesManListClickItemView, "field 'mSalesManListClickItemView'", ClickItemView.class);
    salesManListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Request code 1002 tells the target's result handling that the returned data comes from
        // the salesman list; the object-detail button uses 1003, so the two must stay distinct.
        target.startActivityForResult2(1002, SalesManListActivity.class);
      }
    });
    target.mBelongAreaLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_belongAreaLinearLayout, "field 'mBelongAreaLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_belongAreaClickItemView, "field 'mBelongAreaClickItemView' and method 'belongArea'");
    target.mBelongAreaClickItemView = Utils.castView(view, R.id.activity_lite_deliver_goods_belongAreaClickItemView, "field 'mBelongAreaClickItemView'", ClickItemView.class);
    belongAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Built on the first click only. Its items are two fixed SelectItemInfo entries, each with
        // display text in content and a code in value: tianjinItem carries "2" and hebeiItem
        // carries "1", listed in that order.
        if (target.mBelongAreaDialog == null) {
          SelectDialog belongAreaDialog = new SelectDialog<>(target);
          target.mBelongAreaDialog = belongAreaDialog;
          belongAreaDialog.title = "\u8bf7\u9009\u62e9\u6240\u5c5e\u533a\u57df";
          ArrayList list = new ArrayList<>();
          SelectItemInfo tianjinItem = new SelectItemInfo();
          tianjinItem.content = "\u5929\u6d25";
          tianjinItem.value = "2";
          list.add(tianjinItem);
          SelectItemInfo hebeiItem = new SelectItemInfo();
          hebeiItem.content = "\u6cb3\u5317";
          hebeiItem.value = "1";
          list.add(hebeiItem);
          // Clearing before addAll leaves the dialog with exactly these two items, whatever its
          // constructor put there.
          belongAreaDialog.items.clear();
          belongAreaDialog.items.addAll(list);
          // FindCarBelongAreaListener receives the confirmed selection; it is set only when the
          // dialog is created.
          target.mBelongAreaDialog.confirmListener = new FindCarBelongAreaListener(target);
        }
        target.mBelongAreaDialog.show();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_sendObjectClickItemView, "field 'mSendObjectClickItemView' and method 'sendObject'");
    target.mSendObjectClickItemView = Utils.castView(view, R.id.activity_lite_deliver_goods_sendObjectClickItemView, "field 'mSendObjectClickItemView'", ClickItemView.class);
    sendObjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The send-object picker is cached in target.salesManDialog. While that is null, each
        // click issues a dictionary request with pid "2759", bound to the activity lifecycle, and
        // FindCarLiteDispatcherLoadCallback handles the response.
        Dialog sendObjectDialog = target.salesManDialog;
        if (sendObjectDialog == null) {
          // Load the send-object options from the dictionary
          HashMap map = ListHelper.newParamMap("pid", "2759");
          new OrderModel<>().dictionaryModel(target, map, true, target.bindLifecycle(), new FindCarLiteDispatcherLoadCallback(target));
        } else {
          sendObjectDialog.show();
        }
      }
    });
    target.mObjectDetailLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_objectDetailLinearLayout, "field 'mObjectDetailLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_objectDetailClickItemView, "field 'mObjectDetailClickItemView' and method 'driverDetail'");
    target.mObjectDetailClickItemView = Utils.castView(view, R.id.activity_lite_deliver_goods_objectDetailClickItemView, "field 'mObjectDetailClickItemView'", ClickItemView.class);
    objectDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.startActivityForResult2(1003, DriverDetailListActivity.class);
      }
    });
    target.iiv_kehu = Utils.findRequiredViewAsType(source, R.id.iiv_kehu, "field 'iiv_kehu'", InputItemView.class);
    target.itv_juli = Utils.findRequiredViewAsType(source, R.id.itv_juli, "field 'itv_juli'", InputItemView.class);
    target.iiv_cunhuo = Utils.findRequiredViewAsType(source, R.id.iiv_cunhuo, "field 'iiv_cunhuo'", InputItemView.class);
    // Only a click handler is bound here; the button is not stored on the target, so unbind()
    // clears it only through commitView.
    view = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_commitButton, "method 'commit'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // These logs record the deliver-side region fields already on goodsInfo before the form
        // values are copied in.
        AppUtils.log("mGoodsInfo.deliverprovince", target.goodsInfo.deliverprovince);
        AppUtils.log("mGoodsInfo.delivercity", target.goodsInfo.delivercity);
        AppUtils.log("mGoodsInfo.delivercounty", target.goodsInfo.delivercounty);
        AppUtils.log("mGoodsInfo.delivercitycode", target.goodsInfo.delivercitycode);
        AppUtils.log("mGoodsInfo.deliverParentCode", target.goodsInfo.deliverParentCode);
        // One set of three inputs fills two groups of fields: place* and deliver* receive the same
        // name, address and phone.
        String deliverName = target.deliverUserInputItemView.getContent();
        String deliverAddress = target.deliverAddressInputItemView.getContent();
        String deliverPhone = target.deliverPhoneInputItemView.getContent();
        GoodsInfo deliverInfo = target.goodsInfo;
        deliverInfo.placeusername = deliverName;
        deliverInfo.placedetails = deliverAddress;
        deliverInfo.placetel = deliverPhone;
        deliverInfo.deliverdetails = deliverAddress;
        deliverInfo.deliverusername = deliverName;
        deliverInfo.delivertel = deliverPhone;
        // Every local GoodsInfo variable in this handler refers to the same target.goodsInfo. Each
        // failed check returns early but leaves the fields already written in place.
        if (!target.helper.checkDeliverParty(deliverInfo)) {
          return;
        }
        String destinationName = target.destinationUserInputItemView.getContent();
        String destinationAddress = target.destinationAddressInputItemView.getContent();
        String destinationPhone = target.destinationPhoneInputItemView.getContent();
        GoodsInfo destinationInfo = target.goodsInfo;
        destinationInfo.destinationdetails = destinationAddress;
        destinationInfo.destinationusername = destinationName;
        destinationInfo.destinationtel = destinationPhone;
        if (!target.helper.checkDestinationParty(destinationInfo)) {
          return;
        }
        // The goods type is read from goodsInfo, not from the click item view, so it counts as
        // chosen only once something has set goodsInfo.goodstype.
        if (TextUtils.isEmpty(target.goodsInfo.goodstype)) {
          AppUtils.showToast("\u8bf7\u9009\u62e9\u8d27\u7269\u7c7b\u578b");
          return;
        }
        String remark = target.mRemarkInputItemView.getContent();
        target.goodsInfo.remarks = remark;
        String weight = target.mWeightInputItemView.getContent();
        // goodsInfo.weight is read here before it is overwritten further down with the entered
        // weight. For example, with an ERP weight of "30", an input of "28" and an empty remark,
        // the handler shows the toast and stops. With a null ERP weight the check is skipped.
        // After a click gets past the overwrite, the entered weight becomes the value compared on
        // later clicks.
        String erpWeight = target.goodsInfo.weight;
        // A weight that differs from the ERP weight requires a remark
        if (erpWeight != null && !weight.equals(erpWeight) && TextUtils.isEmpty(remark)) {
          AppUtils.showToast("\u91cd\u91cf\u4e0e\u539ferp\u91cd\u91cf\u4e0d\u540c\u65f6\uff0c\u5fc5\u987b\u586b\u5199\u5907\u6ce8");
          return;
        }
        String deadlineTime = target.mDeadlineTimeClickItemView.getContent();
        GoodsInfo timeInfo = target.goodsInfo;
        // The displayed deadline text is stored unchanged in both lendtime and ordertruetime.
        timeInfo.lendtime = deadlineTime;
        timeInfo.ordertruetime = deadlineTime;
        String deliverTime = target.mDeliverTimeInputItemView.getContent();
        target.goodsInfo.unloadearlhours = deliverTime;
        // The cargo-rights check fails if either the displayed text or goodsInfo.customerno is
        // empty, so both must be filled before submitting.
        if (TextUtils.isEmpty(target.mCargoRightsClickItemView.getContent())
            || TextUtils.isEmpty(target.goodsInfo.customerno)) {
          AppUtils.showToast("\u8bf7\u9009\u62e9\u8d27\u6743");
          return;
        }
        // The salesman is always set to the current user's id from UserPrefs, whatever was picked
        // through the salesman list.
        target.goodsInfo.salesmanuserid = UserPrefs.InstanceHolder.instance.getUserId();
        // The dispatcher check likewise needs both the displayed text and
        // goodsInfo.dispatcheruserid to be non-empty.
        if (TextUtils.isEmpty(target.mDispatcherClickItemView.getContent())
            || TextUtils.isEmpty(target.goodsInfo.dispatcheruserid)) {
          AppUtils.showToast("\u8bf7\u9009\u62e9\u8c03\u5ea6\u5458");
          return;
        }
        GoodsInfo weightInfo = target.goodsInfo;
        // weight and quantity both receive the same entered string.
        weightInfo.weight = weight;
        weightInfo.quantity = weight;
        // The send time is the device clock at click time, formatted as "yyyy-MM-dd HH:mm:ss", for
        // example "2024-03-05 14:07:09".
        target.goodsInfo.sendordertime = AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        GoodsInfo refundInfo = target.goodsInfo;
        // isinvoice is always "0"; isrefund is "1" or "0" according to target.mIsRefund.
        refundInfo.isinvoice = "0";
        if (target.mIsRefund) {
          refundInfo.isrefund = "1";
        } else {
          refundInfo.isrefund = "0";
        }
        GoodsInfo goodsInfo = target.goodsInfo;
        // These fields are reset to fixed values on every submit attempt that reaches this point.
        goodsInfo.depositamount = "";
        goodsInfo.status = "0";
        goodsInfo.verifymessage = "";
        // quality is read from the same weight input as weight above, so the request carries the
        // entered weight twice: once in goodsInfo and once in the map.
        String quality = target.mWeightInputItemView.getContent();
        // The request map holds an empty id, the goods code, totalQuaity taken from
        // target.weightValue, and quality from the weight input.
        HashMap map = ListHelper.newParamMap("id", "");
        map.put("code", goodsInfo.code);
        map.put("totalQuaity", target.weightValue);
        map.put("quality", quality);
        // The handler ends here. FindCarSubmitCallback receives the filled goodsInfo together with
        // the result of the already-sent-weight request bound to the activity lifecycle.
        target.goodsModel.getAlreadySendWeight(target, map, true, target.bindLifecycle(),
            new FindCarSubmitCallback(target, goodsInfo));
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared before anything else, so a second call finds null and throws instead of
    // running twice.
    FindCarLiteDeliverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields assigned in the constructor are nulled; dialogs and other state on the
    // target stay as they are.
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
    target.iiv_kehu = null;
    target.itv_juli = null;
    target.iiv_cunhuo = null;

    // Removing each listener drops the anonymous handlers that reference the target, and nulling
    // the field lets the view go as well.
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
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
