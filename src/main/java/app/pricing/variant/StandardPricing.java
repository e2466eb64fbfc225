/*
 * A PricingVariantBase that gives the default camera config and a PhotoRecognizer running Baidu
 * OCR on BankCardTarget.
 */
package app.pricing.variant;

import app.main.feature.photo.picker.config.DefaultPictureConfig;
import photo.picker.config.PhotoConfig;
import ocr.BaiduOcrStrategy;
import app.main.feature.photo.picker.target.BankCardTarget;
import app.ocr.result.BankCardParser;
import app.photo.upload.PhotoRecognizer;
import app.photo.upload.PhotoUploader;

public class StandardPricing extends PricingVariantBase {

    @Override
    public PhotoConfig getCameraConfig() {
        return new DefaultPictureConfig();
    }

    /**
     * Every call builds a new PhotoRecognizer with the BankCardParser; unlike PhotoProcessor, it
     * takes no type argument.
     */
    @Override
    @SuppressWarnings("unchecked")
    public PhotoUploader getAlbumConfig() {
        return new PhotoRecognizer<>(new BaiduOcrStrategy(new BankCardTarget()), new BankCardParser());
    }

}
