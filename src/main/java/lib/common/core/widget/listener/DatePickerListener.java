/*
 * On picker confirm, formats the date by the item's type, writes it into the DateItemView and
 * forwards the same string to its select listener when one is set.
 */
package lib.common.core.widget.listener;

import android.view.View;

import com.fenrario.common.widget.itemView.DateItemView;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Date;

import app.storage.AppUtils;

/**
 * 日期选择确定：按日期项的类型格式化（带时间为 yyyy-MM-dd HH:mm:ss，否则 yyyy-MM-dd），填入日期项并通知其监听
 */
public class DatePickerListener implements OnTimeSelectListener {
    public final DateItemView view;

    public DatePickerListener(DateItemView view) {
        this.view = view;
    }

    @Override
    public void onTimeSelected(Date date, View v) {
        // Only the ALL picker type keeps the time part; every other type drops it.
        String pattern = view.dateType == TimePickerType.ALL ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        String text = AppUtils.formatDate(date.getTime(), pattern);
        view.setContent(text);
        if (view.selectListener != null) {
            view.selectListener.onDateSelected(text);
        }
    }
}
