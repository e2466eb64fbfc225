/*
 * Receives the date string chosen in the time dialog and shows it in the deadline row of
 * ChangeFindCarActivity; goodsInfo is not touched here, only the displayed text.
 */
package app.deliver.findcar.listener;

import app.order.dialog.SelectTimeDialog.OnTimeSelectedListener;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.ChangeFindCarActivity;

public class ChangeFindCarDeadlineListener implements OnTimeSelectedListener {

    public final ChangeFindCarActivity activity;

    public ChangeFindCarDeadlineListener(ChangeFindCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(String date) {
        activity.mDeadlineTimeClickItemView.setContent(date);
    }
}
