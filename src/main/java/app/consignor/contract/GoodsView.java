/*
 * Callbacks that GoodsPresenterImpl uses to return dictionary, package-type, vehicle-limit and
 * dispatcher lists and to report a successful publish; it calls each list method only with a
 * non-empty list.
 */
package app.consignor.contract;

import app.resource.BaseView;

import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.model.enty.DispatcherInfo;
import com.lanbefen.consignor.mvp.model.enty.VehicleLimitInfo;

import java.util.List;

/**
 * 类描述：货物发布交互响应接口
 */

public interface GoodsView extends BaseView {

    /**
     * 显示字典数据
     * */
    void showDictionaryList(List<DictionaryInfo> dictionaryInfoList);

    /**
     * 显示包装类型字典
     * */
    void showPackageTypes(List<DictionaryInfo> dictionaryInfoList);

    /**
     * The first item is a blank VehicleLimitInfo that GoodsPresenterImpl inserts ahead of the
     * server's items.
     */
    void showVehicleLimits(List<VehicleLimitInfo> vehicleLimitInfos);

    /***
     * 发布货物成功
     */
    void onPublishSuccess();

    /**
    * 显示调度列表
    * */
    void showDispatchers(List<DispatcherInfo> list);
}
