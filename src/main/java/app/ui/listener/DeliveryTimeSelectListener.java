package app.ui.listener;

import android.view.View;

import app.util.CommonUtils;
import com.lanbefen.consignor.mvp.ui.activity.ConfirmDocumentActivity;

import java.util.Date;

import g.r.d.p.h.b.r.g_2;

public class DeliveryTimeSelectListener implements g_2 {
    
    private final ConfirmDocumentActivity activity;
    
    public DeliveryTimeSelectListener(ConfirmDocumentActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void a(Date date, View v) {
        // Formatted as yyyy-MM-dd HH:mm:ss: four-digit year, 24-hour clock with seconds.
        String countTimeString = CommonUtils.formatDate(date.getTime(), "yyyy-MM-dd HH:mm:ss");
        // The formatted value only updates the field and is not stored anywhere else.
        activity.siv_daohuo_time.setContent(countTimeString);
    }
}
