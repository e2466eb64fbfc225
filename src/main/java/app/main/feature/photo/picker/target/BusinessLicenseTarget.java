/*
 * Recognizes a business-license photo through the OCR SDK, then turns the raw JSON body into a
 * BusinessLicenseResult with parse. Transport errors and errors found while parsing both end in
 * fail, so each SDK answer ends in either onRecognized or onCancel. parse reads nine labelled
 * entries from words_result, and word reduces each to a Word holding only its text.
 */
package app.main.feature.photo.picker.target;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;
import com.lanbefen.consignor.mvp.model.enty.ocrResult.businessLicense.BusinessLicenseResult;
import com.baidu.ocr.sdk.model.Word;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

import photo.picker.callback.RecognitionCallback;

/**
 * 营业执照
 */
public class BusinessLicenseTarget extends OcrTarget {
    @Override
    public void recognize(Context context, SelectPhotoInfo photo, RecognitionCallback callback) {
        OcrRequestParams params = new OcrRequestParams();
        params.setImageFile(new File(photo.filePath));
        // Asks the service to detect the image orientation, so rotated photos can still be read.
        params.putParam("detect_direction", true);
        OCR.getInstance(context).recognizeBusinessLicense(params, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                // A successful answer can still carry an error_code or be malformed JSON; parse
                // turns both into OCRError so they take the same path as onError.
                try {
                    deliver(photo, parse(result.getJsonRes()), callback);
                } catch (OCRError error) {
                    fail(error, callback);
                }
            }

            @Override
            public void onError(OCRError error) {
                fail(error, callback);
            }
        });
    }

    /** words_result of the answer, by its labels; a missing label leaves its field null. */
    public BusinessLicenseResult parse(String json) throws OCRError {
        try {
            JSONObject root = new JSONObject(json);
            // A body that reports error_code counts as a failure even though the SDK delivered it
            // as a result.
            if (root.has("error_code")) {
                throw new OCRError(root.optInt("error_code"), root.optString("error_msg"));
            }
            BusinessLicenseResult result = new BusinessLicenseResult();
            JSONObject words = root.optJSONObject("words_result");
            if (words != null) {
                result.startDate = word(words, "成立日期");
                result.endDate = word(words, "有效期");
                result.socialCreditCode = word(words, "社会信用代码");
                result.unitName = word(words, "单位名称");
                result.legalPerson = word(words, "法人");
                result.address = word(words, "地址");
                result.type = word(words, "类型");
                result.businessNature = word(words, "经营范围");
                result.registeredCapital = word(words, "注册资本");
            }
            return result;
        } catch (JSONException e) {
            // Malformed JSON is rewrapped as an OCRError carrying the whole body in its message,
            // with the cause kept.
            throw new OCRError(283505, "Server illegal response " + json, e);
        }
    }

    private Word word(JSONObject words, String label) {
        // A label absent from words_result yields null; an entry present without a words key
        // yields an empty string, the optString default.
        JSONObject item = words.optJSONObject(label);
        if (item == null) return null;
        Word word = new Word();
        word.setWords(item.optString("words"));
        return word;
    }
}
