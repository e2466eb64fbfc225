/*
 * Shows an editable list of HeDanListBean rows, each with a business number field, a weight field,
 * a 1-based row number and a delete action. bindData detaches the old watchers, writes the bean's
 * values, sets enabled state by position and then attaches new watchers tied to this holder and
 * bean, in that order.
 */
package app.consignor.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.HeDanListBean;

import common.widget.recycler.holder.ItemViewHolder;
import app.listeners.ItemAdapter;
import app.order.search.OrderListContract;

public class ReconciliationAdapter
        extends ItemAdapter<HeDanListBean> {

    public ReconciliationAdapter(Context context,final OrderListContract mDataSource) {
        super(context);

    }

    @Override
    public ItemViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new ReconciliationHolder(parent, R.layout.item_hedan_list);
    }

    public class ReconciliationHolder extends ItemViewHolder {

        public EditText businessNoEdit = (EditText) findViewById(R.id.et_danhao);
        public EditText weightEdit = (EditText) findViewById(R.id.et_weight);
        public TextView deleteText = (TextView) findViewById(R.id.tv_delete);
        public TextView numText = (TextView) findViewById(R.id.tv_num);
        /**
         * These hold the watchers attached for the current bean, so the next bind can detach
         * exactly them; both are null until the first bind.
         */
        public BusinessNoWatcher businessNoWatcher;
        public WeightWatcher weightWatcher;

        public ReconciliationHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            addClickId(R.id.tv_delete);
        }

        @Override
        public void bindData(Object data) {

            HeDanListBean hedanlistBean=(HeDanListBean)data;
            // The watchers of the row bound before come off first, so neither this text nor later
            // typing is written into that row's item.
            businessNoEdit.removeTextChangedListener(businessNoWatcher);
            weightEdit.removeTextChangedListener(weightWatcher);
            businessNoEdit.setText(hedanlistBean.getBusinessno());
            weightEdit.setText(hedanlistBean.getWeight());
            // The first row's fields are read-only and every later row is editable. Both branches
            // set the enabled state, so recycling cannot carry it over.
            if (getAdapterPosition() == 0) {
                businessNoEdit.setEnabled(false);
                weightEdit.setEnabled(false);
            } else {
                businessNoEdit.setEnabled(true);
                weightEdit.setEnabled(true);
            }

            // getAdapterPosition is 0-based, so the row at position 2 displays "3.".
            int position = getAdapterPosition() + 1;
            numText.setText(position + ".");

            // New watchers are built on every bind rather than reused, because each is tied to the
            // bean passed here.
            businessNoWatcher = new BusinessNoWatcher(this, hedanlistBean);
            weightWatcher = new WeightWatcher(this, hedanlistBean);
            businessNoEdit.addTextChangedListener(businessNoWatcher);
            weightEdit.addTextChangedListener(weightWatcher);
        }
    }
}
