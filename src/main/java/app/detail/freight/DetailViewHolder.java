/*
 * Binds one detail row, made of a title bar, a grid of sub-items and optional top and bottom rows
 * of up to three texts each. The constructor looks up every view once and registers the operate
 * text's id. setData then fills the views from a DetailInfo. Rows are recycled, so setData sets
 * the visibility of each optional part on every call and hides it when its text is empty, which
 * stops content from an earlier item staying on screen. The number of grid columns comes from the
 * info's spanCount.
 */
package app.detail.freight;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailInfo;

import app.consignor.adapter.DetailItemAdapter;
import app.storage.AppUtils;
import lib.recycler.base.decoration.DividerDecoration;
import common.widget.recycler.holder.ItemViewHolder;

/**
 * 详情 ItemType - 明细
 */
public class DetailViewHolder extends ItemViewHolder {

    public LinearLayout titleLayout;                                //标题 - 布局
    public View titleTip;                                           //标题 - 标识
    public TextView titleText;                                      //标题 - 文本描述
    public TextView operateText;                                    //操作 - 文本描述
    public RecyclerView itemList;                                   //子条目 - 列表
    public DetailItemAdapter infoAdapter;                           //子条目 - 适配器
    public LinearLayout topLayout;                                  //上部布局
    public TextView topLeftText,                                    //上部 - 左边文本描述
            topMiddleText,                                          //上部 - 中间文本描述
            topRightText,                                           //上部 - 右边文本描述
            bottomLeftText,                                         //下部 - 左边文本描述
            bottomMiddleText,                                       //下部 - 中间文本描述
            bottomRightText;                                        //下部 - 右边文本描述
    public View bottomLine;                                         //下部 - 横线
    public LinearLayout bottomLayout;                               //下部布局

    /**
     * layoutId must name a layout that contains all the view ids looked up here.
     */
    public DetailViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        new DividerDecoration(getContext(), 0, AppUtils.dpToPx(10), getContext().getResources().getColor(R.color.colorGrayBackground));
        titleLayout = (LinearLayout) findViewById(R.id.layout_item_detail_title_linearLayout);
        titleTip = findViewById(R.id.layout_item_detail_title_titleTipView);
        titleText = (TextView) findViewById(R.id.layout_item_detail_title_titleTextView);
        operateText = (TextView) findViewById(R.id.item_detail_operateTextView);
        // addOnClickListener registers the operate text's id with the base holder; this class sets
        // no click handler of its own on it.
        addOnClickListener(R.id.item_detail_operateTextView);
        itemList = (RecyclerView) findViewById(R.id.item_detail_item_recyclerView);
        topLayout = (LinearLayout) findViewById(R.id.item_detail_topLinearLayout);
        topLeftText = (TextView) findViewById(R.id.item_detail_topLeftTextView);
        topMiddleText = (TextView) findViewById(R.id.item_detail_topMiddleTextView);
        topRightText = (TextView) findViewById(R.id.item_detail_topRightTextView);
        bottomLine = findViewById(R.id.item_detail_bottomLine);
        bottomLayout = (LinearLayout) findViewById(R.id.item_detail_bottomLinearLayout);
        bottomLeftText = (TextView) findViewById(R.id.item_detail_bottomLeftTextView);
        bottomMiddleText = (TextView) findViewById(R.id.item_detail_bottomMiddleTextView);
        bottomRightText = (TextView) findViewById(R.id.item_detail_bottomRightTextView);
    }

    @Override
    public void setData(Object data) {
        DetailInfo info = (DetailInfo) data;

        // Tipped titles use black text and 10dp padding on every side; plain titles use the
        // primary text color and only 5dp at the top and bottom.
        if (info.isShowTitleTip) {
            titleTip.setVisibility(View.VISIBLE);
            titleText.setTextColor(getContext().getResources().getColor(R.color.colorBlack));
            applyPadding(10, 10, 10, 10);
        } else {
            titleTip.setVisibility(View.GONE);
            titleText.setTextColor(getContext().getResources().getColor(R.color.colorTextPrimary));
            applyPadding(10, 5, 10, 5);
        }

        // A null title and an empty title are treated alike by TextUtils.isEmpty, and both hide
        // the title text.
        if (TextUtils.isEmpty(info.title) == false) {
            titleText.setText(info.title);
            titleText.setVisibility(View.VISIBLE);
        } else {
            titleText.setVisibility(View.GONE);
        }

        // A new layout manager and a new adapter are made on every bind, so the sub-items are
        // never appended to those of an earlier item. With spanCount 2 the sub-items fill two
        // columns. spanCount must be at least 1, because GridLayoutManager rejects smaller counts.
        GridLayoutManager glm = new GridLayoutManager(getContext(), info.spanCount);
        itemList.setLayoutManager(glm);
        infoAdapter = new DetailItemAdapter(getContext());
        itemList.setAdapter(infoAdapter);
        infoAdapter.addData(info.infoList);

        if (TextUtils.isEmpty(info.operateText) == false) {
            operateText.setText(info.operateText);
            operateText.setVisibility(View.VISIBLE);
        } else {
            operateText.setVisibility(View.GONE);
        }

        // The whole top row is hidden only when all three texts are empty; otherwise each text is
        // handled on its own.
        if (TextUtils.isEmpty(info.topLeftText) && TextUtils.isEmpty(info.topMiddleText) && TextUtils.isEmpty(info.topRightText)) {
            topLayout.setVisibility(View.GONE);
        } else {
            topLayout.setVisibility(View.VISIBLE);

            // The left text is set even when it is empty, which clears any earlier value.
            topLeftText.setText(info.topLeftText);
            if (TextUtils.isEmpty(info.topMiddleText) == false) {
                // Only the middle text is parsed as HTML. When it is empty it becomes INVISIBLE
                // rather than GONE, so it still takes its space in the row.
                topMiddleText.setText(Html.fromHtml(info.topMiddleText));
                topMiddleText.setVisibility(View.VISIBLE);
            } else {
                topMiddleText.setVisibility(View.INVISIBLE);
                topMiddleText.setText("");
            }
            if (TextUtils.isEmpty(info.topRightText) == false) {
                topRightText.setText(info.topRightText);
                topRightText.setVisibility(View.VISIBLE);
            } else {
                topRightText.setVisibility(View.GONE);
            }
        }

        // The bottom row and its divider line are shown and hidden together; as with the top row,
        // they hide only when all three texts are empty.
        if (TextUtils.isEmpty(info.bottomLeftText) && TextUtils.isEmpty(info.bottomMiddleText) && TextUtils.isEmpty(info.bottomRightText)) {
            bottomLine.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            bottomLine.setVisibility(View.VISIBLE);

            bottomLeftText.setText(info.bottomLeftText);
            if (TextUtils.isEmpty(info.bottomMiddleText) == false) {
                // Unlike the top row, the bottom middle text is plain text and collapses with GONE
                // when it is empty.
                bottomMiddleText.setText(info.bottomMiddleText);
                bottomMiddleText.setVisibility(View.VISIBLE);
            } else {
                bottomMiddleText.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(info.bottomRightText) == false) {
                bottomRightText.setText(info.bottomRightText);
                bottomRightText.setVisibility(View.VISIBLE);
            } else {
                bottomRightText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Converts each dp value to pixels before padding the title bar; for example, applyPadding(10,
     * 5, 10, 5) pads dpToPx(10) at the sides and dpToPx(5) at the top and bottom.
     */
    public final void applyPadding(int left, int top, int right, int bottom) {
        titleLayout.setPadding(AppUtils.dpToPx(left), AppUtils.dpToPx(top), AppUtils.dpToPx(right), AppUtils.dpToPx(bottom));
    }
}
