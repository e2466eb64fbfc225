/*
 * View that shows one order, a raw list of evaluation types, or an empty state.
 */
package app.consignor.contract;

import app.resource.BaseView;

import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

import java.util.List;

public interface EvaluationView extends BaseView {

    void showOrderInfo(OrderInfo orderInfo);

    void showEvaluations(List types);

    void showEmpty();
}
