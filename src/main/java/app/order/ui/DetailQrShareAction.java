/*
 * Handles the outcome of a permission request for sharing one order as a QR code. On grant it
 * Base64-encodes the order's bill number, renders it with the app icon as logo through
 * OrderOperateListFragment.createQrBitmap, and shows the bitmap in an OrderQrCodeDialog. Denial
 * and cancellation do nothing.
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

public class DetailQrShareAction implements PermissionCallback {
    public final OrderInfo orderInfo;
    public final OrderOperateListFragment shareFragment;

    public DetailQrShareAction(OrderOperateListFragment qrShareFragment, OrderInfo orderInfo) {
        this.shareFragment = qrShareFragment;
        this.orderInfo = orderInfo;
    }


    @Override
    public void onGranted() {
        // TextUtils.isEmpty treats null and empty alike, so an order without a bill number gets a
        // toast instead of a dialog.
        if (!TextUtils.isEmpty(orderInfo.billno)) {
            String content = Base64Utils.encode(orderInfo.billno);
            Bitmap bm = OrderOperateListFragment.createQrBitmap(shareFragment, content, AppUtils.drawableIdToBitmap(R.mipmap.icon_app));
            // The dialog is built on the fragment's context, so the fragment must still be
            // attached when the grant arrives.
            OrderQrCodeDialog shareDialog = new OrderQrCodeDialog(this.shareFragment.getContext(), bm);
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
