/*
 * EmptyViewProvider implements it, sending toasts to AppUtils and binding streams through
 * bindToLifecycle.
 */
package app.resource;

import android.content.Context;

import io.reactivex.ObservableTransformer;

/**
 * MVP 视图：界面提供上下文、提示和与生命周期绑定的请求
 */
public interface BaseView {

    Context getContext();

    void showToast(String message);

    <T> ObservableTransformer<T, T> bindLifecycle();
}
