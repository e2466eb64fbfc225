package app.consignor.presenter;

import android.content.Context;

import app.consignor.contract.CarrierPresenter;

import com.lanbefen.consignor.mvp.model.CarrierModel;

/**
 * Holds the context and its own CarrierModel. DriverCallback reads this presenter's view field.
 */
public class CarrierPresenterImpl extends CarrierPresenter {
    public Context context;

    public CarrierModel carrierModel;

    public CarrierPresenterImpl(Context context) {
        this.context = context;
        carrierModel = new CarrierModel();
    }

}
