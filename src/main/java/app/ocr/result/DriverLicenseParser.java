/*
 * Maps a driving licence OCR result onto a DriverLicenseInfo. The validity dates are formatted
 * with AppUtils.formatDate, and the vehicle class, licence number, name and address are copied
 * from the words of each field that is present. A null result reports onSelect(null); otherwise
 * the photo's file path is attached and the filled object is delivered.
 */
package app.ocr.result;

import android.text.TextUtils;

import com.lanbefen.consignor.mvp.model.enty.RecognitionInfo;
import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;
import com.lanbefen.consignor.mvp.model.enty.authLicense.DriverLicenseInfo;
import com.lanbefen.consignor.mvp.model.enty.ocrResult.driverLicense.DriverLicenseResult;

import app.storage.AppUtils;
import photo.picker.callback.SelectCallback;

/**
 * 驾驶证
 */
public class DriverLicenseParser implements ResultParser<DriverLicenseResult, DriverLicenseInfo> {
    @Override
    public void parse(RecognitionInfo<DriverLicenseResult> recognitionInfo, SelectPhotoInfo photo, SelectCallback<DriverLicenseInfo> selectCallback) {
        // Only the info payload is null-checked, so the recognitionInfo wrapper and the photo must
        // be non-null.
        DriverLicenseResult licenseResult = recognitionInfo.info;
        if (licenseResult == null) {
            selectCallback.onSelect(null);
            return;
        }

        final DriverLicenseInfo driverLicenseInfo = new DriverLicenseInfo();

        //生效日期
        if (licenseResult.getStartDate() != null) {
            String words = licenseResult.getStartDate().getWords();
            // Empty start-date words skip formatting, so validperiodfrom keeps its default, while
            // the end date below is formatted unconditionally.
            if (!TextUtils.isEmpty(words))
                driverLicenseInfo.validperiodfrom = AppUtils.formatDate(words);
            AppUtils.log("获取驾驶证生效日期", driverLicenseInfo.validperiodfrom);
        }

        //失效日期
        if (licenseResult.getEndDate() != null) {
            driverLicenseInfo.driverlicenseendtime = AppUtils.formatDate(licenseResult.getEndDate().getWords());
            AppUtils.log("获取驾驶证失效日期", driverLicenseInfo.driverlicenseendtime);
        }

        //驾驶证类型
        if (licenseResult.getVehicleType() != null) {
            // The recognized vehicle class is stored in transporttypename, and the licence number
            // is stored in qualificationnumber.
            driverLicenseInfo.transporttypename = licenseResult.getVehicleType().getWords();
            AppUtils.log("驾驶证类型", driverLicenseInfo.transporttypename);
        }

        //驾照号码
        if (licenseResult.getNumber() != null) {
            driverLicenseInfo.qualificationnumber = licenseResult.getNumber().getWords();
            AppUtils.log("驾驶证号", driverLicenseInfo.qualificationnumber);
        }

        //姓名
        if (licenseResult.getName() != null) {
            driverLicenseInfo.name = licenseResult.getName().getWords();
            AppUtils.log("姓名", driverLicenseInfo.name);
        }

        //住址
        if (licenseResult.getAddress() != null) {
            driverLicenseInfo.address = licenseResult.getAddress().getWords();
            AppUtils.log("住址", driverLicenseInfo.address);
        }

        AppUtils.log("driverLicenseInfo", AppUtils.toJson2(driverLicenseInfo));
        // The path is set after the JSON log, so the logged object does not include it.
        driverLicenseInfo.path = photo.filePath;
        selectCallback.onSelect(driverLicenseInfo);

    }
}
