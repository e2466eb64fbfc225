/*
 * Stand-in for PictureSelector (com.luck.picture.lib, v2.x), which no registry serves: the entry
 * point; create(activity) then openGallery(..) or themeStyle(..) give the option builder.
 */
package com.luck.picture.lib;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class PictureSelector {

    private final WeakReference<Activity> activity;

    private PictureSelector(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity());
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode);
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(this, 0).theme(themeStyleId);
    }

    Activity getActivity() {
        return activity.get();
    }
}
