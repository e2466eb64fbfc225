/*
 * Turns the raw JSON text of a driver's licence recognition reply into a DriverLicenseResult.
 * parse first checks for an error reply and throws it as an OCRError. Otherwise it copies each
 * known Chinese-keyed entry of words_result through map into the matching setter.
 */
package com.lanbefen.consignor.mvp.model.enty.ocrResult.driverLicense;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.Word;
import com.baidu.ocr.sdk.utils.Parser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 驾驶证返回结果解析器
 */
public class DriverLicenseResultParser implements Parser<DriverLicenseResult> {

    @Override
    public DriverLicenseResult parse(String result) throws OCRError {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // The key alone marks an error, so {"error_code":17,"error_msg":"x"} throws an
            // OCRError with code 17, message "x" and log id 0, because log_id is absent.
            if (jsonObject.has("error_code")) {
                OCRError error = new OCRError(jsonObject.optInt("error_code"),
                        jsonObject.optString("error_msg"));
                error.setLogId(jsonObject.optLong("log_id"));
                throw error;
            }

            DriverLicenseResult driverLicenseResult = new DriverLicenseResult();

            JSONObject wordsResult = jsonObject.optJSONObject("words_result");
            // Without words_result the result is still returned, with every field null, rather
            // than failing.
            if (wordsResult != null) {
                driverLicenseResult.setNumber(map(wordsResult.optJSONObject("证号")));
                driverLicenseResult.setName(map(wordsResult.optJSONObject("姓名")));
                driverLicenseResult.setAddress(map(wordsResult.optJSONObject("住址")));
                driverLicenseResult.setVehicleType(map(wordsResult.optJSONObject("准驾车型")));
                driverLicenseResult.setStartDate(map(wordsResult.optJSONObject("有效期限")));
                driverLicenseResult.setEndDate(map(wordsResult.optJSONObject("至")));
                driverLicenseResult.setLicenseDate(map(wordsResult.optJSONObject("初次领证日期")));
            }

            return driverLicenseResult;
        } catch (JSONException e) {
            // Malformed JSON is rethrown as an OCRError that carries the whole raw reply in its
            // message.
            throw new OCRError(283505, "Server illegal response " + result, e);
        }
    }

    private Word map(JSONObject obj) {
        Word word = null;
        if (obj != null) {
            word = new Word();
            word.setWords(obj.optString("words"));
        }
        return word;
    }
}
