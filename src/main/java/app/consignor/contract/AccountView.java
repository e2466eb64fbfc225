/*
 * View for the account screen; it adds nothing to LoadingView.
 */
package app.consignor.contract;

import app.resource.LoadingView;

public interface AccountView extends LoadingView {
}
