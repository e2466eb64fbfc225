package app.consignor.core.api;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.hetong.AuthorizedRepresentativeInfo;
import com.lanbefen.consignor.mvp.model.hetong.BankAccountInfo;
import com.lanbefen.consignor.mvp.model.hetong.CompanyInfo;
import com.lanbefen.consignor.mvp.model.hetong.ContractInfo;
import com.lanbefen.consignor.mvp.model.hetong.SealUnitInfo;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 合同接口
 */
public interface ContractApi {
    /**
     * 授权代表列表
     */
    @GET("contract/authorizedRepresentative/list")
    Observable<CommonResponse<List<AuthorizedRepresentativeInfo>>> authorizedRepresentativeList(@QueryMap Map<String, String> map);

    /**
     * 银行账户列表
     */
    @GET("contract/bankAccount/list")
    Observable<CommonResponse<List<BankAccountInfo>>> bankAccountList(@QueryMap Map<String, String> map);

    /**
     * 甲方公司列表
     */
    @GET("contract/company/firstPartyList")
    Observable<CommonResponse<List<CompanyInfo>>> companyFirstPartyList();

    /**
     * 乙方公司列表
     */
    @GET("contract/company/partyBList")
    Observable<CommonResponse<List<CompanyInfo>>> companyPartyBList(@QueryMap Map<String, String> map);

    /**
     * 新增合同
     */
    @POST("contract/add")
    Observable<CommonResponse> contractAdd(@Body ContractInfo info);

    /**
     * 生成合同
     */
    @POST("contract/create")
    Observable<CommonResponse> createContract(@QueryMap Map<String, String> map);

    /**
     * 合同编号
     */
    @GET("contract/getBianHao")
    Observable<CommonResponse> getBianHao(@QueryMap Map<String, String> map);

    /**
     * 用印单位列表
     */
    @GET("contract/sealUnit/list")
    Observable<CommonResponse<List<SealUnitInfo>>> sealUnitList();
}
