package app.consignor.presenter;

import android.content.Context;

import app.consignor.contract.DictionaryPresenter;

import com.lanbefen.consignor.mvp.model.EvaluationModel;

/**
 * Extends DictionaryPresenter, not EvaluationPresenter. It holds the context and its own
 * EvaluationModel.
 */
public class EvaluationPresenterImpl extends DictionaryPresenter {
    public Context context;

    public EvaluationModel evaluationModel;

    public EvaluationPresenterImpl(Context context) {
        this.context = context;
        evaluationModel = new EvaluationModel();
    }

}
