package app.consignor.contract;

import app.resource.BasePresenter;

/**
 * 类描述：数据字典Presenter
 */

public abstract class DictionaryPresenter extends BasePresenter<DictionaryView>{
}
