/*
 * Shows a centred, full-width dialog holding a QR code bitmap given to the constructor, with a
 * positive and a negative action. The bitmap waits in a field until onCreate puts it on the image
 * view. The back button closes the dialog but taps outside it do not, and both actions dismiss the
 * dialog as their first step.
 */
package app.order.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbefen.consignor.R;

import app.storage.AppUtils;
import app.resource.BaseDialog;

public class OrderQrCodeDialog extends BaseDialog {

    public TextView positiveTextView;
    public TextView negativeTextView;
    public ImageView qrCodeImageView;

    /**
     * Whatever bitmap this field holds when the dialog is first created is the one shown; a later
     * assignment does not update the image view.
     */
    public Bitmap qrCodeBitmap;

    public OrderQrCodeDialog(Context context, Bitmap bitmap) {
        super(context, R.style.style_select_dialog);
        qrCodeBitmap = bitmap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate and setContentView, since window features can't be
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_qr_code);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // With cancelable true and canceled-on-touch-outside false, only the back button and the
        // two actions can close the dialog.
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        // OrderShareDialog and PaymentDetailDialog use these same action ids, so each of their
        // layouts needs views with these ids.
        positiveTextView = findViewById(R.id.layout_operate_tip_dialog_positiveTextView);
        negativeTextView = findViewById(R.id.layout_operate_tip_dialog_negativeTextView);
        qrCodeImageView = findViewById(R.id.dialog_order_qr_code_qrCodeImageView);

        qrCodeImageView.setImageBitmap(qrCodeBitmap);

        positiveTextView.setText("");

        positiveTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                try {
                    getContext();
                    throw null;
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.showToast("");
                }
            }
        });

        // The negative action only closes the dialog and does nothing else.
        negativeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
