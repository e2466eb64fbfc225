/*
 * Handles the reply to a bank card query. On code 20000 the reply data is turned into a card
 * record and shown in the name, bank and number fields, and the commit button is made visible.
 * Other codes and request errors show a message.
 */
package app.audit.driver.callbacks;

import android.view.View;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.bankCard.BankCardInfo;
import com.lanbefen.consignor.mvp.ui.activity.audit.driver.DriverBankCardActivity;


import ui.progress.ResultCallback;
import ui.progress.ApiError.ApiException;
import app.storage.AppUtils;

public class DriverBankCardQueryCallback implements ResultCallback {

	public final DriverBankCardActivity activity;

	public DriverBankCardQueryCallback(DriverBankCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		CommonResponse response = (CommonResponse) result;
		// Replies that arrive after the screen is closing or gone are dropped before any view is
		// touched.
		if(activity.isFinishing() || activity.isDestroyed()) return;
		if (response.getCode() == 20000) {
			// The data is written to JSON and read back, which turns the untyped payload into a
			// BankCardInfo object.
			String jsonStr = AppUtils.toJson2(response.getData());
			activity.bankCardInfo = AppUtils.fromJson3(jsonStr, BankCardInfo.class);
			if (activity.bankCardInfo != null) {
				activity.mNameInputItemView.setContent(activity.bankCardInfo.bankCertName);
				activity.mBankNameInputItemView.setContent(activity.bankCardInfo.branchName);
				activity.mCardNumberInputItemView.setContent(activity.bankCardInfo.bankCardNo);
				activity.mCommitButton.setVisibility(View.VISIBLE);
			}else {
				AppUtils.showToast("");
			}
		}else {
			AppUtils.showToast(response.getMsg());
		}
	}

	@Override
	public void onError(ApiException e) {
		AppUtils.showToast(e.message);
	}
}
