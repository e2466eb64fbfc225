/*
 * Handles the reply to marking a message read in MessageListActivity. On code 20000 an unread item
 * is flipped to read and its row refreshed, then the message detail opens. Any other code, or an
 * error, only shows a toast.
 */
package app.ui.listener;

import app.storage.AppUtils;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.message.MessageInfo;
import com.lanbefen.consignor.mvp.ui.activity.MessageListActivity;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

public class MessageReadCallback implements ResultCallback {
    
    private final MessageListActivity activity;
    private final MessageInfo info;
    private final int position;
    
    public MessageReadCallback(MessageListActivity activity, MessageInfo info, int position) {
        this.activity = activity;
        this.info = info;
        this.position = position;
    }
    
    @Override
    public void onSuccess(Object result) {
        CommonResponse commonResponse = (CommonResponse) result;
        if (commonResponse.getCode() == 20000) {
            // Only a flag of 0 is changed and redrawn. An item already at 1 skips the adapter
            // update but still opens its detail.
            if (info.remindFlag == 0) {
                info.remindFlag = 1;
                // position was captured when the request was made, so the row at that index must
                // still be the same item to redraw correctly.
                activity.messageAdapter.notifyItemChanged(position);
            }
            MessageListActivity.openMessageDetail(activity, info);
        } else {
            AppUtils.showToast(commonResponse.getMsg());
        }
    }
    
    @Override
    public void onError(ApiError.ApiException exception) {
        AppUtils.showToast(exception.message);
    }
}
