package app.consignor.contract;

import app.resource.BasePresenter;

/**
 * 类描述：承运人Presenter
 */

public abstract class CarrierPresenter extends BasePresenter<CarrierView> {
}
