/*
 * View for settings; it adds nothing beyond what LoadingView declares.
 */
package app.consignor.contract;

import app.resource.LoadingView;

public interface SettingView extends LoadingView {

}
