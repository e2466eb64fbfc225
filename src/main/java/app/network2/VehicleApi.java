/*
 * Retrofit interface for vehicle endpoints under smc/, covering saving, status and audit updates,
 * area lookup, car model, listing and makeAnchor. Each call returns an RxJava Observable of
 * CommonResponse, and only getCarModel and listVehicles declare a typed payload.
 */
package app.network2;

import com.fenrario.common.CommonResponse;
import com.fenrario.common.entity.CommonDataListInfo;
import com.lanbefen.consignor.mvp.model.enty.VehicleInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface VehicleApi {

    @POST("smc/drivercar")
    Observable<CommonResponse> saveVehicle(@Body VehicleInfo info);

    @POST("smc/drivercar/updatestatus")
    Observable<CommonResponse> updateVehicleStatus(@QueryMap Map<String, String> options);

    @POST("smc/drivercar/saveaudit")
    Observable<CommonResponse> saveAudit(@Body VehicleInfo info);

    @POST("smc/drivercar/updateaudit")
    Observable<CommonResponse> updateAudit(@QueryMap Map<String, String> options);

    @GET("smc/areachina/getAreaChina")
    Observable<CommonResponse> getAreaList(@QueryMap Map<String, String> options);

    @GET("smc/drivercar/getCarModel")
    Observable<CommonResponse<VehicleInfo>> getCarModel(@QueryMap Map<String, String> options);

    @GET("smc/drivercar/list")
    Observable<CommonResponse<CommonDataListInfo<VehicleInfo>>> listVehicles(@QueryMap Map<String, String> options);

    @POST("smc/drivercar/makeAnchor")
    Observable<CommonResponse> makeAnchor(@QueryMap Map<String, String> options);
}
