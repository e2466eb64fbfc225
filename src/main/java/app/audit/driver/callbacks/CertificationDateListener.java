/*
 * Turns a date picked in the certification audit screen's time picker into year-month-day text and
 * puts it in that screen's date field. The previous value is replaced, and the pattern drops the
 * time of day.
 */
package app.audit.driver.callbacks;

import android.view.View;

import com.lanbefen.consignor.mvp.ui.activity.audit.driver.CertificationAuditActivity;


import java.util.Date;
import app.storage.AppUtils;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

public class CertificationDateListener implements OnTimeSelectListener {

    public final CertificationAuditActivity activity;

    public CertificationDateListener(CertificationAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(Date date, View v) {
        String formattedDate = AppUtils.formatDate(date.getTime(), "yyyy-MM-dd");
        activity.mDateClickItemView.setContent(formattedDate);
    }
}
