/*
 * Abstract request side of the goods-publishing screen, bound to GoodsView, with methods for
 * lookup loads, two address saves, two publish variants and a dispatcher load.
 */
package app.consignor.contract;

import app.resource.BasePresenter;

import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;

import java.util.Map;

/**
 * 类描述：货物发布交互请求接口
 */

public abstract class GoodsPresenter extends BasePresenter<GoodsView> {

    public abstract void loadDictionaries();

    public abstract void loadPackageTypes();

    public abstract void loadVehicleLimits();

    /**
     * 保存目的地址
     * */
    public abstract void saveDestinationAddress(GoodsInfo goodsInfo);

    /**
     * 保存装货地址
     * */
    public abstract void saveDeliverAddress(GoodsInfo goodsInfo);

    /**
     * 发布货物
     * */
    public abstract void publishGoods(GoodsInfo goodsInfo);

    /**
     * Same contract as publishGoods; GoodsPresenterImpl handles the reply the same way and differs
     * only in the model call it makes.
     */
    public abstract void publishGoodsBukai(GoodsInfo goodsInfo);

    /**
    * 获取调度列表
    * */
    public abstract void loadDispatchers(Map<String, String> params, boolean isNeedProgress);
}
