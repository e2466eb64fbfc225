/*
 * Builds a progress dialog whose layout is inflated in the constructor, exposing messageView so
 * callers can set the loading text right after creating it.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resource.BaseDialog;
import app.resource.IdResources;
import app.resource.LayoutIds;
import app.resource.StyleRes;

/**
 * 加载进度对话框<br>
 */
public class LoadingDialog extends BaseDialog {

    public TextView messageView;

    public LoadingDialog(@NonNull Context context) {
        super(context, StyleRes.CustomProgressDialog);
        // Because the content is set in the constructor, messageView is already found before the
        // dialog is ever shown.
        setContentView(LayoutIds.progressdialog_style);
        setCanceledOnTouchOutside(false);
        // A back press dismisses it, but a tap outside does not.
        setCancelable(true);
        messageView=findViewById(IdResources.text_loading_msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);



    }

}
