/*
 * Text listener for an InputDialog on FindCarTuiSongActivity. Its onTextChanged does nothing with
 * the dialog or the typed content.
 */
package app.ui.listener;

import app.ui.dialog.input.InputDialog;
import com.lanbefen.consignor.mvp.ui.activity.FindCarTuiSongActivity;

public class FindCarInputWatcher implements InputDialog.InputDialogTextListener {
    
    private final FindCarTuiSongActivity activity;
    
    public FindCarInputWatcher(FindCarTuiSongActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onTextChanged(InputDialog dialog, CharSequence content) {
    }
}
