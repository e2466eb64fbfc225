/*
 * Shows a titled grid of order pictures. The constructor builds one PictureAdapter for the
 * holder's lifetime and wires two listeners to it. Tapping a picture opens it in a PictureDialog.
 * Tapping its edit icon sends an OrderOperateInfo carrying an EditPictureAction to the
 * DetailAdapter.OperateListener passed in. bind changes only the title style and the adapter's
 * data, so the listeners set once keep working when the holder is rebound.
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

import app.consignor.adapter.DetailAdapter;
import app.picture.select.PictureAdapter;
import app.order.action.EditPictureAction;
import common.widget.recycler.holder.ItemViewHolder;
import app.listeners.ItemAdapter.OnItemChildClickListener;
import app.listeners.ItemAdapter.OnItemClickListener;
import app.photo.PictureDialog;
import app.storage.AppUtils;

public class PictureViewHolder extends ItemViewHolder {

    public final View titleTipView;
    public final TextView titleTextView;

    public final RecyclerView pictureRecyclerView;

    public final PictureAdapter pictureAdapter;

    public PictureViewHolder(ViewGroup parent, int resId, final DetailAdapter.OperateListener operateListener) {
        super(parent, resId);

        titleTipView = findView(R.id.layout_item_detail_title_titleTipView);
        titleTextView = findView(R.id.layout_item_detail_title_titleTextView);

        pictureRecyclerView = findView(R.id.item_detail_picture_recyclerView);
        pictureAdapter = new PictureAdapter(getContext());

        // The span count is fixed at 2, so pictures always lay out two per row whatever the bound
        // data holds.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        pictureRecyclerView.setLayoutManager(gridLayoutManager);
        pictureRecyclerView.setAdapter(pictureAdapter);

        //显示图片详情
        pictureAdapter.onItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the adapter's current list, so the lookup reads the data that
                // the last bind set.
                DisplayPictureInfo pictureData = pictureAdapter.getData().get(position);
                // Without an imageId there is nothing to open, so the not-uploaded tip is shown
                // instead.
                if (!TextUtils.isEmpty(pictureData.imageId)) {
                    PictureDialog pictureDialog = new PictureDialog(getContext());
                    // The dialog receives the imageId string itself as its imageUrls value.
                    pictureDialog.imageUrls = pictureData.imageId;
                    pictureDialog.show();
                } else {
                    AppUtils.showToastRes(R.string.tip_without_upload_picture);
                }
            }
        };

        pictureAdapter.onItemChildClickListener = new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View childItemView, int position) {
                DisplayPictureInfo pictureData = pictureAdapter.getData().get(position);
                int childViewId = childItemView.getId();
                // The edit action runs only for the edit icon, and only when an operateListener
                // was given and the picture entry is non-null. Other child views, or a null
                // listener, do nothing.
                if (childViewId == R.id.item_display_picture_editImageView && operateListener != null
                        && pictureData != null) {
                    //执行图片编辑操作
                    OrderOperateInfo operateInfo = new OrderOperateInfo();
                    // The operate info copies the picture's order and type, and the listener also
                    // receives the tapped position.
                    operateInfo.orderInfo = pictureData.orderInfo;
                    operateInfo.type = pictureData.type;
                    operateInfo.iOrderOperate = new EditPictureAction();
                    operateListener.onOperate(position, operateInfo);
                }
            }
        };
    }

    @Override
    public void bind(Object data) {
        DetailPictureInfo detailPictureInfo = (DetailPictureInfo) data;

        // A title tip turns the title black; otherwise the title uses the primary text color.
        // Unlike the generic detail holder, no padding changes here.
        if (detailPictureInfo.isShowTitleTip) {
            titleTipView.setVisibility(View.VISIBLE);
            titleTextView.setTextColor(getContext().getResources().getColor(R.color.colorBlack));
        } else {
            titleTipView.setVisibility(View.GONE);
            titleTextView.setTextColor(getContext().getResources().getColor(R.color.colorTextPrimary));
        }

        // The adapter is emptied first, so a recycled holder shows no pictures of the item it
        // showed before; a null or empty list leaves it empty.
        pictureAdapter.clear();
        if (detailPictureInfo.list != null && detailPictureInfo.list.size() > 0) {
            pictureAdapter.setData(detailPictureInfo.list);
        }

        // An empty title hides only the title text; the tip view's visibility was already set
        // above.
        if (!TextUtils.isEmpty(detailPictureInfo.title)) {
            titleTextView.setVisibility(View.VISIBLE);
            titleTextView.setText(detailPictureInfo.title);
        } else {
            titleTextView.setVisibility(View.GONE);
        }
    }
}
