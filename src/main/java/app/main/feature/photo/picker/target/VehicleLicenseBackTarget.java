package app.main.feature.photo.picker.target;

/**
 * 行驶证 副页：与正面同一识别
 */
public class VehicleLicenseBackTarget extends VehicleLicenseFrontTarget {
}
