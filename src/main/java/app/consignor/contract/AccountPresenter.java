/*
 * Abstract presenter for AccountView; its one request method takes an Observable and a progress
 * flag.
 */
package app.consignor.contract;

import app.resource.BasePresenter;

import io.reactivex.Observable;

public abstract class AccountPresenter extends BasePresenter<AccountView> {
    public abstract void loadData(Observable callback, boolean needProgress);

}
