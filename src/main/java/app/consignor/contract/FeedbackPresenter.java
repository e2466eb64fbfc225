/*
 * Abstract presenter bound to FeedbackView; VehicleFeedbackPresenter extends it.
 */
package app.consignor.contract;

import app.resource.BasePresenter;

public abstract class FeedbackPresenter extends BasePresenter<FeedbackView> {
}
