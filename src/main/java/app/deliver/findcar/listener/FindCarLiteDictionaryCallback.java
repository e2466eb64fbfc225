/*
 * Receives the goods-type dictionary for the find-car screen and preselects its first entry,
 * filling the goods-type row and goodsInfo.goodstype. A reply with any code other than 20000, or
 * with a null or empty list, changes nothing and shows no message. Only a failed call shows a
 * toast.
 */
package app.deliver.findcar.listener;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.FindCarLiteDeliverActivity;

import java.util.List;
import app.storage.AppUtils;

/**
 * 找车货物类型字典请求回调
 */
public class FindCarLiteDictionaryCallback implements ResultCallback {

    public final FindCarLiteDeliverActivity activity;

    public FindCarLiteDictionaryCallback(FindCarLiteDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {

        CommonResponse response = (CommonResponse) result;
        if (response.getCode() == 20000) {

            List<DictionaryInfo> goodsTypeList = (List<DictionaryInfo>) response.getData();
            if (goodsTypeList != null && goodsTypeList.size() > 0) {
                // 默认选中第一项
                DictionaryInfo info = goodsTypeList.get(0);
                activity.mGoodsTypeClickItemView.setContent(info.getSelectItemText());
                activity.goodsInfo.goodstype = info.getSelectItemTextValue();
            }
        }

    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }

}
