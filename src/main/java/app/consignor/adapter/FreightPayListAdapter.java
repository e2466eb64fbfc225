/*
 * Binds OrderInfo records to item_freightpay_list cards. Each card's content depends on the
 * OrderListContract's span count and on the tab index, both passed in at construction. When mode
 * is set, bind fills the business number and customer and hides the freight row. It then fills
 * driver, plate and route, with span count 3 showing totalprice and span count 4 showing
 * freightprice and a label chosen from issettle. Exceptions inside the try are logged, leaving a
 * partly filled card.
 */
package app.consignor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listeners.ItemAdapter;
import app.order.search.OrderListContract;
import common.widget.recycler.holder.ItemViewHolder;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

/**
 * 描述：运费结算
 */
public class FreightPayListAdapter extends ItemAdapter<OrderInfo> {

    /**
     * mode is read on every bind through getSpanCount; when it is null, bind sets nothing.
     */
    public OrderListContract mode;
    /**
     * tabIndex picks the submit text in span-count-3 mode. Only 0 and 1 are handled, and any other
     * index leaves submitText unchanged.
     */
    public int tabIndex;
    public FreightPayListAdapter(Context context, OrderListContract mode, int tabIndex) {
        super(context);
        this.mode = mode;
        this.tabIndex = tabIndex;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FreightPayHolder(parent,R.layout.item_freightpay_list);
    }

    public class FreightPayHolder extends ItemViewHolder {
        public TextView topLeftText;
        public LinearLayout freightLayout;
        public TextView freightText;
        public TextView submitText;
        public TextView plateText; /*车牌号*/
        public TextView calculationText; /*计算方式*/
        public TextView  addressText; /*地址*/
        public TextView unloadNumText;
        public TextView receiptNumText;



        public FreightPayHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            topLeftText=findView(R.id.item_order_list_topLeftTextView);
            freightLayout=findView(R.id.item_order_list_freightLinearLayout);
            freightText=findView(R.id.item_order_list_freightTextView);
            submitText=findView(R.id.item_order_list_submitTextView);
            plateText=findView(R.id.tv_chepai);   /*车牌号*/
            calculationText=findView(R.id.tv_calculation);  /*计算方式*/
            addressText=findView(R.id.tv_dress);           /*地址路线*/
            unloadNumText=findView(R.id.tv_xiashou_num);        /*卸单号*/
            receiptNumText=findView(R.id.tv_huoquan_num);

            addClickView(R.id.item_order_list_submitTextView);

        }

        @Override
        public void bind(Object data) {
            OrderInfo item = (OrderInfo) data;
            try {
                // With a null mode nothing below runs, so every view keeps whatever text it
                // already had.
                if (mode != null) {
                        if (item.businessno != null&& !TextUtils.isEmpty(item.businessno)) {
                            unloadNumText.setVisibility(View.VISIBLE);
                            unloadNumText.setText(""+item.businessno);
                        } else {
                            unloadNumText.setVisibility(View.GONE);
                        }
                    if (!TextUtils.isEmpty(item.customername)){
                        receiptNumText.setText(""+item.customername);
                    } else {
                        receiptNumText.setText("");
                    }
                    // The freight row is hidden for both span counts, even though freightText is
                    // still filled below.
                    freightLayout.setVisibility(View.GONE);

                    // These are two separate ifs, not if/else. Span counts other than 3 and 4 set
                    // only the business number, customer and freight-row visibility.
                    if (mode.getSpanCount() == 3) {
                        calculationText.setText("");
                        topLeftText.setText(item.drivername);  /*顶部标题--司机姓名*/
                        plateText.setText(item.vehiclenum); /*车牌号*/
                        // The route is built from place and destination city and county. For
                        // example, placecity A, placecounty B, destinationcity C and
                        // destinationcounty D give "A B->C D".
                        addressText.setText(item.placecity + " " + item.placecounty + "->" +item.destinationcity + " " + item.destinationcounty); /*地址路线*/
                        // totalprice is wrapped by the literal prefix and a trailing ); span count
                        // 4 uses freightprice in the same pattern.
                        freightText.setText("" + item.totalprice + ")");
                        switch (tabIndex) {
                            case 0:
                                submitText.setText("");
                                break;
                            case 1:
                                submitText.setText("");
                                break;
                        }
                    }
                    if (mode.getSpanCount() == 4) {
                        submitText.setText("");
                        topLeftText.setText(item.drivername);  /*顶部标题--司机姓名*/
                        plateText.setText(item.vehiclenum); /*车牌号*/
                        addressText.setText(item.placecity + " " + item.placecounty + "->" +item.destinationcity + " " + item.destinationcounty); /*地址路线*/
                        freightText.setText("" + item.freightprice + ")");
                        // issettle is compared as a String with the literal on the left, so a null
                        // issettle reaches the final else instead of throwing. Codes 1, 2 and 3
                        // each get their own branch.
                        if ("1".equals(item.issettle)) {
                            calculationText.setText("");
                        } else if ("2".equals(item.issettle)) {
                            calculationText.setText("");
                        } else if ("3".equals(item.issettle)) {
                            calculationText.setText("");
                        } else {
                            calculationText.setText("");
                        }
                    }
                }
            }catch (Exception e){
                // The cast above sits outside the try, so only failures after it are caught here.
                // The log message is the exception's toString.
                Log.e("",""+e.toString());
            }
        }
    }
}
