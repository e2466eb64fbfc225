/*
 * Looks up the views of AddCarrierActivity in its layout, stores them into the activity's fields
 * and attaches three click handlers: carrier type, address and submit. The two pickers are created
 * on first click and cached on the activity, so later clicks reuse them. The submit handler checks
 * fields in a fixed order, copies them into the activity's carrierInfo, fills defaults and sends
 * the record through carrierModel. unbind reverses the binding and can run only once.
 */
package com.lanbefen.consignor.mvp.ui.activity.carrier;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrario.common.entity.SelectItemInfo;
import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.CarrierInfo;

import app.storage.AppUtils;

import app.region.RegionData;
import app.ui.dialog.SelectDialog;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.configure.PickerOptions;
import app.ui.carrier.listener.CarrierAddressSelectListener;
import app.ui.carrier.listener.CarrierSubmitCallback;
import app.ui.carrier.listener.CarrierTypeSelectListener;

import java.util.ArrayList;
import java.util.List;

public class AddCarrierActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  public AddCarrierActivity target;

  /**
   * The views that get listeners are kept so unbind can detach them.
   */
  public View carrierTypeView;
  public View addressView;
  public View commitView;

  public AddCarrierActivity_ViewBinding(AddCarrierActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type.
    target.idCardFrontImageView = Utils.findRequiredViewAsType(source, R.id.activity_add_carrier_leftImageView, "field 'idCardFrontImageView'", ImageView.class);
    target.idCardBackImageView = Utils.findRequiredViewAsType(source, R.id.activity_add_carrier_rightImageView, "field 'idCardBackImageView'", ImageView.class);
    target.carrierNumberInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_add_carrier_carrierNumberInputItemView, "field 'carrierNumberInputItemView'", InputItemView.class);
    target.carrierNameInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_add_carrier_carrierNameInputItemView, "field 'carrierNameInputItemView'", InputItemView.class);
    View typeView = Utils.findRequiredView(source, R.id.activity_add_carrier_carrierTypeClickItemView, "field 'carrierTypeClickItemView' and method 'carrierType'");
    target.carrierTypeClickItemView = Utils.castView(typeView, R.id.activity_add_carrier_carrierTypeClickItemView, "field 'carrierTypeClickItemView'", ClickItemView.class);
    this.carrierTypeView = typeView;
    // DebouncingOnClickListener drops clicks that arrive in quick succession.
    this.carrierTypeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Built once per activity; the option list is fixed.
        if (target.carrierTypePicker == null) {
          target.carrierTypePicker = new SelectDialog(target);
          target.carrierTypePicker.title = "承运商类型";

          List<SelectItemInfo> list = new ArrayList<>();
          SelectItemInfo selectItemInfo = new SelectItemInfo();
          selectItemInfo.content = "自营车";
          // Values 0, 1 and 2 are the same codes that EditCarrierActivity maps back to these
          // labels.
          selectItemInfo.value = "0";
          list.add(selectItemInfo);
          selectItemInfo = new SelectItemInfo();
          selectItemInfo.content = "外协车";
          selectItemInfo.value = "1";

          list.add(selectItemInfo);
          selectItemInfo = new SelectItemInfo();
          selectItemInfo.content = "其他";
          selectItemInfo.value = "2";
          list.add(selectItemInfo);

          // Clearing first keeps the dialog to exactly these three entries, even if it was created
          // with items.
          target.carrierTypePicker.items.clear();
          target.carrierTypePicker.items.addAll(list);
          target.carrierTypePicker.confirmListener = new CarrierTypeSelectListener(target);
        }

        target.carrierTypePicker.show();
      }
    });
    target.idCardNumberInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_add_carrier_idCardNumberInputItemView, "field 'idCardNumberInputItemView'", InputItemView.class);
    target.contractsInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_add_carrier_contractsInputItemView, "field 'contractsInputItemView'", InputItemView.class);
    target.carrierPhoneInputItemView = Utils.findRequiredViewAsType(source, R.id.activity_add_carrier_carrierPhoneInputItemView, "field 'carrierPhoneInputItemView'", InputItemView.class);
    View regionView = Utils.findRequiredView(source, R.id.activity_add_carrier_addressClickItemView, "field 'addressClickItemView' and method 'region'");
    target.addressClickItemView = Utils.castView(regionView, R.id.activity_add_carrier_addressClickItemView, "field 'addressClickItemView'", ClickItemView.class);
    this.addressView = regionView;
    this.addressView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The keyboard is hidden before the picker covers the screen.
        target.hideSoftInput();

        // If region data is not ready, a toast is shown and no picker is built, so the next click
        // tries again.
        if (!target.dataLoaded) {
          AppUtils.showToast("数据加载中...");
          return;
        }

        if (target.addressPicker == null) {
          CarrierAddressSelectListener listener = new CarrierAddressSelectListener(target);

          // Picker settings: accent-coloured buttons, non-cyclic wheels, cancelable, and all three
          // wheels starting at index 0.
          PickerOptions config = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);
          config.context = target;
          config.optionsSelectListener = listener;
          config.textColorCancel = AppUtils.getColor(target, R.color.colorAccent);
          config.textColorConfirm = AppUtils.getColor(target, R.color.colorAccent);
          config.textContentTitle = "地址选择";

          int colorBlack = -16777216;
          config.textColorTitle = colorBlack;

          config.cancelable = true;
          config.textColorCenter = colorBlack;
          config.textSizeContent = 20;
          config.cyclic = false;

          RegionData regionData = RegionData.RegionDataHolder.instance;
          //默认显示的省份
          config.option1 = 0;
          //默认显示的地级市
          config.option2 = 0;
          //默认显示的县级区
          config.option3 = 0;
          target.addressPicker = new OptionsPickerView<>(config);
          // The three lists feed the province, city and area wheels, which are linked by index.
          target.addressPicker.setPicker(regionData.provinces, regionData.cities, regionData.areas);
          target.addressPicker.show();
        }

        target.addressPicker.show();
      }
    });
    commitView = Utils.findRequiredView(source, R.id.activity_add_carrier_commitButton, "method 'commit'");
    commitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Checks run in this order: name, type, ID number, phone, address. The first empty one
        // shows a toast and stops submission, but any values already copied stay in carrierInfo.
        String carrierName = target.carrierNameInputItemView.getContent();
        if (TextUtils.isEmpty(carrierName)) {
          AppUtils.showToast("请输入承运商名称");
          return;
        }
        target.carrierInfo.carriername = carrierName;

        // The type text is only checked for presence; this handler writes no carriertype.
        String carrierType = target.carrierTypeClickItemView.getContent();
        if (TextUtils.isEmpty(carrierType)) {
          AppUtils.showToast("请选择承运商类型");
          return;
        }

        String idCardNumber = target.idCardNumberInputItemView.getContent();
        if (TextUtils.isEmpty(idCardNumber)) {
          AppUtils.showToast("请输入身份证号");
          return;
        }
        target.carrierInfo.idcard = idCardNumber;

        String phone = target.carrierPhoneInputItemView.getContent();
        if (TextUtils.isEmpty(phone)) {
          AppUtils.showToast("请输入联系人电话");
          return;
        }
        target.carrierInfo.carriertel = phone;

        // Only the address text is checked here; the region fields themselves were written into
        // carrierInfo by showDriverInfo.
        String addressName = target.addressClickItemView.getContent();
        if (TextUtils.isEmpty(addressName)) {
          AppUtils.showToast("请选择注册地址");
          return;
        }

        // The contact person is optional and is copied even when empty.
        String contracts = target.contractsInputItemView.getContent();
        target.carrierInfo.carrieruername = contracts;

        // A missing id becomes an empty string, so a new carrier is sent with id "".
        if (TextUtils.isEmpty(target.carrierInfo.id)) {
          target.carrierInfo.id = "";
        }

        // The audit flag is set on every submit, while status and credit score keep any existing
        // value and get defaults only when blank.
        target.carrierInfo.isaudit = 1;
        if (TextUtils.isEmpty(target.carrierInfo.istatus)) {
          target.carrierInfo.istatus = "1";
        }

        if (TextUtils.isEmpty(target.carrierInfo.carrierpassword)) {
          target.carrierInfo.carrierpassword = "123456";
        }

        if (TextUtils.isEmpty(target.carrierInfo.creditscore)) {
          target.carrierInfo.creditscore = "100";
        }

        CarrierInfo carrierInfo = target.carrierInfo;
        // The record is sent through carrierModel with the activity's bindLifecycle(), and the
        // callback receives the activity.
        target.carrierModel.carrierAddModel(target, carrierInfo, true, target.bindLifecycle(), new CarrierSubmitCallback(target));
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the field be cleared after the null check.
    AddCarrierActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.idCardFrontImageView = null;
    target.idCardBackImageView = null;
    target.carrierNumberInputItemView = null;
    target.carrierNameInputItemView = null;
    target.carrierTypeClickItemView = null;
    target.idCardNumberInputItemView = null;
    target.contractsInputItemView = null;
    target.carrierPhoneInputItemView = null;
    target.addressClickItemView = null;

    // Listeners are detached before the views are dropped.
    carrierTypeView.setOnClickListener(null);
    carrierTypeView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
