/*
 * Gathers one day's order statistics per request, each a list of per-area entries, into the
 * activity's shared map under the constructor's index. The reply that brings the map to seven
 * entries draws a line chart of each day's combined total. It then builds two pie charts splitting
 * order count and amount between the two areas, fills the overall figures and closes the loading
 * dialog. Area entries found on earlier days are carried forward into later days, so the pies and
 * totals use the most recent entry seen for each area.
 */
package app.ui.listener;

import android.app.Dialog;
import android.text.TextUtils;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.ChartViewInfo;
import com.lanbefen.consignor.mvp.model.enty.statistics.OrderStatisticalInfo;
import com.lanbefen.consignor.mvp.model.enty.statistics.StatisticsDataInfo;
import com.lanbefen.consignor.mvp.ui.activity.StatisticsActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.contract.OptionItem;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;

public class StatisticsTotalCallback implements ResultCallback {
    private final StatisticsActivity activity;
    /**
     * Index of the day slot shared with dates; the build loop reads keys 0 to 6.
     */
    private final int index;
    private final String prefix;

    public StatisticsTotalCallback(StatisticsActivity activity, int index, String prefix) {
        this.activity = activity;
        this.index = index;
        this.prefix = prefix;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse<List<OrderStatisticalInfo>> response =
                (CommonResponse<List<OrderStatisticalInfo>>) data;
        // Declared outside the loops, like hebeiInfo, so the last matching entries survive for the
        // pie charts.
        OrderStatisticalInfo tianjinInfo = null;
        if (response.getCode() == 20000) {
            // A repeated index replaces its list rather than adding one, so seven entries means
            // seven distinct indexes.
            this.activity.orderStatisticsMap.put(this.index, response.getData());
            // build the charts once all seven days have arrived
            if (this.activity.orderStatisticsMap.size() == 7) {
                ArrayList<OptionItem> lineList = new ArrayList<>();
                ArrayList<OptionItem> orderPieList = new ArrayList<>();
                ArrayList<OptionItem> amountPieList = new ArrayList<>();
                int size = this.activity.orderStatisticsMap.size();
                OrderStatisticalInfo hebeiInfo = null;
                for (int i = 0; i < size; i++) {
                    ChartViewInfo dayInfo = new ChartViewInfo();
                    List<OrderStatisticalInfo> dayList = this.activity.orderStatisticsMap.get(i);
                    // dayList is used without a null check, so each stored day is expected to hold
                    // a list, even an empty one.
                    int daySize = dayList.size();
                    // A day with an empty list adds no point, so the line chart can have fewer
                    // than seven points.
                    if (daySize > 0) {
                        for (int j = 0; j < daySize; j++) {
                            OrderStatisticalInfo areaInfo = dayList.get(j);
                            // belongarea "1" is Hebei, "2" is Tianjin
                            if (!TextUtils.isEmpty(areaInfo.belongarea) && areaInfo.belongarea.equals("1")) {
                                hebeiInfo = areaInfo;
                            } else if (!TextUtils.isEmpty(areaInfo.belongarea) && areaInfo.belongarea.equals("2")) {
                                tianjinInfo = areaInfo;
                            }
                        }
                        // Both areas must have been seen on this day or an earlier one; until
                        // then, days add no point to the line.
                        if (tianjinInfo != null && hebeiInfo != null) {
                            // totalNow values are decimal strings added exactly, so "12" plus "30"
                            // gives "42". An area missing from this day's list counts as 0.
                            dayInfo.value = new BigDecimal(dayList.contains(tianjinInfo) ? tianjinInfo.totalNow : "0")
                                    .add(new BigDecimal(dayList.contains(hebeiInfo) ? hebeiInfo.totalNow : "0")).toString();
                            dayInfo.label = this.activity.dates.get(i);
                            lineList.add(dayInfo);
                        }
                    }
                }
                this.activity.mLineChartView.setLineChartData(lineList);
                if (tianjinInfo != null && hebeiInfo != null) {
                    // The totals use the last entry kept for each area, not a sum over the seven
                    // days; for example, totals 10 and 30 give allOrder "40".
                    String allOrder = new BigDecimal(tianjinInfo.total).add(new BigDecimal(hebeiInfo.total)).toString();
                    // The Tianjin share is kept to 3 places, rounded half up: 1 of 3 orders gives
                    // 0.333 and Hebei gets 1 - 0.333 = 0.667, so the two slices always sum to
                    // exactly 1. A zero order total gives a Tianjin share of 0.
                    String tianjinOrderRatio = new BigDecimal(allOrder).signum() == 0 ? "0" : new BigDecimal(tianjinInfo.total)
                            .divide(new BigDecimal(allOrder), 3, BigDecimal.ROUND_HALF_UP).toString();
                    // Logs the order ratio with an empty tag before it is charted.
                    AppUtils.log("", tianjinOrderRatio);
                    ChartViewInfo tianjinOrder = new ChartViewInfo();
                    tianjinOrder.value = tianjinOrderRatio;
                    // The label carries the raw count and the slice value carries the ratio, so 1
                    // of 3 orders shows count 1 with value 0.333.
                    tianjinOrder.label = new StringBuilder().append("天津：").append(tianjinInfo.total).toString();
                    orderPieList.add(tianjinOrder);
                    ChartViewInfo hebeiOrder = new ChartViewInfo();
                    hebeiOrder.value = new BigDecimal("1").subtract(new BigDecimal(tianjinOrderRatio)).toString();
                    hebeiOrder.label = new StringBuilder().append("河北：").append(hebeiInfo.total).toString();
                    orderPieList.add(hebeiOrder);
                    this.activity.mOrderPieChartView.setPieChartData(orderPieList);
                    // Amount shares use the same 3-place rounding: 25.50 and 74.50 total 100.00,
                    // giving 25.50 / 100.00 = 0.255 for the first slice and 1 - 0.255 = 0.745 for
                    // the second.
                    String allAmount = new BigDecimal(tianjinInfo.amountTotal)
                            .add(new BigDecimal(hebeiInfo.amountTotal)).toString();
                    String tianjinAmountRatio = new BigDecimal(allAmount).signum() == 0 ? "0" : new BigDecimal(tianjinInfo.amountTotal)
                            .divide(new BigDecimal(allAmount), 3, BigDecimal.ROUND_HALF_UP).toString();
                    ChartViewInfo tianjinAmount = new ChartViewInfo();
                    tianjinAmount.value = tianjinAmountRatio;
                    tianjinAmount.label = new StringBuilder().append("天津：")
                            .append(new BigDecimal(tianjinInfo.amountTotal)).append("元").toString();
                    amountPieList.add(tianjinAmount);
                    ChartViewInfo hebeiAmount = new ChartViewInfo();
                    hebeiAmount.value = new BigDecimal("1").subtract(new BigDecimal(tianjinAmountRatio)).toString();
                    hebeiAmount.label = new StringBuilder().append("河北：")
                            .append(new BigDecimal(hebeiInfo.amountTotal)).append("元").toString();
                    amountPieList.add(hebeiAmount);
                    this.activity.mAmountPieChartView.setPieChartData(amountPieList);
                    // The activity's statisticsData object is shared with
                    // StatisticsDriverCallback, which fills the driver and vehicle fields, so each
                    // refresh of the view shows whatever both callbacks have stored so far.
                    StatisticsDataInfo dataInfo = this.activity.statisticsData;
                    dataInfo.allOrder = allOrder;
                    dataInfo.allAmount = allAmount;
                    this.activity.mStatisticsDataView.setStatisticsViewData(dataInfo);
                }
                // Of these callbacks, only this branch closes the loading dialog, after the
                // seventh order reply.
                Dialog dialog = this.activity.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    this.activity.loadingDialog.dismiss();
                }
            }
        } else {
            // Uses the same prefixed format as the driver statistics, for example
            // "orders--timeout" for prefix "orders".
            AppUtils.showToast(this.prefix + "--" + response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException ex) {
        AppUtils.showToast(this.prefix + "--" + ex.message);
    }
}
