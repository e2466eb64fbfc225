/*
 * Contract for OCR strategies: each one exposes the RecognitionTarget it was built for.
 */
package ocr;

import photo.picker.recognition.RecognitionTarget;

/**
 * 类描述: 识别策略接口
 */
public interface RecognitionStrategy<T> {

    RecognitionTarget getTarget();

}
