/*
 * Bridges the picture picker's two callbacks to AddTaiTouActivity's static Hetong handlers. It
 * passes along the held activity together with the picker's type and position, or the uploaded
 * picture and its type.
 */
package app.consignor.main.mvp.ui.activity;

import com.fenrario.common.entity.PictureInfo;
import com.lanbefen.consignor.mvp.ui.activity.AddTaiTouActivity;

import common.lib.core.picture.PicturePicker;

/**
 * 把图片格子的点击和上传结果交给 AddTaiTouActivity
 */
public class HetongPictureCallback implements PicturePicker.Callback {

    public final AddTaiTouActivity activity;

    public HetongPictureCallback(AddTaiTouActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int type, int position) {
        AddTaiTouActivity.onHetongPictureClick(activity, type, position);
    }

    @Override
    public void onUploaded(PictureInfo pictureInfo, int type) {
        AddTaiTouActivity.onHetongPictureUploaded(activity, pictureInfo, type);
    }
}
