/*
 * Handles the first reply of a find-car submission in EditFindCarLiteDeliverActivity. On code
 * 20000 it builds a summary from the captured goodsInfo and the current weight input and shows it
 * in a confirmation dialog that cannot be cancelled. The summary covers the delivery and
 * destination province, city and county, and hq. The positive button sends the find-car list
 * through FindCarConfirmListener, and the negative button goes to FindCarDialogListener. Other
 * codes and API errors show the message as a toast.
 */
package app.deliver.findcar.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.EditFindCarLiteDeliverActivity;

import app.storage.AppUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

public class FindCarSubmitCallback2 implements ResultCallback {

    public final EditFindCarLiteDeliverActivity activity;

    public final GoodsInfo goodsInfo;

    public FindCarSubmitCallback2(EditFindCarLiteDeliverActivity activity, GoodsInfo goodsInfo) {
        this.activity = activity;
        this.goodsInfo = goodsInfo;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse commonResponse = (CommonResponse) data;
        if (commonResponse.getCode() == 20000) {
            // Weight is read from the input view when the reply arrives, not from goodsInfo.
            String weight = activity.mWeightInputItemView.getContent();
            // A null field is appended by StringBuilder as the text "null".
            String finalQuery = new StringBuilder("").append(goodsInfo.deliverprovince)
                    .append(goodsInfo.delivercity).append(goodsInfo.delivercounty).append("")
                    .append(goodsInfo.destinationprovince).append(goodsInfo.destinationcity).append(goodsInfo.destinationcounty)
                    .append("").append(goodsInfo.hq).append("").append(weight).append("").toString();

            // Back-press and outside-touch cancel are both turned off, so the two buttons are the
            // only way to close the dialog.
            new MaterialDialog.Builder(activity)
                    .title("")
                    .content(finalQuery)
                    .positiveText("")
                    .onPositive(new FindCarConfirmListener(activity, goodsInfo))
                    .negativeText("")
                    .onNegative(new FindCarDialogListener(activity))
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .show();
        } else {
            AppUtils.showToast(commonResponse.getMsg());
        }

    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
