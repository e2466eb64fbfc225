package app.consignor.presenter;

import android.content.Context;

import app.consignor.contract.ConsignorPresenter;

import com.lanbefen.consignor.mvp.model.AuthenticationModel;

/**
 * Holds the context and a fresh AuthenticationModel. ConsignorCallback and CarrierCallback read
 * its view field.
 */
public class ConsignorPresenterImpl extends ConsignorPresenter {
    public Context context;

    public AuthenticationModel authenticationModel;

    public ConsignorPresenterImpl(Context context) {
        this.context = context;
        authenticationModel = new AuthenticationModel();
    }

}
