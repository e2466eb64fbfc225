/*
 * Single-method interface: an implementation takes a Context and a selected photo, runs its
 * recognition and reports through the supplied callback.
 */
package photo.picker.recognition;

import android.content.Context;

import com.lanbefen.consignor.mvp.model.enty.SelectPhotoInfo;

import photo.picker.callback.RecognitionCallback;

/**
 * 类描述: 识别对象（身份证、银行卡、驾驶证、行驶证……），识别 photo 的图片，结果交给 callback
 */
public interface RecognitionTarget {

    void recognize(Context context, SelectPhotoInfo photo, RecognitionCallback callback);
}
