/*
 * Stand-in for the XUI UI library (com.xuexiang.xui), which no registry serves: a MaterialDialog
 * built on the platform AlertDialog, with the builder members the app calls (title, content, a
 * single-choice item list, positive and negative buttons with their callbacks).
 */
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MaterialDialog {

    public final AlertDialog dialog;

    MaterialDialog(Builder builder) {
        AlertDialog.Builder platform = new AlertDialog.Builder(builder.context);
        platform.setTitle(builder.title);
        if (builder.items != null) {
            CharSequence[] items = builder.items.toArray(new CharSequence[0]);
            platform.setSingleChoiceItems(items, builder.selectedIndex, (d, which) -> {
                if (builder.singleChoiceCallback == null
                        || builder.singleChoiceCallback.onSelection(this, null, which, items[which])) {
                    d.dismiss();
                }
            });
        } else {
            platform.setMessage(builder.content);
        }
        // Like the library, a button is shown whenever its text is set, even to an empty one.
        if (builder.positiveText != null) {
            platform.setPositiveButton(builder.positiveText.length() == 0 ? " " : builder.positiveText, (d, which) -> {
                if (builder.onPositive != null) builder.onPositive.onClick(this, DialogAction.POSITIVE);
            });
        }
        if (builder.negativeText != null) {
            platform.setNegativeButton(builder.negativeText.length() == 0 ? " " : builder.negativeText, (d, which) -> {
                if (builder.onNegative != null) builder.onNegative.onClick(this, DialogAction.NEGATIVE);
            });
        }
        platform.setCancelable(builder.cancelable);
        dialog = platform.create();
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    public static class Builder {
        final Context context;
        CharSequence title;
        CharSequence content;
        CharSequence positiveText;
        CharSequence negativeText;
        List<CharSequence> items;
        int selectedIndex = -1;
        ListCallbackSingleChoice singleChoiceCallback;
        SingleButtonCallback onPositive;
        SingleButtonCallback onNegative;
        boolean cancelable = true;
        boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder items(Collection<? extends CharSequence> items) {
            this.items = new ArrayList<>(items);
            return this;
        }

        public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            this.singleChoiceCallback = callback;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
