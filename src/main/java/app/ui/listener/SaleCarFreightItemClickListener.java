/*
 * Handles the cancel and submit buttons in SaleCarFreightActivity's freight tip row. Cancel closes
 * the activity. For submit, when the order's billtype is "1" a confirmation dialog with a risk
 * notice is shown first, and its positive button submits through SaleCarFreightConfirmListener;
 * for any other billtype submitFreight is called at once.
 */
package app.ui.listener;

import android.view.View;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.ui.activity.SaleCarFreightActivity;

import app.listeners.ItemAdapter.OnItemViewClickListener;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class SaleCarFreightItemClickListener implements OnItemViewClickListener {

    private final SaleCarFreightActivity activity;

    public SaleCarFreightItemClickListener(SaleCarFreightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.item_detail_freight_tip_cancelButton:
                activity.finish();
                break;
            case R.id.item_detail_freight_tip_submitButton:
                // Calling equals on the literal means a null billtype counts as not "1" and
                // submits without the dialog.
                if ("1".equals(activity.orderInfo.billtype)) {
                    new MaterialDialog.Builder(activity)
                            .content("风险提示，收货人收到货物后才可提交运费结算，请确认司机是否已将货物运输到目的地？")
                            .positiveText("")
                            .negativeText("")
                            .onPositive(new SaleCarFreightConfirmListener(activity))
                            .show();
                } else {
                    activity.submitFreight();
                }
                break;
        }

    }
}
