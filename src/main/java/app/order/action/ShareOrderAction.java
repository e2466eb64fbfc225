/*
 * Builds share text for the order and shows it in an OrderShareDialog. The text is made from a
 * fixed prompt, the encoded bill number, the user's phone, the joined delivery and destination
 * addresses, and the weight. The dialog is created once per action instance with the first text.
 * Later calls show that same dialog without passing it the new text.
 */
package app.order.action;

import android.content.Context;
import android.text.TextUtils;

import app.order.dialog.OrderShareDialog;
import app.order.operate.OperateHandler;
import app.storage.UserPrefs;
import app.encoding.text.codec.Base64Encoder;
import app.resource.ListHelper;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;
import app.storage.AppUtils;

public class ShareOrderAction implements OperateHandler {
    public String shareText;
    public OrderShareDialog shareDialog;

    @Override
    public void onOperate(Context context, OrderOperateInfo info) {
        if (info == null || info.orderInfo == null) {
            AppUtils.showToast("");
            return;
        }
        OrderInfo orderInfo = info.orderInfo;
        String userPhone = UserPrefs.InstanceHolder.instance.getPhone();
        // The address parts are joined by plain concatenation, so a null part appears as "null" in
        // the text.
        String fromAddress = orderInfo.deliverprovince + orderInfo.delivercity
                + orderInfo.delivercounty + orderInfo.deliverdetails;
        String toAddress = orderInfo.destinationprovince + orderInfo.destinationcity
                + orderInfo.destinationcounty + orderInfo.destinationdetails;
        // Encoded bill number, adjusted by its padding
        String billNo = "";
        // A null or empty bill number skips encoding entirely.
        if (!TextUtils.isEmpty(orderInfo.billno)) {
            billNo = Base64Encoder.encode(orderInfo.billno);
            // Text containing a single "=" and text with no "=" each go through ListHelper.concat,
            // while text containing "==" is left unchanged.
            if (billNo.contains("=") && !billNo.contains("==")) {
                billNo = ListHelper.concat(billNo, "");
            } else if (!billNo.contains("==")) {
                billNo = ListHelper.concat(billNo, "");
            }
        }
        // The text starts with the fixed prompt, the "&&" separator and the encoded bill number.
        // The phone and the delivery address follow, then the destination address and the weight.
        StringBuilder stringBuilder = ListHelper.newBuilder("幅治这行话打开快运宝APP", "&&",
                billNo, "", "「「「");
        ListHelper.appendAll(stringBuilder, userPhone, "」」", fromAddress, "");
        shareText = stringBuilder.append(toAddress)
                .append("" + orderInfo.weight + "")
                .append("").toString();
        if (shareDialog == null) {
            shareDialog = new OrderShareDialog(context, shareText);
        }
        shareDialog.show();
    }
}
