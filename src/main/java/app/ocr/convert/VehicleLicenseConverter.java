/*
 * Maps an OCR vehicle license result into a VehicleLicenseInfo, reading only front-side fields or
 * only back-side fields depending on a flag. The back side also parses overall dimensions from
 * text ending in "mm" and converts dimensions and masses by dividing by 1000 at three decimal
 * places. For each raw mass text, extractLeadingValue takes the piece before the first separator
 * before it is converted. Front-side fields missing from the result are left unset.
 */
package app.ocr.convert;

import android.text.TextUtils;

import com.lanbefen.consignor.mvp.model.enty.authLicense.VehicleLicenseInfo;
import com.lanbefen.consignor.mvp.model.enty.ocrResult.vehicleLicense.VehicleLicenseResult;

import app.storage.AppUtils;

import app.resource.ListHelper;

import java.math.BigDecimal;
import java.util.HashMap;

public class VehicleLicenseConverter {

    /**
     * isFrontSide selects which fields are read; the two branches write different fields except
     * plateNo, which both can set.
     */
    public VehicleLicenseInfo convert(VehicleLicenseResult result, boolean isFrontSide) {
        VehicleLicenseInfo vehicleLicenseInfo = new VehicleLicenseInfo();
        // A null result returns an empty info object rather than null.
        if (result == null) return vehicleLicenseInfo;

        if (isFrontSide) {
            if (result.getPlatNumber() != null) {
                vehicleLicenseInfo.plateNo = result.getPlatNumber().getWords();
                AppUtils.log("", vehicleLicenseInfo.plateNo);
            }
            if (result.getIssueDate() != null) {
                String issueDateStr = result.getIssueDate().getWords();
                // The formatted date is stored while the raw recognized text is only logged.
                vehicleLicenseInfo.issueDate = AppUtils.formatDate(issueDateStr);
                AppUtils.log("", issueDateStr);
            }
            if (result.getRegisterDate() != null) {
                String registerDateStr = result.getRegisterDate().getWords();
                vehicleLicenseInfo.registerDate = AppUtils.formatDate(registerDateStr);
                AppUtils.log("", registerDateStr);
            }
            if (result.getVehicleType() != null) {
                vehicleLicenseInfo.vehicleType = result.getVehicleType().getWords();
            }
            if (result.getBrandModel() != null) {
                vehicleLicenseInfo.model = result.getBrandModel().getWords();
            }
            if (result.getOwner() != null) {
                vehicleLicenseInfo.owner = result.getOwner().getWords();
            }
            if (result.getEngineNumber() != null) {
                vehicleLicenseInfo.engineNo = result.getEngineNumber().getWords();
            }
            if (result.getIdentificationNumber() != null) {
                vehicleLicenseInfo.vin = result.getIdentificationNumber().getWords();
            }
            if (result.getUseNature() != null) {
                vehicleLicenseInfo.useCharacter = result.getUseNature().getWords();
            }
            if (result.getSeal() != null) {
                vehicleLicenseInfo.seal = result.getSeal().getWords();
            }
        } else {
            if (result.getOverallSizes() != null) {
                String overallSizes = result.getOverallSizes().getWords();
                // Dimensions are parsed only when the text contains "mm". The part before the
                // first "mm" must split into exactly three pieces, stored as length, width and
                // height in that order. Any other count leaves the map empty.
                if (!TextUtils.isEmpty(overallSizes) && overallSizes.contains("mm")) {

                    HashMap<String, String> maps = new HashMap<>();
                    try {
                        if (overallSizes.contains("mm")) {
                            String vehicleSizes = overallSizes.split("mm")[0];
                            if (vehicleSizes.contains("")) {
                                String[] values = vehicleSizes.split("");
                                if (values.length == 3) {
                                    maps.put("length", values[0]);
                                    maps.put("width", values[1]);
                                    maps.put("height", values[2]);
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // maps.get returns null for missing keys, so when parsing failed all three
                    // dimensions become null and the isEmpty checks below skip their conversion.
                    try {
                        vehicleLicenseInfo.length = maps.get("length");
                        AppUtils.log("", vehicleLicenseInfo.length);
                        vehicleLicenseInfo.width = maps.get("width");
                        AppUtils.log("", vehicleLicenseInfo.width);
                        vehicleLicenseInfo.height = maps.get("height");
                        AppUtils.log("", vehicleLicenseInfo.height);
                        // millimetres to metres
                        if (!TextUtils.isEmpty(vehicleLicenseInfo.length)) {
                            // For example, "4200" becomes "4.200": 4200 divided by 1000 at scale 3
                            // with half-up rounding.
                            vehicleLicenseInfo.length = new BigDecimal(vehicleLicenseInfo.length).divide(new BigDecimal("1000"), 3, BigDecimal.ROUND_HALF_UP).toString();
                        }
                        if (!TextUtils.isEmpty(vehicleLicenseInfo.width)) {
                            vehicleLicenseInfo.width = new BigDecimal(vehicleLicenseInfo.width).divide(new BigDecimal("1000"), 3, BigDecimal.ROUND_HALF_UP).toString();
                        }
                        if (!TextUtils.isEmpty(vehicleLicenseInfo.height)) {
                            vehicleLicenseInfo.height = new BigDecimal(vehicleLicenseInfo.height).divide(new BigDecimal("1000"), 3, BigDecimal.ROUND_HALF_UP).toString();
                        }
                    } catch (Exception e) {
                        // A non-numeric piece makes the BigDecimal constructor throw and this
                        // catch only logs. Dimensions converted before the failure keep the
                        // divided value, while the failing one and any after it keep their raw
                        // text.
                        AppUtils.log("", vehicleLicenseInfo.length);
                    }
                }
            }
            // Each raw mass text is null when the result lacks that field.
            String totalMass = result.getTotalWeight() != null ? result.getTotalWeight().getWords() : null;
            String curbWeight = result.getCurbWeight() != null ? result.getCurbWeight().getWords() : null;
            String loadQuality = result.getApprovedLoadCapacity() != null ? result.getApprovedLoadCapacity().getWords() : null;
            String totalQuasiMass = result.getTractionMass() != null ? result.getTractionMass().getWords() : null;

            // The raw texts are stored first because the parsing below reads them back from the
            // info object. loadQuality and totalMass are then overwritten with parsed values.
            vehicleLicenseInfo.loadQuality = loadQuality;
            vehicleLicenseInfo.totalMass = totalMass;
            vehicleLicenseInfo.curbWeight = curbWeight;
            vehicleLicenseInfo.totalQuasiMass = totalQuasiMass;

            // Load capacity falls back to the traction mass when its own text is missing or yields
            // no leading value. It ends as "" when neither source yields one.
            String loadQualityTemp = "";
            if (!TextUtils.isEmpty(vehicleLicenseInfo.loadQuality)) {
                loadQualityTemp = extractLeadingValue(vehicleLicenseInfo.loadQuality);
            }
            if (TextUtils.isEmpty(loadQualityTemp) && !TextUtils.isEmpty(vehicleLicenseInfo.totalQuasiMass)) {
                loadQualityTemp = extractLeadingValue(vehicleLicenseInfo.totalQuasiMass);
            }

            if (!TextUtils.isEmpty(loadQualityTemp)) {
                // For example, a leading value of "1495" becomes "1.495".
                loadQualityTemp = new BigDecimal(loadQualityTemp).divide(new BigDecimal("1000"), 3, BigDecimal.ROUND_HALF_UP).toString();
            }
            vehicleLicenseInfo.loadQuality = loadQualityTemp;

            // When the total mass gives no value, it is computed as curb weight plus traction
            // mass, but only when both yield a value. For example, 3000 and 1500 give 4500, which
            // the division below turns into "4.500".
            String totalMassTemp = "";
            if (!TextUtils.isEmpty(vehicleLicenseInfo.totalMass)) {
                totalMassTemp = extractLeadingValue(vehicleLicenseInfo.totalMass);
            }
            if (TextUtils.isEmpty(totalMassTemp)) {
                String curbWeightTemp = "";
                String totalQuasiMassTemp = "";
                if (!TextUtils.isEmpty(vehicleLicenseInfo.curbWeight)) {
                    curbWeightTemp = extractLeadingValue(vehicleLicenseInfo.curbWeight);
                }
                if (!TextUtils.isEmpty(vehicleLicenseInfo.totalQuasiMass)) {
                    totalQuasiMassTemp = extractLeadingValue(vehicleLicenseInfo.totalQuasiMass);
                }
                if (!TextUtils.isEmpty(curbWeightTemp) && !TextUtils.isEmpty(totalQuasiMassTemp)) {
                    totalMassTemp = new BigDecimal(curbWeightTemp).add(new BigDecimal(totalQuasiMassTemp)).toString();
                }

            }
            if (!TextUtils.isEmpty(totalMassTemp)) {
                totalMassTemp = new BigDecimal(totalMassTemp).divide(new BigDecimal("1000"), 3, BigDecimal.ROUND_HALF_UP).toString();
            }
            // totalMass ends as "" when no source yields a value, replacing the raw text stored
            // above.
            vehicleLicenseInfo.totalMass = totalMassTemp;
            // The back side also reads the plate. Depending on a contains check, the text is
            // either kept as is or passed through ListHelper.extractValue before being stored.
            if (result.getPlatNumber() != null) {

                AppUtils.log("", ListHelper.newBuilder("").append(result.getPlatNumber().getWords()).toString());
                String plateNumber = result.getPlatNumber().getWords();
                if (!plateNumber.contains("")) {
                    plateNumber = ListHelper.extractValue(plateNumber, "");
                }
                vehicleLicenseInfo.plateNo = plateNumber;
            }

            // The validity text is stored as recognized, without the date formatting used for
            // front-side dates.
            if (result.getIndate() != null) {
                vehicleLicenseInfo.indate = result.getIndate().getWords();
                AppUtils.log("", vehicleLicenseInfo.indate + "");
            }

        }

        return vehicleLicenseInfo;
    }

    /**
     * Returns the first piece of content split at the separator, or "" when the separator is
     * absent. The mass code above treats "" as no value. content must be non-null, which the
     * callers ensure with their isEmpty checks.
     */
    public String extractLeadingValue(String content) {
        String result = "";
        if (content.contains("")) {
            String strs[] = content.split("");
            result = strs[0];
        }
        return result;
    }

}
