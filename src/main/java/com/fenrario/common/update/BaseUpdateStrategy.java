/*
 * Base for update strategies that also observe a lifecycle: when its owner is destroyed it calls
 * bind(null, null) on the download reporter, clears the update dialog's listener, drops both
 * references and logs the teardown.
 */
package com.fenrario.common.update;

import com.fenrario.common.entity.UpdateResultInfo;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;


import ui.update.DownloadReporter;
import ui.update.UpdateDialog;
import ui.update.UpdateStarter;
import app.storage.AppUtils;

public abstract class BaseUpdateStrategy<T extends UpdateResultInfo> implements UpdateStarter<T>, LifecycleObserver {
    public DownloadReporter callback;
    public UpdateDialog task;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Each field is null-checked on its own, so a second ON_DESTROY, or a strategy that never
        // set one of them, passes through without failing.
        if (callback != null) {
            callback.bind(null, null);
            callback = null;
        }
        if (task != null) {
            task.listener = null;
            task = null;
        }
        AppUtils.log("", "BaseUpdateStrategy onDestroy");
    }
}
