/*
 * Forwards each click to the action handler on the holder's outer adapter, read at click time, so
 * a null handler makes the click do nothing.
 */
package app.listeners;

import android.view.View;

import app.refresh.recycler.callback.ActionHandler;

public class ActionClickListener implements View.OnClickListener {

        public final StateAdapter.StateHolder outer;

public ActionClickListener(StateAdapter.StateHolder $outer) {
        this. outer=$outer;
        }

@Override
public void onClick(View v) {
        ActionHandler c=outer.outer.actionHandler;
        if (c != null) {
            c.onAction();
        }
        }

}
