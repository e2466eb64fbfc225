/*
 * Positive-button callback for the enable or suspend confirmation in VehicleListFragment. It keeps
 * the fragment and vehicle captured when the dialog opened and passes them to
 * VehicleListFragment.updateVehicleStatus, which works out the new status from that vehicle.
 */
package app.vehicle.audit;

import com.lanbefen.consignor.mvp.model.enty.VehicleInfo;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;


public class ToggleStatusCallback implements MaterialDialog.SingleButtonCallback {

    public final VehicleListFragment fragment;
    public final VehicleInfo vehicle;

    public ToggleStatusCallback(VehicleListFragment fragment, VehicleInfo vehicle) {
        this.fragment = fragment;
        this.vehicle = vehicle;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        VehicleListFragment.updateVehicleStatus(this.fragment, this.vehicle);
    }
}
