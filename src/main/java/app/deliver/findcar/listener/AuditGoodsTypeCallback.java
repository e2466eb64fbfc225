/*
 * Takes the goods-type dictionary response for the audit screen and applies its first entry as the
 * goods type. On code 20000 the entry's text goes to the goods-type item view and its value goes
 * to goodsInfo.goodstype.
 */
package app.deliver.findcar.listener;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.CarSearchAuditActivity;

import java.util.List;

import app.storage.AppUtils;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

/**
 * 货物类型回调
 *
 */
public class AuditGoodsTypeCallback implements ResultCallback {

    public final CarSearchAuditActivity activity;

    public AuditGoodsTypeCallback(CarSearchAuditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse response = (CommonResponse) data;
        // Any other response code is dropped without a message; only onError shows a toast.
        if (response.getCode() == 20000) {
            List dictionaryInfoList = (List) response.getData();
            // A null or empty list leaves both the view and goodstype as they were.
            if(dictionaryInfoList!=null&&dictionaryInfoList.size()>0){
                DictionaryInfo dictionaryInfo = (DictionaryInfo) dictionaryInfoList.get(0);
                activity.mGoodsTypeClickItemView.setContent(dictionaryInfo.getSelectItemText());
                activity.goodsInfo.goodstype = dictionaryInfo.getSelectItemTextValue();
            }
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {
        AppUtils.showToast(e.message);
    }
}
