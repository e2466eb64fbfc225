/*
 * Converts a vehicle licence back-side OCR result with VehicleLicenseConverter, passing true as
 * the converter's flag, and reports the converted object through onSelect. A null payload reports
 * null, and nothing here cancels.
 */
package app.ocr.result;

import android.text.TextUtils;

import com.lanbefen.consignor.mvp.model.enty.RecognitionInfo;
import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;
import com.lanbefen.consignor.mvp.model.enty.authLicense.VehicleLicenseInfo;
import com.lanbefen.consignor.mvp.model.enty.ocrResult.vehicleLicense.VehicleLicenseResult;

import app.ocr.convert.VehicleLicenseConverter;
import photo.picker.callback.SelectCallback;

/**
 * 行驶证 反面
 */
public class VehicleLicenseBackParser implements ResultParser<VehicleLicenseResult, VehicleLicenseInfo> {
    @Override
    public void parse(RecognitionInfo<VehicleLicenseResult> recognitionInfo, SelectPhotoInfo photo, SelectCallback<VehicleLicenseInfo> selectCallback) {
        VehicleLicenseResult vehicleLicenseResult = recognitionInfo.info;
        if (vehicleLicenseResult == null) {
            selectCallback.onSelect(null);
            return;
        }

        final VehicleLicenseInfo vehicleLicenseInfo = new VehicleLicenseConverter().convert(vehicleLicenseResult, true);

        // Both branches call onSelect. A non-empty plateNo only decides whether the photo's file
        // path and picture id are attached, so an unrecognized plate still reaches the caller
        // without them.
        if (!TextUtils.isEmpty(vehicleLicenseInfo.plateNo)) {
            vehicleLicenseInfo.path = photo.filePath;
            vehicleLicenseInfo.pictureId = photo.pictureId;
            selectCallback.onSelect(vehicleLicenseInfo);
        } else {
            selectCallback.onSelect(vehicleLicenseInfo);
        }
    }
}
