/*
 * Drives a four-column picture grid. paths holds local files whose upload succeeded, and
 * GridAdapter shows one cell per path plus a trailing add cell while fewer than maxCount are held.
 * Cell taps go to Callback.onItemClick; clickItem acts only on the add cell and opens the picker.
 * A chosen path is uploaded under pictureModule and, only on success, appended, redrawn and
 * reported through onUploaded.
 */
package common.lib.core.picture;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenrario.common.entity.PictureInfo;
import com.fenrario.common.entity.UploadPictureInfo;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.picture.select.PictureSelectHelper;
import app.storage.AppUtils;
import app.upload.PictureUploader;
import app.upload.UploadListener;

/**
 * 图片格子：显示已上传的图片和一个“添加”格；点击交给 Callback，clickItem 在“添加”格上打开相册，
 * 选中的图片上传成功后显示并通过 Callback.onUploaded 返回
 */
public class PicturePicker {

    /**
     * 点击和上传结果的类型：图片
     */
    public static final int TYPE_PICTURE = 11;

    public interface Callback {
        void onItemClick(int type, int position);

        void onUploaded(PictureInfo pictureInfo, int type);
    }

    /**
     * Limit on stored pictures; once reached, the add cell disappears and clickItem does nothing.
     */
    public int maxCount = 9;
    /**
     * Module name sent with each upload.
     */
    public String pictureModule = "contract";
    public Activity activity;
    public Callback callback;
    /**
     * Local paths of successful uploads, in upload order; cell positions index into this list.
     */
    public final List<String> paths = new ArrayList<>();
    public GridAdapter adapter;

    /**
     * Must run before clickItem or upload, since both use activity, callback and adapter.
     */
    public void init(Activity activity, Callback callback, RecyclerView recyclerView) {
        this.activity = activity;
        this.callback = callback;
        adapter = new GridAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 点击了第 position 格：“添加”格打开相册选择一张图片并上传
     */
    public void clickItem(int position) {
        // Positions below paths.size() are picture cells, so only the add cell continues; e.g.
        // with 3 pictures, position 3 opens the picker while 0 to 2 return.
        if (position < paths.size() || paths.size() >= maxCount) {
            return;
        }
        new PictureSelectHelper().open(activity, new PictureSelectHelper.SelectCallback() {
            @Override
            public void onMediaItemChanged(List<LocalMedia> files, int pos) {
            }

            @Override
            public void onMediaSelected(List<LocalMedia> files) {
            }

            @Override
            public void onPathChosen(String path) {
                upload(path);
            }
        });
    }

    public void upload(final String path) {
        UploadPictureInfo info = new UploadPictureInfo();
        info.picturePath = path;
        info.pictureModule = pictureModule;
        new PictureUploader(new UploadListener() {
            @Override
            public void onUploadSuccess(UploadPictureInfo uploadPictureInfo, PictureInfo pictureInfo) {
                // Added only after the upload succeeds, so a failed upload leaves the grid
                // unchanged.
                paths.add(path);
                adapter.notifyDataSetChanged();
                callback.onUploaded(pictureInfo, TYPE_PICTURE);
            }

            @Override
            public void onUploadFailed(UploadPictureInfo uploadPictureInfo) {
                AppUtils.showToast("图片上传失败");
            }
        }).upload(activity, info);
    }

    public class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            // With maxCount 9: 4 paths give 5 cells (4 pictures plus add), while 9 paths give 9
            // cells and no add cell.
            return paths.size() < maxCount ? paths.size() + 1 : paths.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each cell is built in code with the image as child 0 and the add label over it as
            // child 1, an order onBindViewHolder depends on.
            int size = AppUtils.dpToPx(80);
            FrameLayout cell = new FrameLayout(parent.getContext());
            cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            cell.setPadding(4, 4, 4, 4);
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView add = new TextView(parent.getContext());
            add.setText("+ 添加图片");
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(Color.parseColor("#EEEEEE"));
            cell.addView(add, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            FrameLayout cell = (FrameLayout) holder.itemView;
            ImageView image = (ImageView) cell.getChildAt(0);
            View add = cell.getChildAt(1);
            if (position < paths.size()) {
                add.setVisibility(View.GONE);
                // Picture cells hide the add label and load the local file, not a server copy.
                Glide.with(cell.getContext()).load(new File(paths.get(position))).into(image);
            } else {
                add.setVisibility(View.VISIBLE);
                // Clearing the image stops a recycled picture cell from showing an old picture
                // behind the add label.
                image.setImageDrawable(null);
            }
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is read at click time, so it reflects where the holder is now
                    // rather than where it was first bound.
                    callback.onItemClick(TYPE_PICTURE, holder.getAdapterPosition());
                }
            });
        }
    }
}
