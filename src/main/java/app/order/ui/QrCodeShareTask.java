/*
 * A permission callback that, once storage access is granted, shows a share QR code for one order
 * in OrderQrCodeDialog.
 */
package app.order.ui;

import android.graphics.Bitmap;
import android.text.TextUtils;

import app.order.dialog.OrderQrCodeDialog;
import app.encoding.text.codec.Base64Encoder;
import app.storage.AppUtils;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import permission.PermissionCallback;

public class QrCodeShareTask implements PermissionCallback
{
    public final OrderListFragment3 listFragment;
    public final OrderInfo orderInfo;
    public QrCodeShareTask(OrderListFragment3 fragment,OrderInfo orderInfo) {
        this.listFragment = fragment;
        this.orderInfo = orderInfo;
    }
    @Override
    public void onGranted() {//获取到权限
        // An empty or null bill number shows a failure toast instead of a blank code.
        if (!TextUtils.isEmpty(orderInfo.billno)) {
            // The QR content is the bill number after Base64Encoder.encode, with the app icon as the
            // logo.
            Bitmap shareBitmap = OrderListFragment3.createQrCode(listFragment, Base64Encoder.encode(orderInfo.billno), AppUtils.drawableIdToBitmap(R.mipmap.icon_app));
            new OrderQrCodeDialog(listFragment.getContext(),shareBitmap).show();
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
