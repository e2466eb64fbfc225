/*
 * Delivers one batch of evaluation types to the DictionaryView attached to
 * EvaluationPresenterImpl, tagged with the number that the caller gave at construction. Code 20000
 * with a non-empty list reaches showDictionaries. An empty or null list is only logged, and the
 * view is not told. Other codes and errors show a toast.
 */
package app.consignor.presenter;

import app.consignor.contract.DictionaryView;
import app.resource.BaseView;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;

import java.util.List;
import app.storage.AppUtils;

public class EvaluationTypeCallback implements ResultCallback {

    public final EvaluationPresenterImpl view;
    /**
     * Handed back unchanged as the first argument of showDictionaries; the constructor takes it as
     * type.
     */
    public final int index;

    public EvaluationTypeCallback(EvaluationPresenterImpl dictionaryPresenter, int type){
        this.view = dictionaryPresenter;
        this.index = type;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse<List<DictionaryInfo>> res = (CommonResponse<List<DictionaryInfo>>) data;
        if (view.view != null) {
            if(res.getCode() == 20000) {
                List<DictionaryInfo> dictionaryList = res.getData();
                // With an empty list the view keeps whatever it showed before, because only the
                // log call runs.
                if (dictionaryList != null && dictionaryList.size() > 0) {
                    view.view.showDictionaries(index, dictionaryList);
                }else{
                    AppUtils.log("", "获取的评价类型数据为空");
                }
            }else {
                view.view.showToast(res.getMsg());
            }
        }
    }

    @Override
    public void onError(ApiError.ApiException data) {
        BaseView baseView = view.view;
        if(baseView != null){
            ((DictionaryView) baseView).showToast(data.message);
        }
    }
}
