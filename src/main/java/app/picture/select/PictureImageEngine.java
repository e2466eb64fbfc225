/*
 * Gives the picture library its image loading through Glide: full previews, grid thumbnails,
 * folder covers and GIFs, shared as one lazily created instance. Each method starts a Glide
 * request from the given Context and delivers the result into the given ImageView, either directly
 * or through a custom target that changes how the result is shown. Folder covers are decoded as
 * bitmaps and wrapped in a rounded drawable. The two preview overloads decode to a bitmap and
 * then, depending on its width and height, show it either in the plain ImageView or in a
 * SubsamplingScaleImageView set up for zooming and panning, hiding the other view.
 */
package app.picture.select;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import app.resource.DrawableIds;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;

public class PictureImageEngine implements ImageEngine {

    /**
     * Starts null and is created by the first getInstance call; the selector helper passes this
     * one instance to every PictureSelector launch and preview.
     */
    public static PictureImageEngine instance;

    /**
     * The first null check skips the lock once the engine exists; the second, inside the lock,
     * stops two threads that both saw null from each building their own engine.
     */
    public static PictureImageEngine getInstance() {
        if (instance == null) {
            synchronized (PictureImageEngine.class) {
                if (instance == null) {
                    instance = new PictureImageEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // No size, placeholder or transformation is given, so Glide sizes the decode to the view's
        // own dimensions.
        Glide.with(context).load(url)
                .into(imageView);
    }

    /**
     * 加载图片列表图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // The decode is fixed at 200 by 200 pixels and centre-cropped to fill that square, so the
        // thumbnail resolution does not depend on the grid cell's size; the placeholder shows
        // until the load finishes.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(DrawableIds.picture_image_placeholder))
                .into(imageView);
    }


    /**
     * 加载相册目录
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 承载图片ImageView
     */
    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // asBitmap is needed because the custom target below receives a Bitmap to wrap; the
        // 180-pixel override times the 0.5 multiplier asks Glide for a 90 by 90 pixel square.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder(DrawableIds.picture_image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {
            // 返回bitmap
            @Override
            protected void setResource(Bitmap bitmap) {
                // Overriding setResource replaces the target's default setImageBitmap, so the
                // rounded drawable is what the view shows; the context's Resources give the
                // drawable the screen's density.
                Resources res = context.getResources();
                RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(res, bitmap);
                // 圆角半径设为 8
                roundedDrawable.setCornerRadius(8.0F);
                // The radius is in pixels, not dp, so the same 8 looks smaller on denser screens.
                imageView.setImageDrawable(roundedDrawable);
            }
        });
    }


    /**
     * 加载动图GIF
     *
     * @param context
     * @param url
     * @param imageView
     */
    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        // asGif asks Glide for an animated GifDrawable, so the view plays the animation instead of
        // showing one static frame.
        Glide.with(context).asGif().load(url).into(imageView);

    }

    /**
     * 加载长图
     *
     * @param context   上下文
     * @param url       资源路径
     * @param imageView 默认图片承载控件
     * @param longImg   长图承载控件
     */
    @Override
    public void loadImage(Context context, String url, final ImageView imageView, final SubsamplingScaleImageView longImg, final OnImageCompleteCallback imageCompleteCallback) {
        // Decoding to a Bitmap rather than a Drawable lets setResource measure the image and hand
        // the same bitmap to either view.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        // The super call lets ImageViewTarget show any placeholder before the
                        // loading indicator is requested; the callback may be null, so each use is
                        // guarded.
                        super.onLoadStarted(placeholder);
                        if (imageCompleteCallback != null) {
                            imageCompleteCallback.onShowLoading();
                        }

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // Hiding the indicator here as well as on success keeps it from staying up
                        // after a failed load.
                        super.onLoadFailed(errorDrawable);
                        if (imageCompleteCallback != null) {
                            imageCompleteCallback.onHideLoading();
                        }
                    }

                    @Override
                    protected void setResource(Bitmap resource) {
                        Bitmap bitmap = resource;
                        if (imageCompleteCallback != null) {
                            imageCompleteCallback.onHideLoading();
                        }
                        if (bitmap != null) {
                            // The bitmap's width and height decide the display path; the two
                            // visibility lines that follow always leave exactly one of the two
                            // views shown.
                            final boolean eqLongImg = MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
                            longImg.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImg ? View.GONE
                                    : View.VISIBLE);
                            if (eqLongImg) {
                                // 加载长图
                                longImg.setQuickScaleEnabled(true);
                                // Quick-scale, pinch zoom and panning let the user move around a
                                // tall image, and a double tap zooms in 100 ms, bringing the
                                // tapped point to the centre.
                                longImg.setZoomEnabled(true);
                                longImg.setPanEnabled(true);
                                longImg.setDoubleTapZoomDuration(100);
                                // With CENTER_CROP as the minimum scale, the image cannot be
                                // zoomed out past the point where it covers the whole view.
                                longImg.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImg.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                // The state passed here is scale 0, centre at the origin and
                                // orientation 0, so the view starts without any saved zoom or pan
                                // position.
                                longImg.setImage(ImageSource.bitmap(bitmap),
                                        new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                // 普通图片
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    }
                });
    }

    /**
     * 加载长图
     *
     * @param context   上下文
     * @param url       资源路径
     * @param detailImg 长图承载控件
     */
    @Override
    public void loadImage(Context context, String url, final ImageView imageView, final SubsamplingScaleImageView detailImg) {
        // Same display rule as the five-argument overload, but with no loading callbacks and
        // without overriding the load-start or failure handling.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {

                    @Override
                    protected void setResource(Bitmap resource) {
                        Bitmap bitmap = resource;
                        if (bitmap != null) {
                            // As above, the bitmap's proportions pick which of detailImg or
                            // imageView is shown, and the other is set to GONE.
                            final boolean eqLongImg = MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
                            detailImg.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImg ? View.GONE
                                    : View.VISIBLE);
                            if (eqLongImg) {
                                // 加载长图
                                detailImg.setQuickScaleEnabled(true);
                                detailImg.setZoomEnabled(true);
                                detailImg.setPanEnabled(true);
                                detailImg.setDoubleTapZoomDuration(100);
                                detailImg.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                detailImg.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                detailImg.setImage(ImageSource.bitmap(bitmap),
                                        new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                // 普通图片
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    }
                });
    }

}
