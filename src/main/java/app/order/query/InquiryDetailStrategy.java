/*
 * Reuses SalesOrderSearch as is, overriding only getSpanCount to return 12.
 */
package app.order.query;

/**
 * 询价单详情（详情类型 12）：按运单号查询货源单、生成明细，与销售货源单的做法相同
 */
public class InquiryDetailStrategy extends SalesOrderSearch {

    @Override
    public int getSpanCount() {
        return 12;
    }
}
