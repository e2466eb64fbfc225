/*
 * Holds the recognition target and, as soon as it is constructed, asks the Baidu OCR SDK for an
 * access token using an API key and a secret key.
 */
package ocr;

import com.baidu.ocr.sdk.OCR;
import com.fenrario.common.application.CommonApplication;

import photo.picker.recognition.RecognitionTarget;

/**
 * 类描述: 百度OCR识别策略，创建时初始化token
 */
public class BaiduOcrStrategy implements RecognitionStrategy {

    public RecognitionTarget target;

    public BaiduOcrStrategy(RecognitionTarget target){
        this.target = target;
        // The token outcome is not returned here; it reaches the OcrResultListener, which only
        // logs or toasts it.
        OCR.getInstance(CommonApplication.appContext).initAccessTokenWithAkSk(new OcrResultListener(this),
                CommonApplication.appContext, "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
    }

    @Override
    public RecognitionTarget getTarget() {
        return target;
    }

}
