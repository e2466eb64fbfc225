/*
 * Dialog button callback that removes the quotation item at a fixed position. The item is removed
 * both from the adapter and from the activity's plastics quotation list, so the shown rows and the
 * stored records shrink together.
 */
package app.ui.listener;

import com.lanbefen.consignor.mvp.ui.activity.AddQuotationDetailActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class QuotationItemRemoveListener implements MaterialDialog.SingleButtonCallback {
    public final AddQuotationDetailActivity activity;
    public final int position;

    public QuotationItemRemoveListener(AddQuotationDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        // Both removals use the same index, so both lists must hold the item at that position when
        // the button is clicked.
        activity.quotationAdapter.removeItem(position);
        activity.quotationRecords.getPlasticsQuotationList().remove(position);
    }
}
