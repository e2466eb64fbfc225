/*
 * Applies the option confirmed in a select dialog as the carrier type: the label goes to the type
 * item and the value into CarrierInfo.
 */
package app.ui.carrier.listener;

import com.fenrario.common.entity.SelectItemInfo;
import com.lanbefen.consignor.mvp.ui.activity.carrier.AddCarrierActivity;

import app.ui.dialog.SelectDialog;

public class CarrierTypeSelectListener implements SelectDialog.OnConfirmListener {

  public final AddCarrierActivity activity;

  public CarrierTypeSelectListener(AddCarrierActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onConfirm(Object selectedItem, int itemIndex) {
    // The selected item is cast to SelectItemInfo, so the dialog must be filled with items of that
    // type.
    SelectItemInfo selectItemInfo = (SelectItemInfo) selectedItem;
    activity.carrierTypeClickItemView.setContent(selectItemInfo.content);
    activity.carrierInfo.carriertype = selectItemInfo.value;
  }
}
