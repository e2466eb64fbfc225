/*
 * Creates and shows a loading dialog as soon as it is constructed. Touching outside never
 * dismisses it. Back-cancelling is allowed only when cancelable is true, and then a CancelListener
 * disposes the observer's subscription.
 */
package ui.progress;

import android.content.Context;
import android.os.Handler;

import app.ui.dialog.LoadingDialog;

public class ProgressDialog extends Handler {

    public Context context;
    public LoadingDialog progressDialog;
    public boolean cancelable;
    public ProgressView listener;

    public ProgressDialog(Context context, ProgressView listener, boolean cancelable) {
        this.context = context;
        this.listener = listener;
        this.cancelable = cancelable;
        initProgressDialog();
    }


    /**
     * 初始化对话框
     */
    private void initProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(context);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(cancelable);

            if (cancelable) {
                progressDialog.setOnCancelListener(new CancelListener(this));
            }
        }
        // Shows right away in the constructor; onSubscribe only re-shows it if it is hidden.
        if(progressDialog != null && !progressDialog.isShowing()){
            progressDialog.show();
        }
    }
}
