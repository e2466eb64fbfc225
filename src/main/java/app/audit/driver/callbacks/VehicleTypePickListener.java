/*
 * Copies the vehicle type confirmed in the selection dialog into the screen. The item's display
 * text goes to the vehicle type field and its value into the activity's transportType field. The
 * cast requires every dialog item to be a SelectItem.
 */
package app.audit.driver.callbacks;

import com.lanbefen.consignor.mvp.ui.activity.audit.driver.DriverLicenseAuditActivity;

import app.picture.config.SelectItem;
import app.ui.dialog.SelectDialog;

public class VehicleTypePickListener implements SelectDialog.OnConfirmListener {
    public final DriverLicenseAuditActivity activity;

    public VehicleTypePickListener(DriverLicenseAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object item, int index) {
        SelectItem selectItem = (SelectItem) item;
        activity.mVehicleTypeClickItemView.setContent(selectItem.getSelectItemText());
        activity.transportType = selectItem.getSelectItemTextValue();
    }
}
