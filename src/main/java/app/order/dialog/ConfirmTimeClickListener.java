/*
 * Handles the confirm button of SelectTimeDialog. It closes the dialog and then, if a callback is
 * set, reads the selected item of the date adapter and of the time adapter. It passes their texts,
 * joined by one space, to onSelected. Because dismiss runs first, the callback always sees a
 * closed dialog.
 */
package app.order.dialog;

import android.view.View;

import app.consignor.adapter.LeftTimeAdapter;
import app.consignor.adapter.RightTimeAdapter;
import app.picture.config.SelectItem;

public class ConfirmTimeClickListener implements View.OnClickListener {

    public final SelectTimeDialog dialog;

    public ConfirmTimeClickListener(SelectTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        SelectTimeDialog.OnTimeSelectedListener callback = dialog.callback;

        if (callback != null) {
            StringBuilder builder = new StringBuilder();

            LeftTimeAdapter leftAdapter = dialog.leftAdapter;
            leftAdapter.getData();
            // selectedPosition is compared with getDataSize, so an index at or past the end yields
            // null instead of being passed to get.
            SelectItem leftItem = leftAdapter.selectedPosition < leftAdapter.getDataSize()
                    ? leftAdapter.getData().get(leftAdapter.selectedPosition)
                    : null;
            builder.append(leftItem.getSelectItemTextValue()).append(" ");

            RightTimeAdapter rightAdapter = dialog.rightAdapter;
            rightAdapter.getData();
            SelectItem rightItem = rightAdapter.selectedPosition < rightAdapter.getDataSize()
                    ? rightAdapter.getData().get(rightAdapter.selectedPosition)
                    : null;

            // Example: a left text "Today" and a right text "10:00" give "Today 10:00".
            callback.onSelected(builder.append(rightItem.getSelectItemTextValue()).toString());
        }
    }
}
