/*
 * Declares a Retrofit multipart POST to the relative path "picture", sending each list entry as a
 * part and emitting a CommonResponse through an RxJava Observable.
 */
package app.network;

import com.fenrario.common.CommonResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface PictureApi {
    /**
     * 上传图片
     */
    @Multipart
    @POST("picture")
    Observable<CommonResponse> uploadPictures(@Part List<MultipartBody.Part> file);
}
