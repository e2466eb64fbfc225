/*
 * Positive-button callback for the statement-regeneration confirmation in VehicleListFragment. It
 * keeps the fragment and the vehicle captured when the dialog was built and hands both to
 * VehicleListFragment.generateStatement, which makes its own checks before sending anything.
 */
package app.vehicle.audit;

import com.lanbefen.consignor.mvp.model.enty.VehicleInfo;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;


public class RegenerateStatementCallback implements MaterialDialog.SingleButtonCallback {

    public final VehicleListFragment fragment;
    public final VehicleInfo vehicle;

    public RegenerateStatementCallback(VehicleListFragment fragment, VehicleInfo vehicle) {
        this.fragment = fragment;
        this.vehicle = vehicle;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        VehicleListFragment.generateStatement(this.fragment, this.vehicle);
    }
}
