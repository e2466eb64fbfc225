/*
 * Dialog button callback that deletes the quotation at a fixed list position through
 * QuotationListActivity.deleteRecord.
 */
package app.ui.listener;

import com.lanbefen.consignor.mvp.ui.activity.QuotationListActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;


public class QuotationSelectListener implements MaterialDialog.SingleButtonCallback {
    
    private final QuotationListActivity activity;
    private final int position;
    
    public QuotationSelectListener(QuotationListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
    
    @Override
    public void onClick(MaterialDialog dialog, DialogAction result) {
        // Neither the dialog nor the pressed action is checked, so whichever button this is
        // attached to starts the delete.
        QuotationListActivity.deleteRecord(activity, position);
    }
}
