/*
 * Shows the date string picked in the time dialog in the deadline row of
 * FindCarLiteDeliverActivity; only the displayed text changes, and goodsInfo is left as it is.
 */
package app.deliver.findcar.listener;

import app.order.dialog.SelectTimeDialog.OnTimeSelectedListener;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.FindCarLiteDeliverActivity;

public class FindCarLiteDeadlineListener implements OnTimeSelectedListener {

    public final FindCarLiteDeliverActivity activity;

    public FindCarLiteDeadlineListener(FindCarLiteDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String date) {
        activity.mDeadlineTimeClickItemView.setContent(date);
    }
}
