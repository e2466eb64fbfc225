/*
 * Cleans a road transport certificate OCR result in place and delivers it. The licence number
 * keeps only its digits, the issue date goes through AppUtils.formatDate, and a vehicle number
 * containing "挂" is refused with a toast and onCancel. A null payload reports onSelect(null). A
 * payload without an inner result still delivers an empty RoadTransportInfo that carries the photo
 * path.
 */
package app.ocr.result;

import android.text.TextUtils;

import com.lanbefen.consignor.mvp.model.enty.RecognitionInfo;
import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;
import com.lanbefen.consignor.mvp.model.enty.ocrResult.roadTransport.RoadTransportInfo;
import com.lanbefen.consignor.mvp.model.enty.ocrResult.roadTransport.RoadTransportResult;

import app.storage.AppUtils;
import photo.picker.callback.SelectCallback;

import java.util.regex.Pattern;

/**
 * 道路运输证结果
 */
public class RoadTransportParser implements ResultParser<RoadTransportResult, RoadTransportInfo> {
    @Override
    public void parse(RecognitionInfo<RoadTransportResult> recognitionInfo, SelectPhotoInfo photo, SelectCallback<RoadTransportInfo> selectCallback) {
        RoadTransportResult ocrResult = recognitionInfo.info;
        if (ocrResult == null)
        {
            selectCallback.onSelect(null);
            return;
        }

        RoadTransportInfo result = ocrResult.result;

        if (result != null) {
            String licenseNumber = result.license_number;
            if (!TextUtils.isEmpty(licenseNumber)) {
                // Every non-digit is removed, e.g. "交运字 4401 0012号" becomes "44010012"; an empty
                // or null number becomes "".
                String value = Pattern.compile("[^0-9]")
                        .matcher(licenseNumber)
                        .replaceAll("")
                        .trim();
                licenseNumber = value;
            } else {
                licenseNumber = "";
            }
            // The inner result object is modified and returned rather than copied, so these edits
            // also change ocrResult.result.
            result.license_number = licenseNumber;

            String issueDate = result.issue_date;
            issueDate = AppUtils.formatDate(issueDate);
            result.issue_date = issueDate;
        }

        if (result == null) {
            result = new RoadTransportInfo();
        } else if (!TextUtils.isEmpty(result.vehicle_number) && result.vehicle_number.contains("挂")) {
            AppUtils.showToast("请上传车头的道路运输证");
            selectCallback.onCancel();
            return;
        }
        result.path = photo.filePath;
        selectCallback.onSelect(result);
    }
}
