package app.order.operate;

import android.content.Context;

import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;

/**
 * <p> 订单中心里操作模块</p>
 */
public interface OperateHandler {

    /**
     * 执行操作项
     */
    void onOperate(Context context, OrderOperateInfo operateInfo);
}
