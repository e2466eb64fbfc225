/*
 * Applies a server choice made in a single-choice dialog from MineFragment, then finishes every
 * activity and ends the process with System.exit(0). The chosen item's text always becomes the
 * base URL. Indexes 0 and 1 also make it the web URL and store an emptied image URL. Index 6
 * stores the image URL from the base_image_stream_url string resource, and any other index changes
 * only the base URL.
 */
package app.order.ui;

import com.lanbefen.consignor.R;
import com.fenrario.common.application.CommonApplication;
import android.view.View;

import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import app.prefs.ActivityStack;
import app.storage.UserPrefs;
import com.lanbefen.consignor.mvp.ui.fragment.MineFragment;

public class ServerSwitchListener implements MaterialDialog.ListCallbackSingleChoice {
    /**
     * The fragment argument is not kept; the handler works only on UserPrefs and the chosen item's
     * text.
     */
    public ServerSwitchListener(MineFragment fragment) {

    }


    @Override
    public boolean onSelection(MaterialDialog dialog, View itemView, int index, CharSequence text) {
        // For example picking index 2 sets only the base URL and leaves the stored web and image
        // URLs as they were.
        if (index == 0) {
            UserPrefs.InstanceHolder.instance.setBaseUrl(text.toString());
            UserPrefs.InstanceHolder.instance.setBaseWebUrl(text.toString());
            UserPrefs prefs = UserPrefs.InstanceHolder.instance;
            prefs.editor.putString("baseImageUrl", "");
            prefs.editor.commit();
        } else if (index == 1) {
            UserPrefs.InstanceHolder.instance.setBaseUrl(text.toString());
            UserPrefs.InstanceHolder.instance.setBaseWebUrl(text.toString());
            UserPrefs prefs = UserPrefs.InstanceHolder.instance;
            prefs.editor.putString("baseImageUrl", "");
            prefs.editor.commit();
        }
        else if (index == 6)
        {
            UserPrefs.InstanceHolder.instance.setBaseUrl(text.toString());
            UserPrefs prefs = UserPrefs.InstanceHolder.instance;
            prefs.editor.putString("baseImageUrl", CommonApplication.appContext.getString(R.string.base_image_stream_url));
            prefs.editor.commit();
        }
        else {
            UserPrefs.InstanceHolder.instance.setBaseUrl(text.toString());
        }
        // Activities are finished before the process ends, and System.exit does not return, so the
        // return below is not reached.
        ActivityStack.getInstance().finishAll();
        System.exit(0);
        return true;
    }
}
