/*
 * A PricingVariantBase that gives the default camera config and an album uploader pairing Baidu
 * OCR on IdCardPortraitTarget with a parser and DriverType.
 */
package app.pricing.variant;

import app.main.feature.photo.picker.config.DefaultPictureConfig;
import photo.picker.config.PhotoConfig;
import ocr.BaiduOcrStrategy;
import app.main.feature.photo.picker.target.IdCardPortraitTarget;
import app.ocr.result.IdCardPortraitParser;
import photo.picker.type.DriverType;
import app.photo.upload.PhotoProcessor;
import app.photo.upload.PhotoUploader;

public class BulkPricing extends PricingVariantBase {

    @Override
    public PhotoConfig getCameraConfig() {
        return new DefaultPictureConfig();
    }

    /**
     * Every call builds a new PhotoProcessor; no instance is cached.
     */
    @Override
    @SuppressWarnings("unchecked")
    public PhotoUploader getAlbumConfig() {
        return new PhotoProcessor<>(new BaiduOcrStrategy(new IdCardPortraitTarget()), new IdCardPortraitParser(), new DriverType());
    }

}
