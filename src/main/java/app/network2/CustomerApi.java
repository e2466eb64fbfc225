/*
 * Declares Retrofit endpoints that post a ConsignorInfo body to update the customer and fetch the
 * customer's own info untyped, alongside the inherited PictureApi calls.
 */
package app.network2;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.enty.ConsignorInfo;

import app.network.PictureApi;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CustomerApi extends PictureApi {
    @POST("smc/customer/updateCustomer")
    Observable<CommonResponse> updateCustomer(@Body ConsignorInfo info);

    @GET("smc/customer/getMyInfo")
    Observable<CommonResponse> getMyInfo();
}
