/*
 * Copies the recognized fields of a business licence OCR result into a new BusinessLicenseInfo and
 * delivers it through the callback. A null result shows a retry toast and cancels instead of
 * selecting. Each field is read from its own words entry only when that entry exists, so an absent
 * entry leaves the matching field at its default. Dates go through AppUtils.formatDate, and the
 * other fields are copied as recognized.
 */
package app.ocr.result;

import android.text.TextUtils;

import com.lanbefen.consignor.mvp.model.enty.BusinessLicenseInfo;
import com.lanbefen.consignor.mvp.model.enty.RecognitionInfo;
import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;
import com.lanbefen.consignor.mvp.model.enty.ocrResult.businessLicense.BusinessLicenseResult;

import app.storage.AppUtils;
import photo.picker.callback.SelectCallback;

/**
 * 公司营业执照
 */
public class BusinessLicenseParser implements ResultParser<BusinessLicenseResult, BusinessLicenseInfo> {
    @Override
    public void parse(RecognitionInfo<BusinessLicenseResult> recognitionInfo, SelectPhotoInfo photo, SelectCallback<BusinessLicenseInfo> selectCallback) {
        // Only the info payload is null-checked, so callers must pass a non-null recognitionInfo.
        BusinessLicenseResult businessLicenseResult = recognitionInfo.info;
        if (businessLicenseResult == null) {
            AppUtils.showToast("不是营业执照或图片太模糊，请重新上传");
            // The code cancels here rather than calling onSelect(null), so the caller never
            // receives a partly filled licence object when recognition failed.
            selectCallback.onCancel();
            return;
        }

        final BusinessLicenseInfo businessLicenseInfo = new BusinessLicenseInfo();

        //成立日期
        if (businessLicenseResult.getStartDate() != null) {
            String words = businessLicenseResult.getStartDate().getWords();
            // Empty start-date words are not formatted, which leaves startDate unset, but the
            // value is still logged.
            if (!TextUtils.isEmpty(words))
                businessLicenseInfo.startDate = AppUtils.formatDate(words);
            AppUtils.log("获取成立日期", businessLicenseInfo.startDate);
        }

        //有效日期至
        if (businessLicenseResult.getEndDate() != null) {
            // Unlike the start date, the end date's words go to formatDate without an emptiness
            // check.
            businessLicenseInfo.endDate = AppUtils.formatDate(businessLicenseResult.getEndDate().getWords());
            AppUtils.log("获取有效日期至", businessLicenseInfo.endDate);
        }

        //社会信用代码
        if (businessLicenseResult.getSocialCreditCode() != null) {
            businessLicenseInfo.socialCreditCode = businessLicenseResult.getSocialCreditCode().getWords();
            AppUtils.log("社会信用代码", businessLicenseInfo.socialCreditCode);
        }

        //单位名称
        if (businessLicenseResult.getUnitName() != null) {
            businessLicenseInfo.unitName = businessLicenseResult.getUnitName().getWords();
            AppUtils.log("单位名称", businessLicenseInfo.unitName);
        }

        //法定代表人
        if (businessLicenseResult.getLegalPerson() != null) {
            businessLicenseInfo.legalPerson = businessLicenseResult.getLegalPerson().getWords();
            AppUtils.log("法定代表人", businessLicenseInfo.legalPerson);
        }

        //住址
        if (businessLicenseResult.getAddress() != null) {
            businessLicenseInfo.address = businessLicenseResult.getAddress().getWords();
            AppUtils.log("住址", businessLicenseInfo.address);
        }

        //类型
        if (businessLicenseResult.getType() != null) {
            businessLicenseInfo.type = businessLicenseResult.getType().getWords();
            AppUtils.log("类型", businessLicenseInfo.type);
        }

        //经营范围
        if (businessLicenseResult.getBusinessNature() != null) {
            businessLicenseInfo.businessNature = businessLicenseResult.getBusinessNature().getWords();
            AppUtils.log("经营范围", businessLicenseInfo.businessNature);
        }

        //注册资本
        if (businessLicenseResult.getRegisteredCapital() != null) {
            businessLicenseInfo.registeredCapital = businessLicenseResult.getRegisteredCapital().getWords();
            AppUtils.log("注册资本", businessLicenseInfo.registeredCapital);
        }

        // The whole object is logged as JSON once every present field is filled and before it is
        // handed to the caller.
        AppUtils.log("businessLicenseInfo", AppUtils.toJson2(businessLicenseInfo));

        selectCallback.onSelect(businessLicenseInfo);
    }
}
