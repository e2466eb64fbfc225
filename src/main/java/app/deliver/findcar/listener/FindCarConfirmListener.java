package app.deliver.findcar.listener;

import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.EditFindCarLiteDeliverActivity;

import g.r.d.p.e.a.b;
import g.r.d.p.e.a.h_2;

public class FindCarConfirmListener implements h_2.i_2 {

    public final EditFindCarLiteDeliverActivity activity;

    public final GoodsInfo goodsInfo;

    public FindCarConfirmListener(EditFindCarLiteDeliverActivity activity, GoodsInfo goodsInfo) {
        this.activity = activity;
        this.goodsInfo = goodsInfo;
    }

    @Override
    public void a(h_2 dialog, b dialogResult) {
        activity.goodsModel.sendFindCarList(activity, goodsInfo, true, activity.getUserId(), new EditFindCarSubmitCallback(activity));

    }

}
