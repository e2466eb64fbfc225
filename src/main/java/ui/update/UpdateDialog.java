/*
 * Shows a centred, full-width update prompt that back and outside touches cannot dismiss. Its
 * texts and button wiring are set once in onCreate from the public fields. Confirm and later first
 * dismiss the dialog, then forward to the SelectionListener as onConfirm or onToggle. The store
 * and download links open a URL in an external viewer without dismissing.
 */
package ui.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import app.resource.BaseDialog;
import app.resource.IdResources;
import app.resource.LayoutIds;
import app.resource.StyleRes;
import app.network.ApiManager;
import app.picture.config.SelectionListener;

/**
 * Update prompt; forceUpdate, updateContent, apkUrl and listener must be set before show, because onCreate
 * reads them once.
 */
public class UpdateDialog extends BaseDialog {

    public TextView contentTextView;
    public TextView storeTextView;
    public TextView downloadTextView;
    public TextView laterTextView;
    public Button confirmButton;
    /**
     * May be null; the confirm and later buttons then only dismiss.
     */
    public SelectionListener listener;
    public boolean forceUpdate;
    public String updateContent;
    public String apkUrl;

    public UpdateDialog(Context context) {
        super(context, StyleRes.style_select_dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content is added, or Android throws, so
        // this call comes before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.dialog_update);
        // With the outside-touch setting below, the user can leave only through the confirm or
        // later buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Overrides the style's window width to span the screen, while the height follows the
        // content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        confirmButton = findViewById(IdResources.dialog_update_updateButton);
        laterTextView = findViewById(IdResources.dialog_update_continueTextView);
        contentTextView = findViewById(IdResources.dialog_update_updateContentTextView);
        //实现文本滚动
        contentTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        storeTextView = findViewById(IdResources.dialog_update_appStoreTextView);
        downloadTextView = findViewById(IdResources.dialog_update_downloadTextView);

        // The label differs by forceUpdate, warning that declining a forced update exits.
        if (forceUpdate) {
            laterTextView.setText("暂不升级，退出使用");
        } else {
            laterTextView.setText("暂不升级，继续使用");
        }

        // An empty updateContent leaves the layout's default text in place.
        if (!TextUtils.isEmpty(updateContent)) {
            contentTextView.setText(updateContent);
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back, so the prompt is gone even if the listener shows
                // another dialog or throws.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        laterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    // Passes this dialog's own forceUpdate flag to the listener.
                    listener.onToggle(forceUpdate);
                }
            }
        });
        storeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read from the API service at tap time, so an empty value makes the link do
                // nothing.
                String appStoreUrl = ApiManager.getInstance().service.appStoreUrl;
                if (!TextUtils.isEmpty(appStoreUrl)) {
                    Uri uri = Uri.parse(appStoreUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // FLAG_ACTIVITY_NEW_TASK lets the intent start even when the dialog's context
                    // is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                }
            }
        });
        downloadTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty apkUrl makes the tap do nothing. Otherwise the URL goes to whichever
                // app handles ACTION_VIEW, such as a browser.
                if (!TextUtils.isEmpty(apkUrl)) {
                    Uri uri = Uri.parse(apkUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                }
            }
        });

    }

}
