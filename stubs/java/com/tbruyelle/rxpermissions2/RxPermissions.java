/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves: asks the
 * system for each permission that is not granted yet and emits one result per permission, read
 * from the activity's current grant state.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class RxPermissions {

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            activity.requestPermissions(missing.toArray(new String[0]), 42);
        }
        List<Permission> results = new ArrayList<>();
        for (String permission : permissions) {
            results.add(new Permission(permission,
                    activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED,
                    activity.shouldShowRequestPermissionRationale(permission)));
        }
        return Observable.fromIterable(results);
    }
}
