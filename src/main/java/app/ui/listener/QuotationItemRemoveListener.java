package app.ui.listener;

import com.lanbefen.consignor.mvp.ui.activity.AddQuotationDetailActivity;

public class QuotationItemRemoveListener implements g.r.d.p.e.a.h_2.i_2 {
    public final AddQuotationDetailActivity activity;
    public final int position;

    public QuotationItemRemoveListener(AddQuotationDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void a(g.r.d.p.e.a.h_2 dialog, g.r.d.p.e.a.b action) {
        // The same index is removed from the adapter and from quotationRecords, keeping the two
        // aligned. position is fixed when the listener is built.
        activity.quotationAdapter.removeItem(position);
        activity.quotationRecords.getPlasticsQuotationList().remove(position);
    }
}
