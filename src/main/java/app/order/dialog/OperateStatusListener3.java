/*
 * Sends clicks to OrderOperateView.dispatchOperateClick with the view, the stored context,
 * fourTextView and index 3, pairing the fourth text view with the fourth index.
 */
package app.order.dialog;

import android.content.Context;
import android.view.View;

import com.lanbefen.consignor.widget.OrderOperateView;

public class OperateStatusListener3 implements View.OnClickListener {
    public final OrderOperateView operateView;
    public final Context context;

    public OperateStatusListener3(OrderOperateView v, Context c) {
        operateView = v;
        context = c;
    }

    @Override
    public void onClick(View v) {
        OrderOperateView.dispatchOperateClick(operateView, context, operateView.fourTextView, 3);
    }
}
