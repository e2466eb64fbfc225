/*
 * View for the feedback screen: LoadingView plus one submit-success callback.
 */
package app.consignor.contract;

import app.resource.LoadingView;

public interface FeedbackView extends LoadingView {
    void onSubmitSuccess();
}
