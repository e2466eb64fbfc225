/*
 * Binds each order in a settlement list to one row of the item_xiao_wei_jisuan layout. The
 * adapter's Mode, set in the constructor, picks between two row shapes. Mode 0 shows the calculate
 * action and hides the three total views. Any other Mode hides that action, fills settleprice,
 * zcfprice and ccfprice into the totals and shows them. For each view it toggles,
 * CalculateHolder.bindData sets both the shown and the hidden case, so a recycled row keeps
 * nothing of the order it showed before.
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

public class CalculateAdapter
        extends ItemAdapter<OrderInfo> {

    /**
     * Read by every bindData through CalculateAdapter.this. It is public and not final, so
     * reassigning it changes only rows bound afterwards, not rows already on screen.
     */
    public int Mode;

    public CalculateAdapter(Context context, final OrderListContract mDataSource, final int Mode) {
        super(context);
        this.Mode = Mode;
    }

    @Override
    public ItemViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new CalculateHolder(parent, R.layout.item_xiao_wei_jisuan);
    }

    public class CalculateHolder extends ItemViewHolder {
        /**
         * These field initializers run after the ItemViewHolder constructor returns and before the
         * rest of this constructor, so each view is looked up once per holder, not once per bind.
         */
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

        public ImageView phoneImage = (ImageView) findViewById(R.id.iv_phone);
        public TextView totalFreightText = (TextView) findViewById(R.id.tv_zong_yunfei);
        public TextView totalLoadText = (TextView) findViewById(R.id.tv_zong_zhuangche);

        public TextView totalStoreText = (TextView) findViewById(R.id.tv_zong_cangchu);
        public TextView cancelText = (TextView) findViewById(R.id.tv_cancel);

        public TextView calculateText = (TextView) findViewById(R.id.tv_jisuan);

        public TextView receiverNumText = (TextView) findViewById(R.id.tv_xiashou_num);
        public TextView haojunText = (TextView) findViewById(R.id.tv_ishaojun);


        /**
         * The ids are registered once per holder and stay registered even when a later bind hides
         * the calculate or cancel view.
         */
        public CalculateHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            addClickId(R.id.iv_phone);
            addClickId(R.id.ll_driver_line_body);
            addClickId(R.id.tv_jisuan);
            addClickId(R.id.tv_cancel);


        }

        @Override
        public void bindData(Object data) {
            OrderInfo orderInfo = (OrderInfo) data;

            //司机
            if (!TextUtils.isEmpty(orderInfo.drivername)) {

                // TextUtils.isEmpty treats null and "" alike, so an order with no driver name
                // shows its billremarks here instead.
                nameText.setText(orderInfo.drivername);
            } else {
                nameText.setText(orderInfo.billremarks);
            }

            //车牌
            licenseText.setText(orderInfo.vehiclenum);
            // Province, city and county are appended with no separator before ListHelper combines
            // them with deliverdetails; StringBuilder appends a null part as the text null.
            ListHelper.setText(new StringBuilder().append(orderInfo.deliverprovince)
                            .append(orderInfo.delivercity)
                            .append(orderInfo.delivercounty),
                    orderInfo.deliverdetails,
                    dressOneText);
            // Uses the four-argument overload, passing lendtime and an empty string along with the
            // city and county builder.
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
            //卸载地市
            ListHelper.setText(
                    new StringBuilder().append(orderInfo.destinationcity),
                    orderInfo.destinationcounty,
                    xieTwoText);
            //运费
            ListHelper.setText(
                    ListHelper.newBuilder(""),
                    orderInfo.totalprice,
                    freightText);
            //状态
            statusText.setText(orderInfo.isstatetext);

            // Both branches set the phone icon, so it shows only when drivertel is non-empty and a
            // recycled row cannot keep the previous order's icon.
            if (!TextUtils.isEmpty(orderInfo.drivertel)) {
                phoneImage.setVisibility(View.VISIBLE);
            } else {
                phoneImage.setVisibility(View.GONE);
            }
            String businessno = orderInfo.businessno;
            // The null test and TextUtils.isEmpty together admit only a non-empty number;
            // otherwise the view is removed from layout with GONE rather than left blank.
            if (businessno != null && !TextUtils.isEmpty(businessno)) {
                receiverNumText.setVisibility(View.VISIBLE);
                ListHelper.setText(
                        ListHelper.newBuilder(""),
                        orderInfo.businessno,
                        receiverNumText);
            } else {
                receiverNumText.setVisibility(View.GONE);
            }

            // Only billtype exactly "1" shows the cancel action; null or any other value hides it.
            // haojunText is cleared either way.
            if ("1".equals(orderInfo.billtype)) {
                haojunText.setText("");
                cancelText.setVisibility(View.VISIBLE);
            } else {
                haojunText.setText("");
                cancelText.setVisibility(View.GONE);
            }

            // Worked case: Mode 0 gives calculate visible and all three totals gone; Mode 1 or any
            // other value gives the reverse. Both branches clear statusText, replacing the
            // isstatetext written above.
            if (CalculateAdapter.this.Mode == 0) {

                calculateText.setVisibility(View.VISIBLE);
                statusText.setText("");

                totalFreightText.setVisibility(View.GONE);
                totalLoadText.setVisibility(View.GONE);
                totalStoreText.setVisibility(View.GONE);

            } else {
                calculateText.setVisibility(View.GONE);
                statusText.setText("");

                // The totals are filled only in this branch, before being made visible; under Mode
                // 0 they are hidden and never filled.
                ListHelper.setText(ListHelper.newBuilder(""),
                        orderInfo.settleprice,
                        totalFreightText);

                ListHelper.setText(ListHelper.newBuilder(""),
                        orderInfo.zcfprice,
                        totalLoadText);

                ListHelper.setText(ListHelper.newBuilder(""),
                        orderInfo.ccfprice,
                        totalStoreText);

                totalFreightText.setVisibility(View.VISIBLE);
                totalLoadText.setVisibility(View.VISIBLE);
                totalStoreText.setVisibility(View.VISIBLE);
            }

        }
    }
}
