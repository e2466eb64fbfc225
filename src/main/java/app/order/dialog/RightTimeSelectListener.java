/*
 * Marks the picked time row as selected in SelectTimeDialog's right adapter and refreshes the
 * list. Unlike the date listener, it leaves the date list and scroll positions untouched.
 */
package app.order.dialog;

import app.consignor.adapter.RightTimeAdapter;
import app.listener.OnItemSelectListener;

public class RightTimeSelectListener implements OnItemSelectListener {

    public final SelectTimeDialog dialog;

    public RightTimeSelectListener(SelectTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelect(int position) {
        RightTimeAdapter adapter = this.dialog.rightAdapter;

        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
