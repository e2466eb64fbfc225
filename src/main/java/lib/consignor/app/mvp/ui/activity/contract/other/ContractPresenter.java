package lib.consignor.app.mvp.ui.activity.contract.other;

/**
 * 一种合同类型的条款文字：由结算参数拼出结算条款，并给出本类型写进合同的说明。
 */
public interface ContractPresenter {

    /**
     * 由五个结算参数拼出结算条款；参数依次为 结算日期、比例（%）、金额（元）、付款类型、免息天数，
     * 未填的位置传 " "，条款里留出空白。
     */
    String buildDeliverySettlement(String date, String percentage, String amount, String type, String days);

    /** 本合同类型写进合同 content 字段的说明 */
    String getContent();
}
