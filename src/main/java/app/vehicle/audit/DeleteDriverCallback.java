package app.vehicle.audit;

import android.util.Log;

import com.lanbefen.consignor.mvp.ui.fragment.audit.DriverListFragment;

import app.consignor.contract.DriverView;
import app.consignor.presenter.DeleteDriverObserver;
import app.consignor.presenter.DriverPresenterImpl;

import java.util.HashMap;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

/**
 * Dialog callback bound to one driver. It ignores both arguments, so any call to a() issues the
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
    public void a(h_2 dialog, b action) {
        HashMap<String, String> params = new HashMap<>();
        // The key is spelled "driverNO", with "NO" in capitals. It does not follow the field name,
        // so keep it exactly as written.
        params.put("driverNO", driverNo);
        DriverPresenterImpl presenter = (DriverPresenterImpl) fragment.presenter;
        presenter.model.deleteDriver(presenter.context, params, true, ((DriverView) presenter.view).bindLifecycle(), new DeleteDriverObserver(presenter));
        Log.e("dev", "删除");
    }
}
