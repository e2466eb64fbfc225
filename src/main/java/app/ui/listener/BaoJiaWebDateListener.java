package app.ui.listener;

import android.view.View;

import app.util.AppUtils;
import com.lanbefen.consignor.mvp.ui.activity.BaoJiaWebActivity;

import java.util.Date;

/**
 * Date-picker callback that writes the picked day into the search field.
 */
public class BaoJiaWebDateListener implements g.r.d.p.h.b.r.g_2 {
    private final BaoJiaWebActivity activity;

    public BaoJiaWebDateListener(BaoJiaWebActivity activity) {
        this.activity = activity;
    }


    @Override
    public void a(Date date, View v) {
        // The "yyyy-MM-dd" pattern drops the time of day, so any moment on one day gives the same
        // text.
        String time = AppUtils.formatDate(date.getTime(), "yyyy-MM-dd");
        activity.layout_search_huoquan.setText(time);
    }
}
