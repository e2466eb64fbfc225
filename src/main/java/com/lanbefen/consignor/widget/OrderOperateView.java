/*
 * Builds an order action panel with four corner operations and an optional center button. The
 * constructor inflates the layout, styles it from XML attributes and collects the text views and
 * image views into parallel lists. Index i in those lists is operation position i: 0 is
 * oneTextView with the top-left image, 1 is twoTextView with top-right, 2 is threeTextView with
 * bottom-left, and 3 is fourTextView with bottom-right. setOperateInfoList fills those slots from
 * an OrderOperateInfo list. dispatchOperateClick looks up the same position in that list and
 * passes it to the registered OperateClickListener. The center button is driven separately through
 * setCenterOperateInfo and is hidden when given null.
 */
package com.lanbefen.consignor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;

import app.storage.AppUtils;

import app.consignor.core.StyleableAttributes;

import app.order.dialog.OperateCallbackListener;
import app.order.dialog.OperateStatusListener0;
import app.order.dialog.OperateStatusListener1;
import app.order.dialog.OperateStatusListener2;
import app.order.dialog.OperateStatusListener3;

import java.util.ArrayList;
import java.util.List;

/**
 *des:订单操作按钮视图
 */
public class OrderOperateView extends LinearLayout{

    /**
     * These fields are public so click handlers and callers can reach the inflated children
     * directly, and all of them are assigned from the inflated layout in the constructor.
     */
    public TextView oneTextView, twoTextView, threeTextView, fourTextView, centerTextView;
    public ImageView topLeftImageView, topRightImageView, bottomLeftImageView, bottomRightImageView;
    public LinearLayout topLeftLayout, topRightLayout, bottomLeftLayout, bottomRightLayout;

    /**
     * Holds the list last passed to setOperateInfoList by reference, not as a copy, so it becomes
     * null after a null call; dispatchOperateClick indexes into it by position.
     */
    public List<OrderOperateInfo> operateInfoList = new ArrayList<>();
    public OrderOperateInfo centerOperateInfo;
    /**
     * This list is filled once in the constructor, so its size is always 4, and setOperateInfoList
     * writes text only when the incoming list has exactly that size.
     */
    public List<TextView> operateTextViews = new ArrayList<>();
    /**
     * Uses the same fixed order as operateTextViews (top-left, top-right, bottom-left,
     * bottom-right), so image slot i pairs with text slot i.
     */
    public List<ImageView> operateImageViews = new ArrayList<>();

    ///左上角背景
    public int topLeftBg;
    ///右上角背景
    public int topRightBg;
    ///左下角背景
    public int bottomLeftBg;
    ///右下角背景
    public int bottomRightBg;

    ///左上角图片
    public int topLeftImage;
    ///右上角图片
    public int topRightImage;
    ///左下角图片
    public int bottomLeftImage;
    ///右下角图片
    public int bottomRightImage;

    ///中间按钮文字背景
    public int centerBg;
    ///中间按钮宽度
    public int centerWidth;
    ///中间按钮高度
    public int centerHeight;

    /**
     * Stays null until setOnOrderOperateClickListener is called, and clicks are dropped while it
     * is null.
     */
    public OperateClickListener clickListener;

    public OrderOperateView(Context context) {
        this(context, null);
    }

    public OrderOperateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderOperateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean isShowCenterOperate;
        // The numeric indices are positions in StyleableAttributes.OrderOperateView and are read
        // out of order, so each must keep matching the field it fills. Corner backgrounds fall
        // back to bg_order_operate, corner images fall back to 0 (which the setters skip), and the
        // center size falls back to WRAP_CONTENT.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.OrderOperateView);
        try {
            isShowCenterOperate = typedArray.getBoolean(11, false);

            topLeftBg = typedArray.getResourceId(7, R.drawable.bg_order_operate);
            topRightBg = typedArray.getResourceId(9, R.drawable.bg_order_operate);
            bottomLeftBg = typedArray.getResourceId(0, R.drawable.bg_order_operate);
            bottomRightBg = typedArray.getResourceId(2, R.drawable.bg_order_operate);

            topLeftImage = typedArray.getResourceId(8, 0);
            topRightImage = typedArray.getResourceId(10, 0);
            bottomLeftImage = typedArray.getResourceId(1, 0);
            bottomRightImage = typedArray.getResourceId(3, 0);

            centerBg = typedArray.getResourceId(4, R.drawable.bg_order_center_operate);
            centerWidth = typedArray.getDimensionPixelSize(6, LinearLayout.LayoutParams.WRAP_CONTENT);
            centerHeight = typedArray.getDimensionPixelSize(5, LinearLayout.LayoutParams.WRAP_CONTENT);
        } finally {
            // Recycled in finally so the TypedArray is returned even if a read throws; every value
            // is already copied into a field or local by this point.
            typedArray.recycle();
        }
        // Inflating with a null root drops the layout root's own layout_ attributes, which is why
        // explicit MATCH_PARENT params are set before adding it.
        View operateView = LayoutInflater.from(getContext()).inflate(R.layout.layout_order_operate, null);
        LinearLayout.LayoutParams plp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        operateView.setLayoutParams(plp);
        addView(operateView);
        oneTextView = operateView.findViewById(R.id.layout_order_operate_oneTextView);
        twoTextView = operateView.findViewById(R.id.layout_order_operate_twoTextView);
        threeTextView = operateView.findViewById(R.id.layout_order_operate_threeTextView);
        fourTextView = operateView.findViewById(R.id.layout_order_operate_fourTextView);
        centerTextView = operateView.findViewById(R.id.layout_order_operate_centerTextView);

        topLeftImageView = operateView.findViewById(R.id.layout_order_operate_topLeftImageView);
        topRightImageView = operateView.findViewById(R.id.layout_order_operate_topRightImageView);
        bottomLeftImageView = operateView.findViewById(R.id.layout_order_operate_bottomLeftImageView);
        bottomRightImageView = operateView.findViewById(R.id.layout_order_operate_bottomRightImageView);

        topLeftLayout = operateView.findViewById(R.id.layout_order_operate_topLeftLinearLayout);
        topRightLayout = operateView.findViewById(R.id.layout_order_operate_topRightLinearLayout);
        bottomLeftLayout = operateView.findViewById(R.id.layout_order_operate_bottomLeftLinearLayout);
        bottomRightLayout = operateView.findViewById(R.id.layout_order_operate_bottomRightLinearLayout);

        operateTextViews.add(oneTextView);
        operateTextViews.add(twoTextView);
        operateTextViews.add(threeTextView);
        operateTextViews.add(fourTextView);

        operateImageViews.add(topLeftImageView);
        operateImageViews.add(topRightImageView);
        operateImageViews.add(bottomLeftImageView);
        operateImageViews.add(bottomRightImageView);

        setTopLeftBg(topLeftBg);
        setTopRightBg(topRightBg);
        setBottomLeftBg(bottomLeftBg);
        setBottomRightBg(bottomRightBg);

        setTopLeftImage(topLeftImage);
        setTopRightImage(topRightImage);
        setBottomLeftImage(bottomLeftImage);
        setBottomRightImage(bottomRightImage);

        // Visibility here comes from the attribute alone, and a later setCenterOperateInfo call
        // overrides it.
        setShowCenterOperate(isShowCenterOperate);
        setCenterBg(centerBg);

        // Every branch below copies viewWidth and viewHeight into the params unchanged. For
        // example, a 120px width with the height left unset reaches the final branch and gives 120
        // by WRAP_CONTENT.
        int viewWidth = centerWidth;
        int viewHeight = centerHeight;
        ViewGroup.LayoutParams layoutParams = centerTextView.getLayoutParams();
        if (viewWidth == ViewGroup.LayoutParams.MATCH_PARENT && viewHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (viewWidth == ViewGroup.LayoutParams.WRAP_CONTENT && viewHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (viewWidth == ViewGroup.LayoutParams.MATCH_PARENT && viewHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (viewWidth == ViewGroup.LayoutParams.WRAP_CONTENT && viewHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.width = viewWidth;
            layoutParams.height = viewHeight;
        }
        centerTextView.setLayoutParams(layoutParams);

        // Each corner gets its own listener instance built from this view and the context, and the
        // center button uses a separate listener type.
        topLeftLayout.setOnClickListener(new OperateStatusListener0(this, context));
        topRightLayout.setOnClickListener(new OperateStatusListener1(this, context));
        bottomLeftLayout.setOnClickListener(new OperateStatusListener2(this, context));
        bottomRightLayout.setOnClickListener(new OperateStatusListener3(this, context));
        centerTextView.setOnClickListener(new OperateCallbackListener(this, context));
    }

    /**
     * 分发操作按钮点击事件
     * @param context
     * @param textView
     * @param position
     */
    public static void dispatchOperateClick(OrderOperateView orderOperateView, Context context, TextView textView, int position) {
        // Positions at or past the end of the list are ignored: with two stored operations, a
        // click at position 3 reaches no callback. A null list or an unset listener also ends
        // silently.
        if (orderOperateView.operateInfoList != null && position < orderOperateView.operateInfoList.size()) {
            if (orderOperateView.clickListener != null) {
                orderOperateView.clickListener.onOperateClick(context, textView, position, orderOperateView.operateInfoList.get(position));
            }
        }
    }

    /**
     * 设置是否显示中间操作布局
     * @param showCenter
     */
    private void setShowCenterOperate(boolean showCenter) {
        // GONE removes the center text view from layout rather than only hiding it, so it takes no
        // space.
        if (showCenter) {
            centerTextView.setVisibility(VISIBLE);
        } else {
            centerTextView.setVisibility(GONE);
        }
    }

    public void setTopLeftBg(int bg) {
        // A 0 id means no resource, so the current background stays; the other corner background
        // and image setters use the same guard.
        if(bg != 0){
            topLeftLayout.setBackgroundResource(bg);
        }
    }
    public void setTopRightBg(int bg) {
        if(bg != 0){
            topRightLayout.setBackgroundResource(bg);
        }
    }
    public void setBottomLeftBg(int bg) {
        if(bg != 0){
            bottomLeftLayout.setBackgroundResource(bg);
        }
    }
    public void setBottomRightBg(int bg) {
        if(bg != 0){
            bottomRightLayout.setBackgroundResource(bg);
        }
    }

    public void setTopLeftImage(int image) {
        if(image != 0){
            // The image is applied as the ImageView's background rather than its source, matching
            // how setOperateInfoList applies operation images.
            topLeftImageView.setBackgroundResource(image);
        }
    }
    public void setTopRightImage(int image) {
        if(image != 0){
            topRightImageView.setBackgroundResource(image);
        }
    }
    public void setBottomLeftImage(int image) {
        if(image != 0){
            bottomLeftImageView.setBackgroundResource(image);
        }
    }
    public void setBottomRightImage(int image) {
        if(image != 0){
            bottomRightImageView.setBackgroundResource(image);
        }
    }

    public void setCenterBg(int bg) {
        // Unlike the corner setters, this one does not skip 0: setBackgroundResource(0) removes
        // the center background.
        if (bg != 0) {
            centerTextView.setBackgroundResource(bg);
        } else {
            centerTextView.setBackgroundResource(0);
        }
    }

    public void setCenterOperateInfo(OrderOperateInfo operate) {
        // The info is stored before the null check, so a null call both clears centerOperateInfo
        // and hides the button.
        centerOperateInfo = operate;
        if (centerOperateInfo != null) {
            // operateImageId serves as the center background, so an info whose id is 0 clears it.
            setCenterBg(centerOperateInfo.operateImageId);
            setCenterText(centerOperateInfo.operate);
            setShowCenterOperate(true);
        } else {
            setShowCenterOperate(false);
        }
    }

    /**
     * 设置中间按钮文本
     * @param operateText
     */
    public void setCenterText(String operateText) {
        if (centerTextView != null) {
            centerTextView.setText(operateText);
        }
    }

    /**
     * 订单操作列表点击
     * @param clickListener
     */
    public void setOnOrderOperateClickListener(OperateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 设置操作信息列表
     * @param operateInfoList
     */
    public void setOperateInfoList(List<OrderOperateInfo> operateInfoList) {
        // The reference is stored first, even when it is null or the wrong size, so
        // dispatchOperateClick uses the new list even if no view below changes.
        this.operateInfoList = operateInfoList;
        if (operateInfoList != null) {
            int operateListSize = operateInfoList.size();
            // Text and enabled state are written only when the list has exactly four entries. A
            // list of three only logs, and all four text views keep their old text.
            if (operateListSize == operateTextViews.size()) {
                for (int i = 0; i < operateListSize; i++) {
                    OrderOperateInfo orderOperateInfo = operateInfoList.get(i);
                    TextView textView = operateTextViews.get(i);
                    textView.setText(orderOperateInfo.operate);
                    textView.setEnabled(orderOperateInfo.isEnable);
                }
            } else {
                AppUtils.log("", "operateListSize not equals operateTextViewListSize");
            }

            // Image slots follow the same size rule. Within it, an entry whose operateImageId is
            // not positive keeps that slot's current background.
            if (operateListSize == operateImageViews.size()) {
                for (int i = 0; i < operateListSize; i++) {
                    OrderOperateInfo orderOperateInfo = operateInfoList.get(i);
                    ImageView operateImageView = operateImageViews.get(i);
                    if (operateImageView != null && orderOperateInfo.operateImageId > 0) {
                        operateImageView.setBackgroundResource(orderOperateInfo.operateImageId);
                    }
                }
            } else {
                AppUtils.log("", "operateListSize not equals operateImageViewListSize");
            }
        }
    }

    /**
     * Callback for the corner operations. It receives the click's context, the text view passed to
     * dispatchOperateClick, the position, and the OrderOperateInfo at that position in
     * operateInfoList.
     */
    public interface OperateClickListener {
        /**
         * 订单操作点击回调
         * @param context
         * @param textView
         * @param operatePosition
         * @param orderOperateInfo
         */
        void onOperateClick(final Context context, TextView textView, int operatePosition, final OrderOperateInfo orderOperateInfo);
    }
}
