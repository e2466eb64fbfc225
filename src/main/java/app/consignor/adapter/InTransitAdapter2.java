/*
 * Binds in-transit orders to rows of item_in_transit_list, filling driver, plate, loading and
 * unloading places, customer, weight, freight and status from each OrderInfo. The action buttons a
 * row offers depend on the data source's view type, read on every bind. 20 and 21 offer manage,
 * cancel and the three change actions. 22 offers manage, trueUnloadText, trueLoadText and the
 * price and weight changes. 23 offers only evaluate and complaint, and 24 offers none. bindData
 * first hides the three change views and evaluate and complaint, then lets the matching branch
 * show what it needs.
 */
package app.consignor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

import common.widget.recycler.holder.ItemViewHolder;
import app.listeners.ItemAdapter;
import app.order.search.OrderListContract;
import app.resource.ListHelper;

public class InTransitAdapter2
        extends ItemAdapter<OrderInfo> {

    /**
     * Must be non-null before the first bind, because bindData calls getViewType on it without a
     * check.
     */
    public OrderListContract mDataSource;

    public InTransitAdapter2(final Context context, final OrderListContract mDataSource) {
        super(context);
        this.mDataSource=mDataSource;
    }

    @Override
    public ItemViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new InTransitHolder(parent, R.layout.item_in_transit_list);
    }

    public class InTransitHolder extends ItemViewHolder {
        public ImageView headImage = (ImageView) findViewById(R.id.iv_head);
        public TextView nameText = (TextView) findViewById(R.id.tv_name);
        public TextView licenseText = (TextView) findViewById(R.id.tv_license);
        public TextView statusText = (TextView) findViewById(R.id.tv_zhuangtai);

        public TextView dressOneText = (TextView) findViewById(R.id.tv_zhuang_dress_one);
        public TextView dressTwoText = (TextView) findViewById(R.id.tv_zhuang_dress_two);

        public TextView xieOneText = (TextView) findViewById(R.id.tv_zhuang_xie_one);
        public TextView xieTwoText = (TextView) findViewById(R.id.tv_zhuang_xie_two);

        public LinearLayout driverLineLayout = (LinearLayout) findViewById(R.id.ll_driver_line_body);

        public TextView freightText = (TextView) findViewById(R.id.tv_yunfei);
        public TextView payTypeText = (TextView) findViewById(R.id.tv_pay_type);
        public TextView manageText = (TextView) findViewById(R.id.tv_guanli);
        public TextView cancelText = (TextView) findViewById(R.id.tv_cancel);

        public TextView trueUnloadText = (TextView) findViewById(R.id.tv_true_shou);
        public TextView trueLoadText = (TextView) findViewById(R.id.tv_true_zhuang);
        public TextView receiverNumText = (TextView) findViewById(R.id.tv_xiashou_num);

        public TextView changePriceText = (TextView) findViewById(R.id.tv_change_price);
        public TextView changeWeightText = (TextView) findViewById(R.id.tv_change_weight);
        public TextView changeHedanText = (TextView) findViewById(R.id.tv_change_hedan);

        public TextView huoquanNumText=(TextView) findViewById(R.id.tv_huoquan_num);

        public TextView weightText=(TextView) findViewById(R.id.tv_weight);

        public TextView evaluateText=(TextView) findViewById(R.id.tv_true_pingjia);
        public TextView complaintText=(TextView) findViewById(R.id.tv_true_tousu);

        /**
         * Eleven ids are registered once per holder; which of their views are visible is decided
         * on each bind.
         */
        public InTransitHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            addClickId(R.id.iv_phone);
            addClickId(R.id.ll_driver_line_body);
            addClickId(R.id.tv_guanli);
            addClickId(R.id.tv_cancel);
            addClickId(R.id.tv_true_shou);
            addClickId(R.id.tv_true_zhuang);
            addClickId(R.id.tv_change_price);
            addClickId(R.id.tv_change_weight);
            addClickId(R.id.tv_change_hedan);
            addClickId(R.id.tv_true_pingjia);
            addClickId(R.id.tv_true_tousu);
        }

        @Override
        public void bindData(Object data) {
            OrderInfo orderInfo = (OrderInfo) data;
            // The driver name is set as is, with no fallback when it is empty.
            nameText.setText(orderInfo.drivername);
            licenseText.setText(orderInfo.vehiclenum);
            // Address parts are appended without separators; for the unloading city line the
            // county goes in as the second argument.
            ListHelper.setText(
                    new StringBuilder().append(orderInfo.deliverprovince)
                            .append(orderInfo.delivercity)
                            .append(orderInfo.delivercounty),
                    orderInfo.deliverdetails,
                    dressOneText);
            ListHelper.setText(
                    new StringBuilder().append(orderInfo.delivercity)
                            .append(orderInfo.delivercounty),
                    orderInfo.lendtime, "",
                    dressTwoText);
            ListHelper.setText(
                    new StringBuilder().append(orderInfo.destinationprovince)
                            .append(orderInfo.destinationcity)
                            .append(orderInfo.destinationcounty),
                    orderInfo.destinationdetails,
                    xieOneText);
            ListHelper.setText(
                    new StringBuilder().append(orderInfo.destinationcity),
                    orderInfo.destinationcounty,
                    xieTwoText);

            // A null or empty customername clears the view, so no earlier row's name remains.
            if (!TextUtils.isEmpty(orderInfo.customername)) {
                ListHelper.setText(
                        ListHelper.newBuilder(""),
                        orderInfo.customername,
                        huoquanNumText);
           } else {
                huoquanNumText.setText("");
           }

           // The builder holds the weight as text, e.g. 30 becomes "30", and destinationusername
           // goes in as the second argument.
           ListHelper.setText(
                    ListHelper.newBuilder("").append(orderInfo.weight).append(""),
                    orderInfo.destinationusername,
                    weightText);
            ListHelper.setText(
                    ListHelper.newBuilder(""),
                    orderInfo.totalprice,
                    freightText);
            statusText.setText(orderInfo.isstatetext);

            // This reset runs before the branches, so a branch that never mentions one of these
            // five views leaves it GONE.
            changePriceText.setVisibility(View.GONE);
            changeWeightText.setVisibility(View.GONE);
            changeHedanText.setVisibility(View.GONE);
            evaluateText.setVisibility(View.GONE);
            complaintText.setVisibility(View.GONE);

            // A value outside 20 to 24 matches no branch. Only the reset above applies, and
            // manage, cancel, trueUnloadText and trueLoadText keep the visibility from the row's
            // previous binding.
            int viewType = mDataSource.getViewType();
            if (20 == viewType) {

                payTypeText.setText("");
                manageText.setVisibility(View.VISIBLE);
                cancelText.setVisibility(View.VISIBLE);
                trueUnloadText.setVisibility(View.GONE);
                trueLoadText.setVisibility(View.GONE);

                changePriceText.setVisibility(View.VISIBLE);
                changeWeightText.setVisibility(View.VISIBLE);
                changeHedanText.setVisibility(View.VISIBLE);
                evaluateText.setVisibility(View.GONE);
                complaintText.setVisibility(View.GONE);
            } else if (21 == viewType) {
                payTypeText.setText("");
                manageText.setVisibility(View.VISIBLE);
                cancelText.setVisibility(View.VISIBLE);
                trueUnloadText.setVisibility(View.GONE);
                trueLoadText.setVisibility(View.GONE);

                changePriceText.setVisibility(View.VISIBLE);
                changeWeightText.setVisibility(View.VISIBLE);
                changeHedanText.setVisibility(View.VISIBLE);
                evaluateText.setVisibility(View.GONE);
                complaintText.setVisibility(View.GONE);

            } else if (22 == viewType) {
                // changeHedanText is not set here, so it stays GONE from the reset while the price
                // and weight changes show.
                payTypeText.setText("");
                manageText.setVisibility(View.VISIBLE);
                cancelText.setVisibility(View.GONE);
                trueUnloadText.setVisibility(View.VISIBLE);
                trueLoadText.setVisibility(View.VISIBLE);
                changePriceText.setVisibility(View.VISIBLE);
                changeWeightText.setVisibility(View.VISIBLE);
                evaluateText.setVisibility(View.GONE);
                complaintText.setVisibility(View.GONE);
            } else if (23 == viewType) {
                // The change views stay GONE from the reset; only evaluate and complaint are
                // shown.
                payTypeText.setText("");
                manageText.setVisibility(View.GONE);
                cancelText.setVisibility(View.GONE);
                trueUnloadText.setVisibility(View.GONE);
                trueLoadText.setVisibility(View.GONE);
                evaluateText.setVisibility(View.VISIBLE);
                complaintText.setVisibility(View.VISIBLE);
            } else if (24 == viewType) {
                // Every action view ends hidden.
                payTypeText.setText("");
                manageText.setVisibility(View.GONE);
                cancelText.setVisibility(View.GONE);
                trueUnloadText.setVisibility(View.GONE);
                trueLoadText.setVisibility(View.GONE);
                evaluateText.setVisibility(View.GONE);
                complaintText.setVisibility(View.GONE);
            }

            // The business number is shown only when non-empty; otherwise the view is removed with
            // GONE.
            String businessno = orderInfo.businessno;
            if (businessno != null && !TextUtils.isEmpty(businessno)) {
                receiverNumText.setVisibility(View.VISIBLE);
                ListHelper.setText(
                        ListHelper.newBuilder(""),
                        orderInfo.businessno,
                        receiverNumText);
            } else {
                receiverNumText.setVisibility(View.GONE);
            }
        }
    }
}
