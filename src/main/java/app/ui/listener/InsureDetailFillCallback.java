/*
 * Fills the insurance detail views from a policy-info reply. Views are written only when the code
 * is 20000, the payload's status equals "1001", and both result and its data are present. At the
 * first check that fails it returns and leaves the views unchanged. Amount, premium, start date
 * and end date are shown together, the applicant name only when applicantInfo is non-null. Request
 * errors do nothing.
 */
package app.ui.listener;

import android.text.TextUtils;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.insure.InsureData;
import com.lanbefen.consignor.mvp.model.enty.insure.InsureInfo;
import com.lanbefen.consignor.mvp.model.enty.insure.InsureResultDataInfo;
import com.lanbefen.consignor.mvp.model.enty.insure.InsureResultInfo;
import com.lanbefen.consignor.mvp.ui.activity.InsureDetailActivity;

public class InsureDetailFillCallback implements ResultCallback {
    public final InsureDetailActivity activity;

    public InsureDetailFillCallback(InsureDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        CommonResponse commonResponse = (CommonResponse) object;
        if (commonResponse.getCode() != 20000) {
            return;
        }
        InsureData insureData = (InsureData) commonResponse.getData();
        // TextUtils.isEmpty catches a null or empty status before equals is called on it.
        if (insureData == null || TextUtils.isEmpty(insureData.status)
                || !insureData.status.equals("1001")) {
            return;
        }
        InsureResultInfo result = insureData.result;
        if (result == null) {
            return;
        }
        InsureResultDataInfo dataInfo = result.data;
        if (dataInfo == null) {
            return;
        }
        // amount is shown as-is, while the other fields get a label prefix. With concatenation a
        // null field shows as the text "null".
        activity.mInsureAmountTextView.setText(dataInfo.amount);
        activity.mInsurePriceTextView.setText("保费：" + dataInfo.payPrem);
        activity.mStartDateTextView.setText("起始日期：" + dataInfo.startDate);
        activity.mEndDateTextView.setText("截止日期：" + dataInfo.endDate);
        InsureInfo insureInfo = dataInfo.applicantInfo;
        if (insureInfo != null) {
            activity.mInsureNameTextView.setText("投保人：" + insureInfo.name);
        }
    }

    @Override
    public void onError(ApiError.ApiException e) {}
}
