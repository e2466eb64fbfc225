package app.consignor.presenter;

import android.content.Context;

import app.consignor.contract.DriverPresenter;

import com.lanbefen.consignor.mvp.model.DriverModel;

/**
 * Holds the context and its own DriverModel. GoodsCallback, PostEventCallback and
 * RefreshBusCallback read its view field.
 */
public class DriverPresenterImpl extends DriverPresenter {
    public Context context;

    public DriverModel driverModel;

    public DriverPresenterImpl(Context context) {
        this.context = context;
        driverModel = new DriverModel();
    }

}
