package app.consignor.contract;

import app.resource.BasePresenter;

import h.a.e_2;

public abstract class AccountPresenter extends BasePresenter<AccountView> {
    /**
     * Results go to the callback the caller supplies, not through AccountView.
     */
    public abstract void loadData(e_2 callback, boolean needProgress);

}
