/*
 * Handles a month picked in the time picker. It shows the month as text in mDateTextView, turns
 * the picked date into the first and last day of that month through AppUtils, stores both on the
 * activity, and asks it to reload from page 1.
 */
package app.ui.listener;

import app.storage.AppUtils;

import android.view.View;

import com.lanbefen.consignor.mvp.ui.activity.AccountDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

public class AccountDateSelectListener implements OnTimeSelectListener {
    public final AccountDetailActivity activity;

    public AccountDateSelectListener(AccountDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(Date date, View v) {
        String dateStr = null;
        try {
            dateStr = new SimpleDateFormat("yyyy 年 MM 月").format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.mDateTextView.setText(dateStr);

        // Year and month are parsed from the same timestamp as ints, so a month formatted as "03"
        // becomes 3.
        int year = Integer.parseInt(AppUtils.formatDate(date.getTime(), "yyyy"));
        int month = Integer.parseInt(AppUtils.formatDate(date.getTime(), "MM"));
        activity.startDate = AppUtils.getMonthStartDate(year, month);
        activity.endDate = AppUtils.getMonthEndDate(year, month);
        // The flag is set before requestData(1, true) runs, so it is already true when that page-1
        // request starts.
        activity.isRefreshing = true;
        activity.requestData(1, true);
    }
}
