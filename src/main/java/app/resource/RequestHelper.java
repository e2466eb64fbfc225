/*
 * Runs an RxJava request on the io scheduler and delivers results on the Android main thread. It
 * can compose a transformer supplied by the caller. It then subscribes a ProgressObserver built
 * from the context, the callback and the two dialog flags.
 */
package app.resource;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ui.progress.ProgressObserver;
import ui.progress.ResultCallback;

/**
 * 发起请求：在 io 线程请求、主线程回调，可选加载框和生命周期绑定，结果交给 ResultCallback
 */
public class RequestHelper<T> {

    /**
     * Defaults: no transformer, no progress dialog, and cancelable set to true.
     */
    public void subscribe(Context context, Observable observable, ResultCallback callback) {
        subscribe(context, observable, callback, null, false, true);
    }

    @SuppressWarnings("unchecked")
    public void subscribe(Context context, Observable observable, ResultCallback callback,
                          ObservableTransformer transformer, boolean showDialog, boolean cancelable) {
        Observable request = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (transformer != null) {
            // The transformer is composed after observeOn, so its operators sit downstream of the
            // switch to the main thread.
            request = request.compose(transformer);
        }
        request.subscribe(new ProgressObserver(context, callback, showDialog, cancelable));
    }
}
