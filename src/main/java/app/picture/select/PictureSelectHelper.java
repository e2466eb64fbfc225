package app.picture.select;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrario.common.pictureSelector.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.listener.OnResultCallbackListener;


import app.resource.StyleRes;
import app.picture.config.Marker;

import java.util.ArrayList;
import java.util.List;
import app.storage.AppUtils;

/**
 * @description: PictureSelector 的封装
 */
public class PictureSelectHelper {

    /**
     * Null until setupRecyclerView runs with a non-null view; onResult updates the list only when
     * this is set.
     */
    public PictureAdapter adapter;

    public SelectCallback imageEngine;

    public Marker styleConfig;

    /**
     * 已选中的媒体数据
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * 最大可选图片数量
     */
    public int maxSelectNum = 6;

    /**
     * 图片多选或单选；
     */
    public int selectionMode = PictureConfig.SINGLE;

    /**
     * 图片类型，此处设定为图片
     */
    public final int mimeType = PictureMimeType.ofImage();


    /**
     * 设置裁剪图片时的比例
     */
    public int aspectRatioX = 0;
    /**
     * Both ratio values are passed to withAspectRatio unchanged on every gallery open.
     */
    public int aspectRatioY = 0;

    public boolean enableCrop = false;

    public boolean enableCompress = true;

    public boolean isCamera = true;

    /**
     * 为 RecyclerView 控件提供的处理逻辑, 由于列表中需要预览、删除等操作
     * 故需要在此处设置相关的点击事件
     *
     * @param context      上下文
     * @param callback     PictureSelector 回调
     * @param recyclerView 绑定的控件
     */
    public void setupRecyclerView(final Activity context, SelectCallback callback, RecyclerView recyclerView) {

        // Returns before any field is set, so adapter stays null and results are not mirrored into
        // a list.
        if (recyclerView == null) {
            return;
        }

        PictureAdapter.PictureAdapterCallback listener = new PictureAdapter.PictureAdapterCallback() {
            @Override
            public void onAddPicClick() {
                openGalleryWith(PictureSelector.create(context), callback);
            }
        };

        // The grid is multi-select; this stays in effect for later gallery opens until open()
        // resets it.
        this.selectionMode = PictureConfig.MULTIPLE;

        imageEngine = callback;
        // Four columns here match imageSpanCount(4) in the gallery.
        recyclerView.setLayoutManager(new FullyGridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
        adapter = new PictureAdapter(context, listener);
        // The adapter shares this list object until a result replaces selectedMedia.
        adapter.mediaList = selectedMedia;
        // The limit is copied now, so later changes to maxSelectNum do not reach the adapter.
        adapter.selectMax = maxSelectNum;

        recyclerView.setAdapter(adapter);
        // 适配器中其他按钮的回调注册
        adapter.adapterListener = new SelectionBridge(this, callback);
        // 图片被点击后的回调
        adapter.itemClickListener = new OnItemClickListener() {

            @Override
            public void onItemClick(View v, int position) {
                // Only items whose MIME type maps to TYPE_IMAGE open the preview; other types do
                // nothing.
                if (selectedMedia.size() > 0) {
                    LocalMedia media = selectedMedia.get(position);
                    int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                    switch (mimeType) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            PictureSelector.create(context)
                                    .themeStyle(StyleRes.picture_default_style) // xml设置主题
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                                    .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                    .imageEngine(PictureImageEngine.getInstance())// 外部传入图片加载引擎，必传项
                                    .openExternalPreview(position, selectedMedia);
                            break;
                        default:
                            break;
                    }
                }
            }
        };
    }


    /**
     * 打开相册或拍照，并由 callback 进行回调
     *
     * @param context  上下文
     * @param callback 图片选择回调
     */
    public void open(final Activity context, SelectCallback callback) {
        // Single-pick entry point: forces one item and SINGLE mode, and these values persist for
        // later opens.
        PictureSelector selector = PictureSelector.create(context);
        this.maxSelectNum = 1;
        this.selectionMode = PictureConfig.SINGLE;
        // 打开相册或拍照
        openGalleryWith(selector, callback);
    }

    /**
     * 打开相册或拍照
     *
     * @param selector
     * @param callback
     */
    public final void openGalleryWith(PictureSelector selector, final SelectCallback callback) {

        // Starts with selectedMedia preselected, so items picked earlier come back already
        // checked.
        selector.openGallery(mimeType)  // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频
                // 绑定ImageEngine
                .imageEngine(PictureImageEngine.getInstance())
                // 主题样式设置
                .theme(StyleRes.picture_default_style)
                // 最大选择数量
                .maxSelectNum(maxSelectNum)
                // 最小选择数量
                .minSelectNum(1)
                // 每行显示个数
                .imageSpanCount(4)
                // 未选择时不返回
                .isReturnEmpty(false)
                // 相册Activity方向不限
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                // 多选 or 单选
                .selectionMode(selectionMode)
                // 单选时不直接返回
                .isSingleDirectReturn(false)
                // 是否可预览图片
                .previewImage(true)
                // 是否显示拍照按钮
                .isCamera(isCamera)
                // 是否裁剪
                .enableCrop(enableCrop)
                // 是否压缩
                .compress(enableCompress)
                // 压缩质量
                .compressQuality(100)
                // 是否同步压缩
                .synOrAsy(false)
                // 裁剪比例
                .withAspectRatio(aspectRatioX, aspectRatioY)
                // 裁剪框是否可自由调整
                .freeStyleCropEnabled(true)
                // 是否开启圆形裁剪
                .circleDimmedLayer(false)
                // 是否显示隐藏裁剪框
                .showCropFrame(true)
                // 是否显示裁剪框网格
                .showCropGrid(false)
                // 裁剪框是否可拖拽
                .isDragFrame(true)
                // 调整裁剪时压缩大小
                .cutOutQuality(100)
                // 最小压缩大小
                .minimumCompressSize(100)
                // 裁剪时是否可缩放图片
                .scaleEnabled(true)
                // 设置初始已选的图片数据
                .selectionMedia(selectedMedia)
                // 返回选择的数据
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            // Integer division truncates, so a 1536-byte file logs "1k".
                            AppUtils.log("", "Size: " + media.getSize() / 1024 + "k");
                        }

                        // 返回文件路径
                        LocalMedia image = result.get(0);
                        if (image == null || TextUtils.isEmpty(image.getPath())) {
                            return;
                        }
                        String path;
                        // Compression wins over cropping: a cut and compressed image returns the
                        // compressed path, a cut-only image returns the cut path.
                        if (image.isCut() && !image.isCompressed()) {
                            // 裁剪过
                            path = image.getCutPath();
                        } else if (image.isCompressed() || (image.isCut() && image.isCompressed())) {
                            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                            path = image.getCompressPath();
                        } else {
                            // 原图
                            path = image.getPath();
                        }
                        // With a null callback nothing is reported and the adapter list is not
                        // updated either.
                        if (null != callback) {
                            if (result.size() > 0) {
                                // 设置选择过后数据
                                callback.onMediaSelected(result);
                                if (adapter != null) {
                                    // selectedMedia and the adapter now both hold the result list,
                                    // so later removals act on it.
                                    selectedMedia = result;
                                    adapter.mediaList = selectedMedia;
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            callback.onPathChosen(path);
                        }
                    }

                    @Override
                    public void onCancel() {
                        AppUtils.log("", "PictureSelector Cancel");
                    }
                });
    }

    /**
     * 移除给定位置的文件
     *
     * @param pos 给定位置
     */
    public void removeMedia(int pos) {
        // Indices at or past the end are ignored.
        if (adapter != null) {
            if (adapter.mediaList != null) {
                if (pos < adapter.mediaList.size()) {
                    adapter.mediaList.remove(pos);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Clears the adapter's list and refreshes the grid; does nothing before setupRecyclerView has
     * created the adapter.
     */
    public void clearMedia() {
        if (adapter != null) {
            if (adapter.mediaList != null) {
                adapter.mediaList.clear();
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * 文件选择回调接口，在文件被选择后
     * onMediaSelected 和 onPathChosen 会被回调
     */
    public interface SelectCallback {
        /**
         * 被选择的文件列表有变时回调
         *
         * @param files 被选择的媒体文件列表
         * @param pos   被改变位置索引
         */
        void onMediaItemChanged(List<LocalMedia> files, int pos);

        /**
         * 被选择的文件列表返回选中的文件列表
         *
         * @param files 文件列表
         */
        void onMediaSelected(List<LocalMedia> files);

        /**
         * 单一对象，即choose the media in grid
         *
         * @param path 根据给定算法返回选择好的文件
         */
        void onPathChosen(String path);
    }


}
