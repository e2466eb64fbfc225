/*
 * Callback for recognition: one typed RecognitionInfo on success, or a cancellation.
 */
package photo.picker.callback;

import com.lanbefen.consignor.mvp.model.enty.RecognitionInfo;

/**
 * 类描述: 图片识别后的回调函数类
 */
public interface RecognitionCallback<T> {
    void onRecognized(RecognitionInfo<T> recoInfo);
    void onCancel();
}
