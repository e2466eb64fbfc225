/*
 * Turns a click on a drop-down row into a selection, mapped back to the data index the row stands
 * for.
 */
package app.widget.spinner;

import android.view.View;
import android.widget.AdapterView;

import com.fenrario.common.widget.spinner.PullSpinner;

/**
 * 描述: PullSpinner的点击项监听事件
 */
public class SpinnerItemClickListener implements AdapterView.OnItemClickListener {

    public final PullSpinner spinner;

    public SpinnerItemClickListener(PullSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // 列表中隐藏了当前选中项，需换算回数据中的位置
        if (position >= spinner.selectedIndex && position < spinner.adapter.getCount()) {
            // With selectedIndex 1 and getCount 3, row 0 stays 0, while rows 1 and 2 become data
            // indices 2 and 3.
            position = position + 1;
        }
        spinner.selectedIndex = position;
        // Cleared before dismissDropDown, so SpinnerDismissListener does not report nothing
        // selected.
        spinner.nothingSelected = false;
        Object item = spinner.adapter.a(position);
        spinner.adapter.b = position;
        PullSpinner.showSelectedItem(spinner, item);
        spinner.dismissDropDown();
        if (spinner.onItemSelectedListener != null) {
            spinner.onItemSelectedListener.onItemSelected(spinner, position, id, item);
        }
    }

}
