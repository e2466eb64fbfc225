/*
 * Shows a dialog that cannot be cancelled, holding the text in content and two choices. Agree
 * dismisses the dialog and calls the listener's onConfirm; refuse dismisses it and calls
 * onToggle(false). Unlike AgreementDialog, it stores no preference.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.picture.config.SelectionListener;
import app.resource.BaseDialog;
import app.resource.IdResources;
import app.resource.LayoutIds;
import app.resource.StyleRes;

public  class PermissionDialog extends BaseDialog
{
    /**
     * Has to be set before the dialog is first shown, since onCreate copies it into
     * contentTextView only then.
     */
    public String content;

    public TextView contentTextView;

    public TextView  agreeTextView;

    public TextView  refusedTextView;

    public final SelectionListener callback;

    public PermissionDialog(@NonNull Context context, final SelectionListener callback) {
        super(context, StyleRes.style_select_dialog);
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // requestWindowFeature has to come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_permission);
        // Only the two text buttons can close it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        contentTextView=findViewById(IdResources.dialog_permission_contentTextView);
        refusedTextView=findViewById(IdResources.dialog_permission_refusedTextView);
        agreeTextView=findViewById(IdResources.dialog_permission_agreeTextView);
        contentTextView.setText(content);


        agreeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed first and the callback runs afterwards; with a null
                // callback the tap just closes the dialog.
                dismiss();
                if(callback!=null)
                {
                    callback.onConfirm();
                }
            }
        });

        refusedTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if(callback!=null)
                {
                    callback.onToggle(false);
                }
            }
        });

    }
}
