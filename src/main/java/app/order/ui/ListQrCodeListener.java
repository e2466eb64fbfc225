/*
 * Once the permission request is granted, encodes the order's bill number in Base64 and renders it
 * with the app icon via OrderListFragment4.createQrCode. The image is then shown in an
 * OrderQrCodeDialog. Denied or cancelled requests do nothing.
 */
package app.order.ui;

import android.graphics.Bitmap;
import android.text.TextUtils;

import permission.PermissionCallback;
import app.order.dialog.OrderQrCodeDialog;
import app.storage.AppUtils;
import app.encoding.text.codec.Base64Encoder;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

public class ListQrCodeListener implements PermissionCallback {

    public final OrderListFragment4 listFragment;

    public final OrderInfo orderInfo;

    public ListQrCodeListener(OrderListFragment4 listFragment, OrderInfo orderInfo) {
        this.listFragment = listFragment;
        this.orderInfo = orderInfo;
    }

    @Override
    public void onGranted() {
        // A null or empty bill number stops here with a failure toast, before any encoding or
        // bitmap work is done.
        if (TextUtils.isEmpty(orderInfo.billno)) {
            AppUtils.showToast("获取订单信息失败");
            return;
        }

        String content = Base64Encoder.encode(orderInfo.billno);

        Bitmap icon = AppUtils.drawableIdToBitmap(R.mipmap.icon_app);

        Bitmap qrCodeImage = OrderListFragment4.createQrCode(listFragment, content, icon);

        OrderQrCodeDialog dialog = new OrderQrCodeDialog(listFragment.getContext(), qrCodeImage);
        dialog.show();
    }

    @Override
    public void onDenied() {

    }

    @Override
    public void onCancelled() {

    }


}
