/*
 * Reacts to a date row being picked in SelectTimeDialog by marking that row selected. It then
 * resets the time list to its first row and scrolls that list to the top, so each newly picked
 * date starts with the first time option selected.
 */
package app.order.dialog;

import app.listener.OnItemSelectListener;

public class LeftTimeSelectListener implements OnItemSelectListener {

    public final SelectTimeDialog dialog;

    public LeftTimeSelectListener(SelectTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelect(int position) {
        SelectTimeDialog selectTimeDialog = dialog;

        selectTimeDialog.leftAdapter.selectedPosition = position;
        selectTimeDialog.leftAdapter.notifyDataSetChanged();

        selectTimeDialog.rightAdapter.selectedPosition = 0;
        selectTimeDialog.rightAdapter.notifyDataSetChanged();
        selectTimeDialog.rightRecyclerView.scrollToPosition(0);
    }
}
