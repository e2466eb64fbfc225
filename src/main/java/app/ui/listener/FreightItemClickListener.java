/*
 * Routes button clicks in FreightActivity's freight tip row by view id: the cancel button closes
 * the activity and the submit button calls FreightActivity.submitFreight; a click on any other
 * view does nothing.
 */
package app.ui.listener;

import android.view.View;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.ui.activity.FreightActivity;

import app.listeners.ItemAdapter.OnItemViewClickListener;

public class FreightItemClickListener implements OnItemViewClickListener {

    private final FreightActivity activity;

    public FreightItemClickListener(FreightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.item_detail_freight_tip_cancelButton:
                activity.finish();
                break;
            case R.id.item_detail_freight_tip_submitButton:
                FreightActivity.submitFreight(activity);
                break;
        }
    }


}
