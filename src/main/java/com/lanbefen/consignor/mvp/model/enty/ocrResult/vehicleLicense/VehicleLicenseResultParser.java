/*
 * Turns the raw JSON text of a vehicle licence recognition reply into a VehicleLicenseResult.
 * parse throws any error reply as an OCRError. It then looks up eighteen Chinese keys in
 * words_result and passes each entry through map into the matching setter. A key that is absent
 * leaves that field null.
 */
package com.lanbefen.consignor.mvp.model.enty.ocrResult.vehicleLicense;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.Word;
import com.baidu.ocr.sdk.utils.Parser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 行驶证结果解析器
 */
public class VehicleLicenseResultParser implements Parser<VehicleLicenseResult> {

    @Override
    public VehicleLicenseResult parse(String result) throws OCRError {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // The key alone marks an error, whatever its value; the code, message and log id
            // default to 0, "" and 0 when they are missing.
            if (jsonObject.has("error_code")) {
                OCRError error = new OCRError(jsonObject.optInt("error_code"),
                        jsonObject.optString("error_msg"));
                error.setLogId(jsonObject.optLong("log_id"));
                throw error;
            }

            VehicleLicenseResult vehicleLicenseResult = new VehicleLicenseResult();
            JSONObject wordsResult = jsonObject.optJSONObject("words_result");
            // Without words_result every field stays null, and the empty result is still returned.
            if (wordsResult != null) {
                vehicleLicenseResult.setBrandModel(map(wordsResult.optJSONObject("品牌型号")));
                vehicleLicenseResult.setIssueDate(map(wordsResult.optJSONObject("发证日期")));
                vehicleLicenseResult.setUseNature(map(wordsResult.optJSONObject("使用性质")));
                vehicleLicenseResult.setEngineNumber(map(wordsResult.optJSONObject("发动机号码")));
                vehicleLicenseResult.setPlatNumber(map(wordsResult.optJSONObject("号牌号码")));
                vehicleLicenseResult.setAddress(map(wordsResult.optJSONObject("住址")));
                // The seal field receives the 发证单位 entry, so callers who want the issuing
                // authority must read getSeal.
                vehicleLicenseResult.setSeal(map(wordsResult.optJSONObject("发证单位")));
                vehicleLicenseResult.setOwner(map(wordsResult.optJSONObject("所有人")));
                vehicleLicenseResult.setRegisterDate(map(wordsResult.optJSONObject("注册日期")));
                vehicleLicenseResult.setIdentificationNumber(map(wordsResult.optJSONObject("车辆识别代号")));
                vehicleLicenseResult.setVehicleType(map(wordsResult.optJSONObject("车辆类型")));
                vehicleLicenseResult.setTotalWeight(map(wordsResult.optJSONObject("总质量")));
                vehicleLicenseResult.setTractionMass(map(wordsResult.optJSONObject("准牵引总质量")));
                vehicleLicenseResult.setApprovedLoadCapacity(map(wordsResult.optJSONObject("核定载质量")));
                vehicleLicenseResult.setCurbWeight(map(wordsResult.optJSONObject("整备质量")));
                vehicleLicenseResult.setOverallSizes(map(wordsResult.optJSONObject("外廓尺寸")));
                vehicleLicenseResult.setRecordDate(map(wordsResult.optJSONObject("检验记录")));
                vehicleLicenseResult.setIndate(map(wordsResult.optJSONObject("备注")));
            }

            return vehicleLicenseResult;
        } catch (JSONException e) {
            // Only the initial JSONObject construction can throw here, since the opt lookups
            // return defaults instead. The raw reply is kept in the error message.
            throw new OCRError(283505, "Server illegal response " + result, e);
        }
    }

    /**
     * Returns null for a missing entry, otherwise a new Word with only its words text set; for
     * example, {"words":"ABC"} gives a Word whose text is "ABC". Any other keys of the entry are
     * dropped.
     */
    private Word map(JSONObject obj) {
        Word word = null;
        if (obj != null) {
            word = new Word();
            word.setWords(obj.optString("words"));
        }
        return word;
    }

}
