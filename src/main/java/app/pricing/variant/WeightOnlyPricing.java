/*
 * A PricingVariantBase that gives the default camera config and a SimplePhotoUploader typed with
 * DriverType.
 */
package app.pricing.variant;

import app.main.feature.photo.picker.config.DefaultPictureConfig;
import photo.picker.config.PhotoConfig;
import photo.picker.type.DriverType;
import app.photo.upload.PhotoUploader;
import app.photo.upload.SimplePhotoUploader;

public class WeightOnlyPricing extends PricingVariantBase {

    @Override
    public PhotoConfig getCameraConfig() {
        return new DefaultPictureConfig();
    }

    /**
     * A new uploader is made per call, and no OCR strategy or parser is supplied to it.
     */
    @Override
    public PhotoUploader getAlbumConfig() {
        return new SimplePhotoUploader(new DriverType());
    }

}
