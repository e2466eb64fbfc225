/*
 * Renders ToExamineInfo vehicle-request orders: code, status, route, goods, quantities and
 * creation time. Each holder registers seven button ids as child click views. text() turns every
 * null field into an empty string. The status line prefers verifymessage and falls back to a name
 * derived from the status code. statusFilter, ownerId and tabIndex are kept as public fields set
 * by the constructor.
 */
package app.consignor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.ToExamineInfo;

import app.listeners.ItemAdapter;
import app.order.search.OrderListContract;
import common.widget.recycler.holder.ItemViewHolder;

/**
 * 找车单列表：单号、线路、货物、数量和时间，下方是查看、确认、拒绝、取消、编辑、转单、变更按钮
 */
public class FindCarAdapter extends ItemAdapter<ToExamineInfo> {

    public OrderListContract statusFilter;
    /** 角色 */
    public int ownerId;
    /** 所在标签页 */
    public int tabIndex;

    public FindCarAdapter(Context context, OrderListContract statusFilter, int ownerId, int tabIndex) {
        super(context);
        this.statusFilter = statusFilter;
        this.ownerId = ownerId;
        this.tabIndex = tabIndex;
    }

    @Override
    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        return new FindCarHolder(parent, R.layout.item_find_car_order);
    }

    /**
     * Guards every field before concatenation, so rows never show the word "null".
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }

    /** 状态码的名称：0 待审核，1 已通过，2 已驳回（与招车单的标签页一致） */
    private static String statusName(String status) {
        // Codes other than "0", "1" and "2" pass through unchanged. For example, "3" shows "3",
        // and null shows an empty string.
        return "0".equals(status) ? "待审核" : "1".equals(status) ? "已通过" : "2".equals(status) ? "已驳回" : text(status);
    }

    public class FindCarHolder extends ItemViewHolder {
        public final TextView codeText;
        public final TextView statusText;
        public final TextView lineText;
        public final TextView goodsText;
        public final TextView quantityText;
        public final TextView timeText;

        public FindCarHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            codeText = getView(R.id.item_find_car_order_codeTextView);
            statusText = getView(R.id.item_find_car_order_statusTextView);
            lineText = getView(R.id.item_find_car_order_lineTextView);
            goodsText = getView(R.id.item_find_car_order_goodsTextView);
            quantityText = getView(R.id.item_find_car_order_quantityTextView);
            timeText = getView(R.id.item_find_car_order_timeTextView);
            // Only the ids listed here are registered. A button added to item_find_car_order needs
            // its id added here before its clicks are reported.
            addChildClickViewIds(R.id.tv_liulan, R.id.tv_queren, R.id.tv_quxiao_queren, R.id.tv_quxiao,
                    R.id.tv_bainji, R.id.tv_zhuan_yan, R.id.tv_bainji_huozhu);
        }

        @Override
        public void bindData(Object data) {
            ToExamineInfo info = (ToExamineInfo) data;
            codeText.setText("单号：" + text(info.code));
            // Example: with an empty verifymessage and status "2", the row shows 已驳回. Any
            // non-empty verifymessage is shown as is, whatever the status.
            statusText.setText(TextUtils.isEmpty(info.verifymessage) ? statusName(info.status) : info.verifymessage);
            // Each side is city followed directly by county, and the two sides are joined by " →
            // ". For example, A市 B区 to C市 D区 gives "A市B区 → C市D区". Missing parts simply drop out.
            lineText.setText(text(info.delivercity) + text(info.delivercounty) + " → "
                    + text(info.destinationcity) + text(info.destinationcounty));
            goodsText.setText("货物：" + text(info.inventoryname));
            // Both quantities are strings shown unparsed, with two spaces before "剩余：".
            quantityText.setText("数量：" + text(info.quantity) + "  剩余：" + text(info.leftquantity));
            timeText.setText(text(info.create_time));
        }
    }
}
