/*
 * A PricingVariantBase that gives the default camera config and an album uploader running Baidu
 * OCR on VehicleLicenseBackTarget, parsed into DriverCarType data.
 */
package app.pricing.variant;

import app.main.feature.photo.picker.config.DefaultPictureConfig;
import photo.picker.config.PhotoConfig;
import ocr.BaiduOcrStrategy;
import app.main.feature.photo.picker.target.VehicleLicenseBackTarget;
import app.ocr.result.VehicleLicenseBackParser;
import photo.picker.type.DriverCarType;
import app.photo.upload.PhotoProcessor;
import app.photo.upload.PhotoUploader;

public class DangerousGoodsPricing extends PricingVariantBase {

    @Override
    public PhotoConfig getCameraConfig() {
        return new DefaultPictureConfig();
    }

    /**
     * Every call builds a new PhotoProcessor from the strategy, the VehicleLicenseBackParser and
     * the DriverCarType.
     */
    @Override
    @SuppressWarnings("unchecked")
    public PhotoUploader getAlbumConfig() {
        return new PhotoProcessor<>(new BaiduOcrStrategy(new VehicleLicenseBackTarget()), new VehicleLicenseBackParser(), new DriverCarType());
    }

}
