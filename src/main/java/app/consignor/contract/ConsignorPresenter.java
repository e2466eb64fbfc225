package app.consignor.contract;

import app.resource.BasePresenter;

/**
 * 类描述：货主信息Presenter
 */

public abstract class ConsignorPresenter extends BasePresenter<ConsignorView> {
}
