/*
 * Abstract presenter for settings, typed to SettingView, declaring no methods.
 */
package app.consignor.contract;

import app.resource.BasePresenter;

public abstract class SettingPresenter extends BasePresenter<SettingView> {

}
