package ui.progress;

/**
 * Gets each emitted result, or one mapped ApiException when the stream fails.
 */
public interface ResultCallback<T> {

    /**
     * 请求成功的回调
     * @param result 返回结果参数
     */
    void onSuccess(T result);

    /**
     * 统一处理异常
     * @param e  异常参数
     */
    void onError(ApiError.ApiException e);

}
