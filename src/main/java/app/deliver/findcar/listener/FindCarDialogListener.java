package app.deliver.findcar.listener;

import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.EditFindCarLiteDeliverActivity;

import g.r.d.p.e.a.b;
import g.r.d.p.e.a.h_2;

public class FindCarDialogListener implements h_2.i_2 {

    public final EditFindCarLiteDeliverActivity activity;

    public FindCarDialogListener(EditFindCarLiteDeliverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2 dialog, b dialogResult) {
    }
}
