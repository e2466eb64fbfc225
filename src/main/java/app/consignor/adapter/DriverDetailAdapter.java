/*
 * Shows DriverInfo records as rows. onCreateViewHolder inflates each row from item_driver_detail
 * into a DriverDetailHolder. The holder looks up its three text views once, in its constructor,
 * and bind then copies the driver's name, phone and default vehicle number into them for whichever
 * record the row is showing.
 */
package app.consignor.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listeners.ItemAdapter;
import common.widget.recycler.holder.ItemViewHolder;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.DriverInfo;

public class DriverDetailAdapter extends ItemAdapter<DriverInfo> {

    public DriverDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DriverDetailHolder(parent,R.layout.item_driver_detail);
    }

    public class DriverDetailHolder extends ItemViewHolder {
        public final TextView driverNameText;
        public final TextView driverPhoneText;
        public final TextView vehicleNumberText;

        public DriverDetailHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            driverNameText = findView(R.id.item_driver_detail_driverNameTextView);
            driverPhoneText = findView(R.id.item_driver_detail_driverPhoneTextView);
            vehicleNumberText = findView(R.id.item_driver_detail_vehicleNumberTextView);
        }

        @Override
        public void bind(Object data) {
            // bind receives a plain Object, so this cast relies on the adapter only holding
            // DriverInfo items; any other type throws ClassCastException before any view is
            // touched.
            DriverInfo item = (DriverInfo) data;

            driverNameText.setText(item.drivername);
            driverPhoneText.setText(item.drivertel);
            vehicleNumberText.setText(item.defaultvehiclenum);
        }
    }
}
