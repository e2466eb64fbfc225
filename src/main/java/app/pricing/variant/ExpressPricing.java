/*
 * A PricingVariantBase that gives the alternate camera config and an album uploader running Baidu
 * OCR on BusinessLicenseTarget with CustomerType.
 */
package app.pricing.variant;

import app.main.feature.photo.picker.config.AlternatePictureConfig;
import photo.picker.config.PhotoConfig;
import ocr.BaiduOcrStrategy;
import app.main.feature.photo.picker.target.BusinessLicenseTarget;
import app.ocr.result.BusinessLicenseParser;
import photo.picker.type.CustomerType;
import app.photo.upload.PhotoProcessor;
import app.photo.upload.PhotoUploader;

public class ExpressPricing extends PricingVariantBase {

    @Override
    public PhotoConfig getCameraConfig() {
        return new AlternatePictureConfig();
    }

    /**
     * Every call builds a new PhotoProcessor from the strategy, the BusinessLicenseParser and the
     * CustomerType.
     */
    @Override
    @SuppressWarnings("unchecked")
    public PhotoUploader getAlbumConfig() {
        return new PhotoProcessor<>(new BaiduOcrStrategy(new BusinessLicenseTarget()), new BusinessLicenseParser(), new CustomerType());
    }

}
