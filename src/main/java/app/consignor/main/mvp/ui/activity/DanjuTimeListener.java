/*
 * Shows the date picked for the document date on the activity's civ_danju_time item in yyyy-MM-dd
 * form; the time of day is dropped and no other field changes.
 */
package app.consignor.main.mvp.ui.activity;

import android.view.View;

import com.lanbefen.consignor.mvp.ui.activity.AddTaiTouActivity;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Date;

import app.storage.AppUtils;

/**
 * 单据日期选择后写入对应的条目
 */
public class DanjuTimeListener implements OnTimeSelectListener {

    public final AddTaiTouActivity activity;

    public DanjuTimeListener(AddTaiTouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(Date date, View v) {
        activity.civ_danju_time.setContent(AppUtils.formatDate(date.getTime(), "yyyy-MM-dd"));
    }
}
