/*
 * Receiver for four option lists (times, dates, ranges and generic options), each delivered
 * through its own setter.
 */
package app.contract;

import java.util.List;

public interface OptionsCallback {

    void setTimes(List<OptionItem> times);

    void setDates(List<OptionItem> dates);

    void setRanges(List<OptionItem> ranges);

    void setOptions(List<OptionItem> options);
}
