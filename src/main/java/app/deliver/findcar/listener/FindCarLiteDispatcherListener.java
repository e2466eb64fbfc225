/*
 * Applies a dispatcher picked from the selection dialog on FindCarLiteDeliverActivity. The
 * dispatcher's id goes into goodsInfo.dispatcheruserid and the name into the dispatcher row, and
 * then name and id are logged under a fixed tag.
 */
package app.deliver.findcar.listener;

import app.ui.dialog.SelectDialog;
import com.lanbefen.consignor.mvp.model.enty.DispatcherInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.FindCarLiteDeliverActivity;
import app.resource.ListHelper;

public class FindCarLiteDispatcherListener implements SelectDialog.OnConfirmListener {

    public final FindCarLiteDeliverActivity activity;

    public FindCarLiteDispatcherListener(FindCarLiteDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(Object object, int position) {
        DispatcherInfo dispatcherInfo = (DispatcherInfo) object;
        // A null selection changes nothing and logs nothing.
        if (dispatcherInfo != null) {
            activity.goodsInfo.dispatcheruserid = dispatcherInfo.id;
            activity.mDispatcherClickItemView.setContent(dispatcherInfo.name);
            ListHelper.log(new StringBuilder().append(dispatcherInfo.name).append("-----"), dispatcherInfo.id, "SelectedDispatcher");
        }
    }
}
