/*
 * Shows a full-width sheet at the bottom of the screen with an optional picture, title and tip,
 * and three actions: take photo, pick photo or cancel. Callers set imageResId, takePhotoListener
 * and selectPhotoListener on the public fields before the dialog is first shown. onCreate reads
 * those fields once when it wires the views, so later changes to them do not reach the views.
 */
package app.order.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbefen.consignor.R;

import app.resource.BaseDialog;

/**
 * 认证提示
 */
public class AuthTipDialog extends BaseDialog {
    /**
     * Filled by findViewById in onCreate, so it is null until the dialog has been created.
     */
    public ImageView imageView;
    public int imageResId;
    public TextView titleTextView;
    public TextView tipTextView;
    public TextView takePhotoTextView;
    public TextView selectPhotoTextView;
    public TextView cancelTextView;

    /**
     * Attached to the take-photo view in onCreate; if it is still null then, that view gets no
     * click handler.
     */
    public View.OnClickListener takePhotoListener;
    public View.OnClickListener selectPhotoListener;

    public AuthTipDialog(Context context) {
        super(context, R.style.style_select_dialog);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate and setContentView, because Android rejects window
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_auth_tip);
        Window dialogWindow = getWindow();
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height makes the dialog span the
        // screen width at the bottom, sized to its content.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        imageView = findViewById(R.id.dialog_auth_tip_imageView);
        titleTextView = findViewById(R.id.dialog_auth_tip_textView);
        tipTextView = findViewById(R.id.dialog_auth_tip_tipTextView);
        takePhotoTextView = findViewById(R.id.dialog_auth_tip_takePhotoTextView);
        selectPhotoTextView = findViewById(R.id.dialog_auth_tip_selectPhotoTextView);
        cancelTextView = findViewById(R.id.dialog_auth_tip_cancelTextView);

        takePhotoTextView.setOnClickListener(takePhotoListener);
        selectPhotoTextView.setOnClickListener(selectPhotoListener);
        // Cancel only closes the dialog; it never calls either photo listener.
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 设置图片
        if (imageResId != 0) {
            imageView.setImageResource(imageResId);
        } else {
            // Without a picture resource, the title and tip are hidden as well, so GONE removes
            // all three from the layout and only the action rows remain.
            tipTextView.setVisibility(View.GONE);
            titleTextView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }
    }
}
