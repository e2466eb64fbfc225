/*
 * A PictureStrategy that adds public context and callback fields; no constructor sets them, so
 * they stay null until a caller assigns them.
 */
package app.pricing.variant;

import android.content.Context;

import photo.picker.PictureStrategy;
import photo.picker.callback.SelectPhotoCallback;

public abstract class PricingVariantBase extends PictureStrategy {
    public Context context;
    public SelectPhotoCallback resolver;
}
