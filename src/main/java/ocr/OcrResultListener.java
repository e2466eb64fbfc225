/*
 * Handles the outcome of the Baidu OCR access-token request. On success it logs the token. On
 * failure it prints the stack trace, logs the error message and shows a toast chosen by the SDK
 * error code.
 */
package ocr;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;

import app.storage.AppUtils;

/**
 * 类描述: 百度OCR获取token结果回调
 */
public class OcrResultListener implements OnResultListener<AccessToken> {

    public final BaiduOcrStrategy owner;
    public OcrResultListener(BaiduOcrStrategy owner){
        this.owner = owner;
    }

    @Override
    public void onResult(AccessToken result) {
        AppUtils.log("BaiDuOcrRecognition--OCR_AK_SK_token", result.getAccessToken());
    }

    @Override
    public void onError(OCRError error) {
        error.printStackTrace();
        AppUtils.log("", "AK，SK方式获取token失败" + error.getMessage());
        String message;
        // Five specific codes get their own messages. Any other code, for example 216100, falls
        // through to the generic "initialization failed" text.
        switch (error.getErrorCode()) {
            case 110:
                message = "OCR Access Token 过期";
                break;
            case 283504:
                message = "OCR 网络请求失败，请保证网络通畅";
                break;
            case 283505:
                message = "OCR 服务器返回数据异常";
                break;
            case 283602:
                message = "时间戳不正确，请确保不要改变调用设备的本地时间";
                break;
            case 283700:
                message = "OCR 服务器内部错误";
                break;
            default:
                message = "OCR 初始化失败";
                break;
        }
        // Exactly one toast is shown per error, whatever the code.
        AppUtils.showToast(message);
    }
}
