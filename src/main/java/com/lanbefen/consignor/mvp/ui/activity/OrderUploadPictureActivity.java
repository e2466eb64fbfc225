/*
 * Base for order screens that let the user pick two sets of photos, stamp a two-line watermark on
 * each, upload them and collect the returned picture ids. Subclasses supply the watermark text and
 * the two RecyclerViews. initViews wires a PictureSelectHelper to each list and reads orderInfo
 * and its dispatch number from the extras. Each picked picture goes through compressWithWatermark
 * with type 11 for the first set or 10 for the second. The upload callback then adds the returned
 * id to firstPictureUrls or secondPictureUrls, or removes the media from the matching selector on
 * failure.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.OrderModel;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

import app.storage.AppUtils;

import app.picture.config.Marker;
import app.picture.select.PictureSelectHelper;

import com.fenrario.common.entity.PictureInfo;
import com.fenrario.common.entity.UploadPictureInfo;

import app.upload.PictureUploader;
import app.upload.UploadListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单相关，图片上传
 */
public abstract class OrderUploadPictureActivity extends BaseActivity {

    /**
     * Read from the "orderInfo" extra in initViews; it stays null when extras are missing.
     */
    public OrderInfo orderInfo;
    public PictureSelectHelper pictureSelectorOne;
    public PictureSelectHelper pictureSelectorTwo;
    /**
     * Holds the ids of uploaded pictures from the first selector (type 11). The list is cleared on
     * each new non-empty selection and trimmed when an item changes.
     */
    public List<String> firstPictureUrls = new ArrayList<>();
    /**
     * Works like firstPictureUrls but for the second selector (type 10). This is the list that
     * getJoinedPictureUrls joins with AppUtils.joinImages.
     */
    public List<String> secondPictureUrls = new ArrayList<>();

    //水印第一行文字
    public abstract String getWatermarkFirstLine();

    //水印第二行文字
    public abstract String getWatermarkSecondLine();

    public abstract RecyclerView getPictureRecyclerView();

    public abstract RecyclerView getOtherPictureRecyclerView();

    /**
     * Copied from orderInfo.dispatchno when that extra is present; stays null otherwise.
     */
    public String dispatchNo;

    public String getJoinedPictureUrls() {
        return AppUtils.joinImages(secondPictureUrls);
    }

    //给图片加水印后压缩
    public static void compressWithWatermark(final OrderUploadPictureActivity orderActivityUploadPicture, final int type, final String path, final int position) {

        // Empty paths are skipped. A blank but non-empty path gives a null bitmap, as does a file
        // that BitmapFactory cannot decode. Such pictures stop at the null check below and are
        // never uploaded.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Bitmap bitmap;
        bitmap = isBlank(path) ? null : BitmapFactory.decodeFile(path);

        String firstLine = orderActivityUploadPicture.getWatermarkFirstLine();
        StringBuilder watermark = new StringBuilder();
        // Without a first line no watermark is drawn, but the decoded picture is still re-encoded
        // and uploaded. The two lines are joined by a newline, which StaticLayout renders as a
        // line break.
        if (!TextUtils.isEmpty(firstLine)) {
            String secondLine = orderActivityUploadPicture.getWatermarkSecondLine();
            watermark.append(firstLine).append("\n").append(secondLine);
            int color = orderActivityUploadPicture.getResources().getColor(R.color.colorRedDark);
            if (bitmap != null) {
                try {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // Font size follows the shorter side. A 1080x1920 portrait picture gives
                    // 1080/27 = 40 px. A 1920x1080 landscape picture gives 1080/23 = 46 px after
                    // integer division.
                    int fontSize = height > width ? width / 27 : height / 23;

                    TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG | TextPaint.DEV_KERN_TEXT_FLAG);
                    textPaint.setTextSize(fontSize);
                    textPaint.setAntiAlias(true);
                    textPaint.setTypeface(Typeface.DEFAULT);
                    textPaint.setColor(color);

                    Rect rect = new Rect();
                    textPaint.getTextBounds(watermark.toString(), 0, watermark.length(), rect);
                    // Half the font size is kept as a gap below the text, which is 20 px in the 40
                    // px example.
                    int padding = fontSize / 2;

                    // Text wraps within the picture width minus three font sizes and the measured
                    // text height. For a 1080 px width, a 40 px font and a 50 px bound height,
                    // lines wrap at 1080 - 120 - 50 = 910 px.
                    int realWidth = width - fontSize * 3 - rect.height();
                    StaticLayout layout = new StaticLayout(watermark.toString(), textPaint, realWidth,
                            Layout.Alignment.ALIGN_NORMAL, 1, 0, true);
                    // This is the top of the text block, placed so its bottom sits padding pixels
                    // above the bottom edge. The canvas is shifted right by one font size before
                    // drawing.
                    int StartY = height - layout.getHeight() - (padding);

                    Bitmap resultBitmap = bitmap;
                    try {
                        // A Canvas needs a mutable bitmap, and decoded bitmaps may be immutable,
                        // so drawing happens on a mutable copy when needed.
                        if (!resultBitmap.isMutable()) {
                            resultBitmap = resultBitmap.copy(resultBitmap.getConfig(), true);
                        }
                        Canvas canvas = new Canvas(resultBitmap);
                        canvas.translate(fontSize, StartY);
                        layout.draw(canvas);
                    } catch (Exception e) {
                        // Drawing errors are only printed. Processing continues with whatever
                        // resultBitmap holds at that point.
                        e.printStackTrace();
                    }
                    bitmap = resultBitmap;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (bitmap == null) {
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The picture is re-encoded as JPEG at quality 100 in memory and then written to the cache
        // directory.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // 上传加水印的图片：11 的 id 进 firstPictureUrls，10 的进 secondPictureUrls；失败时移除该图片
        File file = new File(orderActivityUploadPicture.getCacheDir(), "watermark_" + type + "_" + position + ".jpg");
        // The cache file name combines type and position, for example watermark_11_0.jpg. A later
        // picture with the same type and index overwrites that file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            baos.writeTo(out);
        } catch (IOException e) {
            e.printStackTrace();
            // When writing fails, nothing is uploaded and the media is not removed from the
            // selector.
            return;
        }
        UploadPictureInfo uploadPictureInfo = new UploadPictureInfo();
        uploadPictureInfo.file = file;
        uploadPictureInfo.pictureModule = "dispatchSource";
        // The listener captures type and position. On failure, removeMedia uses the index the
        // picture had in its selection.
        new PictureUploader(new UploadListener() {
            @Override
            public void onUploadSuccess(UploadPictureInfo info, PictureInfo pictureInfo) {
                (type == 11 ? orderActivityUploadPicture.firstPictureUrls : orderActivityUploadPicture.secondPictureUrls).add(pictureInfo.id);
            }

            @Override
            public void onUploadFailed(UploadPictureInfo info) {
                (type == 11 ? orderActivityUploadPicture.pictureSelectorOne : orderActivityUploadPicture.pictureSelectorTwo).removeMedia(position);
            }
        }).upload(orderActivityUploadPicture, uploadPictureInfo);
    }

    //为null或只含空白字符时返回true
    private static boolean isBlank(String str) {
        // Null counts as blank, and an empty string also returns true because the loop body never
        // runs.
        if (str != null) {
            for (int i = 0, len = str.length(); i < len; i++) {
                if (!Character.isWhitespace(str.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void initViews() {
        new OrderModel<>();
        pictureSelectorOne = new PictureSelectHelper();
        // Both selectors allow cropping; only the first one gets an empty Marker style config.
        pictureSelectorOne.enableCrop = true;
        pictureSelectorTwo = new PictureSelectHelper();
        pictureSelectorTwo.enableCrop = true;
        pictureSelectorOne.styleConfig = new Marker() {
        };
        pictureSelectorOne.setupRecyclerView(this, new PictureSelectHelper.SelectCallback() {

            @Override
            public void onMediaSelected(List<LocalMedia> selectedMediaList) {
                // A new non-empty selection first drops all earlier ids of this set. Each picture
                // is then watermarked and uploaded, with its index in the selection as position. A
                // null or empty selection leaves the ids unchanged.
                if (selectedMediaList != null && selectedMediaList.size() > 0) {
                    firstPictureUrls.clear();
                    for (int i = 0, len = selectedMediaList.size(); i < len; i++) {
                        LocalMedia media = selectedMediaList.get(i);
                        String compressPath = media.getCompressPath();
                        compressWithWatermark(OrderUploadPictureActivity.this, 11, compressPath, i);
                    }
                }
            }

            @Override
            public void onMediaItemChanged(List<LocalMedia> imgPaths, int position) {
                // The id at the changed index is removed only while that index is below the
                // current size. Indexes at or past the size remove nothing, which includes
                // pictures whose upload has not succeeded yet.
                int size = firstPictureUrls.size();
                AppUtils.log("", "position--" + position + "\nsize--" + size);
                if (position < size) {
                    firstPictureUrls.remove(position);
                }
            }

            @Override
            public void onPathChosen(String imgPath) {

            }
        }, getPictureRecyclerView());

        pictureSelectorTwo.setupRecyclerView(this, new PictureSelectHelper.SelectCallback() {

            @Override
            public void onMediaItemChanged(List<LocalMedia> imgPaths, int position) {
                int size = secondPictureUrls.size();
                AppUtils.log("", "position--" + position + "\nsize--" + size);
                if (position < size) {
                    secondPictureUrls.remove(position);
                }
            }

            @Override
            public void onMediaSelected(List<LocalMedia> selectedMediaList) {
                if (selectedMediaList != null && selectedMediaList.size() > 0) {
                    secondPictureUrls.clear();
                    for (int i = 0, len = selectedMediaList.size(); i < len; i++) {
                        LocalMedia media = selectedMediaList.get(i);
                        String compressPath = media.getCompressPath();
                        compressWithWatermark(OrderUploadPictureActivity.this, 10, compressPath, i);
                    }
                }
            }

            @Override
            public void onPathChosen(String imgPath) {

            }
        }, getOtherPictureRecyclerView());

        // Extras are read after both selectors are set up. Without extras, orderInfo and
        // dispatchNo stay null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && !bundle.isEmpty()) {
            orderInfo = bundle.getParcelable("orderInfo");
            if (orderInfo != null) {
                dispatchNo = orderInfo.dispatchno;
            }
        }
    }

}
