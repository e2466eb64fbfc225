/*
 * Observes one request, optionally behind a loading dialog, and hands outcomes to a
 * ResultCallback. The dialog is built and shown in the constructor. onSubscribe keeps the
 * Disposable, which CancelListener disposes on cancel, and re-shows the dialog if needed. Each
 * onNext goes to onSuccess. onError and onComplete both dismiss the dialog, and onError first
 * turns the throwable into an ApiException with a code and message for callback.onError.
 */
package ui.progress;

import android.content.Context;
import android.net.ParseException;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import app.resource.ListHelper;

public class ProgressObserver<T> implements Observer<T>, ProgressView {

    /**
     * Null when showDialog was false; each use checks for it.
     */
    public ProgressDialog dialog;
    public ResultCallback callback;
    public Disposable disposable;

    public ProgressObserver(Context context, ResultCallback callback, boolean showDialog, boolean cancelable) {
        this.callback = callback;
        if (showDialog) {
            dialog = new ProgressDialog(context, this, cancelable);
        }
    }

    /**
     * After the first call progressDialog is null, so later calls only clear the handler's queued
     * callbacks and messages.
     */
    public final void dismissDialog() {
        if (dialog != null) {
            if (dialog.progressDialog != null && dialog.progressDialog.isShowing()) {
                dialog.progressDialog.dismiss();
                dialog.progressDialog = null;
            }
            dialog.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        dismissDialog();
        Log.e("ProgressObserver____ ", "onError: ", throwable);
        // Each branch assigns apiException. Local codes are 1006 for no network, 1001 for parse
        // failure, 1002 for connect failure, 1005 for certificate failure, 408 for timeout and
        // 1000 for unknown, while HTTP statuses keep their own code.
        ApiError.ApiException apiException;
        if (throwable instanceof UnknownHostException) {//没有网络
            apiException = new ApiError.ApiException(throwable, 1006);
            apiException.message = "请打开网络";
        } else if(throwable instanceof ApiError.ServerException) {//服务器返回的错误
            ApiError.ServerException resultException = (ApiError.ServerException) throwable;
            apiException = new ApiError.ApiException(resultException, resultException.code);
            apiException.message = resultException.message;
        } else if (throwable instanceof JsonParseException
                || throwable instanceof JSONException
                || throwable instanceof ParseException) {//解析错误
            apiException = new ApiError.ApiException(throwable, 1001);
            apiException.message = "解析错误";
        } else if (throwable instanceof ConnectException) {//连接错误
            apiException = new ApiError.ApiException(throwable, 1002);
            apiException.message = "未连接到服务器";
        } else if (throwable instanceof SSLHandshakeException) {//证书验证失败
            apiException = new ApiError.ApiException(throwable, 1005);
            apiException.message = "证书验证失败";
        } else if (throwable instanceof SocketTimeoutException) {//连接超时
            apiException = new ApiError.ApiException(throwable, 408);
            apiException.message = "请求网络超时";
        } else if (throwable instanceof HttpException) {//HTTP 错误
            HttpException e = (HttpException) throwable;
            // 408 and 504 both become 408, the same code as a socket timeout, so callers see one
            // timeout code.
            switch (e.code()) {
                case 401://认证失败
                    apiException = new ApiError.ApiException(throwable, 401);
                    // A 401 carries an empty message, so callers must tell it apart by code.
                    apiException.message = "";
                    break;
                case 403://禁止访问
                    apiException = new ApiError.ApiException(throwable, 403);
                    apiException.message = "请求被服务器拒绝";
                    break;
                case 404://未找到
                    apiException = new ApiError.ApiException(throwable, 404);
                    apiException.message = "请求地址不存在";
                    break;
                case 408://请求会话超时
                case 504://网关超时
                    apiException = new ApiError.ApiException(throwable, 408);
                    apiException.message = "请求网络超时";
                    break;
                case 500://服务器内部错误
                    apiException = new ApiError.ApiException(throwable, 500);
                    apiException.message = "服务器发生错误";
                    break;
                // Any other status, such as 502, becomes 1000 with a message that ListHelper
                // builds from the throwable and the unknown-error prefix.
                default:
                    apiException = new ApiError.ApiException(throwable, 1000);
                    apiException.message = ListHelper.withMessage(throwable, ListHelper.newBuilder("未知错误：\n"));
                    break;
            }
        } else {//未知错误
            apiException = new ApiError.ApiException(throwable, 1000);
            apiException.message =
                    ListHelper.withMessage(throwable, ListHelper.newBuilder("未知错误：\n"));
            throwable.printStackTrace();
        }
        // Runs after dismissDialog, so the callback sees no loading dialog; callback must not be
        // null.
        callback.onError(apiException);
    }

    @Override
    public void onComplete() {
        dismissDialog();
        Log.e("ProgressObserver____ ", "onComplete: ");
    }


    @Override
    public void onSubscribe(Disposable d) {
        // Stored before anything else so that a cancel from the dialog can dispose it.
        disposable = d;
        Log.e("ProgressObserver____ ", "onSubscribe: ");
        // Once dismissDialog has nulled progressDialog, this no longer shows anything.
        if (dialog != null && dialog.progressDialog != null && !dialog.progressDialog.isShowing()) {
            dialog.progressDialog.show();
        }
    }

    @Override
    public void onNext(T response) {
        // callback is a raw ResultCallback, so the item is passed on without a type check.
        callback.onSuccess(response);
    }
}
