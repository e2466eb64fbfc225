package app.network2;

import com.fenrario.common.CommonResponse;
import com.fenrario.common.entity.CommonDataListInfo;
import com.lanbefen.consignor.mvp.model.enty.VehicleInfo;

import h.a.e_2;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoints for driver vehicles; paths resolve against the base URL of the Retrofit
 * instance that creates this interface.
 */
public interface VehicleApi {

    @POST("smc/drivercar")
    e_2<CommonResponse> saveVehicle(@Body VehicleInfo info);

    /**
     * QueryMap sends the options as URL query parameters rather than a body, even on POST.
     */
    @POST("smc/drivercar/updatestatus")
    e_2<CommonResponse> updateVehicleStatus(@QueryMap Map<String, String> options);

    @POST("smc/drivercar/saveaudit")
    e_2<CommonResponse> saveAudit(@Body VehicleInfo info);

    @POST("smc/drivercar/updateaudit")
    e_2<CommonResponse> updateAudit(@QueryMap Map<String, String> options);

    @GET("smc/areachina/getAreaChina")
    e_2<CommonResponse> getAreaList(@QueryMap Map<String, String> options);

    @GET("smc/drivercar/getCarModel")
    e_2<CommonResponse<VehicleInfo>> getCarModel(@QueryMap Map<String, String> options);

    @GET("smc/drivercar/list")
    e_2<CommonResponse<CommonDataListInfo<VehicleInfo>>> listVehicles(@QueryMap Map<String, String> options);

    @POST("smc/drivercar/makeAnchor")
    e_2<CommonResponse> makeAnchor(@QueryMap Map<String, String> options);
}
