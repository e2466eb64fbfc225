/*
 * Handles the permission result for sharing one order from OrderListFragment2. On grant it
 * Base64-encodes the bill number, renders it through OrderListFragment2.createQrBitmap as a 400 by
 * 400 QR code with the app icon as logo, and shows it in OrderQrCodeDialog. Denial and
 * cancellation do nothing.
 */
package app.order.ui;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

import app.order.dialog.OrderQrCodeDialog;
import app.storage.AppUtils;
import permission.PermissionCallback;
import com.xuexiang.xutil.security.Base64Utils;

public class ListQrShareAction implements PermissionCallback {
    public final OrderInfo orderInfo;
    public final OrderListFragment2 listFragment;

    public ListQrShareAction(OrderListFragment2 orderListFragment, OrderInfo orderInfo) {
        this.listFragment = orderListFragment;
        this.orderInfo = orderInfo;
    }


    @Override
    public void onGranted() {
        // A null or empty bill number skips the QR code and shows a toast instead.
        if (!TextUtils.isEmpty(orderInfo.billno)) {
            //生成二维码图片
            String content = Base64Utils.encode(orderInfo.billno);
            Bitmap bm = OrderListFragment2.createQrBitmap(listFragment, content, AppUtils.drawableIdToBitmap(R.mipmap.icon_app));
            // Uses the fragment's context, so the fragment must still be attached when the grant
            // is delivered.
            OrderQrCodeDialog shareDialog = new OrderQrCodeDialog(listFragment.getContext(), bm);
            shareDialog.show();
        } else {
            AppUtils.showToast("");
        }
    }

    @Override
    public void onDenied() {

    }

    @Override
    public void onCancelled() {

    }
}
