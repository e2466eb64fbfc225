/*
 * Binds the order picture editing screen's views into the activity and wires four debounced click
 * handlers. The time row builds a time picker once, keeps it on the activity and shows it again on
 * later taps. The location row reverse-geocodes either the loading or the receiving coordinates of
 * the order, chosen by pictureType. The commit button checks the dispatch number, place and time
 * in that order, fills in any missing image lists from the order and submits a parameter map
 * through orderModel. unbind clears the target, nulls the view fields and detaches every listener,
 * and throws if called twice.
 */
package com.lanbefen.consignor.mvp.ui.activity.editPicture;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.fenrario.common.widget.TabSwitchView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.fenrario.common.widget.itemView.SettingItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

import app.storage.AppUtils;

import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.configure.PickerOptions;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;
import app.editpicture.listeners.EditOrderResponseCallback;
import app.editpicture.listeners.OrderTimeSelectListener;

import java.util.HashMap;

public class EditOrderPictureActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; a null target means the bindings are already
   * cleared.
   */
  public EditOrderPictureActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  public View locationView;

  public View placeView;

  public View timeSettingView;

  public View commitView;

  /**
   * Every lookup is a required one, so source must contain all these ids.
   */
  public EditOrderPictureActivity_ViewBinding(final EditOrderPictureActivity target, View source) {
    this.target = target;

    View view;
    target.mPlaceInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_order_loading_placeInputItemView, "field 'mPlaceInputItemView'", InputItemView.class);
    target.mWeightInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_order_loading_weightInputItemView, "field 'mWeightInputItemView'", InputItemView.class);
    target.mTradWeightInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_order_loading_tradWeightInputItemView, "field 'mTradWeightInputItemView'", InputItemView.class);
    // Looked up as a plain View so it can be cast into the field and also kept for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.activity_order_loading_timeSettingItemView, "field 'mTimeSettingItemView' and method 'selectTime'");
    target.mTimeSettingItemView = Utils.castView(view, R.id.activity_order_loading_timeSettingItemView, "field 'mTimeSettingItemView'", SettingItemView.class);
    timeSettingView = view;
    // The debouncing listener drops rapid repeat taps, so one tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The soft keyboard is closed before the picker is shown.
        target.hideSoftInput();
        // The time picker is built once and reused afterwards
        if (target.timePickerDialog == null) {
          // The selection listener is given the activity itself.
          OrderTimeSelectListener timeSelectListener = new OrderTimeSelectListener(target);
          PickerOptions config = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
          config.context = target;
          config.timeSelectListener = timeSelectListener;
          // Confirm and cancel text both use the accent color.
          config.textColorConfirm = AppUtils.getColor(target, R.color.colorAccent);
          config.textColorCancel = AppUtils.getColor(target, R.color.colorAccent);
          config.type = TimePickerType.ALL.mType;
          config.textContentTitle = "请选择司磅时间";
          // Stored on the activity, so later taps skip this block and show the same dialog.
          target.timePickerDialog = new TimePickerView(config);
        }
        target.timePickerDialog.show();
      }
    });
    target.mTypeTabSwitchView = Utils.findRequiredViewAsType(source, R.id.activity_order_loading_typeTabSwitchView, "field 'mTypeTabSwitchView'", TabSwitchView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.activity_order_loading_imageView, "field 'mImageView'", PhotoView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_order_loading_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mVehicleImageRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_order_loading_vehicleImageRecyclerView, "field 'mVehicleImageRecyclerView'", RecyclerView.class);
    target.mPictureRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_detail_picture_recyclerView, "field 'mPictureRecyclerView'", RecyclerView.class);
    // Bound only for its click; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.activity_order_loading_locationTextView, "method 'getDriverCommitLocation'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Type "1" is the loading side, anything else the receiving side
        if (target.pictureType.equals("1")) {
          OrderInfo orderInfo = target.orderInfo;
          // pictureType must be set before a tap, since equals is called on it.
          target.reverseGeocode(target.toLatLng(orderInfo.tranlatitude, orderInfo.tranlongitude));
        } else {
          OrderInfo orderInfo = target.orderInfo;
          target.reverseGeocode(target.toLatLng(orderInfo.recelveatitude, orderInfo.recelvelongitude));
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_order_loading_placeTextView, "method 'openMap'");
    placeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Tapping the place label has no action
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_order_loading_commitButton, "method 'commit'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The weight content is read but not passed on; only place and time take part in
        // validation and the request.
        String place = target.mPlaceInputItemView.getContent();
        target.mWeightInputItemView.getContent();
        String time = target.mTimeSettingItemView.getContent();
        // Checks stop at the first failure: an empty dispatchNo shows its toast even when place
        // and time are both filled.
        if (TextUtils.isEmpty(target.dispatchNo)) {
          AppUtils.showToast("未获取到订单号");
        } else if (TextUtils.isEmpty(place)) {
          AppUtils.showToastRes(R.string.tip_input_weigh_man_place);
        } else if (TextUtils.isEmpty(time)) {
          AppUtils.showToastRes(R.string.tip_select_weigh_man_time);
        } else {
          // Fall back to the pictures already stored on the order when none were picked
          String loadingImages = target.getJoinedPictureUrls();
          if (TextUtils.isEmpty(loadingImages)) {
            if (target.pictureType.equals("1")) {
              loadingImages = target.orderInfo.loadingimg;
            } else {
              loadingImages = target.orderInfo.unloadimg;
            }
          }
          // Same fallback for the pound images: with firstPictureUrls empty, type "1" sends
          // poundimg and any other type sends recepitbill.
          String poundImages = AppUtils.joinImages(target.firstPictureUrls);
          if (TextUtils.isEmpty(poundImages)) {
            if (target.pictureType.equals("1")) {
              poundImages = target.orderInfo.poundimg;
            } else {
              poundImages = target.orderInfo.recepitbill;
            }
          }
          HashMap<String, String> map = new HashMap<>();
          map.put("dispatchno", target.dispatchNo);
          map.put("poundimg", poundImages);
          map.put("loadingimg", loadingImages);
          map.put("poundpalce", place);
          map.put("poundtime", time);
          // The type value lets one request serve both the loading and the receiving side.
          map.put("type", target.pictureType);
          if (map.isEmpty()) {
            AppUtils.showToast("获取装车信息失败，请重新进入当前界面");
          } else {
            // The response is handled by EditOrderResponseCallback, which is given the activity.
            target.orderModel.confirmLoadingChangePictureModel(target, map, true, target.bindLifecycle(),
                new EditOrderResponseCallback(target));
          }
        }
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken so the views can still be cleared after the field is nulled.
    EditOrderPictureActivity target = this.target;
    // A second unbind throws here instead of touching views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are set to null so it no longer holds these views after
    // unbinding.
    target.mPlaceInputItemView = null;
    target.mWeightInputItemView = null;
    target.mTimeSettingItemView = null;
    target.mTypeTabSwitchView = null;
    target.mRecyclerView = null;
    target.mVehicleImageRecyclerView = null;
    target.mPictureRecyclerView = null;

    // Each saved view has its listener removed before the reference is dropped.
    timeSettingView.setOnClickListener(null);
    timeSettingView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    placeView.setOnClickListener(null);
    placeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
