/*
 * Request body for rating a dispatch order's driver: who is rated, the grade, the block flag, text
 * and image, the summed points and the tag list behind them.
 */
package com.lanbefen.consignor.mvp.model.enty.evaluation;

import java.util.List;

/**
 * 订单评价（smc/order/evaluate 的请求体）
 */
public class EvaluationInfo {
    public String dispatchno;                               //调度单号
    public String driverid;                                 //司机 id
    public int type;                                        //评价方类型
    public int isstate;                                     //评价等级（1：好评、2：中评、3：差评）
    public String isblack;                                  //是否拉黑（0：否）
    public String evaluatecontent;                          //评价内容
    public String evaluateimg;                              //评价图片
    public String integral;                                 //评价积分合计
    public List<EvaluationDetailInfo> orderEvaluateDetails; //评价标签
}
