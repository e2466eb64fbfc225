/*
 * Reacts to a choice in the server list on the login screen. The chosen text is always stored as
 * the base URL. Positions 0 and 1 also store it as the web URL and as "baseImageUrl". Position 6
 * takes the image URL from the base_image_stream_url string resource instead. Any other position
 * changes only the base URL. Every activity in ActivityStack is then finished and the process
 * exits.
 */
package app.ui.listener;

import com.lanbefen.consignor.R;
import android.view.View;

import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import app.prefs.ActivityStack;
import app.storage.UserPrefs;
import com.lanbefen.consignor.mvp.ui.activity.LoginActivityNew;

public class LoginServerSwitchListener implements MaterialDialog.ListCallbackSingleChoice {
    public final LoginActivityNew activity;

    public LoginServerSwitchListener(LoginActivityNew activity) {
        this.activity = activity;
    }

    // Stores the chosen server address, then quits so it applies on the next start
    @Override
    public boolean onSelection(MaterialDialog dialog, View view, int position,
            CharSequence text) {
        if (position == 0) {
            UserPrefs.InstanceHolder.instance.setBaseUrl(text.toString());
            UserPrefs.InstanceHolder.instance.setBaseWebUrl(text.toString());
            UserPrefs userPrefs = UserPrefs.InstanceHolder.instance;
            // The image URL goes straight through the shared editor. commit() writes it before
            // System.exit below ends the process.
            userPrefs.editor.putString("baseImageUrl", text.toString());
            userPrefs.editor.commit();
        } else if (position == 1) {
            UserPrefs.InstanceHolder.instance.setBaseUrl(text.toString());
            UserPrefs.InstanceHolder.instance.setBaseWebUrl(text.toString());
            UserPrefs userPrefs = UserPrefs.InstanceHolder.instance;
            userPrefs.editor.putString("baseImageUrl", text.toString());
            userPrefs.editor.commit();
        } else if (position == 6) {
            UserPrefs.InstanceHolder.instance.setBaseUrl(text.toString());
            UserPrefs userPrefs = UserPrefs.InstanceHolder.instance;
            userPrefs.editor.putString("baseImageUrl",
                    activity.getString(R.string.base_image_stream_url));
            userPrefs.editor.commit();
        } else {
            UserPrefs.InstanceHolder.instance.setBaseUrl(text.toString());
        }
        // All activities are finished before the exit, so none stays on the stack when
        // System.exit(0) stops the process.
        ActivityStack.getInstance().finishAll();
        System.exit(0);
        return true;
    }
}
