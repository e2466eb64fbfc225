package app.pricing.variant;

import app.main.feature.photo.picker.config.DefaultPictureConfig;
import app.main.feature.photo.picker.config.PictureConfig;
import photo.picker.type.DriverType;
import app.photo.upload.PhotoUploader;
import app.photo.upload.SimplePhotoUploader;

public class WeightOnlyPricing extends PricingVariantBase {

    @Override
    public PictureConfig getCameraConfig() {
        return new DefaultPictureConfig();
    }

    @Override
    public PhotoUploader getAlbumConfig() {
        return new SimplePhotoUploader(new DriverType());
    }

}
