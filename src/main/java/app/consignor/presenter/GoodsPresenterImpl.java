/*
 * Drives the goods-publishing screen. Each public method either checks its input locally or builds
 * request parameters, then hands them to GoodsModel together with the view's context and lifecycle
 * binding, and reports the reply to GoodsView. Every reply callback checks again that a view is
 * still attached, and only code 20000 counts as success. The dictionary, package-type and
 * vehicle-limit loads drop non-success codes and empty lists silently, while saves, publishes and
 * the dispatcher load show the server message. Both address saves check their fields, copy them
 * into a SourcePathInfo and share saveSourcePath.
 */
package app.consignor.presenter;

import android.text.TextUtils;

import app.consignor.contract.GoodsPresenter;
import app.consignor.contract.GoodsView;
import ui.progress.ApiError;
import ui.progress.ResultCallback;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.mvp.model.GoodsModel;
import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;
import com.lanbefen.consignor.mvp.model.enty.DispatcherInfo;
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;
import com.lanbefen.consignor.mvp.model.enty.SourcePathInfo;
import com.lanbefen.consignor.mvp.model.enty.VehicleLimitInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsPresenterImpl extends GoodsPresenter {

    /**
     * One model instance, created in the constructor, serves every request in this class.
     */
    public GoodsModel goodsModel;

    public GoodsPresenterImpl(){
        goodsModel = new GoodsModel();
    }

    @Override
    public void loadVehicleLimits() {
        // view.getContext() and view.bindLifecycle() run at once, so a view must be attached when
        // this is called; the null checks inside the callback only cover a view detached before
        // the reply.
        goodsModel.vehicleLimitListModel(view.getContext(), true, view.bindLifecycle(), new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                CommonResponse<List<VehicleLimitInfo>> res = (CommonResponse<List<VehicleLimitInfo>>)data;
                if(view != null){
                    // A non-20000 code falls through with no toast, unlike the error path below.
                    if(res.getCode() == 20000){
                        List<VehicleLimitInfo> objectList = res.getData();
                        if(objectList != null && objectList.size() > 0){
                            // Inserts a blank VehicleLimitInfo at index 0 of the server's own
                            // list, so a reply of 3 limits reaches the view as 4 items with the
                            // blank first; the list must accept add, and an empty or null list
                            // shows nothing.
                            objectList.add(0, new VehicleLimitInfo());
                            view.showVehicleLimits(objectList);
                        }
                    }
                }
            }

            @Override
            public void onError(ApiError.ApiException data) {
                // Transport and API failures show the exception message whenever a view is still
                // attached.
                if (view != null) view.showToast(data.message);

            }
        });
    }

    /**
     * The same as loadDictionaries except for the pid value and the view method that gets the
     * list; as there, a view must be attached when this is called.
     */
    public void loadPackageTypes() {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("pid", "73");
        goodsModel.dictionaryModel(view.getContext(), paramMap, true, view.bindLifecycle(), new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                CommonResponse<List<DictionaryInfo>>  res = (CommonResponse<List<DictionaryInfo>> )data;
                if(view != null){
                    // Non-success codes and empty or null lists leave the view unchanged.
                    if(res.getCode() == 20000){
                        List<DictionaryInfo> objectList = res.getData();
                        if(objectList != null && objectList.size() > 0){
                            view.showPackageTypes(objectList);
                        }
                    }
                }
            }

            @Override
            public void onError(ApiError.ApiException data) {
                if (view != null) view.showToast(data.message);
            }
        });
    }

    public void loadDictionaries() {
        HashMap<String, String> paramMap = new HashMap<>();
        // Fixed pid for this lookup; a non-empty result goes to showDictionaryList.
        paramMap.put("pid", "2795");
        goodsModel.dictionaryModel(view.getContext(), paramMap, true, view.bindLifecycle(), new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                CommonResponse<List<DictionaryInfo>>  res = (CommonResponse<List<DictionaryInfo>> )data;
                if(view != null){
                    if(res.getCode() == 20000){
                        List<DictionaryInfo> objectList = res.getData();
                        if(objectList != null && objectList.size() > 0){
                            view.showDictionaryList(objectList);
                        }
                    }
                }
            }

            @Override
            public void onError(ApiError.ApiException data) {
                if (view != null) view.showToast(data.message);

            }
        });
    }

    /**
     * Checks province, receiver name and receiver phone in that order and stops at the first one
     * that is null or zero-length with its own toast, so at most one message shows per attempt.
     */
    public void saveDestinationAddress(GoodsInfo goodsInfo) {
        if (TextUtils.isEmpty(goodsInfo.destinationprovince)) {
            view.showToast("请选择目的地");
            return;
        }
        if (TextUtils.isEmpty(goodsInfo.destinationusername)) {
            view.showToast("请填写收货人");
            return;
        }
        if (TextUtils.isEmpty(goodsInfo.destinationtel)) {
            view.showToast("请填写收货人联系电话");
            return;
        }

        // City, county, details and city code are copied without checks and may be null; the
        // HashMap in saveSourcePath accepts null values.
        SourcePathInfo sourcePathInfo = new SourcePathInfo();
        sourcePathInfo.placeprovince = goodsInfo.destinationprovince;
        sourcePathInfo.placecity = goodsInfo.destinationcity;
        sourcePathInfo.placecounty = goodsInfo.destinationcounty;
        sourcePathInfo.placeusername = goodsInfo.destinationusername;
        sourcePathInfo.placetel = goodsInfo.destinationtel;
        sourcePathInfo.placedetails = goodsInfo.destinationdetails;
        sourcePathInfo.placecitycode = goodsInfo.destinationcitycode;

        // Destination addresses are saved with type 3; loading addresses use type 2.
        saveSourcePath(sourcePathInfo, 3);
    }

    /**
     * Mirrors saveDestinationAddress for the loading address: the same three ordered checks on the
     * deliver fields, the same copy, and type 2.
     */
    public void saveDeliverAddress(GoodsInfo goodsInfo) {
        if (TextUtils.isEmpty(goodsInfo.deliverprovince)) {
            view.showToast("请选择装货地");
            return;
        }
        if (TextUtils.isEmpty(goodsInfo.deliverusername)) {
            view.showToast("请填写装货人");
            return;
        }
        if (TextUtils.isEmpty(goodsInfo.delivertel)) {
            view.showToast("请填写装货人联系电话");
            return;
        }

        SourcePathInfo sourcePathInfo = new SourcePathInfo();
        sourcePathInfo.placeprovince = goodsInfo.deliverprovince;
        sourcePathInfo.placecity = goodsInfo.delivercity;
        sourcePathInfo.placecounty = goodsInfo.delivercounty;
        sourcePathInfo.placeusername = goodsInfo.deliverusername;
        sourcePathInfo.placetel = goodsInfo.delivertel;
        sourcePathInfo.placedetails = goodsInfo.deliverdetails;
        sourcePathInfo.placecitycode = goodsInfo.delivercitycode;

        saveSourcePath(sourcePathInfo, 2);
    }

    /**
     * Sends one address as a flat string map; the int type is sent as text, so 2 becomes "2".
     * Success shows a fixed toast and calls no view method, so callers get no other sign that the
     * save finished.
     */
    public final void saveSourcePath(SourcePathInfo sourcePathInfo, int type) {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("placeprovince", sourcePathInfo.placeprovince);
        paramMap.put("placecity", sourcePathInfo.placecity);
        paramMap.put("placecounty", sourcePathInfo.placecounty);
        paramMap.put("placedetails", sourcePathInfo.placedetails);
        paramMap.put("placetel", sourcePathInfo.placetel);
        paramMap.put("placeusername", sourcePathInfo.placeusername);
        paramMap.put("type", type + "");
        paramMap.put("placecitycode", sourcePathInfo.placecitycode);


        goodsModel.saveSourcePathInfoModel(view.getContext(), paramMap, true, view.bindLifecycle(), new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                CommonResponse<Object>  res = (CommonResponse<Object> )data;
                if(view != null){
                    // Code 20000 shows the fixed success toast; any other code shows the server
                    // message.
                    if(res.getCode() == 20000){
                        view.showToast("保存成功");
                    }else {
                        view.showToast(res.getMsg());
                    }
                }
            }

            @Override
            public void onError(ApiError.ApiException data) {
                if(view != null)
                    view.showToast(data.message);
            }
        });
    }

    /**
     * Sends the GoodsInfo as it is, with no local checks; success calls onPublishSuccess and any
     * other code shows the server message.
     */
    public void publishGoods(GoodsInfo goodsInfo) {
        goodsModel.publishLiteSourceModel(view.getContext(), goodsInfo, true, view.bindLifecycle(), new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                CommonResponse<Object> res = (CommonResponse<Object>) data;
                if (view != null) {
                    if (res.getCode() == 20000) {
                        view.onPublishSuccess();
                    } else {
                        view.showToast(res.getMsg());
                    }
                }
            }

            @Override
            public void onError(ApiError.ApiException data) {
                if (view != null) view.showToast(data.message);
            }
        });

    }

    /**
     * Same reply handling as publishGoods; only the GoodsModel method differs.
     */
    public void publishGoodsBukai(GoodsInfo goodsInfo) {
        goodsModel.publishLiteSourceModelBukai(view.getContext(), goodsInfo, true, view.bindLifecycle(), new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                CommonResponse<Object> res = (CommonResponse<Object>) data;
                if (view != null) {
                    if (res.getCode() == 20000) {
                        view.onPublishSuccess();
                    } else {
                        view.showToast(res.getMsg());
                    }
                }
            }

            @Override
            public void onError(ApiError.ApiException data) {
                if (view != null) view.showToast(data.message);
            }
        });
    }

    @Override
    public void loadDispatchers(Map<String, String> params, boolean isNeedProgress) {
        // Unlike the other requests, the progress flag comes from the caller and goes before
        // params, matching this model method's parameter order.
        goodsModel.dispatcherListModel(view.getContext(), isNeedProgress, params, view.bindLifecycle(), new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                CommonResponse<List<DispatcherInfo>> res = (CommonResponse<List<DispatcherInfo>>) data;
                if (view != null) {

                    // Here a non-20000 code does show the server message; an empty or null list
                    // still leads to no view call.
                    if (res.getCode() == 20000) {
                        List<DispatcherInfo> objectList = res.getData();
                        if (objectList != null && objectList.size() > 0) {
                            view.showDispatchers(objectList);
                        }
                    } else {
                        view.showToast(res.getMsg());
                    }
                }
            }

            @Override
            public void onError(ApiError.ApiException data) {
                if (view != null)
                    view.showToast(data.message);
            }
        });
    }
}
