package app.listeners;

import android.view.View;

/**
 * Setting any click listener makes the view clickable, so taps stop here.
 */
public class GuardClickListener implements View.OnClickListener {

        public final StateAdapter.StateHolder outer;

public GuardClickListener(StateAdapter.StateHolder $outer) {
        this. outer=$outer;
        }

@Override
public void onClick(View v) {
        // Clicks on this view trigger no action.
        }

}
