/*
 * Builds a picture tile for authentication forms: a placeholder or loaded image, a status badge, a
 * title and a tip, set first from XML attributes and later through public setters. The constructor
 * reads the attributes, inflates the layout and looks up the child views, and only then runs the
 * setters, which guard against missing views. The image size from XML is copied onto the image
 * view's layout params. Clicks on the frame go to an AuthViewClickListener built with this view,
 * next to the stored clickable flag and pictureClickListener.
 */
package com.lanbefen.consignor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbefen.consignor.R;

import app.photo.loader.ImageLoaderManager;
import app.consignor.core.StyleableAttributes;
import app.order.dialog.AuthViewClickListener;

public class AuthView extends LinearLayout {

    public ImageView imageView;
    public ImageView statusImageView;
    public TextView titleTextView;
    public TextView tipTextView;
    public View tipView;
    public FrameLayout frameLayout;
    public int placeholderResId;
    public int imageHeight;
    public int imageWidth;
    public String titleText;
    public String tipText;
    public int statusImageResId;
    public boolean clickable;
    public AuthPictureClickListener pictureClickListener;

    public AuthView(Context context) {
        this(context, null);
    }

    public AuthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AuthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by position, so each index must match the order of entries in
        // StyleableAttributes.AuthView: 0 placeholder, 1 height, 2 width, 3 clickable, 4 status
        // image, 5 tip, 6 title. recycle runs in finally even if a read throws.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.AuthView);
        try {
            placeholderResId = typedArray.getResourceId(0, R.mipmap.icon_take_picture);
            // getLayoutDimension returns -1 for match_parent, -2 for wrap_content, or a pixel
            // size. When the attribute is absent, the default is wrap_content.
            imageHeight = typedArray.getLayoutDimension(1, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageWidth = typedArray.getLayoutDimension(2, ViewGroup.LayoutParams.WRAP_CONTENT);
            statusImageResId = typedArray.getResourceId(4, 0);
            titleText = typedArray.getString(6);
            tipText  = typedArray.getString(5);
            clickable  = typedArray.getBoolean(3, true);
        } finally {
            typedArray.recycle();
        }

        View view = LayoutInflater.from(context).inflate(R.layout.layout_auth_view, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(view);

        imageView = view.findViewById(R.id.layout_auth_view_imageView);
        statusImageView = view.findViewById(R.id.layout_auth_view_statusImageView);
        titleTextView = view.findViewById(R.id.layout_auth_view_titleTextView);
        tipTextView = view.findViewById(R.id.layout_auth_view_tipTextView);
        tipView = view.findViewById(R.id.layout_auth_view_tipView);
        frameLayout = view.findViewById(R.id.layout_auth_view_frameLayout);

        setImage(placeholderResId);
        setStatusImage(statusImageResId);
        setTitle(titleText);
        setTip(tipText);
        setIsClickable(clickable);

        float height = imageHeight;
        float width = imageWidth;
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        // Maps the two special values back to their constants and passes any other value through
        // as pixels, so a 120px height gives lp.height = 120.
        if(height == -1) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if(height == -2) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            lp.height = (int) height;
        }
        if(width == -1) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if(width == -2) {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }else {
            lp.width = (int) width;
        }
        imageView.setLayoutParams(lp);

        frameLayout.setOnClickListener(new AuthViewClickListener(this));
    }

    public void setImage(int resId) {
        if(imageView != null) {
            imageView.setImageResource(resId);
        }
    }

    public void setImage(Bitmap bitmap) {
        if(bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Loading by file id and loading by local path both go through the shared ImageLoaderManager
     * loader. Null or empty input leaves the current image untouched.
     */
    public void setImageWithId(String fileId) {
        if(!TextUtils.isEmpty(fileId) && imageView != null) {
            ImageLoaderManager.getInstance().loader.load(imageView, fileId);
        }
    }

    public void setImageWithPath(String filePath) {
        if(!TextUtils.isEmpty(filePath) && imageView != null) {
            ImageLoaderManager.getInstance().loader.loadPreview(imageView, filePath, false);
        }
    }

    /**
     * Only records the flag; this class does not change any view's clickability from it.
     */
    public void setIsClickable(boolean flag) {
        clickable = flag;
    }

    public void setOnAuthPictureViewClickListener(AuthPictureClickListener listener) {
        pictureClickListener = listener;
    }

    public void setStatusImage(int resId) {
        // A zero id is ignored, so passing 0 cannot clear a status image that is already shown.
        if(resId != 0 && statusImageView != null) {
            statusImageView.setImageResource(resId);
        }
    }

    public void setTitle(String title) {
        if(titleTextView != null) {
            // The visibility of tipView follows the title, not the tip: a null or empty title
            // hides it.
            if(TextUtils.isEmpty(title)) {
                tipView.setVisibility(GONE);
            }else {
                tipView.setVisibility(VISIBLE);
            }
            titleTextView.setText(title);
        }
    }

    public void setTip(String tip) {
        // A null or empty tip is skipped, which keeps whatever text was set before.
        if(tipTextView != null && !TextUtils.isEmpty(tip)) {
            tipTextView.setText(tip);
        }
    }

    public interface AuthPictureClickListener {
        void onClick(View view);
    }
}
