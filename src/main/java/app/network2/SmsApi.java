/*
 * Declares the Retrofit endpoints for listing messages, deleting them, marking them read, counting
 * them per type, and fetching the area list as raw JSON text.
 */
package app.network2;

import com.fenrario.common.CommonResponse;
import com.fenrario.common.entity.CommonDataListInfo;
import com.lanbefen.consignor.mvp.model.enty.message.MessageInfo;
import com.lanbefen.consignor.mvp.model.enty.message.MessageQualityInfo;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface SmsApi {
    /**
     * 消息列表
     */
    @GET("smc/sms/list")
    Observable<CommonResponse<CommonDataListInfo<MessageInfo>>> listSms(@QueryMap Map<String, String> map);

    @POST("smc/sms/deletesSms")
    Observable<CommonResponse> deleteSms(@QueryMap Map<String, String> map);

    @POST("smc/sms/readSms")
    Observable<CommonResponse> readSms(@QueryMap Map<String, String> map);
    /**
     * 消息类型总条数
     */
    @GET("smc/sms/smsTypeTotal")
    Observable<CommonResponse<List<MessageQualityInfo>>> getSmsTypeTotal();

    /**
     * Emits the response body as a String rather than a CommonResponse, so the Retrofit instance
     * needs a String-capable converter and any parsing falls to the subscriber.
     */
    @GET("smc/areachina/listByJson")
    Observable<String> getAreaChinaListJson();
}
