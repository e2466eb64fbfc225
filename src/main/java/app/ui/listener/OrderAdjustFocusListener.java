/*
 * Hides an EditText's hint while it has focus and restores it afterwards, using the view's tag to
 * hold the hint text between the two focus events.
 */
package app.ui.listener;

import android.view.View;
import android.widget.EditText;

import com.lanbefen.consignor.mvp.ui.activity.OrderAdjustActivity;

public class OrderAdjustFocusListener implements View.OnFocusChangeListener {

    private final OrderAdjustActivity activity;

    public OrderAdjustFocusListener(OrderAdjustActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        EditText editText = (EditText) v;
        if (hasFocus) {
            editText.setTag(editText.getHint().toString());
            editText.setHint("");
        } else {
            // Relies on an earlier focus gain having stored the hint in the tag.
            editText.setHint(editText.getTag().toString());
        }
    }

}
