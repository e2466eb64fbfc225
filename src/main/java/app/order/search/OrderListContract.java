package app.order.search;

import com.lanbefen.consignor.mvp.model.enty.OrderCondition;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * One order-list screen. It builds the request for a keyword search and for a lookup by dispatch
 * number, and gives the hint, status text, layout style, column count and detail rows shown for
 * each order.
 */
public interface OrderListContract {

    /**
     * 搜索
     * @return
     */
    Observable searchOrders(OrderCondition orderCondition);

    /**
     * 按派车单号查询订单列表
     * @param orderCondition
     * @return
     */
    Observable queryOrdersByDispatch(OrderCondition orderCondition);

    /**
     * 获取搜索提示的文本
     * @return
     */
    String getSearchHint();

    /**
     * 获取副标题
     * @return
     */
    String getSubtitle(OrderInfo orderInfo);

    /**
     * 获取派车单号
     * @param orderInfo
     * @return
     */
    String getDispatchNo(OrderInfo orderInfo);

    /**
     * 获取状态描述
     * @param orderInfo
     * @return
     */
    String getStatusText(OrderInfo orderInfo);

    /**
     * 获取布局样式
     * @return
     */
    int getViewType();

    /**
     * 层叠个数
     * @return
     */
    int getSpanCount();


    /**
     * 将订单对象内容 映射为 组合对象内容并返回
     * @param orderInfo
     * @return
     */
    List buildDetailList(OrderInfo orderInfo);

}
