/*
 * Shows the date picked for the 现金 receipt date on the activity's civ_danju_xianjin item in
 * yyyy-MM-dd form; the time of day is dropped and no other field changes.
 */
package app.consignor.main.mvp.ui.activity;

import android.view.View;

import com.lanbefen.consignor.mvp.ui.activity.AddTaiTouActivity;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Date;

import app.storage.AppUtils;

/**
 * 进款日期（现金）选择后写入对应的条目
 */
public class DanjuXianjinListener implements OnTimeSelectListener {

    public final AddTaiTouActivity activity;

    public DanjuXianjinListener(AddTaiTouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(Date date, View v) {
        activity.civ_danju_xianjin.setContent(AppUtils.formatDate(date.getTime(), "yyyy-MM-dd"));
    }
}
