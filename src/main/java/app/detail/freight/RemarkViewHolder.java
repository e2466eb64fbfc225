/*
 * Binds a remark row from a DetailRemarkInfo, made of a title bar, an optional top line with left
 * and right texts, and the remark text itself. setData sets the text or the visibility of every
 * view on each call, so a recycled row keeps no visible content from an earlier item.
 */
package app.detail.freight;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailRemarkInfo;

import common.widget.recycler.holder.ItemViewHolder;

/**
 * 详情 ItemType - 备注
 */
public class RemarkViewHolder extends ItemViewHolder {

    public LinearLayout topLayout;                                  //上部布局
    public View topLine;                                            //上部 - 横线
    public TextView topLeftText,                                    //上部 - 左边文本描述
            topRightText,                                           //上部 - 右边文本描述
            titleText;                                              //标题 - 文本描述
    public View titleTip;                                           //标题 - 标识
    public TextView remarkText;                                     //备注 - 文本描述

    public RemarkViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        topLayout = (LinearLayout) findViewById(R.id.item_detail_remark_topLinearLayout);
        topLine = findViewById(R.id.item_detail_remark_topLineView);
        topLeftText = (TextView) findViewById(R.id.item_detail_remark_topLeftTextView);
        topRightText = (TextView) findViewById(R.id.item_detail_remark_topRightTextView);
        titleText = (TextView) findViewById(R.id.layout_item_detail_title_titleTextView);
        titleTip = findViewById(R.id.layout_item_detail_title_titleTipView);
        remarkText = (TextView) findViewById(R.id.item_detail_remark_remarkTextView);
    }

    @Override
    public void setData(Object data) {
        DetailRemarkInfo info = (DetailRemarkInfo) data;

        // Tipped titles use black text and plain ones use the primary text color; unlike
        // DetailViewHolder, the padding is left unchanged.
        if (info.isShowTitleTip) {
            titleTip.setVisibility(View.VISIBLE);
            titleText.setTextColor(getContext().getResources().getColor(R.color.colorBlack));
        } else {
            titleTip.setVisibility(View.GONE);
            titleText.setTextColor(getContext().getResources().getColor(R.color.colorTextPrimary));
        }
        // The top row and its line hide only when both texts are empty. If one side has text, the
        // row is shown and the other side is left blank.
        if (TextUtils.isEmpty(info.topLeft) && TextUtils.isEmpty(info.topRight)) {
            topLayout.setVisibility(View.GONE);
            topLine.setVisibility(View.GONE);
        } else {
            topLayout.setVisibility(View.VISIBLE);
            topLine.setVisibility(View.VISIBLE);
        }

        // Top texts are parsed as HTML. A side with empty text is cleared, so it does not keep
        // its previous content.
        if (TextUtils.isEmpty(info.topLeft) == false)
            topLeftText.setText(Html.fromHtml(info.topLeft));
        else
            topLeftText.setText("");
        if (TextUtils.isEmpty(info.topRight) == false)
            topRightText.setText(Html.fromHtml(info.topRight));
        else
            topRightText.setText("");
        // A null or empty title only hides the text view; its previous text stays set but is not
        // seen.
        if (TextUtils.isEmpty(info.title)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setText(info.title);
            titleText.setVisibility(View.VISIBLE);
        }
        // The remark is set as plain text, not HTML, and is set even when null or empty, which
        // clears it.
        remarkText.setText(info.remark);
    }
}
