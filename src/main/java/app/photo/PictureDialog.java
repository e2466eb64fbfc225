/*
 * Shows a full-width dialog that pages through images with a ViewPager, a "current/total" counter
 * and optional buttons that save the visible image or all images to the gallery. Callers set
 * showSaveButtons and a comma-separated imageUrls before the dialog is created. onCreate then
 * binds the views, wires up the pager and buttons, and hands the split urls to setPictures, which
 * builds one PhotoView per url and gives the list to the adapter. currentView follows each page
 * change and decides which image the single-save button stores. Tapping any image dismisses the
 * dialog.
 */
package app.photo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;


import app.resource.IdResources;
import app.resource.LayoutIds;
import app.resource.StyleRes;
import app.photo.loader.ImageLoaderManager;

import java.util.ArrayList;
import java.util.List;
import app.storage.AppUtils;

public class PictureDialog extends Dialog {

    /**
     * After setPictures the adapter holds this same list, so its order matches page positions.
     */
    public final List<PhotoView> photoViews = new ArrayList<>();
    /**
     * Starts as the first page and then follows onPageSelected; both save buttons do nothing while
     * it is null.
     */
    public PhotoView currentView;
    public ViewPager viewPager;
    public PhotoPagerAdapter adapter;

    /**
     * Read only in onCreate, so it must be set before the dialog is created.
     */
    public boolean showSaveButtons;                // 是否显示保存按钮

    /**
     * Also read only in onCreate; for example "a.jpg,b.jpg" gives two pages.
     */
    public String imageUrls;

    public TextView numberTextView;                // 页数指示
    public ImageView saveImageView;                // 保存当前图片
    public TextView saveAllTextView;               // 保存全部图片

    public PictureDialog(Context context) {
        super(context, StyleRes.style_select_dialog);
    }

    /**
     * Needs viewPager, adapter and numberTextView from onCreate, so calling it earlier throws a
     * NullPointerException. A null or empty list leaves the current pages untouched.
     */
    public void setPictures(List<String> urls) {
        if (urls != null && urls.size() > 0) {
            int count = urls.size();
            // Keeping every page attached means the adapter never destroys a page, so each
            // PhotoView is built and loaded only once.
            viewPager.setOffscreenPageLimit(count);
            photoViews.clear();
            PhotoView photoView;
            for (int i = 0; i < count; ++i) {
                // 预览图
                photoView = new PhotoView(getContext());
                photoView.enable();
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });

                // Goes through the manager's current loader; with the default Glide loader, load
                // treats the url as a path appended to the API base url and sends the stored
                // token.
                ImageLoaderManager.getInstance().loader.load(photoView, urls.get(i));
                photoViews.add(photoView);
                if (i == 0) {
                    currentView = photoView;
                }
            }

            // The counter starts at page one, for example "1/3" for three urls.
            numberTextView.setText("1/" + count);
            // The adapter shares this list rather than a copy, and notifyDataSetChanged makes the
            // pager rebuild its pages.
            adapter.photos = photoViews;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.dialog_picture);

        viewPager = findViewById(IdResources.dialog_picture_viewPager);

        numberTextView = (TextView)findViewById(IdResources.dialog_picture_numberTextView);
        saveImageView = (ImageView)findViewById(IdResources.dialog_picture_saveImageView);
        saveAllTextView = (TextView)findViewById(IdResources.dialog_picture_saveAllTextView);

        Window dialogWindow = this.getWindow();
        // Colour 0 is fully transparent, so only the dialog content is visible.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  // 获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度设置为屏幕
        p.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度设置为屏幕
        dialogWindow.setAttributes(p);

        adapter = new PhotoPagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                int count = photoViews.size();
                // Keeps the save target in step with the visible page; for example, position 2 of
                // 5 shows "3/5".
                currentView = photoViews.get(position);
                numberTextView.setText((position + 1) + "/" + count);
            }
        });

        saveImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentView != null) {
                    try {
                        // A drawable that is not a BitmapDrawable throws ClassCastException here,
                        // and a null drawable throws NullPointerException; the catch turns both
                        // into the failure toast.
                        Bitmap bitmap = ((BitmapDrawable)currentView.getDrawable()).getBitmap();
                        if (!AppUtils.saveImageToGallery(getContext(), bitmap)) {
                            throw new IllegalStateException("save failed");
                        }
                        AppUtils.showToast("保存成功");
                        dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppUtils.showToast("保存失败");
                        dismiss();
                    }
                }
            }
        });

        saveAllTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentView != null) {
                    int imageCount = photoViews.size();
                    if (imageCount > 0) {
                        try {
                            // Saves in page order and stops at the first failure, so images saved
                            // before it stay saved. A page whose bitmap is null is skipped without
                            // error.
                            for (PhotoView photoView : photoViews) {
                                Bitmap bitmap = ((BitmapDrawable)photoView.getDrawable()).getBitmap();
                                if (bitmap != null && !AppUtils.saveImageToGallery(getContext(), bitmap)) {
                                    throw new IllegalStateException("save failed");
                                }
                                // Shown inside the loop, once for each image.
                                AppUtils.showToast("保存成功");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            AppUtils.showToast("保存失败");
                        }
                    } else {
                        AppUtils.showToast("保存失败");
                    }
                    // Dismisses after success and after failure alike.
                    dismiss();
                }
            }
        });

        // Visibility is fixed when the dialog is created, so changing showSaveButtons later has no
        // effect on a dialog that is already built.
        if (showSaveButtons) {
            saveImageView.setVisibility(View.VISIBLE);
            saveAllTextView.setVisibility(View.VISIBLE);
        } else {
            saveImageView.setVisibility(View.GONE);
            saveAllTextView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(imageUrls)) {
            // String.split drops trailing empty pieces, so "a.jpg," yields one url.
            String[] array = imageUrls.split(",");
            int count = array.length;
            List<String> list = new ArrayList<>();
            for(int a = 0; a <  count; ++a) {
                list.add(array[a]);
            }

            if (list.size() > 0) {
                setPictures(list);
            }
        }
    }
}
