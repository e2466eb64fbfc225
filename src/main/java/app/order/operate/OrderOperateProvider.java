/*
 * Declares how the order center gets its operation entries. There are two lists, getNormalOperates
 * and getLoadedOperates, plus two single entries that implementations may return as null.
 */
package app.order.operate;

import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;

import java.util.List;

/**
 * <p> 订单中心里操作模块 </p>
 */
public interface OrderOperateProvider {

    List<OrderOperateInfo> getNormalOperates(OrderInfo orderInfo);

    List<OrderOperateInfo> getLoadedOperates(OrderInfo orderInfo);

    /**
     * 获取评价操作，无则返回 null
     */
    OrderOperateInfo getEvaluateOperate(OrderInfo orderInfo);

    /**
     * 获取确认取消操作，无则返回 null
     */
    OrderOperateInfo getCancelConfirmOperate(OrderInfo orderInfo);

}
