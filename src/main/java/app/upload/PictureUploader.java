/*
 * Uploads a picture as a multipart form to the picture API, compressing it first when it exceeds
 * 600 KB. upload picks the source file and either passes it straight to uploadFile or starts Luban
 * compression, whose CompressCallback later calls uploadFile with the result. uploadFile posts the
 * file and module through the shared RequestHelper and turns the response into success or failure
 * calls on the listener.
 */
package app.upload;

import android.content.Context;
import android.text.TextUtils;

import com.fenrario.common.CommonResponse;
import com.fenrario.common.entity.PictureInfo;
import com.fenrario.common.entity.UploadPictureInfo;

import app.storage.AppUtils;
import app.network.ApiManager;
import app.network.PictureApi;
import app.resource.RequestHelper;
import app.upload.compress.impl.CompressorCallback;

import ui.progress.ApiError;
import ui.progress.ResultCallback;

import java.io.File;
import java.util.List;


import com.fenrario.common.application.CommonApplication;
import top.zibin.luban.Luban;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 图片上传：
 * 外部调用： upload() - 压缩 uploadFile()
 */
public class PictureUploader {
    //上传结果监听
    public final UploadListener listener;

    /**
     * Created lazily by upload; uploadFile relies on it already existing.
     */
    public RequestHelper<CommonResponse<PictureInfo>> requestHelper;

    public PictureUploader(UploadListener listener) {
        this.listener = listener;
    }

    public void upload(Context context, UploadPictureInfo info) {
        //构建请求
        if (requestHelper == null) {
            requestHelper = new RequestHelper();
        }

        // A null info or a missing file ends silently, without notifying the listener.
        if (info == null) {
            return;
        }

        File file = null;
        // A non-empty picturePath wins over the info's File object.
        if (!TextUtils.isEmpty(info.picturePath)) {
            file = new File(info.picturePath);
        } else {
            file = info.file;
        }

        if (file == null) {
            return;
        }

        AppUtils.log("","UploadPicture file size--" + file.length()/1024L + "k");
        // Integer kilobytes: 614400 bytes is 600 KB and uploads directly, while 615424 bytes is
        // 601 KB and gets compressed.
        boolean isCompress = (file.length()/1024L) > 600L;

        if (isCompress) {
            // 压缩后由 CompressCallback 上传压缩后的文件
            CompressCallback callback = new CompressCallback(this, context, info);
            Luban.with(CommonApplication.appContext).load(file).setCompressListener(new CompressorCallback(callback)).launch();
        } else {
            uploadFile(context, info, file);
        }
    }

    public final void uploadFile(Context context, UploadPictureInfo info, File file) {
        AppUtils.log("图片大小", file.length()/1024 + "k");

        // Builds the form only to take its parts: the file under "file" with its own name, and the
        // module under "module".
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        builder.addFormDataPart("module", info.pictureModule);

        MultipartBody multipartBody = builder.build();
        List<MultipartBody.Part> parts = multipartBody.parts();

        PictureApi pictureApi = ApiManager.getInstance().retrofit.create(PictureApi.class);
        requestHelper.subscribe(context, pictureApi.uploadPictures(parts), new ResultCallback<CommonResponse<PictureInfo>>() {
            @Override
            public void onSuccess(CommonResponse<PictureInfo> response) {
                // Only code 20000 counts as success; the data is round-tripped through JSON to
                // become a PictureInfo.
                if (response.getCode() == 20000) {
                    String json = AppUtils.toJson2(response.getData());
                    PictureInfo pictureInfo = AppUtils.fromJson3(json, PictureInfo.class);
                    if (PictureUploader.this.listener != null) {
                        listener.onUploadSuccess(info, pictureInfo);
                    }
                } else {
                    // Other codes show the server message and report failure.
                    AppUtils.showToast(response.getMsg());
                    if (PictureUploader.this.listener != null) {
                        listener.onUploadFailed(info);
                    }
                }
            }

            @Override
            public void onError(ApiError.ApiException e) {
                // Transport or API errors also show a toast and report failure.
                AppUtils.showToast(e.message);
                if (PictureUploader.this.listener != null) {
                    listener.onUploadFailed(info);
                }
            }
        }, null, true, true);

    }

}
