/*
 * Runs after the storage permission requested by DeliveryOrderListFragment is granted. A non-empty
 * bill number is passed through Base64Encoder.encode, turned into a 400 by 400 QR bitmap carrying
 * the app icon, and shown in an OrderQrCodeDialog. A null or empty bill number shows a failure
 * toast instead, and denial or cancellation does nothing.
 */
package app.order.ui;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import app.order.dialog.OrderQrCodeDialog;
import app.storage.AppUtils;
import permission.PermissionCallback;
import app.encoding.text.codec.Base64Encoder;

public class ShareOrderCallback implements PermissionCallback {
    public final DeliveryOrderListFragment fragment;
    public final OrderInfo orderInfo;

    public ShareOrderCallback(DeliveryOrderListFragment fragment, OrderInfo info) {
        this.fragment = fragment;
        this.orderInfo = info;
    }

    @Override
    public void onGranted() {
        if (!TextUtils.isEmpty(orderInfo.billno)) {
            String content = Base64Encoder.encode(orderInfo.billno);
            Bitmap logo = AppUtils.drawableIdToBitmap(R.mipmap.icon_app);
            Bitmap qrBitmap = DeliveryOrderListFragment.createQrBitmap(fragment, content,
                    logo);
            new OrderQrCodeDialog(fragment.getContext(), qrBitmap).show();
        } else {
            AppUtils.showToast("获取订单信息失败");
        }
    }

    @Override
    public void onDenied() {

    }

    @Override
    public void onCancelled() {

    }
}
