/*
 * Forwards a click to the OrderOperateView's OperateClickListener, if one is set. It passes the
 * stored context, a null view, operation code 4 and the view's centerOperateInfo. The four
 * OperateStatusListener classes instead pass 0 to 3 through dispatchOperateClick.
 */
package app.order.dialog;

import android.content.Context;
import android.view.View;

import com.lanbefen.consignor.widget.OrderOperateView;

// 订单操作回调
public class OperateCallbackListener implements View.OnClickListener {

    public final OrderOperateView operateView;
    public final Context context;

    public OperateCallbackListener(OrderOperateView operateView, Context context) {
        this.operateView = operateView;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        OrderOperateView.OperateClickListener listener = operateView.clickListener;
        if (listener != null) {
            listener.onOperateClick(context, null, 4, operateView.centerOperateInfo);
        }
    }
}
