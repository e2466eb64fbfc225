package com.lanbefen.consignor.mvp.model.enty;

/**
 * 找车单审核（smc/searchcar/orderVerify 的请求体）
 * <p>
 * status is the new state of the find-car order: "0" keeps it pending and only stores the remark,
 * "1" passes it, "4" rejects/deletes it. weight is sent only when the audit changes it.
 */
public class BoHuiBodyBean {
    public String id;                           //找车单 id
    public String remark;                       //备注
    public String status;                       //审核状态
    public String weight;                       //重量

    public BoHuiBodyBean(String id, String remark, String status) {
        this.id = id;
        this.remark = remark;
        this.status = status;
    }
}
