package app.ui.listener;

import android.view.View;

import base.util.CommonUtils;
import com.lanbefen.consignor.mvp.ui.activity.AccountDetailActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AccountDateSelectListener implements g.r.d.p.h.b.r.g_2 {
    public final AccountDetailActivity activity;

    public AccountDateSelectListener(AccountDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the picked month, narrows the query range to that month, and reloads from page 1.
     */
    @Override
    public void a(Date date, View v) {
        String dateStr = null;
        // If formatting throws, the label is set to null.
        try {
            dateStr = new SimpleDateFormat("yyyy 年 MM 月").format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.mDateTextView.setText(dateStr);

        // Year and month are parsed from the same timestamp, so a pick in month "03" gives month
        // 3.
        int year = Integer.parseInt(CommonUtils.formatDate(date.getTime(), "yyyy"));
        int month = Integer.parseInt(CommonUtils.formatDate(date.getTime(), "MM"));
        activity.startDate = CommonUtils.getMonthStartDate(year, month);
        activity.endDate = CommonUtils.getMonthEndDate(year, month);
        // The refresh flag is set before the request, so the load runs as a refresh.
        activity.isRefreshing = true;
        activity.requestData(1, true);
    }
}
