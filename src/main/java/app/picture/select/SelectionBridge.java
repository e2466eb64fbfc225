package app.picture.select;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * The grid's "add" cell opens the helper's gallery; a removed picture is reported to the callback.
 */
public class SelectionBridge implements PictureAdapter.AdapterListener {

    public final PictureSelectHelper helper;
    public final PictureSelectHelper.SelectCallback callback;

    public SelectionBridge(PictureSelectHelper helper, PictureSelectHelper.SelectCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onAddPicture(Activity context) {
        helper.openGalleryWith(PictureSelector.create(context), callback);
    }

    @Override
    public void onRemoved(List<LocalMedia> medias, int position) {
        callback.onMediaItemChanged(medias, position);
    }
}
