/*
 * Concrete FeedbackPresenter that holds the Context it was given and a VehicleModel made in the
 * constructor; both are final.
 */
package app.consignor.presenter;

import android.content.Context;

import app.consignor.contract.FeedbackPresenter;

import com.lanbefen.consignor.mvp.model.VehicleModel;

public class VehicleFeedbackPresenter extends FeedbackPresenter {
    public final Context context;

    public final VehicleModel vehicleModel;

    public VehicleFeedbackPresenter(Context context){
        this.context = context;
        vehicleModel = new VehicleModel();
    }
}
