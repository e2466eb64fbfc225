/*
 * Handles the click that submits a driver's new phone number from the change-phone panel of a
 * DriverListFragment. It reads the old and new numbers typed into the fragment's two fields. Only
 * when the typed old number equals the oldPhone fixed at construction does it send both numbers
 * through the fragment's presenter; otherwise it shows a short mismatch toast and leaves the panel
 * open.
 */
package app.vehicle.audit;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.lanbefen.consignor.mvp.ui.fragment.audit.DriverListFragment;

import app.consignor.contract.DriverView;
import app.consignor.presenter.RefreshBusCallback;
import app.consignor.presenter.DriverPresenterImpl;

import java.util.HashMap;

public class ChangePhoneListener implements View.OnClickListener {

    public final DriverListFragment fragment;
    public final String oldPhone;

    public ChangePhoneListener(DriverListFragment fragment, String oldPhone) {
        this.fragment = fragment;
        this.oldPhone = oldPhone;
    }

    @Override
    public void onClick(View v) {
        String clet_old_phone_num = fragment.clet_old_phone_num.getText().toString();
        String clet_new_phone_num = fragment.clet_new_phone_num.getText().toString();
        // The comparison is exact, so a number typed with stray spaces counts as a mismatch.
        if (oldPhone.equals(clet_old_phone_num)){
            HashMap<String, String> map = new HashMap<>();
            map.put("oldmobile", clet_old_phone_num);
            map.put("mobile", clet_new_phone_num);
            // The cast requires the fragment's presenter to be a DriverPresenterImpl; any other
            // type throws ClassCastException here.
            DriverPresenterImpl presenter = (DriverPresenterImpl) fragment.presenter;
            presenter.driverModel.changeDriverPhone(presenter.context, map, true, presenter.view.bindLifecycle(), new RefreshBusCallback(presenter));
            Log.e("dev", "更换");
            // The panel is hidden as soon as the request is issued, before any result comes back.
            fragment.rl_change_phone_layout.setVisibility(View.GONE);
        }else{
            Toast.makeText(fragment.getContext(), "手机号与原手机号不一致", Toast.LENGTH_SHORT).show();
        }
    }
}
