/*
 * Binds a picture row, made of a title bar and a two-column grid of pictures. The constructor sets
 * two handlers on the adapter. Tapping a picture opens it in a dialog, or shows a toast when it
 * has no image id. Tapping the edit icon starts a picture edit action for that picture's order.
 * setData restyles the title and replaces the grid's contents with the info's list.
 */
package app.detail.freight;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.DisplayPictureInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailPictureInfo;

import app.order.action.EditPictureAction;
import app.consignor.adapter.DetailTypeAdapter.DetailOperateListener;
import app.picture.select.PictureAdapter;
import app.ui.listener.OrderDetailAdapterListener;
import app.photo.PictureDialog;
import app.storage.AppUtils;
import common.widget.recycler.holder.ItemViewHolder;
import app.listeners.ItemAdapter.OnItemChildClickListener;
import app.listeners.ItemAdapter.OnItemClickListener;

/**
 * 详情 ItemType - 图片
 */
public class PictureViewHolder2 extends ItemViewHolder {
    public final View titleTip;  //标题 - 标识
    public final TextView titleText;   //标题 - 文本描述
    public final RecyclerView pictureList;    //图片 - 列表
    public final PictureAdapter pictureAdapter;  //图片 - 适配器

    public PictureViewHolder2(ViewGroup parent, int layoutId, DetailOperateListener listener) {
        super(parent, layoutId);

        titleTip = findViewById(R.id.layout_item_detail_title_titleTipView);
        titleText = (TextView) findViewById(R.id.layout_item_detail_title_titleTextView);
        //图片
        pictureList = (RecyclerView) findViewById(R.id.item_detail_picture_recyclerView);
        // The grid always has two columns, unlike DetailViewHolder, which takes its column count
        // from the data.
        GridLayoutManager glm = new GridLayoutManager(getContext(),2);
        pictureList.setLayoutManager(glm);
        pictureAdapter = new PictureAdapter(getContext());
        pictureList.setAdapter(pictureAdapter);
        pictureAdapter.onItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                DisplayPictureInfo info = pictureAdapter.getData().get(position);
                // A null or empty imageId counts as not uploaded, so the toast is shown and no
                // dialog opens.
                if (TextUtils.isEmpty(info.imageId))
                    AppUtils.showToastRes(R.string.tip_without_upload_picture);
                else {
                    PictureDialog dialog = new PictureDialog(getContext());
                    // The image id string is handed to the dialog as its imageUrls value.
                    dialog.imageUrls = info.imageId;
                    dialog.show();
                }
            }
        };
        pictureAdapter.onItemChildClickListener = new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                DisplayPictureInfo info = pictureAdapter.getData().get(position);
                // Only taps on the edit icon do anything, and only when the listener and the entry
                // are both non-null. The listener must then be an OrderDetailAdapterListener to
                // supply the activity.
                if (view.getId() == R.id.item_display_picture_editImageView && listener != null && info != null) {
                    // A new operation info carries the picture's order and type; the edit action
                    // is attached to it and then run on it directly.
                    OrderOperateInfo operateInfo = new OrderOperateInfo();
                    operateInfo.orderInfo = info.orderInfo;
                    operateInfo.type = info.type;
                    EditPictureAction editAction = new EditPictureAction();
                    operateInfo.iOrderOperate = editAction;
                    editAction.onOperate(((OrderDetailAdapterListener) listener).activity, operateInfo);
                }
            }
        };
    }

    @Override
    public void setData(Object data) {
        DetailPictureInfo info = (DetailPictureInfo) data;

        // Tipped titles use black text and plain titles use the primary text color; no padding is
        // changed here.
        if (info.isShowTitleTip) {
            titleTip.setVisibility(View.VISIBLE);
            titleText.setTextColor(getContext().getResources().getColor(R.color.colorBlack));
        } else {
            titleTip.setVisibility(View.GONE);
            titleText.setTextColor(getContext().getResources().getColor(R.color.colorTextPrimary));
        }

        // The pictures held before are cleared first; a null or empty list leaves the adapter
        // empty.
        pictureAdapter.clear();
        if (info.list != null && info.list.size() > 0) {
            pictureAdapter.addData(info.list);
        }

        // A null or empty title hides the title text; otherwise the title is shown with that text.
        if (TextUtils.isEmpty(info.title) == false) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(info.title);
        } else {
            titleText.setVisibility(View.GONE);
        }
    }
}
