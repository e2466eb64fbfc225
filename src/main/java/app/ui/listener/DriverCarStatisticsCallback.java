/*
 * Handles the reply to a driver-and-car statistics request for StatisticsDataActivity. On success
 * it reads one DriverCarStatisticalInfo and builds two four-item StatisticsItemInfo lists, one
 * from the current fields (drivernow, drivercarnow and their yes-prefixed pairs) and one from the
 * total fields, and hands each list to one of the activity's two StatisticsInfoView widgets. A
 * failing response code or a transport error only shows a toast.
 */
package app.ui.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.statistics.DriverCarStatisticalInfo;
import com.lanbefen.consignor.mvp.model.enty.statistics.StatisticsItemInfo;
import com.lanbefen.consignor.mvp.ui.activity.StatisticsDataActivity;
import com.lanbefen.consignor.widget.StatisticsInfoView;

import java.util.ArrayList;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.resource.ListHelper;

public class DriverCarStatisticsCallback implements ResultCallback {
    private final StatisticsDataActivity activity;

    public DriverCarStatisticsCallback(StatisticsDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        CommonResponse response = (CommonResponse) result;
        // Only code 20000 counts as success; any other code shows the server message and leaves
        // both views as they were.
        if (response.getCode() == 20000) {
            DriverCarStatisticalInfo data = (DriverCarStatisticalInfo) response.getData();
            StatisticsInfoView todayDriverAndCarStatisticsInfoView = activity.todayDriverAndCarStatisticsInfoView;
            ArrayList<StatisticsItemInfo> todayList = new ArrayList<>();
            StatisticsItemInfo driverNowInfo = new StatisticsItemInfo();
            driverNowInfo.title = "";
            driverNowInfo.content = data.drivernow;
            // Each item after the first comes from ListHelper.addItem, which is passed the list
            // and the item just filled.
            StatisticsItemInfo yesDriverNowInfo = ListHelper.addItem(todayList, driverNowInfo);
            yesDriverNowInfo.title = "";
            yesDriverNowInfo.content = data.yesdrivernow;
            StatisticsItemInfo driverCarNowInfo = ListHelper.addItem(todayList, yesDriverNowInfo);
            driverCarNowInfo.title = "";
            driverCarNowInfo.content = data.drivercarnow;
            StatisticsItemInfo yesDriverCarNowInfo = ListHelper.addItem(todayList, driverCarNowInfo);
            yesDriverCarNowInfo.title = "";
            yesDriverCarNowInfo.content = data.yesdrivercarnow;
            // The fourth item has no successor to request, so it is added to the list directly
            // with add.
            todayList.add(yesDriverCarNowInfo);
            // The view gets the whole list in one call, after all four items are filled.
            todayDriverAndCarStatisticsInfoView.setStatisticsInfoData(todayList);

            // The totals block repeats the same four steps with the total fields, in the same
            // field order, for the second view.
            StatisticsInfoView driverAndCarStatisticsInfoView = activity.driverAndCarStatisticsInfoView;
            ArrayList<StatisticsItemInfo> totalList = new ArrayList<>();
            StatisticsItemInfo driverTotalInfo = new StatisticsItemInfo();
            driverTotalInfo.title = "";
            driverTotalInfo.content = data.drivertotal;
            StatisticsItemInfo yesDriverTotalInfo = ListHelper.addItem(totalList, driverTotalInfo);
            yesDriverTotalInfo.title = "";
            yesDriverTotalInfo.content = data.yesdrivertotal;
            StatisticsItemInfo driverCarTotalInfo = ListHelper.addItem(totalList, yesDriverTotalInfo);
            driverCarTotalInfo.title = "";
            driverCarTotalInfo.content = data.drivercartotal;
            StatisticsItemInfo yesDriverCarTotalInfo = ListHelper.addItem(totalList, driverCarTotalInfo);
            yesDriverCarTotalInfo.title = "";
            yesDriverCarTotalInfo.content = data.yesdrivercartotal;
            totalList.add(yesDriverCarTotalInfo);
            driverAndCarStatisticsInfoView.setStatisticsInfoData(totalList);
        } else {
            AppUtils.showToast(response.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException exception) {
        // A transport failure shows only the exception message; neither view is cleared.
        AppUtils.showToast(exception.message);
    }
}
