/*
 * Retrofit endpoints for logging in to and out of the contract system; both are POST calls that
 * return an Observable of the common response.
 */
package app.consignor.core.api;

import com.fenrario.common.CommonResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 合同系统登录接口
 */
public interface LoginApi {

    @POST("contract/login")
    Observable<CommonResponse> login(@QueryMap Map<String, String> map);

    @POST("contract/logout")
    Observable<CommonResponse> loginOut();
}
