/*
 * Text listener for an InputDialog on FindCarTuiSongActivity. Its onTextChanged body is empty, so
 * typed content triggers no action.
 */
package app.ui.listener;

import app.ui.dialog.input.InputDialog;
import com.lanbefen.consignor.mvp.ui.activity.FindCarTuiSongActivity;

public class FindCarInputWatcherAlt implements InputDialog.InputDialogTextListener {
    
    private final FindCarTuiSongActivity activity;
    
    public FindCarInputWatcherAlt(FindCarTuiSongActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onTextChanged(InputDialog dialog, CharSequence content) {
    }
}
