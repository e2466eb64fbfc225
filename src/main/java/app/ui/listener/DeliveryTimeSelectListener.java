/*
 * Writes a date picked in the time picker into the activity's siv_daohuo_time item as formatted
 * text.
 */
package app.ui.listener;

import app.storage.AppUtils;

import android.view.View;

import com.lanbefen.consignor.mvp.ui.activity.ConfirmDocumentActivity;

import java.util.Date;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;


public class DeliveryTimeSelectListener implements OnTimeSelectListener {
    
    private final ConfirmDocumentActivity activity;
    
    public DeliveryTimeSelectListener(ConfirmDocumentActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onTimeSelected(Date date, View v) {
        // The format is a four-digit year, two-digit month and day, then 24-hour time with
        // seconds, joined by dashes, a space and colons.
        String countTimeString = AppUtils.formatDate(date.getTime(), "yyyy-MM-dd HH:mm:ss");
        activity.siv_daohuo_time.setContent(countTimeString);
    }
}
