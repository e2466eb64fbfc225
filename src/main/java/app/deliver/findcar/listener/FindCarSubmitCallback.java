/*
 * Handles the response to publishing a find-car order. On code 20000 it builds a summary from the
 * goods info and the weight input and shows it in a modal dialog. The dialog's buttons hand off to
 * FindCarLiteConfirmListener, which receives the activity and goods info, and to
 * FindCarLiteDialogListener. Any other code, or a request error, shows a toast.
 */
package app.deliver.findcar.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.FindCarLiteDeliverActivity;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import app.storage.AppUtils;
import app.resource.ListHelper;

/**
 * 提交发布回调，找车业务
 */
public class FindCarSubmitCallback implements ResultCallback {

    private final FindCarLiteDeliverActivity activity;
    private final GoodsInfo goodsInfo;
    public FindCarSubmitCallback(FindCarLiteDeliverActivity activity, GoodsInfo info) {
        this.activity = activity;
        this.goodsInfo = info;
    }
    @Override
    public void onSuccess(Object o) {
        CommonResponse dm = (CommonResponse) o;
        if (dm.getCode() == 20000) {
            //弹出提示对话框
            StringBuilder builder = ListHelper.newBuilder("");
            // The deliver province, city and county, then the destination province, city and
            // county, are appended in that order with nothing between the parts.
            builder.append(goodsInfo.deliverprovince);
            builder.append(goodsInfo.delivercity);
            builder.append(goodsInfo.delivercounty);
            builder.append("");
            builder.append(goodsInfo.destinationprovince);
            builder.append(goodsInfo.destinationcity);
            builder.append(goodsInfo.destinationcounty);
            builder.append("");
            // ListHelper.appendAll receives the builder together with goodsInfo.hq and the current
            // text of the weight input view.
            String message = ListHelper.appendAll(builder, goodsInfo.hq, "", activity.mWeightInputItemView.getContent(), "").toString();
            // Back press and outside touches are both disabled, so the user has to act through one
            // of the two buttons.
            new MaterialDialog.Builder(activity)
                    .title("")
                    .content(message)
                    .positiveText("")
                    .onPositive(new FindCarLiteConfirmListener(activity, goodsInfo))
                    .negativeText("")
                    .onNegative(new FindCarLiteDialogListener(activity))
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .show();
        }else {
            AppUtils.showToast(dm.getMsg());
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
