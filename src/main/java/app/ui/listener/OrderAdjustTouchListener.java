/*
 * On each touch of the view it is attached to, reloads OrderAdjustActivity and clears focus from
 * the adjust input field. It returns false, so the touch is not consumed and the view still
 * handles it normally.
 */
package app.ui.listener;

import android.view.MotionEvent;
import android.view.View;

import com.lanbefen.consignor.mvp.ui.activity.OrderAdjustActivity;

public class OrderAdjustTouchListener implements View.OnTouchListener {

    private final OrderAdjustActivity activity;

    public OrderAdjustTouchListener(OrderAdjustActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        OrderAdjustActivity.reload(activity);
        activity.mAdjustInputItemView.getEditTextView().clearFocus();
        return false;
    }
}
