/*
 * Adapter for the list of sales orders without attached contracts. Each row shows the order code,
 * partner, person, goods with quantity, voucher date and reason. listType decides whether the
 * reason button appears.
 */
package app.consignor.main.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.FuJianListBean;

import app.listeners.ItemAdapter;
import common.widget.recycler.holder.ItemViewHolder;

/**
 * 未上传附件合同的销售订单列表；listType 2 的行带“填写原因”按钮
 */
public class FuJianListAdapter extends ItemAdapter<FuJianListBean.RecordsDTO> {

    /**
     * Fixed at construction; only the value 2 shows the reason button, and any other value hides
     * it on every row.
     */
    public final int listType;

    public FuJianListAdapter(Context context, int listType) {
        super(context);
        this.listType = listType;
    }

    @Override
    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        // All rows share one layout, so viewType is ignored.
        return new FuJianHolder(parent);
    }

    public class FuJianHolder extends ItemViewHolder {
        public TextView codeTextView;
        public TextView partnerTextView;
        public TextView personTextView;
        public TextView goodsTextView;
        public TextView dateTextView;
        public TextView reasonTextView;
        public TextView reasonButton;

        public FuJianHolder(ViewGroup parent) {
            super(parent, R.layout.item_fujian_list);
            codeTextView = getView(R.id.item_fujian_list_codeTextView);
            partnerTextView = getView(R.id.item_fujian_list_partnerTextView);
            personTextView = getView(R.id.item_fujian_list_personTextView);
            goodsTextView = getView(R.id.item_fujian_list_goodsTextView);
            dateTextView = getView(R.id.item_fujian_list_dateTextView);
            reasonTextView = getView(R.id.item_fujian_list_reasonTextView);
            reasonButton = getView(R.id.item_fujian_list_reasonButton);
            // Registering the button id lets ItemAdapter.onBindViewHolder attach a listener that
            // sends the button's clicks, with the row position, to the child-click listeners.
            addChildClickViewIds(R.id.item_fujian_list_reasonButton);
        }

        @Override
        public void bindData(Object data) {
            FuJianListBean.RecordsDTO record = (FuJianListBean.RecordsDTO) data;
            codeTextView.setText(record.getCode());
            partnerTextView.setText(record.getPartnername());
            personTextView.setText(record.getPersonname());
            // Name and quantity share one view, separated by two spaces; by string concatenation,
            // a null field prints as the text null.
            goodsTextView.setText(record.getInventoryname() + "  " + record.getQuantity());
            dateTextView.setText(record.getVoucherdate());
            // A null or empty reason shows the placeholder text instead.
            reasonTextView.setText(TextUtils.isEmpty(record.getReason()) ? "未填写原因" : record.getReason());
            reasonButton.setVisibility(listType == 2 ? View.VISIBLE : View.GONE);
        }
    }
}
