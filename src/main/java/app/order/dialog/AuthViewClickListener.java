/*
 * Passes a click on an AuthView to its picture click listener while the view is clickable.
 * Otherwise it shows a toast saying review has passed, the information can't be changed, and
 * customer service must be contacted to change it.
 */
package app.order.dialog;

import android.view.View;

import com.lanbefen.consignor.widget.AuthView;

import app.storage.AppUtils;

public class AuthViewClickListener implements View.OnClickListener {
    public final AuthView authView;

    public AuthViewClickListener(AuthView v) {
        authView = v;
    }

    @Override
    public void onClick(View v) {
        if (authView.clickable) {
            AuthView.AuthPictureClickListener listener = authView.pictureClickListener;
            // A null listener makes a click on a clickable view do nothing.
            if (listener != null) {
                listener.onClick(v);
            }
        } else {
            AppUtils.showToast("审核已通过，您不可以更改信息，若需要更改，请联系客服！");
        }
    }
}
