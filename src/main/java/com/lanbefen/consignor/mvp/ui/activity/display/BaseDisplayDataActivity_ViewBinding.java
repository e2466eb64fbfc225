/*
 * Binds the two date fields of a BaseDisplayDataActivity and wires its previous-month and
 * next-month buttons. Each click changes the activity's month and recomputes startDate and endDate
 * through AppUtils. It then reloads data through loadData and writes the dates back into both date
 * fields. unbind detaches both click listeners and clears the date-field references, and may run
 * only once.
 */
package com.lanbefen.consignor.mvp.ui.activity.display;

import android.view.View;

import butterknife.Unbinder;

import com.fenrario.common.widget.itemView.DateItemView;
import com.lanbefen.consignor.R;


import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import app.storage.AppUtils;

public class BaseDisplayDataActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind throws IllegalStateException.
     */
    public BaseDisplayDataActivity target;

    /**
     * Kept so unbind can remove the click listeners.
     */
    public View lastMonthView;
    public View nextMonthView;

    public BaseDisplayDataActivity_ViewBinding(final BaseDisplayDataActivity target, View source) {
        this.target = target;

        View view;
        target.startDateItemView = Utils.findRequiredViewAsType(source, R.id.activity_display_data_startDateItemView, "field 'startDateItemView'", DateItemView.class);
        target.endDateItemView = Utils.findRequiredViewAsType(source, R.id.activity_display_data_endDateItemView, "field 'endDateItemView'", DateItemView.class);
        // findRequiredView throws if the layout lacks this id, so the layout must contain both
        // month buttons.
        view = Utils.findRequiredView(source, R.id.activity_display_data_lastMonthTextView, "method 'lastMoth'");
        lastMonthView = view;
        //上个月
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Only month changes; year stays as set in initViews. For example, month 5 becomes
                // 4, and the range becomes the first and last day of month 4 from AppUtils.
                target.month--;
                target.startDate = AppUtils.getMonthStartDate(target.year, target.month);
                target.endDate = AppUtils.getMonthEndDate(target.year, target.month);
                // Data is reloaded before the fields are updated; both use the same new startDate
                // and endDate.
                target.loadData(target.startDate, target.endDate);
                target.startDateItemView.setContent(target.startDate);
                target.endDateItemView.setContent(target.endDate);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_display_data_nextMonthTextView, "method 'nextMoth'");
        nextMonthView = view;
        //下个月，不能超过当前月
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                int month = target.month;
                int currentMonth = target.currentMonth;
                // At the current month, only a toast is shown, and the fields below are rewritten
                // with the unchanged dates.
                if (month == currentMonth) {
                    AppUtils.showToast("已经是最新一个月了");
                } else {
                    month++;
                    target.month = month;
                    // Reaching the current month restores the range from initViews, ending today
                    // rather than at month end. With currentMonth 6, stepping from 5 to 6 uses
                    // getStartDate and today's date.
                    if (month == currentMonth) {
                        target.startDate = AppUtils.getStartDate();
                        target.endDate = AppUtils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
                    } else {
                        // Otherwise the range covers the whole new month: stepping from 3 to 4
                        // takes both dates from month 4 of target.year.
                        target.startDate = AppUtils.getMonthStartDate(target.year, month);
                        target.endDate = AppUtils.getMonthEndDate(target.year, target.month);
                    }
                    target.loadData(target.startDate, target.endDate);
                }
                // Runs in both branches, so the fields show the target's dates after every click.
                target.startDateItemView.setContent(target.startDate);
                target.endDateItemView.setContent(target.endDate);
            }
        });
    }

    @Override
    public void unbind() {
        BaseDisplayDataActivity target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.startDateItemView = null;
        target.endDateItemView = null;

        // With the listeners removed, the buttons no longer reach the activity after unbind.
        lastMonthView.setOnClickListener(null);
        lastMonthView = null;
        nextMonthView.setOnClickListener(null);
        nextMonthView = null;
    }
}
