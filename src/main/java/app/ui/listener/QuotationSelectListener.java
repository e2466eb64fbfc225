package app.ui.listener;

import com.lanbefen.consignor.mvp.ui.activity.QuotationListActivity;

import g.r.d.p.e.a.b;
import g.r.d.p.e.a.h_2;

public class QuotationSelectListener implements h_2.i_2 {
    
    private final QuotationListActivity activity;
    private final int position;
    
    public QuotationSelectListener(QuotationListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
    
    /**
     * The chosen result is ignored. The row deleted is the position captured when this listener
     * was created.
     */
    @Override
    public void a(h_2 dialog, b result) {
        QuotationListActivity.deleteRecord(activity, position);
    }
}
