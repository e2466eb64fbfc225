/*
 * Stores each request's driver and vehicle statistics in the activity's shared map, keyed by the
 * index given at construction. The reply that brings the map to seven entries builds both bar
 * charts from it, labelled with the activity's dates. It also fills the driver and vehicle totals
 * from the entry at index 6. Server and request errors are prefixed so the toast shows which
 * request failed.
 */
package app.ui.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.ChartViewInfo;
import com.lanbefen.consignor.mvp.model.enty.statistics.DriverCarStatisticalInfo;
import com.lanbefen.consignor.mvp.model.enty.statistics.StatisticsDataInfo;
import com.lanbefen.consignor.mvp.ui.activity.StatisticsActivity;

import java.math.BigDecimal;
import java.util.ArrayList;

import app.contract.OptionItem;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.storage.AppUtils;

public class StatisticsDriverCallback implements ResultCallback {
    private final StatisticsActivity activity;
    /**
     * Index of the day slot in driverCarStatisticsMap and in dates; the build loop reads keys 0 to
     * 6, so indexes are expected in that range.
     */
    private final int index;
    private final String prefix;

    public StatisticsDriverCallback(StatisticsActivity activity, int index, String prefix) {
        this.activity = activity;
        this.index = index;
        this.prefix = prefix;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse<DriverCarStatisticalInfo> response =
                (CommonResponse<DriverCarStatisticalInfo>) data;
        // Declared outside the loop so that, when the loop ends, it holds the entry at index 6,
        // which is used for the totals.
        DriverCarStatisticalInfo info = null;
        if (response.getCode() == 20000) {
            // A repeated index overwrites its slot instead of growing the map, so a count of 7
            // means seven distinct indexes.
            this.activity.driverCarStatisticsMap.put(this.index, response.getData());
            // build the charts once all seven days have arrived
            if (this.activity.driverCarStatisticsMap.size() == 7) {
                ArrayList<OptionItem> driverList = new ArrayList<>();
                ArrayList<OptionItem> carList = new ArrayList<>();
                int size = this.activity.driverCarStatisticsMap.size();
                for (int i = 0; i < size; i++) {
                    ChartViewInfo carInfo = new ChartViewInfo();
                    ChartViewInfo driverInfo = new ChartViewInfo();
                    info = this.activity.driverCarStatisticsMap.get(i);
                    // Each bar adds two counts given as decimal strings, so "5" and "3" give "8";
                    // a non-numeric string throws NumberFormatException.
                    driverInfo.value = new BigDecimal(info.drivernow)
                            .add(new BigDecimal(info.yesdrivernow)).toString();
                    driverInfo.label = this.activity.dates.get(i);
                    driverList.add(driverInfo);
                    carInfo.value = new BigDecimal(info.drivercarnow)
                            .add(new BigDecimal(info.yesdrivercarnow)).toString();
                    carInfo.label = this.activity.dates.get(i);
                    carList.add(carInfo);
                }
                this.activity.mDriverBarChartView.setBarChartData(driverList);
                this.activity.mCarBarChartView.setBarChartData(carList);
                // The totals come only from the entry at index 6, the last one read, not from a
                // sum across the days.
                if (info != null) {
                    String allDriver = new BigDecimal(info.drivertotal)
                            .add(new BigDecimal(info.yesdrivertotal)).toString();
                    String allCar = new BigDecimal(info.drivercartotal)
                            .add(new BigDecimal(info.yesdrivercartotal)).toString();
                    StatisticsDataInfo dataInfo = this.activity.statisticsData;
                    dataInfo.allDriver = allDriver;
                    dataInfo.allCar = allCar;
                    this.activity.mStatisticsDataView.setStatisticsViewData(dataInfo);
                }
            }
        } else {
            // The toast is the prefix, then "--", then the message; for example, prefix "driver"
            // with message "busy" gives "driver--busy".
            AppUtils.showToast(this.prefix + "--" + response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException ex) {
        AppUtils.showToast(this.prefix + "--" + ex.message);
    }
}
