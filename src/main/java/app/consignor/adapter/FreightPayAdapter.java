/*
 * Binds orders to rows of the freight payment list, with the row shape chosen by the data source's
 * span count. The customer and business number views are filled first. Span count 3 then shows
 * driver, plate, route and either the paid settle price or the total price with a submit action.
 * Span count 4 shows the same header with the freight price. A null data source makes bindData
 * return before touching any view, and an exception during binding is logged instead of thrown.
 */
package app.consignor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

import common.widget.recycler.holder.ItemViewHolder;
import app.listeners.ItemAdapter;
import app.order.search.OrderListContract;
import app.resource.ListHelper;

public class FreightPayAdapter
        extends ItemAdapter<OrderInfo> {

    /**
     * Read on every bind; when null, rows keep whatever their previous binding set.
     */
    public OrderListContract mDataSource;

    public FreightPayAdapter(Context context,final OrderListContract dataSource) {
        super(context);

        mDataSource = dataSource;
    }

    @Override
    public ItemViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new FreightPayHolder(parent, R.layout.item_freightpay_list);
    }

    public class FreightPayHolder extends ItemViewHolder {
        public TextView topLeftText = (TextView) findViewById(R.id.item_order_list_topLeftTextView);
        public LinearLayout freightLayout = (LinearLayout) findViewById(R.id.item_order_list_freightLinearLayout);
        public TextView freightText = (TextView) findViewById(R.id.item_order_list_freightTextView);
        public TextView submitText = (TextView) findViewById(R.id.item_order_list_submitTextView);
        public TextView plateText = (TextView) findViewById(R.id.tv_chepai);
        public TextView calcText = (TextView) findViewById(R.id.tv_calculation);
        public TextView placeText = (TextView) findViewById(R.id.tv_dress);
        public TextView receiverNumText=(TextView) findViewById(R.id.tv_xiashou_num);
        public TextView huoquanNumText=(TextView) findViewById(R.id.tv_huoquan_num);

        public FreightPayHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            // Only the submit text is tappable; under span count 3 it is made INVISIBLE for orders
            // whose iscount is "1".
            addClickId(R.id.item_order_list_submitTextView);
        }

        @Override
        public void bindData(Object data) {
            OrderInfo orderInfo = (OrderInfo) data;
            try {
                if (mDataSource == null) {
                    return;
                }
                String customername = orderInfo.customername;
                String businessno = orderInfo.businessno;
                // A null or empty customername clears the view rather than leaving the previous
                // row's name.
                if (!TextUtils.isEmpty(customername)){
                    huoquanNumText.setText(""+orderInfo.customername);
                } else {
                    huoquanNumText.setText("");
                }
                // When present, the business number is shown after concatenation with an empty
                // string; otherwise the view is removed with GONE.
                if (businessno!= null && !TextUtils.isEmpty(businessno )) {
                    receiverNumText.setVisibility(View.VISIBLE);
                    receiverNumText.setText(""+orderInfo.businessno);
                } else {
                    receiverNumText.setVisibility(View.GONE);
                }

                // The two span-count checks are separate ifs. Any count other than 3 or 4 leaves
                // driver, plate, route, freight, calc and submit views as a previous binding set
                // them.
                if (mDataSource.getSpanCount() == 3) {
                    submitText.setText("");
                    topLeftText.setText(orderInfo.drivername);
                    plateText.setText(orderInfo.vehiclenum);
                    // Example: placecity A, placecounty B, destinationcity C and destinationcounty
                    // D give "A B->C D".
                    placeText.setText(orderInfo.placecity + " " + orderInfo.placecounty + "->" + orderInfo.destinationcity + " " + orderInfo.destinationcounty);
                    // With iscount "1" and settleprice 120 the text reads (已付金额：￥120) and submit
                    // goes INVISIBLE, keeping its space. Any other iscount shows totalprice
                    // followed by ")" and makes submit visible.
                    if ("1".equals(orderInfo.iscount)) {
                        freightText.setText("(已付金额：￥" + orderInfo.settleprice + ")");
                        calcText.setText("");
                        submitText.setVisibility(View.INVISIBLE);
                    } else {
                        freightText.setText("" + orderInfo.totalprice + ")");
                        calcText.setText("");

                        submitText.setVisibility(View.VISIBLE);
                    }
                }

                if (mDataSource.getSpanCount() == 4) {
                    submitText.setText("");
                    topLeftText.setText(orderInfo.drivername);
                    plateText.setText(orderInfo.vehiclenum);
                    placeText.setText(orderInfo.placecity + " " + orderInfo.placecounty + "->" + orderInfo.destinationcity + " " + orderInfo.destinationcounty);
                    freightText.setText("" + orderInfo.freightprice + ")");
                    // Every issettle branch sets calcText to empty text, so 1, 2, 3 and anything
                    // else look the same.
                    if ("1".equals(orderInfo.issettle)) {
                        calcText.setText("");
                    } else if ("2".equals(orderInfo.issettle)) {
                        calcText.setText("");
                    } else if ("3".equals(orderInfo.issettle)) {
                        calcText.setText("");
                    }
                    else{
                        calcText.setText("");
                    }

                }
            }
            catch (Exception ex){
                // Logged with an empty tag; views set before the failure keep their new values and
                // the rest keep their old ones.
                Log.e("",ListHelper.newBuilder("").append(ex.toString()).toString());
            }
        }

    }
}
