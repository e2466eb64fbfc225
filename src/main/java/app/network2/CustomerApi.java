package app.network2;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.ConsignorInfo;

import app.network.PictureApi;
import h.a.e_2;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CustomerApi extends PictureApi {
    @POST("smc/customer/updateCustomer")
    e_2<CommonResponse> updateCustomer(@Body ConsignorInfo info);

    /**
     * Response data is left untyped here, so callers must convert it themselves.
     */
    @GET("smc/customer/getMyInfo")
    e_2<CommonResponse> getMyInfo();
}
