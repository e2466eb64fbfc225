/*
 * Handles the goods-type dictionary request for ChangeFindCarActivity by preselecting its first
 * entry. On success, the first item's text and value fill the goods-type row and
 * goodsInfo.goodstype; on error, the exception message is shown as a toast.
 */
package app.deliver.findcar.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.ChangeFindCarActivity;
import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

import java.util.List;

public class ChangeFindCarGoodsTypeLoadCallback implements ResultCallback {

    public final ChangeFindCarActivity activity;

    public ChangeFindCarGoodsTypeLoadCallback(ChangeFindCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse<List<DictionaryInfo>> response = (CommonResponse<List<DictionaryInfo>>) data;
        // Only a response code of 20000 is used; any other code, or a null or empty list, leaves
        // the current goods type unchanged and shows no message.
        if (response.getCode() == 20000) {
            List<DictionaryInfo> goodsList = response.getData();
            if (goodsList != null && goodsList.size() > 0) {
                activity.mGoodsTypeClickItemView.setContent(goodsList.get(0).getSelectItemText());
                activity.goodsInfo.goodstype = goodsList.get(0).getSelectItemTextValue();
            }
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
