/*
 * Builds the same six date choices as LoadTimeSource, at offsets of 0, 1, 2, 3, 4 and 7 days, with
 * the same labels. The time bands differ: each value here is the start of its band rather than its
 * end. Every call builds fresh SelectTimeInfo objects, which must be SelectItem subtypes to fit
 * the returned lists. Only the hint, the title and these four time values distinguish the two
 * sources.
 */
package app.contract.impl;

import com.lanbefen.consignor.mvp.model.enty.SelectTimeInfo;

import app.contract.TimeOptionSource;
import app.picture.config.SelectItem;

import java.util.ArrayList;
import java.util.List;
import app.storage.AppUtils;

public class UnloadTimeSource implements TimeOptionSource {

    @Override
    public List<SelectItem> getDateOptions() {
        // Tomorrow and the day after get a word label with MM-dd in brackets, while their values
        // keep the full yyyy-MM-dd form from formatDate.
        List<SelectItem> dateList = new ArrayList<>();
        SelectTimeInfo item1 = new SelectTimeInfo();
        item1.content = "今天";
        item1.value = formatDate(0);
        dateList.add(item1);
        SelectTimeInfo item2 = new SelectTimeInfo();
        item2.content = "明天(" + AppUtils.formatDateAfterDays("MM-dd", 1) + ")";
        item2.value = formatDate(1);
        dateList.add(item2);
        SelectTimeInfo item3 = new SelectTimeInfo();
        item3.content = "后天(" + AppUtils.formatDateAfterDays("MM-dd", 2) + ")";
        item3.value = formatDate(2);
        dateList.add(item3);
        SelectTimeInfo item4 = new SelectTimeInfo();
        item4.content = AppUtils.formatDateAfterDays("MM-dd", 3);
        item4.value = formatDate(3);
        dateList.add(item4);
        SelectTimeInfo item5 = new SelectTimeInfo();
        item5.content = AppUtils.formatDateAfterDays("MM-dd", 4);
        item5.value = formatDate(4);
        dateList.add(item5);
        // Days five and six are skipped; the final choice is exactly seven days after today.
        SelectTimeInfo item6 = new SelectTimeInfo();
        item6.content = "一周后";
        item6.value = formatDate(7);
        dateList.add(item6);
        return dateList;
    }

    @Override
    public List<SelectItem> getTimeOptions() {
        List<SelectItem> timeList = new ArrayList<>();
        // Each value is the lower bound of its band, so the afternoon band stores 12:00:00, where
        // the load source would store 18:00:00.
        SelectTimeInfo item1 = new SelectTimeInfo();
        item1.content = "凌晨 00:00 - 06:00";
        item1.value = "00:00:00";
        timeList.add(item1);
        SelectTimeInfo item2 = new SelectTimeInfo();
        item2.content = "上午 06:00 - 12:00";
        item2.value = "06:00:00";
        timeList.add(item2);
        SelectTimeInfo item3 = new SelectTimeInfo();
        item3.content = "下午 12:00 - 18:00";
        item3.value = "12:00:00";
        timeList.add(item3);
        SelectTimeInfo item4 = new SelectTimeInfo();
        item4.content = "晚上 18:00 - 24:00";
        // Because values are band starts, the evening band stores 18:00:00, and no value reaches
        // the end of the day.
        item4.value = "18:00:00";
        timeList.add(item4);
        return timeList;
    }

    /**
     * Returns today's date moved forward by shift days as yyyy-MM-dd; this is the value form,
     * unlike the MM-dd label form.
     */
    public final String formatDate(int shift) {
        return AppUtils.formatDateAfterDays("yyyy-MM-dd", shift);
    }

    @Override
    public String getHint() {
        return "填写准确卸货时间，可防司机误抢哦";
    }

    @Override
    public String getTitle() {
        return "卸车最早时间";
    }
}
