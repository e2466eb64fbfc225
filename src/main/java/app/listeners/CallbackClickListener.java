/*
 * On a click, reads the click target from the holder's outer adapter at that moment; when one is
 * set, it is cast to the item adapter's target type and nothing else is done.
 */
package app.listeners;

import android.view.View;

import app.refresh.recycler.callback.ClickTarget;

public class CallbackClickListener implements View.OnClickListener {

        public final StateAdapter.StateHolder outer;

public CallbackClickListener(StateAdapter.StateHolder $outer) {
        this. outer=$outer;
        }

@Override
public void onClick(View v) {
        ClickTarget c=outer.outer.clickTarget;
        if (c != null) {
            // Throws if the target is not the item adapter's own target.
            ClickTarget adapterTarget = (ItemAdapter.AdapterClickTarget) c;
        }
        }

}
