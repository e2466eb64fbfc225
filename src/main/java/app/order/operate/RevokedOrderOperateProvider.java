/*
 * Supplies a second set of operation entries through the same OrderOperateProvider contract as
 * OrderOperateFactory. The normal list offers revoke, terminate, edit remark and share. The loaded
 * list offers price, weight and quantity adjustment plus dispatch detail. Neither list sets
 * isEnable, and the evaluation and cancel-confirm entries are never offered.
 */
package app.order.operate;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;

import app.order.action.AdjustTypeFiveAction;
import app.order.action.AdjustTypeSevenAction;
import app.order.action.AdjustTypeSixAction;
import app.order.action.CancelOrderAction2;
import app.order.action.EditRemarkAction;
import app.order.action.ShareOrderAction;
import app.order.action.SourceDetailAction;
import app.order.action.TerminateOrderAction;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 订单中心里操作模块 </p>
 */
public class RevokedOrderOperateProvider implements OrderOperateProvider {

    @Override
    public List<OrderOperateInfo> getNormalOperates(OrderInfo orderInfo) {
        // orderInfo is only stored on each entry and never read here, so even a null order yields
        // all four entries.
        List<OrderOperateInfo> operateList = new ArrayList<>();

        // 单据撤销
        OrderOperateInfo operateInfo = new OrderOperateInfo();
        operateInfo.operate = "单据撤销";
        operateInfo.orderInfo = orderInfo;
        operateInfo.operateImageId = R.mipmap.icon_order_revocation;
        // Uses CancelOrderAction2 and TerminateOrderAction, not the CancelOrderAction that
        // OrderOperateFactory attaches to its terminate entry.
        operateInfo.iOrderOperate = new CancelOrderAction2();
        operateList.add(operateInfo);

        // 终止单据
        operateInfo = new OrderOperateInfo();
        operateInfo.operate = "终止单据";
        operateInfo.orderInfo = orderInfo;
        operateInfo.operateImageId = R.mipmap.icon_order_terminate;
        operateInfo.iOrderOperate = new TerminateOrderAction();
        operateList.add(operateInfo);

        // 修改备注
        operateInfo = new OrderOperateInfo();
        operateInfo.operate = "修改备注";
        operateInfo.orderInfo = orderInfo;
        operateInfo.operateImageId = R.mipmap.icon_adjust_road;
        operateInfo.iOrderOperate = new EditRemarkAction();
        operateList.add(operateInfo);

        // 分享订单
        operateInfo = new OrderOperateInfo();
        operateInfo.operate = "分享订单";
        operateInfo.operateImageId = R.mipmap.icon_order_share;
        operateInfo.orderInfo = orderInfo;
        operateInfo.iOrderOperate = new ShareOrderAction();
        operateList.add(operateInfo);

        return operateList;
    }

    @Override
    public List<OrderOperateInfo> getLoadedOperates(OrderInfo orderInfo) {
        // The order is price, weight, quantity, then dispatch detail, with the AdjustTypeFive, Six
        // and Seven actions on the first three.
        List<OrderOperateInfo> operateList = new ArrayList<>();
        // 调整价格
        OrderOperateInfo operateInfo = new OrderOperateInfo();
        operateInfo.operate = "调整价格";
        operateInfo.orderInfo = orderInfo;
        operateInfo.operateImageId = R.mipmap.icon_adjust_price;
        operateInfo.iOrderOperate = new AdjustTypeFiveAction();
        operateList.add(operateInfo);

        // 调整重量
        operateInfo = new OrderOperateInfo();
        operateInfo.operate = "调整重量";
        operateInfo.orderInfo = orderInfo;
        operateInfo.operateImageId = R.mipmap.icon_adjust_weight;
        // The weight entry runs AdjustTypeSixAction; 6 is also the adjust type WeightAdjuster
        // reports.
        operateInfo.iOrderOperate = new AdjustTypeSixAction();
        operateList.add(operateInfo);

        // 调整数量
        operateInfo = new OrderOperateInfo();
        operateInfo.operate = "调整数量";
        operateInfo.orderInfo = orderInfo;
        operateInfo.operateImageId = R.mipmap.icon_adjust_quantity;
        operateInfo.iOrderOperate = new AdjustTypeSevenAction();
        operateList.add(operateInfo);

        // 调度明细
        operateInfo = new OrderOperateInfo();
        operateInfo.operate = "调度明细";
        operateInfo.orderInfo = orderInfo;
        operateInfo.operateImageId = R.mipmap.icon_dispatch_detail;
        // Shares the dispatch-detail label with OrderOperateFactory but runs SourceDetailAction
        // instead of DispatchDetailAction.
        operateInfo.iOrderOperate = new SourceDetailAction();
        operateList.add(operateInfo);

        return operateList;
    }

    @Override
    public OrderOperateInfo getEvaluateOperate(OrderInfo orderInfo) {
        // Always null, so callers must handle a missing evaluation entry for every order.
        return null;
    }

    @Override
    public OrderOperateInfo getCancelConfirmOperate(OrderInfo orderInfo) {
        // Always null regardless of isstate, unlike OrderOperateFactory, which returns an entry
        // for isstate 4.
        return null;
    }

}
