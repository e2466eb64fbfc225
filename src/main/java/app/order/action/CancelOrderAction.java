/*
 * Starts cancelling an order, and the check it runs first depends on the role. When
 * MenuPolicyRouter reports that the user can bid, an order in state 11 is refused with a toast.
 * Otherwise the order must carry a non-empty robbilltime. When the check passes, a reason dialog
 * opens and its confirm press goes to CancelOrderDialogListener. The static
 * showCancelSuccessDialog is called later by both result callbacks.
 */
package app.order.action;

import android.content.Context;
import android.text.TextUtils;

import app.order.operate.OperateHandler;
import app.role.menu.MenuPolicyRouter;
import app.ui.dialog.input.InputDialog;
import app.ui.dialog.input.InputDialog.InputDialogTextListener;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;

import app.storage.AppUtils;

/**
 * Description: 撤单
 */
public class CancelOrderAction implements OperateHandler {
    @Override
    public void onOperate(final Context context, final OrderOperateInfo operateInfo) {
        OrderInfo orderInfo = operateInfo.orderInfo;
        final int isstate = orderInfo.isstate;

        // For example, canBid true with isstate 11 gives the terminated toast, and canBid true
        // with isstate 5 opens the dialog. With canBid false, an empty robbilltime gives the
        // failed-to-load toast.
        if (MenuPolicyRouter.InstanceHolder.instance.canBid()) {
            if (isstate == 11) {
                AppUtils.showToast("单据已经终止！");
            } else {
                showCancelReasonDialog(context, operateInfo);
            }
        } else {
            final OrderInfo info = operateInfo.orderInfo;
            if (info == null || TextUtils.isEmpty(info.robbilltime)) {
                AppUtils.showToast("获取订单信息失败");
            } else {
                showCancelReasonDialog(context, operateInfo);
            }
        }
    }

    /**
     * The text listener set here reacts to nothing, so the reason is not checked before the
     * listener sends it.
     */
    public final void showCancelReasonDialog(Context context, OrderOperateInfo operateInfo) {
        InputDialog.Builder builder = new InputDialog.Builder(context);
        builder.title = "请输入原因";
        builder.textListener = new InputDialogTextListener() {
            @Override
            public void onTextChanged(InputDialog dialog, CharSequence text) {

            }
        };
        builder.confirmText = "确定";
        builder.cancelText = "取消";
        builder.confirmListener = new CancelOrderDialogListener(this, operateInfo, context);
        builder.show();
    }

    /**
     * Shared by the plain and deposit callbacks, so both paths end on the same non-cancelable
     * notice. Its button, through ReturnToListListener, dismisses the notice and opens
     * MainActivity.
     */
    public static void showCancelSuccessDialog(CancelOrderAction action, Context context, String content, OrderOperateInfo operateInfo) {
        InputDialog.Builder builder = new InputDialog.Builder(context);
        builder.title = "提示";
        builder.content = content;
        builder.cancelable = false;
        builder.confirmText = "返回列表";
        builder.confirmListener = new ReturnToListListener(action, context);
        builder.show();
    }
}
