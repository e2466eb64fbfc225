/*
 * Shows the order number with a tip asking the user to send it to the driver through a chat app,
 * since the driver can then view the order after logging in. The positive action copies the number
 * to the system clipboard. Both actions dismiss the dialog. The back button closes it, but taps
 * outside do not.
 */
package app.order.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lanbefen.consignor.R;

import app.storage.AppUtils;
import app.resource.BaseDialog;

public class OrderShareDialog extends BaseDialog {

    public String orderNo;

    public TextView positiveTextView;
    public TextView negativeTextView;
    public TextView tipTextView;
    public TextView contentTextView;

    public OrderShareDialog(Context context, String orderNo) {
        super(context, R.style.style_select_dialog);
        // orderNo is displayed and copied exactly as given, without formatting.
        this.orderNo = orderNo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_share);
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        positiveTextView = findViewById(R.id.layout_operate_tip_dialog_positiveTextView);
        negativeTextView = findViewById(R.id.layout_operate_tip_dialog_negativeTextView);
        tipTextView = findViewById(R.id.dialog_order_share_tipTextView);
        contentTextView = findViewById(R.id.dialog_order_share_contextTextView);

        tipTextView.setText("请将以下内容通过聊天工具发送给司机，司机登录APP后即可查看此订单");
        contentTextView.setText(orderNo);

        positiveTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's context stays available after dismiss, so the clipboard lookup
                // below still works.
                dismiss();

                ClipboardManager clipboard = (ClipboardManager) (getContext().getSystemService(Context.CLIPBOARD_SERVICE));

                // newPlainText builds a text clip labelled "Label" holding the order number;
                // setPrimaryClip then replaces whatever the clipboard held before.
                ClipData clipData = ClipData.newPlainText("Label", orderNo);

                AppUtils.log("", orderNo);

                clipboard.setPrimaryClip(clipData);
            }
        });

        negativeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
