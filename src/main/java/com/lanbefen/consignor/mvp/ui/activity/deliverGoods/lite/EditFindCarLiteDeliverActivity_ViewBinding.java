/*
 * Binds the views of an EditFindCarLiteDeliverActivity layout to the activity's fields and wires
 * their click handlers, and unbind undoes both. The constructor finds each required view under
 * source by id, casts it, and stores it on the target. For each clickable row it also keeps the
 * raw view in a field of its own, so unbind can detach the listener later. Most picker rows follow
 * one pattern: show a dialog the activity already holds, or otherwise start a load through the
 * presenter, the activity or OrderModel and show nothing on that tap. The commit handler copies
 * form input into target.goodsInfo, runs its checks in a fixed order, and only then calls
 * goodsModel.getAlreadySendWeight with a FindCarSubmitCallback2.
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

import app.storage.UserPrefs;
import app.ui.dialog.SelectDialog;
import app.order.dialog.SelectTimeDialog;
import app.contract.impl.LoadTimeSource;
import app.deliver.findcar.listener.EditCarSearchLoadCallback;
import app.deliver.findcar.listener.EditDeadlineTimeListener;
import app.deliver.findcar.listener.EditFindCarBelongAreaSelectListener;
import app.deliver.findcar.listener.FindCarSubmitCallback2;

import app.storage.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements ButterKnife's Unbinder, so one instance serves one bind and one unbind of a single
 * activity.
 */
public class EditFindCarLiteDeliverActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set back to null by unbind, which uses that null to detect a second
   * call.
   */
  public EditFindCarLiteDeliverActivity target;

  /**
   * This field and the nine below it each keep a row that got a click listener, ten in all, so
   * unbind can call setOnClickListener(null) on them. All ten are assigned only in the
   * constructor.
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
   * Every lookup is a required one, so an id absent from source makes the constructor fail, using
   * the quoted description in its message. No listener is attached until its own view has been
   * found and cast.
   */
  public EditFindCarLiteDeliverActivity_ViewBinding(EditFindCarLiteDeliverActivity target,
      View source) {
    this.target = target;

    // Reused as a holder for each clickable row in turn, because the raw View must both get a
    // listener and be kept in a field.
    View view;
    target.mDeliverSourcePathLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_deliverSourcePathLinearLayout, "field 'mDeliverSourcePathLinearLayout'", LinearLayout.class);
    target.mDestinationSourcePathLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_destinationSourcePathLinearLayout, "field 'mDestinationSourcePathLinearLayout'", LinearLayout.class);
    // Finding and casting are done in two steps so the uncast view can go into goodsTypeView. The
    // description names both the field and the method goodsType.
    view = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_goodsTypeClickItemView, "field 'mGoodsTypeClickItemView' and method 'goodsType'");
    target.mGoodsTypeClickItemView = Utils.castView(view, R.id.activity_lite_deliver_goods_goodsTypeClickItemView, "field 'mGoodsTypeClickItemView'", ClickItemView.class);
    goodsTypeView = view;
    // DebouncingOnClickListener forwards a tap to doClick and ignores a quick second tap, so a
    // double tap does not start the same load twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The first click with no dialog only asks the presenter for goods types and shows
        // nothing. Later clicks reuse target.dictionaryDialog once it is set.
        Dialog goodsTypeDialog = target.dictionaryDialog;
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
      public void doClick(View p0) {
        // Hides the keyboard first, so one left open by an input row does not stay over the time
        // dialog.
        target.hideSoftInput();
        // Unlike the other picker rows, this dialog is built on the first tap, with a
        // LoadTimeSource and an EditDeadlineTimeListener, and shown at once. Later taps reuse the
        // same instance.
        if (target.mDeadlineTimeDialog == null) {
          target.mDeadlineTimeDialog = new SelectTimeDialog(target, new LoadTimeSource());
          target.mDeadlineTimeDialog.callback = new EditDeadlineTimeListener(target);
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
      public void doClick(View p0) {
        // Works like the goods type row. While target.vehicleLimitDialog is null, every tap calls
        // presenter.loadVehicleLimits again and shows nothing.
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
      public void doClick(View p0) {
        // Cargo rights use target.secondDictionaryDialog and presenter.loadDictionaries, which are
        // kept apart from the dictionaryDialog used by the goods type row.
        Dialog cargoRightsDialog = target.secondDictionaryDialog;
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
      public void doClick(View p0) {
        // Dispatchers are loaded through the activity, not the presenter. Nothing is shown until
        // target.dispatcherDialog is set.
        Dialog dispatcherDialog = target.dispatcherDialog;
        if (dispatcherDialog == null) {
          target.loadDispatchers();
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
      public void doClick(View p0) {
        // Request code 1002 lets the activity tell the sales-person result apart from the 1003
        // request made by the object detail row.
        target.startActivityForResult2(1002, SalesManListActivity.class);
      }
    });
    target.mBelongAreaLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_lite_deliver_goods_belongAreaLinearLayout, "field 'mBelongAreaLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_belongAreaClickItemView, "field 'mBelongAreaClickItemView' and method 'belongArea'");
    target.mBelongAreaClickItemView = Utils.castView(view, R.id.activity_lite_deliver_goods_belongAreaClickItemView, "field 'mBelongAreaClickItemView'", ClickItemView.class);
    belongAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Built only once. The list gets two fixed items, with values "2" and then "1", in that
        // order, plus a confirm listener, and every tap shows that same dialog.
        if (target.mBelongAreaDialog == null) {
          SelectDialog<SelectItemInfo> belongAreaDialog = new SelectDialog<>(target);
          target.mBelongAreaDialog = belongAreaDialog;
          belongAreaDialog.title = "\u8bf7\u9009\u62e9\u6240\u5c5e\u533a\u57df";
          ArrayList<SelectItemInfo> list = new ArrayList<>();
          SelectItemInfo tianjinInfo = new SelectItemInfo();
          tianjinInfo.content = "\u5929\u6d25";
          tianjinInfo.value = "2";
          list.add(tianjinInfo);
          SelectItemInfo hebeiInfo = new SelectItemInfo();
          hebeiInfo.content = "\u6cb3\u5317";
          hebeiInfo.value = "1";
          list.add(hebeiInfo);
          // Clearing first makes the dialog's items exactly these two entries, whatever the new
          // dialog held before.
          belongAreaDialog.items.clear();
          belongAreaDialog.items.addAll(list);
          // target.mBelongAreaDialog and belongAreaDialog are the same object here, so either
          // reference sets the listener.
          target.mBelongAreaDialog.confirmListener = new EditFindCarBelongAreaSelectListener(target);
        }
        target.mBelongAreaDialog.show();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_sendObjectClickItemView, "field 'mSendObjectClickItemView' and method 'sendObject'");
    target.mSendObjectClickItemView = Utils.castView(view, R.id.activity_lite_deliver_goods_sendObjectClickItemView, "field 'mSendObjectClickItemView'", ClickItemView.class);
    sendObjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This row checks target.salesmanDialog. When it is null, a dictionary request with pid
        // "2759" goes through a new OrderModel, tied to target.bindLifecycle(), and
        // EditCarSearchLoadCallback receives the result.
        Dialog sendObjectDialog = target.salesmanDialog;
        if (sendObjectDialog == null) {
          HashMap map = new HashMap();
          map.put("pid", "2759");
          new OrderModel<>().dictionaryModel(target, map, true, target.bindLifecycle(), new EditCarSearchLoadCallback(target));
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
      public void doClick(View p0) {
        // Request code 1003 marks the driver detail result for the activity.
        target.startActivityForResult2(1003, DriverDetailListActivity.class);
      }
    });
    // These two rows use ids without the activity_lite_deliver_goods_ prefix and get no listener.
    target.itv_juli = Utils.findRequiredViewAsType(source, R.id.itv_juli, "field 'itv_juli'", InputItemView.class);
    target.iiv_cunhuo = Utils.findRequiredViewAsType(source, R.id.iiv_cunhuo, "field 'iiv_cunhuo'", InputItemView.class);

    // The commit button has no field on the target, only the method binding, so commitView is its
    // one reference.
    view = Utils.findRequiredView(source, R.id.activity_lite_deliver_goods_commitButton, "method 'commit'");
    commitView = view;
    // Every check in this handler returns early without sending anything. Fields already copied
    // into target.goodsInfo before a failed check stay there, so a later tap starts from the
    // partly updated object. target.goodsInfo and target.carRecords must be non-null by the time
    // this runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Logs the deliver location fields as they stand before this handler changes anything.
        AppUtils.log("mGoodsInfo.deliverprovince", target.goodsInfo.deliverprovince);
        AppUtils.log("mGoodsInfo.delivercity", target.goodsInfo.delivercity);
        AppUtils.log("mGoodsInfo.delivercounty", target.goodsInfo.delivercounty);
        AppUtils.log("mGoodsInfo.delivercitycode", target.goodsInfo.delivercitycode);
        AppUtils.log("mGoodsInfo.deliverParentCode", target.goodsInfo.deliverParentCode);
        // These input rows are not bound by this class, so the activity must have set them before
        // the first tap.
        String deliverName = target.deliverUserInputItemView.getContent();
        String deliverAddress = target.deliverAddressInputItemView.getContent();
        String deliverPhone = target.deliverPhoneInputItemView.getContent();
        // The same name, address and phone go into both the place* fields and the deliver* fields
        // of goodsInfo.
        target.goodsInfo.placeusername = deliverName;
        target.goodsInfo.placedetails = deliverAddress;
        target.goodsInfo.placetel = deliverPhone;
        target.goodsInfo.deliverdetails = deliverAddress;
        target.goodsInfo.deliverusername = deliverName;
        target.goodsInfo.delivertel = deliverPhone;
        // checkDeliverParty decides whether to go on. When it returns false, the handler stops,
        // leaving the six values just written in place.
        if (!target.helper.checkDeliverParty(target.goodsInfo)) {
          return;
        }
        String destinationName = target.destinationUserInputItemView.getContent();
        String destinationAddress = target.destinationAddressInputItemView.getContent();
        String destinationPhone = target.destinationPhoneInputItemView.getContent();
        target.goodsInfo.destinationdetails = destinationAddress;
        target.goodsInfo.destinationusername = destinationName;
        target.goodsInfo.destinationtel = destinationPhone;
        if (!target.helper.checkDestinationParty(target.goodsInfo)) {
          return;
        }
        // The check reads goodsInfo.goodstype, not the row's text, so only whatever sets that
        // field can let this step pass.
        if (TextUtils.isEmpty(target.goodsInfo.goodstype)) {
          AppUtils.showToast("\u8bf7\u9009\u62e9\u8d27\u7269\u7c7b\u578b");
          return;
        }
        String remark = target.mRemarkInputItemView.getContent();
        target.goodsInfo.remarks = remark;
        String weight = target.mWeightInputItemView.getContent();
        // Read before goodsInfo.weight is overwritten further down, so the comparison is against
        // the value held when the tap began. For example, stored "10" with input "12" and no
        // remark shows the toast and stops. Input "10" passes, and a null stored weight skips the
        // check.
        String originalWeight = target.goodsInfo.weight;
        // A changed weight needs a remark
        if (originalWeight != null && !weight.equals(originalWeight) && TextUtils.isEmpty(remark)) {
          AppUtils.showToast("\u91cd\u91cf\u4e0e\u539ferp\u91cd\u91cf\u4e0d\u540c\u65f6\uff0c\u5fc5\u987b\u586b\u5199\u5907\u6ce8");
          return;
        }
        // One picked deadline fills both lendtime and ordertruetime. unloadearlhours comes from a
        // separate input row.
        String deadlineTime = target.mDeadlineTimeClickItemView.getContent();
        target.goodsInfo.lendtime = deadlineTime;
        target.goodsInfo.ordertruetime = deadlineTime;
        target.goodsInfo.unloadearlhours = target.mDeliverTimeInputItemView.getContent();
        // Both the visible row text and goodsInfo.customerno must be non-empty. Text with no
        // customer number still fails.
        if (TextUtils.isEmpty(target.mCargoRightsClickItemView.getContent())
            || TextUtils.isEmpty(target.goodsInfo.customerno)) {
          AppUtils.showToast("\u8bf7\u9009\u62e9\u8d27\u6743");
          return;
        }
        // Written before the dispatcher check, so it stays on goodsInfo even when that check stops
        // the handler.
        target.goodsInfo.salesmanuserid = UserPrefs.InstanceHolder.instance.getUserId();
        // Same two-part rule as cargo rights: the dispatcher row text and
        // goodsInfo.dispatcheruserid must both be non-empty.
        if (TextUtils.isEmpty(target.mDispatcherClickItemView.getContent())
            || TextUtils.isEmpty(target.goodsInfo.dispatcheruserid)) {
          AppUtils.showToast("\u8bf7\u9009\u62e9\u8c03\u5ea6\u5458");
          return;
        }
        // The weight is written only after every check has passed, and quantity gets the same
        // string.
        target.goodsInfo.weight = weight;
        target.goodsInfo.quantity = weight;
        // Uses the device clock at the moment of the tap, formatted with seconds.
        target.goodsInfo.sendordertime = AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        // isinvoice is always "0". isrefund mirrors target.mIsRefund as "1" or "0".
        target.goodsInfo.isinvoice = "0";
        if (target.mIsRefund) {
          target.goodsInfo.isrefund = "1";
        } else {
          target.goodsInfo.isrefund = "0";
        }
        GoodsInfo goodsInfo = target.goodsInfo;
        // The deposit amount and verify message are reset to empty strings and status to "0" on
        // every passing submit.
        goodsInfo.depositamount = "";
        goodsInfo.status = "0";
        goodsInfo.verifymessage = "";
        // Read again from the same weight row, so in practice it equals the weight just stored.
        String quality = target.mWeightInputItemView.getContent();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", goodsInfo.id);
        map.put("code", goodsInfo.code);
        // The key spelling totalQuaity is what the request carries. Its value comes from
        // target.carRecords.
        map.put("totalQuaity", target.carRecords.getQuantity());
        map.put("quality", quality);
        // The handler ends here. What follows from the response is up to FindCarSubmitCallback2,
        // which receives both the target and the filled goodsInfo.
        target.goodsModel.getAlreadySendWeight(target, map, true, target.bindLifecycle(),
            new FindCarSubmitCallback2(target, goodsInfo));
      }
    });
  }

  /**
   * Clears this.target first, then nulls every field this class bound on the target, then detaches
   * all ten click listeners.
   */
  @Override
  public void unbind() {
    EditFindCarLiteDeliverActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields bound here are cleared. Rows such as deliverUserInputItemView, which this class
    // never sets, are left as they are.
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
    // The listeners captured the constructor's target parameter, not this.target, so clearing the
    // field alone would leave each view still holding the activity. Detaching the listeners
    // removes that link.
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
