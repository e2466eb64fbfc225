package app.order.operate;

/**
 * <p> 操作成功回调</p>
 */
public interface SuccessCallback {

    /**
     * 操作成功
     */
    void onSuccess();
}
