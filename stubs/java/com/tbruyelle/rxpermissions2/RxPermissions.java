/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry serves: asks the
 * system for the permissions that are not granted yet through a headless fragment and emits one
 * result per permission once the system answers.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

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
        if (missing.isEmpty()) {
            List<Permission> granted = new ArrayList<>();
            for (String permission : permissions) granted.add(new Permission(permission, true, false));
            return Observable.fromIterable(granted);
        }
        RequestFragment fragment = new RequestFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        fragment.requestPermissions(missing.toArray(new String[0]), 42);
        return fragment.results;
    }

    public static class RequestFragment extends Fragment {
        final PublishSubject<Permission> results = PublishSubject.create();

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            for (int i = 0; i < permissions.length; i++) {
                boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                results.onNext(new Permission(permissions[i], granted,
                        !granted && shouldShowRequestPermissionRationale(permissions[i])));
            }
            results.onComplete();
            requireFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
