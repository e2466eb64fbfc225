/*
 * Opens one of four picture-editing screens, chosen by info.type, and passes the order's dispatch
 * number under "dispatchNo".
 */
package app.order.action;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.order.operate.OperateHandler;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;
import com.lanbefen.consignor.mvp.ui.activity.editPicture.EditDeliverBillPictureActivity;
import com.lanbefen.consignor.mvp.ui.activity.editPicture.EditDeliverVehiclePictureActivity;
import com.lanbefen.consignor.mvp.ui.activity.editPicture.EditLoadingBillPictureActivity;
import com.lanbefen.consignor.mvp.ui.activity.editPicture.EditLoadingVehiclePictureActivity;

public class EditPictureAction implements OperateHandler {
    @Override
    public void onOperate(Context context, OrderOperateInfo info) {
        // Returns without any message when info or its orderInfo is null.
        if (info == null || info.orderInfo == null) {
            return;
        }

        // The bundle is built before the type is checked, so it is filled even when no screen
        // opens.
        Bundle bundle = new Bundle();
        bundle.putString("dispatchNo", info.orderInfo.dispatchno);
        Intent intent = null;
        // 1/2: loading bill/vehicle pictures, 3/4: delivery bill/vehicle pictures
        switch (info.type) {
            case 1:
                intent = new Intent(context, EditLoadingBillPictureActivity.class);
                break;
            case 2:
                intent = new Intent(context, EditLoadingVehiclePictureActivity.class);
                break;
            case 3:
                intent = new Intent(context, EditDeliverBillPictureActivity.class);
                break;
            case 4:
                intent = new Intent(context, EditDeliverVehiclePictureActivity.class);
                break;
        }
        // A type outside 1 to 4 matches no case and leaves intent null. For example, type 0 or 5
        // ends the method without starting anything.
        if (intent != null) {
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
}
