/*
 * Copies recognized ID card fields from an OCR IDCardResult into a new IdCardInfo, taking each
 * field's recognized words and passing the expiry date through AppUtils.formatDate.
 */
package app.ocr.convert;

import com.baidu.ocr.sdk.model.IDCardResult;
import com.lanbefen.consignor.mvp.model.enty.authLicense.IdCardInfo;

import app.storage.AppUtils;

public class IdCardConverter {

    public IdCardInfo convert(IDCardResult result) {
        IdCardInfo idCardInfo = new IdCardInfo();

        // A null result gives back an empty IdCardInfo instead of null, so callers get an object
        // either way.
        if (result == null) return idCardInfo;

        if (result.getName() != null) {
            idCardInfo.name = result.getName().getWords();
        }
        if (result.getIdNumber() != null) {
            idCardInfo.idNumber = result.getIdNumber().getWords();
        }
        if (result.getAddress() != null) {
            idCardInfo.address = result.getAddress().getWords();
        }
        if (result.getExpiryDate() != null) {
            idCardInfo.idcardendtime = AppUtils.formatDate(result.getExpiryDate().getWords());
            AppUtils.log("身份证失效日期", result.getExpiryDate().getWords());
        }
        return idCardInfo;
    }
}
