/*
 * Binds the freight summary panel from a DetailFreightTipInfo, writing each amount after a fixed
 * Chinese label. The constructor finds the eight amount views once and registers the submit and
 * cancel buttons for child clicks. bind rewrites all eight views on every call, so a recycled
 * holder keeps no amount from an earlier item.
 */
package app.detail.freight;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailFreightTipInfo;

import app.main.feature.order.price.OrderPriceFacade;
import app.storage.AppUtils;
import common.widget.recycler.holder.ItemViewHolder;

public class FreightTipSummaryViewHolder extends ItemViewHolder {

    public TextView deductPriceView;//亏吨扣除
    public TextView insuranceChargeView;//保险费用
    public TextView servicePriceView;//信息服务费
    public TextView driverOtherPriceView;//其他费用
    public TextView brokerCommissionView;//经济人金额
    public TextView driverPriceView;//司机运费
    public TextView totalPriceView;//运费总价格
    public TextView taxTotalPriceView;//含税运费总价格

    public FreightTipSummaryViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);
        deductPriceView = findView(R.id.item_detail_freight_tip_deductPriceTextView);
        insuranceChargeView = findView(R.id.item_detail_freight_tip_insuranceChargeTextView);
        servicePriceView = findView(R.id.item_detail_freight_tip_servicePriceTextView);
        driverOtherPriceView = findView(R.id.item_detail_freight_tip_driverOtherPriceTextView);
        brokerCommissionView = findView(R.id.item_detail_freight_tip_brokerCommissionTextView);
        driverPriceView = findView(R.id.item_detail_freight_tip_driverPriceTextView);
        totalPriceView = findView(R.id.item_detail_freight_tip_totalPriceTextView);
        taxTotalPriceView = findView(R.id.item_detail_freight_tip_taxTotalPriceTextView);

        addChildClick(R.id.item_detail_freight_tip_submitButton);
        addChildClick(R.id.item_detail_freight_tip_cancelButton);
    }

    @Override
    public void bind(Object data) {
        DetailFreightTipInfo detailInfo = (DetailFreightTipInfo) data;

        // This amount is not read from a field of the info. The OrderPriceFacade singleton
        // computes it from orderInfo, and AppUtils.formatMoney formats it.
        deductPriceView.setText(new StringBuilder().append("亏吨扣除：")
                .append(AppUtils.formatMoney(OrderPriceFacade.InstanceHolder.instance.getConsumeFee(detailInfo.orderInfo))).toString());

        // insurePrice and servicePrice fall back to 0 when they are null or empty. For example, an
        // empty servicePrice shows 信息服务费：0.
        if (!TextUtils.isEmpty(detailInfo.insurePrice)) {
            insuranceChargeView.setText("保险费用：" + detailInfo.insurePrice);
        } else {
            insuranceChargeView.setText("保险费用：0");
        }

        if (!TextUtils.isEmpty(detailInfo.servicePrice)) {
            servicePriceView.setText("信息服务费：" + detailInfo.servicePrice);
        } else {
            servicePriceView.setText("信息服务费：0");
        }

        // The remaining five amounts are concatenated with no fallback. Java string concatenation
        // writes a null field as the text null.
        driverOtherPriceView.setText("其他费用：" + detailInfo.driverOtherPrice);
        brokerCommissionView.setText("经济人金额：" + detailInfo.brokercommission);
        driverPriceView.setText("司机运费：" + detailInfo.driverPrice);
        totalPriceView.setText("运费总价格：" + detailInfo.totalPrice);
        taxTotalPriceView.setText("含税运费总价格：" + detailInfo.taxTotalPrice);
    }

}
