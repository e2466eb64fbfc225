/*
 * Disposes the running subscription when a cancelable progress dialog is cancelled, so the request
 * stops once the user backs out.
 */
package ui.progress;

import android.content.DialogInterface;
import android.util.Log;

public class CancelListener implements DialogInterface.OnCancelListener {
    public final ProgressDialog owner;

    public CancelListener(ProgressDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The cast holds when the owner was built by ProgressObserver, which passes itself;
        // disposable is the one stored in onSubscribe.
        ProgressObserver observer = (ProgressObserver) owner.listener;
        Log.e("ProgressObserver____ ", "requestCancel: ");
        if (!observer.disposable.isDisposed()) {
            observer.disposable.dispose();
        }

    }
}
