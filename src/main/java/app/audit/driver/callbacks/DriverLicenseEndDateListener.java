package app.audit.driver.callbacks;

import android.view.View;

import com.lanbefen.consignor.mvp.ui.activity.audit.driver.DriverLicenseAuditActivity;

import app.view.kit.widget.picker.base.listener.DateSelectListener;
import d.w.s;

import java.util.Date;

public class DriverLicenseEndDateListener implements DateSelectListener {

    public final DriverLicenseAuditActivity activity;

    public DriverLicenseEndDateListener(DriverLicenseAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(Date date, View v) {
        String key = s.a(date.getTime(), "yyyy-MM-dd");
        activity.mEndDateClickItemView.setContent(key);
    }
}
