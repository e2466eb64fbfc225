/*
 * Edit variant of the add-carrier screen. It reuses the parent's layout and submit flow, replaces
 * the title, and locks carrier type, name and phone once an existing carrier is shown.
 */
package com.lanbefen.consignor.mvp.ui.activity.carrier;

import android.widget.TextView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.CarrierInfo;

public class EditCarrierActivity extends AddCarrierActivity {

  @Override
  public void initViews() {
    // The parent runs first so that this title replaces the one it sets.
    super.initViews();
    TextView titleView = toolbarHelper.titleView;
    if (titleView != null) {
      titleView.setText("编辑承运商");
    }
  }

  @Override
  public void showCarrierInfo(CarrierInfo info) {
    super.showCarrierInfo(info);
    carrierTypeClickItemView.setItemClickable(false);
    carrierTypeClickItemView.setContentTextColor(getResources().getColor(R.color.colorTextGray));

    carrierNameInputItemView.setItemEnable(false);
    carrierPhoneInputItemView.setItemEnable(false);

    // Codes match the picker values 0, 1 and 2; any other code sets no label.
    if (info.carriertype.equals("0")) {
      carrierTypeClickItemView.setContent("自营车");
    } else if (info.carriertype.equals("1")) {
      carrierTypeClickItemView.setContent("外协车");
    } else if (info.carriertype.equals("2")) {
      carrierTypeClickItemView.setContent("其他");
    }

    contractsInputItemView.setContent(info.carrieruername);
    carrierPhoneInputItemView.setContent(info.carriertel);
  }
}
