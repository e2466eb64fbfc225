/*
 * A PricingVariantBase that gives the default camera config and an album uploader running Baidu
 * OCR on VehicleLicenseFrontTarget with DriverCarType.
 */
package app.pricing.variant;

import app.main.feature.photo.picker.config.DefaultPictureConfig;
import photo.picker.config.PhotoConfig;
import ocr.BaiduOcrStrategy;
import app.main.feature.photo.picker.target.VehicleLicenseFrontTarget;
import app.ocr.result.VehicleLicenseFrontParser;
import photo.picker.type.DriverCarType;
import app.photo.upload.PhotoProcessor;
import app.photo.upload.PhotoUploader;

public class HazmatPricing extends PricingVariantBase {
    @Override
    public PhotoConfig getCameraConfig() {
        return new DefaultPictureConfig();
    }

    /**
     * Every call builds a new PhotoProcessor from the strategy, the VehicleLicenseFrontParser and
     * the DriverCarType.
     */
    @Override
    public PhotoUploader getAlbumConfig() {
        return new PhotoProcessor<>(new BaiduOcrStrategy(new VehicleLicenseFrontTarget()), new VehicleLicenseFrontParser(), new DriverCarType());
    }
}
