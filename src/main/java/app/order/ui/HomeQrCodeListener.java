/*
 * Shows an order's QR code once the permission request is granted. The bill number is
 * Base64-encoded and rendered by HomeFragment.createQrCode with the app icon as logo, and the
 * image is shown in an OrderQrCodeDialog. Denial or cancellation does nothing.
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
import com.lanbefen.consignor.mvp.ui.fragment.HomeFragment;

public class HomeQrCodeListener implements PermissionCallback {

    public final HomeFragment homeFragment;

    public final OrderInfo orderInfo;

    public HomeQrCodeListener(HomeFragment homeFragment, OrderInfo orderInfo) {
        this.homeFragment = homeFragment;
        this.orderInfo = orderInfo;
    }

    @Override
    public void onGranted() {
        // With a null or empty bill number there is nothing to encode, so a failure toast is shown
        // and no dialog opens.
        if (TextUtils.isEmpty(orderInfo.billno)) {
            AppUtils.showToast("获取订单信息失败");
            return;
        }

        String content = Base64Encoder.encode(orderInfo.billno);

        Bitmap icon = AppUtils.drawableIdToBitmap(R.mipmap.icon_app);

        Bitmap qrCodeImage = HomeFragment.createQrCode(homeFragment, content, icon);

        OrderQrCodeDialog dialog = new OrderQrCodeDialog(homeFragment.getContext(), qrCodeImage);
        dialog.show();
    }

    @Override
    public void onDenied() {

    }

    @Override
    public void onCancelled() {

    }

}
