package app.pricing.variant;

import app.main.feature.photo.picker.config.DefaultPictureConfig;
import app.main.feature.photo.picker.config.PictureConfig;
import ocr.BaiduOcrStrategy;
import app.main.feature.photo.picker.target.DriverLicenseTarget;
import app.ocr.result.DriverLicenseParser;
import photo.picker.type.DriverType;
import app.photo.upload.PhotoProcessor;
import app.photo.upload.PhotoUploader;

public class InsuredPricing extends PricingVariantBase {

    @Override
    public PictureConfig getCameraConfig() {
        return new DefaultPictureConfig();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PhotoUploader getAlbumConfig() {
        return new PhotoProcessor<>(new BaiduOcrStrategy(new DriverLicenseTarget()), new DriverLicenseParser(), new DriverType());
    }

}
