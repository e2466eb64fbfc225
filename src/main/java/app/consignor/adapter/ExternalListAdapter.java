/*
 * Lays out OrderInfo records as cards from item_external_list. ExternalListHolder looks up its
 * views once and registers six ids with addClickView. On each bind it builds loading and unloading
 * address lines, freight, weight and customer text from the record. The business number line is
 * shown only when the record has one.
 */
package app.consignor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listeners.ItemAdapter;
import app.order.search.OrderListContract;
import common.widget.recycler.holder.ItemViewHolder;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

public class ExternalListAdapter extends ItemAdapter<OrderInfo> {

    public ExternalListAdapter(Context context, OrderListContract mode) {
        super(context);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExternalListHolder(parent,R.layout.item_external_list);
    }

    public class ExternalListHolder extends ItemViewHolder {
        public TextView statusText;
        public TextView loadAddressOneText;
        public TextView loadAddressTwoText;
        public TextView unloadAddressOneText;
        public TextView unloadAddressTwoText;
        public TextView freightText;
        public TextView payTypeText;
        public TextView weightText;
        public TextView manageText;
        public TextView cancelText;
        public TextView actualLoadText;
        public TextView actualUnloadText;
        public TextView unloadNumText;
        public TextView receiptNumText;
        public LinearLayout driverLineLayout;
        public TextView changeBatchText;

        public ExternalListHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            statusText=findView(R.id.tv_zhuangtai);
            loadAddressOneText=findView(R.id.tv_zhuang_dress_one);
            loadAddressTwoText=findView(R.id.tv_zhuang_dress_two);
            unloadAddressOneText=findView(R.id.tv_zhuang_xie_one);
            unloadAddressTwoText=findView(R.id.tv_zhuang_xie_two);
            payTypeText=findView(R.id.tv_pay_type);
            freightText=findView(R.id.tv_yunfei);
            driverLineLayout=findView(R.id.ll_driver_line_body);
            weightText=findView(R.id.tv_weight);
            manageText=findView(R.id.tv_guanli);
            cancelText=findView(R.id.tv_cancel);
            actualLoadText=findView(R.id.tv_true_zhuang);
            actualUnloadText=findView(R.id.tv_true_shou);
            unloadNumText=findView(R.id.tv_xiashou_num);
            receiptNumText=findView(R.id.tv_huoquan_num);
            changeBatchText=findView(R.id.tv_change_hedan);
            addClickView(R.id.ll_driver_line_body);
            addClickView(R.id.tv_guanli);
            addClickView(R.id.tv_liulan);
            addClickView(R.id.tv_tonghua);
            addClickView(R.id.tv_change_hedan);
            addClickView(R.id.tv_queren);
        }

        @Override
        public void bind(Object data) {
            OrderInfo item = (OrderInfo) data;
            // StringBuilder.append writes a null field as the text null, so a missing province,
            // city, county or detail appears inside the address rather than being skipped.
            loadAddressOneText.setText(new StringBuilder().append(item.deliverprovince).append(item.delivercity).append(item.delivercounty).append(item.deliverdetails).toString());
            // The second loading line reuses city and county and adds lendtime, giving a shorter
            // line under the full address.
            loadAddressTwoText.setText(new StringBuilder().append(item.delivercity).append(item.delivercounty).append(item.lendtime).append("").toString());
            unloadAddressOneText.setText(new StringBuilder().append(item.destinationprovince).append(item.destinationcity).append(item.destinationcounty).append(item.destinationdetails).toString());
            // Unloading mirrors loading: the full destination address goes above, and only city
            // and county go below, with no time.
            unloadAddressTwoText.setText(new StringBuilder().append(item.destinationcity).append(item.destinationcounty).toString());

            // Concatenation converts totalprice to text whatever its type, and a null becomes
            // null.
            freightText.setText("" + item.totalprice);

            // Both branches set text, so a reused card never keeps the previous order's customer;
            // receiptNumText carries the customer name here.
            if (!TextUtils.isEmpty(item.customername)){
                receiptNumText.setText("" + item.customername);
            } else {
                receiptNumText.setText("");
            }

            // weight and destinationusername share one text view, joined with the literals between
            // them.
            weightText.setText("" + item.weight + "" + item.destinationusername);

            // TextUtils.isEmpty treats null and empty alike. GONE removes the line from layout so
            // the card collapses, and the VISIBLE branch restores it on reused rows.
            if (item.businessno != null&& !TextUtils.isEmpty(item.businessno)) {
                unloadNumText.setVisibility(View.VISIBLE);
                unloadNumText.setText("" + item.businessno);
            } else {
                unloadNumText.setVisibility(View.GONE);
            }
        }
    }
}
