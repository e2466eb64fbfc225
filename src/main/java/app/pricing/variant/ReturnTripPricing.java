package app.pricing.variant;

import app.main.feature.photo.picker.config.AlternatePictureConfig;
import app.main.feature.photo.picker.config.PictureConfig;
import photo.picker.type.DriverCarType;
import app.photo.upload.PhotoUploader;
import app.photo.upload.SimplePhotoUploader;

public class ReturnTripPricing extends PricingVariantBase {

    @Override
    public PictureConfig getCameraConfig() {
        return new AlternatePictureConfig();
    }

    @Override
    public PhotoUploader getAlbumConfig() {
        return new SimplePhotoUploader(new DriverCarType());
    }

}
