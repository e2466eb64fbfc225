/*
 * Puts the counts returned for a MessageFragment onto its three badge views. Type 1 goes to the
 * system view, type 2 to the active view and type 3 to the order view, each using the entry's
 * quality value. Other response codes and request errors are only logged and never shown to the
 * user.
 */
package app.order.ui;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.message.MessageQualityInfo;
import com.lanbefen.consignor.mvp.ui.fragment.MessageFragment;
import app.goods.form.EventType;
import app.region.EventMessage;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

import java.util.List;
import org.greenrobot.eventbus.EventBus;
import app.storage.AppUtils;

public class MessageQualityCallback implements ResultCallback {
    public final MessageFragment fragment;

    public MessageQualityCallback(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse<List<MessageQualityInfo>> commonResponse = (CommonResponse<List<MessageQualityInfo>>) data;
        // Anything thrown while reading the entries or setting badges is caught and logged under
        // the "fei" tag instead of reaching the caller.
        try {
            if (commonResponse.getCode() == 20000) {
                List<MessageQualityInfo> messageQualityInfos = commonResponse.getData();
                if (messageQualityInfos != null && messageQualityInfos.size() > 0) {
                    // Types other than 1 to 3 are skipped. A badge whose type is absent from a
                    // non-empty list keeps its previous number, and if a type repeats, the last
                    // entry wins.
                    for (MessageQualityInfo quality : messageQualityInfos) {
                        if (quality.type == 1) {
                            fragment.mSystemMessageSettingItemView.setBadgeNumber(quality.quality);
                        } else if (quality.type == 2) {
                            fragment.mActiveMessageSettingItemView.setBadgeNumber(quality.quality);
                        } else if (quality.type == 3) {
                            fragment.mOrderMessageSettingItemView.setBadgeNumber(quality.quality);
                        }
                    }
                } else {
                    // A null or empty list sets all three badges to 0 and then hands a
                    // EVENT_REFRESH_MESSAGE_POINT event to eventBus.
                    fragment.mSystemMessageSettingItemView.setBadgeNumber(0);
                    fragment.mActiveMessageSettingItemView.setBadgeNumber(0);
                    fragment.mOrderMessageSettingItemView.setBadgeNumber(0);
                    EventBus eventBus = EventBus.getDefault();
                    eventBus.post(new EventMessage(EventType.EVENT_REFRESH_MESSAGE_POINT.ordinal(), "", null));
                }
            } else {
                AppUtils.log("", commonResponse.getMsg());
            }
        } catch (Exception e) {
            AppUtils.log("fei", e.toString());
        }
    }

    @Override
    public void onError(ApiError.ApiException ex) {
        AppUtils.log("", ex.message);
    }
}
