/*
 * Builds the operation entries shown for an order in the order center. Each list method creates
 * fresh OrderOperateInfo objects in a fixed display order. Each entry gets the same order and an
 * action object that runs when the entry is chosen, and isEnable is set from order flags where the
 * code does so. The single-entry methods return null when the order's fields do not match their
 * conditions.
 */
package app.order.operate;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderOperateInfo;

import app.order.action.CancelBillAction;
import app.order.action.CancelOrderAction;
import app.order.action.ConfirmLoadingAction;
import app.order.action.ConfirmReceiptAction;
import app.order.action.AdjustTypeThirteenAction;
import app.order.action.DispatchDetailAction;
import app.order.action.EvaluationAction;
import app.order.action.VehicleLocationAction;
import app.order.action.VehicleTrackAction;
import app.order.dress.nav.ChangeDressNavigatorImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 订单中心里操作模块 </p>
 */
public class OrderOperateFactory implements OrderOperateProvider {

    @Override
    public List<OrderOperateInfo> getNormalOperates(OrderInfo orderInfo) {
        // Four entries in this order: track, live location, address change, terminate. Only the
        // address entry sets isEnable; the others keep OrderOperateInfo's default.
        List<OrderOperateInfo> operateList = new ArrayList<>();

        // 车辆轨迹
        OrderOperateInfo operateInfo = new OrderOperateInfo();
        operateInfo.operate = "车辆轨迹";
        operateInfo.orderInfo = orderInfo;
        operateInfo.operateImageId = R.mipmap.icon_vehcle_trajectory;
        operateInfo.iOrderOperate = new VehicleTrackAction();
        // Each object is added before the variable is pointed at a new one, so the entries do not
        // share fields.
        operateList.add(operateInfo);

        // 实时定位
        operateInfo = new OrderOperateInfo();
        operateInfo.operate = "实时定位";
        operateInfo.orderInfo = orderInfo;
        operateInfo.operateImageId = R.mipmap.icon_vehicle_location;
        operateInfo.iOrderOperate = new VehicleLocationAction();
        operateList.add(operateInfo);

        // 修改地址
        operateInfo = new OrderOperateInfo();
        // The address entry's action is a navigator object rather than one of the app.order.action
        // classes.
        ChangeDressNavigatorImpl changeDrsessNavigator = new ChangeDressNavigatorImpl();
        operateInfo.orderInfo = orderInfo;
        operateInfo.isEnable = true;
        operateInfo.operate = "修改地址";
        operateInfo.operateImageId = R.mipmap.icon_insure_detail;
        operateInfo.iOrderOperate = changeDrsessNavigator;
        operateList.add(operateInfo);

        // 终止单据
        operateInfo = new OrderOperateInfo();
        operateInfo.operate = "终止单据";
        operateInfo.orderInfo = orderInfo;
        operateInfo.operateImageId = R.mipmap.icon_order_terminate;
        operateInfo.iOrderOperate = new CancelOrderAction();
        operateList.add(operateInfo);

        return operateList;
    }

    @Override
    public List<OrderOperateInfo> getLoadedOperates(OrderInfo orderInfo) {
        List<OrderOperateInfo> operateList = new ArrayList<>();

        // 确认装车
        OrderOperateInfo operateInfo = new OrderOperateInfo();
        operateInfo.operate = "确认装车";
        operateInfo.orderInfo = orderInfo;
        operateInfo.operateImageId = R.mipmap.icon_adjust_weight;
        // Confirm loading is enabled only while istrans is 0. Any other value, such as 1, disables
        // it.
        operateInfo.isEnable = (orderInfo.istrans == 0);
        operateInfo.iOrderOperate = new ConfirmLoadingAction();
        operateList.add(operateInfo);

        // 确认收货
        operateInfo = new OrderOperateInfo();
        operateInfo.operate = "确认收货";
        operateInfo.operateImageId = R.mipmap.icon_receive_confirm;
        operateInfo.orderInfo = orderInfo;
        // Confirm receipt follows the same rule on isrecelve, so an order with isrecelve 1 shows
        // it disabled.
        operateInfo.isEnable = (orderInfo.isrecelve == 0);
        operateInfo.iOrderOperate = new ConfirmReceiptAction();
        operateList.add(operateInfo);

        // 卸车时间
        operateInfo = new OrderOperateInfo();
        operateInfo.operate = "卸车时间";
        operateInfo.orderInfo = orderInfo;
        operateInfo.operateImageId = R.mipmap.icon_order_detail;
        // The unloading-time entry has no isEnable assignment and so keeps the default.
        operateInfo.iOrderOperate = new AdjustTypeThirteenAction();
        operateList.add(operateInfo);

        // 调度明细
        operateInfo = new OrderOperateInfo();
        operateInfo.operate = "调度明细";
        operateInfo.orderInfo = orderInfo;
        operateInfo.operateImageId = R.mipmap.icon_dispatch_detail;
        operateInfo.iOrderOperate = new DispatchDetailAction();
        operateList.add(operateInfo);

        return operateList;
    }

    @Override
    public OrderOperateInfo getEvaluateOperate(OrderInfo orderInfo) {
        // Returns an entry when isrecelve is 1 or isstate is 2, 10 or 11, and isevaluate is not 1.
        // For example, isrecelve 0, isstate 10, isevaluate 0 yields an entry, while the same order
        // with isevaluate 1 yields null. orderInfo must not be null here.
        if (((orderInfo.isrecelve == 1)|| orderInfo.isstate == 2 || orderInfo.isstate == 10 || orderInfo.isstate == 11)&&orderInfo.isevaluate!=1) {
            OrderOperateInfo operateInfo = new OrderOperateInfo();
            // This entry sets no operate text, only the icon, action and order.
            operateInfo.operateImageId = R.mipmap.icon_operate_center;
            operateInfo.iOrderOperate = new EvaluationAction();
            operateInfo.orderInfo = orderInfo;
            return operateInfo;
        }

        return null;
    }

    @Override
    public OrderOperateInfo getCancelConfirmOperate(OrderInfo orderInfo) {
        // Unlike getEvaluateOperate, this accepts a null order and returns null for it. Only
        // isstate 4 produces the cancel-confirm entry.
        if (orderInfo != null && orderInfo.isstate == 4) {
            OrderOperateInfo operateInfo = new OrderOperateInfo();
            operateInfo.operateImageId = R.drawable.bg_cancel_confirm;
            operateInfo.iOrderOperate = new CancelBillAction();
            operateInfo.orderInfo = orderInfo;
            operateInfo.operate = "确认取消";
            return operateInfo;
        }

        return null;
    }

}
