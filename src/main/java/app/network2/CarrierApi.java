/*
 * Declares the Retrofit endpoints for saving a carrier and listing carriers in pages. Each call
 * returns a cold RxJava Observable that sends its request only when subscribed.
 */
package app.network2;

import com.fenrario.common.CommonResponse;
import com.fenrario.common.entity.CommonDataListInfo;
import com.lanbefen.consignor.mvp.model.enty.CarrierInfo;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Neither path starts with a slash, so each is appended to the base URL's own path.
 */
public interface CarrierApi {
    /**
     * 运输公司保存
     */
    @POST("smc/drivercarrier")
    Observable<CommonResponse> saveCarrier(@Body CarrierInfo carrierInfo);

    /**
     * 运输公司列表
     */
    @GET("smc/drivercarrier/list")
    Observable<CommonResponse<CommonDataListInfo<CarrierInfo>>> listCarriers(@QueryMap Map<String, String> map);
}
