/*
 * Generic callback that delivers a selected picture of type T, or a cancellation.
 */
package photo.picker.callback;

/**
 * 类描述: 照片获取后的回调函数类
 */
public interface SelectCallback<T> {
    void onSelect(T pictureInfo);
    void onCancel();
}
