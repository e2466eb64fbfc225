package app.audit.driver.callbacks;

import android.view.View;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.bankCard.BankCardInfo;
import com.lanbefen.consignor.mvp.ui.activity.audit.driver.DriverBankCardActivity;

import app.client.core.util.DataHelper;
import d.w.s;

import ui.progress.ResultCallback;
import ui.progress.ApiException;

public class DriverBankCardQueryCallback implements ResultCallback {

	public final DriverBankCardActivity activity;

	public DriverBankCardQueryCallback(DriverBankCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object result) {
		CommonResponse response = (CommonResponse) result;
		if(activity.isFinishing() || activity.isDestroyed()) return;
		if (response.getCode() == 20000) {
			String jsonStr = DataHelper.toJson(response.getData());
			activity.bankCardInfo = DataHelper.fromJson(jsonStr, BankCardInfo.class);
			if (activity.bankCardInfo != null) {
				activity.mNameInputItemView.setContent(activity.bankCardInfo.bankCertName);
				activity.mBankNameInputItemView.setContent(activity.bankCardInfo.branchName);
				activity.mCardNumberInputItemView.setContent(activity.bankCardInfo.bankCardNo);
				activity.mCommitButton.setVisibility(View.VISIBLE);
			}else {
				s.j("");
			}
		}else {
			s.j(response.getMsg());
		}
	}

	@Override
	public void onError(ApiException e) {
		s.j(e.message);
	}
}
