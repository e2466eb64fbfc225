package app.picture.select;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.DisplayPictureInfo;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import app.listeners.ItemAdapter;
import app.photo.loader.ImageLoaderManager;
import common.widget.recycler.holder.ItemViewHolder;

/**
 * 图片网格适配器，两种用法：
 * - 展示已上传图片（DisplayPictureInfo，构造 (Context)），条目点击/编辑图标点击交给 onItemClickListener / onItemChildClickListener；
 * - PictureSelector 的已选图片（LocalMedia，构造 (Activity, PictureAdapterCallback)，mediaList 非空），
 *   条目点击交给 itemClickListener，删除图标移除该图片。
 */
public class PictureAdapter extends ItemAdapter<DisplayPictureInfo> {

    /** 选择模式的构造回调 */
    public interface PictureAdapterCallback {
    }

    /** 选择模式下适配器中其他按钮的回调 */
    public interface AdapterListener {
        /** “添加”格被点击 */
        void onAddPicture(Activity context);

        /** 第 position 张图片被删除 */
        void onRemoved(List<LocalMedia> medias, int position);
    }

    /** 展示模式: 是否显示编辑图标 */
    public boolean editable = true;

    /** 选择模式 */
    public List<LocalMedia> mediaList;
    public int selectMax = 9;
    public AdapterListener adapterListener;
    public com.luck.picture.lib.listener.OnItemClickListener itemClickListener;
    public PictureAdapterCallback callback;

    private final boolean selectMode;

    public PictureAdapter(Context context) {
        super(context);
        this.selectMode = false;
    }

    public PictureAdapter(Activity context, PictureAdapterCallback callback) {
        super(context);
        this.callback = callback;
        this.selectMode = true;
    }

    public void setDataList(List<DisplayPictureInfo> list) {
        setData(list);
    }

    @Override
    public int getItemCount() {
        if (selectMode) {
            int size = mediaList == null ? 0 : Math.min(mediaList.size(), selectMax);
            return size < selectMax ? size + 1 : size;      // a last "add" cell while there is room
        }
        return super.getItemCount();
    }

    @Override
    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        if (selectMode) {
            return new ItemViewHolder(parent, R.layout.item_picture_select);
        }
        ItemViewHolder holder = new ItemViewHolder(parent, R.layout.item_display_picture);
        holder.addChildClickViewIds(R.id.item_display_picture_editImageView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
        if (!selectMode) {
            super.onBindViewHolder(holder, position);
            DisplayPictureInfo info = items.get(position);
            ImageView imageView = holder.getView(R.id.item_display_picture_imageView);
            TextView titleView = holder.getView(R.id.item_display_picture_titleTextView);
            View editView = holder.getView(R.id.item_display_picture_editImageView);
            titleView.setText(info.title);
            editView.setVisibility(editable ? View.VISIBLE : View.GONE);
            if (!TextUtils.isEmpty(info.imageId)) {
                ImageLoaderManager.getInstance().load(imageView, info.imageId);
            } else {
                imageView.setImageResource(R.drawable.icon_image_loading);
            }
            return;
        }
        ImageView imageView = holder.getView(R.id.item_picture_select_imageView);
        boolean add = mediaList == null || position >= mediaList.size();
        holder.getView(R.id.item_picture_select_addTextView).setVisibility(add ? View.VISIBLE : View.GONE);
        holder.getView(R.id.item_picture_select_deleteImageView).setVisibility(add ? View.GONE : View.VISIBLE);
        if (add) {
            imageView.setImageDrawable(null);
            holder.itemView.setOnClickListener(v -> {
                if (adapterListener != null) adapterListener.onAddPicture((Activity) context);
            });
            return;
        }
        LocalMedia media = mediaList.get(position);
        String path = media.isCompressed() ? media.getCompressPath() : (media.isCut() ? media.getCutPath() : media.getPath());
        PictureImageEngine.getInstance().loadGridImage(context, path, imageView);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos >= 0 && itemClickListener != null) {
                itemClickListener.onItemClick(v, pos);
            }
        });
        holder.getView(R.id.item_picture_select_deleteImageView).setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos >= 0 && pos < mediaList.size()) {
                mediaList.remove(pos);
                notifyDataSetChanged();
                if (adapterListener != null) adapterListener.onRemoved(mediaList, pos);
            }
        });
    }
}
