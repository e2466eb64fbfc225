/*
 * Passes the grid adapter's removal notice on to the selection callback: each onItemRemoved
 * becomes onMediaItemChanged with the same list and position.
 */
package app.picture.select;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class SelectionBridge implements PictureAdapter.AdapterListener {

    public final PictureSelectHelper.SelectCallback callback;

    public SelectionBridge(PictureSelectHelper helper, PictureSelectHelper.SelectCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemRemoved(List<LocalMedia> list, int position) {
        callback.onMediaItemChanged(list, position);
    }
}
