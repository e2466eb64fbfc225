/*
 * Writes the date picked in the driver license screen's start-date picker into the start-date
 * field as year-month-day text. The end date is set by a separate listener that uses the same
 * format.
 */
package app.audit.driver.callbacks;

import android.view.View;

import com.lanbefen.consignor.mvp.ui.activity.audit.driver.DriverLicenseAuditActivity;


import java.util.Date;
import app.storage.AppUtils;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

public class DriverLicenseStartDateListener implements OnTimeSelectListener {

    public final DriverLicenseAuditActivity activity;

    public DriverLicenseStartDateListener(DriverLicenseAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(Date date, View v) {
        String formattedDate = AppUtils.formatDate(date.getTime(), "yyyy-MM-dd");
        activity.mStartDateClickItemView.setContent(formattedDate);
    }
}
