/*
 * Reports the result of an evaluation submit to the DictionaryView attached to
 * EvaluationPresenterImpl. Code 20000 calls onEvaluateSuccess; any other code, and any transport
 * error, shows a toast. Nothing happens when no view is attached.
 */
package app.consignor.presenter;

import app.consignor.contract.DictionaryView;
import app.resource.BaseView;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

import com.fenrario.common.CommonResponse;

public class EvaluationSubmitCallback implements ResultCallback {

    public final EvaluationPresenterImpl view;

    public EvaluationSubmitCallback(EvaluationPresenterImpl dictionaryPresenter){
        this.view = dictionaryPresenter;
    }

    @Override
    public void onSuccess(Object data) {
        CommonResponse<Object> res = (CommonResponse<Object>) data;
        if (view.view != null) {
            // The payload is not read; only the code decides the outcome.
            if (res.getCode() == 20000){
                view.view.onEvaluateSuccess();
            }else{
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
