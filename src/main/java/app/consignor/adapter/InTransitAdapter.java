/*
 * Shows in-transit orders using item_in_transit_list. Each InTransitHolder looks up its views once
 * and registers eight controls for child clicks. On bind it fills the driver, vehicle, loading and
 * unloading addresses, ownership, weight, freight and status from an OrderInfo. Bind also sets
 * every action view's visibility on each call, so a recycled row keeps no state from an earlier
 * order. The OrderListContract passed to the constructor is called on every bind, so it must not
 * be null.
 */
package app.consignor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listeners.ItemAdapter;
import common.widget.recycler.holder.ItemViewHolder;
import app.order.search.OrderListContract;
import app.resource.ListHelper;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

public class InTransitAdapter extends ItemAdapter<OrderInfo> {

    /**
     * Set by the constructor and called in every bindData. A null value makes binding throw
     * NullPointerException.
     */
    public OrderListContract callback;

    public InTransitAdapter(Context context, OrderListContract callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        return new InTransitHolder(parent, R.layout.item_in_transit_list);
    }

    public class InTransitHolder extends ItemViewHolder {
        public ImageView headImage;
        public TextView nameText;
        public TextView licenseText;
        public TextView statusText;
        public TextView loadDressOneText;
        public TextView loadDressTwoText;
        public TextView unloadOneText;
        public TextView unloadTwoText;
        public LinearLayout driverLineBody;
        public TextView freightText;
        public TextView payTypeText;
        public TextView manageText;
        public TextView cancelText;
        public TextView actualReceiveText;
        public TextView actualLoadText;
        public TextView unloadNumText;
        public TextView changePriceText;
        public TextView changeWaybillText;
        public TextView ownershipNumText;
        public TextView weightText;

        public InTransitHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            headImage = (ImageView) getView(R.id.iv_head);
            nameText = (TextView) getView(R.id.tv_name);
            licenseText = (TextView) getView(R.id.tv_license);
            statusText = (TextView) getView(R.id.tv_zhuangtai);
            loadDressOneText = (TextView) getView(R.id.tv_zhuang_dress_one);
            loadDressTwoText = (TextView) getView(R.id.tv_zhuang_dress_two);
            unloadOneText = (TextView) getView(R.id.tv_zhuang_xie_one);
            unloadTwoText = (TextView) getView(R.id.tv_zhuang_xie_two);
            driverLineBody = (LinearLayout) getView(R.id.ll_driver_line_body);
            freightText = (TextView) getView(R.id.tv_yunfei);
            payTypeText = (TextView) getView(R.id.tv_pay_type);
            manageText = (TextView) getView(R.id.tv_guanli);
            cancelText = (TextView) getView(R.id.tv_cancel);
            actualReceiveText = (TextView) getView(R.id.tv_true_shou);
            actualLoadText = (TextView) getView(R.id.tv_true_zhuang);
            unloadNumText = (TextView) getView(R.id.tv_xiashou_num);
            changePriceText = (TextView) getView(R.id.tv_change_price);
            changeWaybillText = (TextView) getView(R.id.tv_change_hedan);
            ownershipNumText = (TextView) getView(R.id.tv_huoquan_num);
            weightText = (TextView) getView(R.id.tv_weight);

            // Registers eight views for child clicks. The phone icon has no field because it is
            // only clicked, never bound.
            addChildClickViewIds(R.id.iv_phone);
            addChildClickViewIds(R.id.ll_driver_line_body);
            addChildClickViewIds(R.id.tv_guanli);
            addChildClickViewIds(R.id.tv_cancel);
            addChildClickViewIds(R.id.tv_true_shou);
            addChildClickViewIds(R.id.tv_true_zhuang);
            addChildClickViewIds(R.id.tv_change_price);
            addChildClickViewIds(R.id.tv_change_hedan);
        }

        @Override
        public void bindData(Object item) {
            OrderInfo orderInfo = (OrderInfo) item;
            nameText.setText(orderInfo.drivername);
            // Falls back to the bill remarks when there is no driver name. Both setText calls run
            // in that case, and the second overwrites the first.
            if (TextUtils.isEmpty(orderInfo.drivername)) {
                nameText.setText(orderInfo.billremarks);
            }
            licenseText.setText(orderInfo.vehiclenum);
            // Province, city and county are appended with no separator, then handed to ListHelper
            // with the detail address. StringBuilder.append(null) adds the text null, so a missing
            // part shows up that way.
            ListHelper.setJoinedText(new StringBuilder().append(orderInfo.deliverprovince).append(orderInfo.delivercity).append(orderInfo.delivercounty),
                    orderInfo.deliverdetails, loadDressOneText);
            // Second loading line: city and county, plus the lend time and an empty suffix.
            ListHelper.setJoinedTextWithSuffix(new StringBuilder().append(orderInfo.delivercity).append(orderInfo.delivercounty),
                    orderInfo.lendtime, "", loadDressTwoText);
            // The full unloading address is built the same way as the loading one.
            ListHelper.setJoinedText(new StringBuilder().append(orderInfo.destinationprovince).append(orderInfo.destinationcity).append(orderInfo.destinationcounty),
                    orderInfo.destinationdetails, unloadOneText);
            // Second unloading line: the destination city, then the county.
            ListHelper.setJoinedText(new StringBuilder().append(orderInfo.destinationcity),
                    orderInfo.destinationcounty, unloadTwoText);
            // An empty or null customer name clears the view, so a recycled row never shows the
            // previous order's ownership.
            if (!TextUtils.isEmpty(orderInfo.customername)) {
                ListHelper.setJoinedText(ListHelper.newBuilder(""), orderInfo.customername, ownershipNumText);
            } else {
                ownershipNumText.setText("");
            }
            // Combines the weight with the receiving user's name in one view.
            ListHelper.setJoinedText(ListHelper.newBuilder("").append(orderInfo.weight).append(""), orderInfo.destinationusername, weightText);
            ListHelper.setJoinedText(ListHelper.newBuilder(""), orderInfo.totalprice, freightText);
            statusText.setText(orderInfo.isstatetext);
            // The change-price text is hidden on every bind.
            changePriceText.setVisibility(View.GONE);
            callback.getViewType();
            payTypeText.setText("");
            // Among the action texts, only change-waybill is left visible. Setting all of them on
            // each bind gives every recycled row this same state.
            manageText.setVisibility(View.GONE);
            cancelText.setVisibility(View.GONE);
            actualReceiveText.setVisibility(View.GONE);
            actualLoadText.setVisibility(View.GONE);
            changeWaybillText.setVisibility(View.VISIBLE);
            String businessno = orderInfo.businessno;
            // A null or empty businessno hides the row; otherwise the row is shown with the
            // number. Both branches set visibility, so recycled rows stay correct.
            if (businessno == null || TextUtils.isEmpty(businessno)) {
                unloadNumText.setVisibility(View.GONE);
            } else {
                unloadNumText.setVisibility(View.VISIBLE);
                ListHelper.setJoinedText(ListHelper.newBuilder(""), orderInfo.businessno, unloadNumText);
            }
        }
    }
}
