/*
 * Shows each plastics quotation record from QuotationListBean in a single text view, for selection
 * from a list. Each row is one line built from three getters of the record.
 */
package app.consignor.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.QuotationListBean;

import app.listeners.ItemAdapter;
import common.widget.recycler.holder.ItemViewHolder;

public class PaiHaoAdapter extends ItemAdapter<QuotationListBean.QuotationRecords.PlasticsQuotationListDTO> {

    /**
     * Only the context reaches the base adapter.
     */
    public PaiHaoAdapter(Context context, int index) {
        super(context);
    }

    @Override
    public ItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new PaiHaoViewHolder(parent, R.layout.item_paihao_select_item);
    }

    public class PaiHaoViewHolder extends ItemViewHolder {
        public TextView quotePriceView;

        public PaiHaoViewHolder(ViewGroup parent, int id) {
            super(parent, id);
            quotePriceView = getView(R.id.tv_baojia);
        }

        @Override
        public void bind(Object data) {
            QuotationListBean.QuotationRecords.PlasticsQuotationListDTO info = (QuotationListBean.QuotationRecords.PlasticsQuotationListDTO) data;
            // The parts are joined with "|" in the order getMfrname, getName, getProducer. For
            // example, "A", "B" and "C" become "A|B|C". A null part appears as the text null.
            String quoteText = info.getMfrname() + "|" + info.getName() + "|" + info.getProducer();
            quotePriceView.setText(quoteText);
        }
    }
}
