/*
 * Closes the SelectTimeDialog it holds when clicked; SelectTimeDialog uses it for its cancel view,
 * so no selection is reported.
 */
package app.order.dialog;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {

    public final SelectTimeDialog dialog;

    public DismissClickListener(SelectTimeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
