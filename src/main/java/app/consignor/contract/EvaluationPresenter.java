/*
 * Abstract presenter bound to EvaluationView; it declares no request methods.
 */
package app.consignor.contract;

import app.resource.BasePresenter;

public abstract class EvaluationPresenter extends BasePresenter<EvaluationView> {
}
