/*
 * Callback used by the picker flow: it receives a SelectPhotoInfo, or a cancellation.
 */
package photo.picker.callback;

import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;

/**
 * 类描述: 照片选择后的回调函数类
 */
public interface SelectPhotoCallback<T> {
    void onSelect(SelectPhotoInfo<T> photo);
    void onCancel();
}
