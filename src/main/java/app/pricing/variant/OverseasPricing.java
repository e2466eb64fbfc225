/*
 * A PricingVariantBase that gives the default camera config and an album uploader using
 * DirectOcrStrategy, not Baidu, on RoadTransportTarget.
 */
package app.pricing.variant;

import app.main.feature.photo.picker.config.DefaultPictureConfig;
import photo.picker.config.PhotoConfig;
import ocr.DirectOcrStrategy;
import app.main.feature.photo.picker.target.RoadTransportTarget;
import app.ocr.result.RoadTransportParser;
import photo.picker.type.DriverCarType;
import app.photo.upload.PhotoProcessor;
import app.photo.upload.PhotoUploader;

public class OverseasPricing extends PricingVariantBase {
    @Override
    public PhotoConfig getCameraConfig() {
        return new DefaultPictureConfig();
    }

    /**
     * Every call builds a new PhotoProcessor from the strategy, the RoadTransportParser and the
     * DriverCarType.
     */
    @Override
    @SuppressWarnings("unchecked")
    public PhotoUploader getAlbumConfig() {
        return new PhotoProcessor<>(new DirectOcrStrategy(new RoadTransportTarget()), new RoadTransportParser(), new DriverCarType());
    }
}
