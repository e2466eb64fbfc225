/*
 * Binds one generic detail section: a title bar, a grid of label-value items and optional top and
 * bottom text rows. The constructor finds every view once and registers the operate text for child
 * clicks. bind reads a DetailInfo and sets the text and visibility of each part, hiding parts
 * whose texts are empty. Each visibility is set in both branches on every bind, because a recycled
 * holder would otherwise keep the state of the item it showed before.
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
import lib.recycler.base.decoration.DividerDecoration;
import common.widget.recycler.holder.ItemViewHolder;
import app.storage.AppUtils;

public class DetailInfoViewHolder extends ItemViewHolder {

    public final LinearLayout titleLayout;
    public final View titleTipView;
    public final TextView titleTextView;
    public final TextView operateView;

    public final RecyclerView itemRecyclerView;
    public DetailItemAdapter infoAdapter;

    public final LinearLayout topLayout;
    public final TextView topLeftView;
    public final TextView topMiddleView;
    public final TextView topRightView;

    public final View bottomLine;
    public final LinearLayout bottomLayout;
    public final TextView bottomLeftView;
    public final TextView bottomMiddleView;
    public final TextView bottomRightView;


    public DetailInfoViewHolder(ViewGroup parent, int resId) {
        super(parent, resId);

        titleLayout = findView(R.id.layout_item_detail_title_linearLayout);
        titleTipView = findView(R.id.layout_item_detail_title_titleTipView);
        titleTextView = findView(R.id.layout_item_detail_title_titleTextView);
        operateView = findView(R.id.item_detail_operateTextView);

        itemRecyclerView = findView(R.id.item_detail_item_recyclerView);

        topLayout = findView(R.id.item_detail_topLinearLayout);
        topLeftView = findView(R.id.item_detail_topLeftTextView);
        topMiddleView = findView(R.id.item_detail_topMiddleTextView);
        topRightView = findView(R.id.item_detail_topRightTextView);

        bottomLine = findView(R.id.item_detail_bottomLine);
        bottomLayout = findView(R.id.item_detail_bottomLinearLayout);
        bottomLeftView = findView(R.id.item_detail_bottomLeftTextView);
        bottomMiddleView = findView(R.id.item_detail_bottomMiddleTextView);
        bottomRightView = findView(R.id.item_detail_bottomRightTextView);

        DividerDecoration decoration = new DividerDecoration(getContext(),
                0, AppUtils.dpToPx(10.0F),
                getContext().getResources().getColor(R.color.colorGrayBackground));

        // The operate text view's id is registered through addChildClick, the same call the other
        // holders use for their buttons.
        addChildClick(R.id.item_detail_operateTextView);
    }

    @Override
    public void bind(Object data) {
        DetailInfo detailInfo = (DetailInfo) data;

        // With a title tip the title is black and the bar gets 10 dp padding on all four sides.
        // Without it the title uses the primary text color, and the top and bottom padding drop to
        // 5 dp.
        if (detailInfo.isShowTitleTip) {
            titleTipView.setVisibility(View.VISIBLE);
            titleTextView.setTextColor(getContext().getResources().getColor(R.color.colorBlack));
            setPaddingDp(10, 10, 10, 10);
        } else {
            titleTipView.setVisibility(View.GONE);
            titleTextView.setTextColor(getContext().getResources().getColor(R.color.colorTextPrimary));
            setPaddingDp(10, 5, 10, 5);
        }

        if (!TextUtils.isEmpty(detailInfo.title)) {
            titleTextView.setText(detailInfo.title);
            titleTextView.setVisibility(View.VISIBLE);
        } else {
            titleTextView.setVisibility(View.GONE);
        }

        // A new layout manager and adapter are built on every bind, so each item can set its own
        // spanCount. For example, spanCount 2 lays infoList out two items per row. spanCount must
        // be at least 1, because GridLayoutManager rejects smaller values.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), detailInfo.spanCount);
        itemRecyclerView.setLayoutManager(gridLayoutManager);

        infoAdapter = new DetailItemAdapter(getContext());
        itemRecyclerView.setAdapter(infoAdapter);

        infoAdapter.setData(detailInfo.infoList);

        if (!TextUtils.isEmpty(detailInfo.operateText)) {
            operateView.setText(detailInfo.operateText);
            operateView.setVisibility(View.VISIBLE);
        } else {
            operateView.setVisibility(View.GONE);
        }

        // The top row is hidden only when all three texts are empty. If any one is set, the row
        // shows and each text is handled on its own; the left text is set as given.
        if (TextUtils.isEmpty(detailInfo.topLeftText) && TextUtils.isEmpty(detailInfo.topMiddleText)
                && TextUtils.isEmpty(detailInfo.topRightText)) {
            topLayout.setVisibility(View.GONE);
        } else {
            topLayout.setVisibility(View.VISIBLE);
            topLeftView.setText(detailInfo.topLeftText);

            if (!TextUtils.isEmpty(detailInfo.topMiddleText)) {
                // Only the middle top text is parsed with Html.fromHtml, so its markup is
                // rendered; the other texts are set as plain strings.
                topMiddleView.setText(Html.fromHtml(detailInfo.topMiddleText));
                topMiddleView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the middle slot's space, so the right text
                // stays where it was. The old text is cleared as well.
                topMiddleView.setVisibility(View.INVISIBLE);
                topMiddleView.setText("");
            }

            if (!TextUtils.isEmpty(detailInfo.topRightText)) {
                topRightView.setText(detailInfo.topRightText);
                topRightView.setVisibility(View.VISIBLE);
            } else {
                topRightView.setVisibility(View.GONE);
            }
        }

        // The bottom divider line and the bottom row are hidden or shown together, under the same
        // all-three-empty rule as the top row.
        if (TextUtils.isEmpty(detailInfo.bottomLeftText) && TextUtils.isEmpty(detailInfo.bottomMiddleText)
                && TextUtils.isEmpty(detailInfo.bottomRightText)) {
            bottomLine.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            bottomLine.setVisibility(View.VISIBLE);

            // Unlike the middle and right texts, the left text has no emptiness check and never
            // collapses.
            bottomLeftView.setText(detailInfo.bottomLeftText);

            if (!TextUtils.isEmpty(detailInfo.bottomMiddleText)) {
                bottomMiddleView.setText(detailInfo.bottomMiddleText);
                bottomMiddleView.setVisibility(View.VISIBLE);
            } else {
                bottomMiddleView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(detailInfo.bottomRightText)) {
                bottomRightView.setText(detailInfo.bottomRightText);
                bottomRightView.setVisibility(View.VISIBLE);
            } else {
                bottomRightView.setVisibility(View.GONE);
            }
        }
    }

    // 以 dp 为单位设置标题栏内边距
    public final void setPaddingDp(int left, int top, int right, int bottom) {
        // Each side is converted from dp to pixels on its own. For example, bind passes (10, 5,
        // 10, 5) when no title tip is shown.
        titleLayout.setPadding(AppUtils.dpToPx(left), AppUtils.dpToPx(top),
                AppUtils.dpToPx(right), AppUtils.dpToPx(bottom));
    }
}
