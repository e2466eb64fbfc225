/*
 * A PricingVariantBase that gives the default camera config and an album uploader running Baidu
 * OCR on DriverLicenseTarget with DriverType.
 */
package app.pricing.variant;

import app.main.feature.photo.picker.config.DefaultPictureConfig;
import photo.picker.config.PhotoConfig;
import ocr.BaiduOcrStrategy;
import app.main.feature.photo.picker.target.DriverLicenseTarget;
import app.ocr.result.DriverLicenseParser;
import photo.picker.type.DriverType;
import app.photo.upload.PhotoProcessor;
import app.photo.upload.PhotoUploader;

public class InsuredPricing extends PricingVariantBase {

    @Override
    public PhotoConfig getCameraConfig() {
        return new DefaultPictureConfig();
    }

    /**
     * Every call builds a new PhotoProcessor from the strategy, the DriverLicenseParser and the
     * DriverType.
     */
    @Override
    @SuppressWarnings("unchecked")
    public PhotoUploader getAlbumConfig() {
        return new PhotoProcessor<>(new BaiduOcrStrategy(new DriverLicenseTarget()), new DriverLicenseParser(), new DriverType());
    }

}
