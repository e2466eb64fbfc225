/*
 * Checks an ID card emblem-side OCR result by converting it with IdCardConverter and requiring a
 * non-empty idcardendtime. A null result or a missing end time shows a retry toast and cancels. On
 * success, the converted IdCardInfo is delivered with the photo path attached.
 */
package app.ocr.result;

import android.text.TextUtils;

import com.baidu.ocr.sdk.model.IDCardResult;
import com.lanbefen.consignor.mvp.model.enty.RecognitionInfo;
import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;
import com.lanbefen.consignor.mvp.model.enty.authLicense.IdCardInfo;

import app.ocr.convert.IdCardConverter;
import app.storage.AppUtils;
import photo.picker.callback.SelectCallback;

/**
 * 身份证 国徽
 */
public class IdCardEmblemParser implements ResultParser<IDCardResult, IdCardInfo> {
    @Override
    public void parse(RecognitionInfo<IDCardResult> recognitionInfo, SelectPhotoInfo photo, SelectCallback<IdCardInfo> selectCallback) {
        IDCardResult idCardResult = recognitionInfo.info;
        if (idCardResult == null) {
            AppUtils.showToast("不是身份证国徽页或图片太模糊，请重新上传");
            selectCallback.onCancel();
            return;
        }

        IdCardInfo idCardInfo = new IdCardConverter().convert(idCardResult);
        // The path is attached before validation, but the object is dropped on cancel, so the path
        // reaches the caller only on success.
        idCardInfo.path = photo.filePath;

        if (TextUtils.isEmpty( idCardInfo.idcardendtime)) {
            AppUtils.showToast("不是身份证国徽页或图片太模糊，请重新上传");
            selectCallback.onCancel();
            return;
        }

        selectCallback.onSelect(idCardInfo);
    }
}
