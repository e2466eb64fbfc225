/*
 * Turns a date picked in the time picker into text with the yyyy-MM-dd pattern via
 * AppUtils.formatDate, so the time of day is dropped, and writes it into the activity's
 * layout_search_huoquan view; the picker's View argument is not used.
 */
package app.ui.listener;

import android.view.View;

import app.storage.AppUtils;
import com.lanbefen.consignor.mvp.ui.activity.BaoJiaWebActivity;

import java.util.Date;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

public class BaoJiaWebDateListener implements OnTimeSelectListener {
    private final BaoJiaWebActivity activity;

    public BaoJiaWebDateListener(BaoJiaWebActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onTimeSelected(Date date, View v) {
        String time = AppUtils.formatDate(date.getTime(), "yyyy-MM-dd");
        activity.layout_search_huoquan.setText(time);
    }
}
