package app.consignor.contract;

import app.resource.BasePresenter;

/**
 * 类描述：货源Presenter
 */

public abstract class DriverPresenter extends BasePresenter<DriverView> {

}
