/*
 * Routes taps on a row's operate text view in OrderDetailActivity to that row's own handler. When
 * the tapped item is a DetailInfo with an iOrderOperate, the handler receives the activity and a
 * new OrderOperateInfo that wraps the activity's current orderInfo. Other views, other item types
 * and rows without a handler are ignored.
 */
package app.ui.listener;

import android.view.View;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailInfo;
import com.lanbefen.consignor.mvp.ui.activity.OrderDetailActivity;

import app.listeners.ItemAdapter.OnItemViewClickListener;

public class OrderDetailOperateClickListener implements OnItemViewClickListener {
    public final OrderDetailActivity activity;

    public OrderDetailOperateClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (view.getId() == R.id.item_detail_operateTextView) {
            Object object = activity.adapter.getData().get(position);
            if (object instanceof DetailInfo) {
                DetailInfo info = (DetailInfo) object;
                if (null != info.iOrderOperate) {
                    OrderOperateInfo operateInfo = new OrderOperateInfo();
                    operateInfo.orderInfo = activity.orderInfo;
                    info.iOrderOperate.onOperate(activity, operateInfo);
                }
            }
        }
    }
}
