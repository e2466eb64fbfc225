/*
 * Sends a delete request for one driver, identified by the driverNo fixed at construction. The
 * request goes through the DriverPresenterImpl held by a DriverListFragment, and a
 * PostEventCallback built on that presenter receives the result.
 */
package app.vehicle.audit;

import android.util.Log;

import com.lanbefen.consignor.mvp.ui.fragment.audit.DriverListFragment;

import app.consignor.contract.DriverView;
import app.consignor.presenter.PostEventCallback;
import app.consignor.presenter.DriverPresenterImpl;

import java.util.HashMap;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

/**
 * Dialog callback bound to one driver. It ignores both arguments, so any call to onClick() issues the
 * delete.
 */
public class DeleteDriverCallback implements MaterialDialog.SingleButtonCallback {

    public final DriverListFragment fragment;
    public final String driverNo;

    public DeleteDriverCallback(DriverListFragment fragment, String driverNo) {
        this.fragment = fragment;
        this.driverNo = driverNo;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        HashMap<String, String> params = new HashMap<>();
        // The request map holds only this one entry, under the key spelled "driverNO".
        params.put("driverNO", driverNo);
        // As in ChangePhoneListener, the fragment's presenter must be a DriverPresenterImpl or
        // this cast throws.
        DriverPresenterImpl presenter = (DriverPresenterImpl) fragment.presenter;
        presenter.driverModel.deleteDriver(presenter.context, params, true, presenter.view.bindLifecycle(), new PostEventCallback(presenter));
        Log.e("dev", "删除");
    }
}
