/*
 * Builds the first step of a consignment form with three address sections: pickup (1), loading (2)
 * and destination (3), each filled from the same sub-layout inside its own container. City
 * pickers, a history list opened for a result, and a save link in each section all write into the
 * inherited goodsInfo, keyed by the section number passed to applyPathInfo. A typed or picked city
 * fills the section's province, city, county and code fields. A history entry also fills the name,
 * address and phone inputs, and a save posts the section's values through sourcePathModel.
 * initView must run before initListeners and onActivityResult, since they use the views it looks
 * up, and setDefaultGoodsInfo must create sourcePathModel before any save does anything.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods.normal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrario.common.entity.region.RegionInfo;
import com.fenrario.common.widget.itemView.CitySearchView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.SourcePathModel;
import com.lanbefen.consignor.mvp.model.enty.SourcePathInfo;
import com.lanbefen.consignor.mvp.ui.activity.SourcePathListActivity;

import app.storage.AppUtils;

import app.resource.BasePresenter;
import app.resource.BaseView;
import deliverGoods.callback.SaveStepOneCallback;
import app.resource.EmptyViewProvider;

import java.util.HashMap;
import java.util.Map;

public class DeliverGoodsStepOneActivity extends DeliverGoodsActivity {

    /**
     * Each of the three containers holds a copy of the same address sub-layout, so their child
     * views share ids and must be looked up inside a specific container.
     */
    @BindView(R.id.activity_deliver_goods_step_one_placeSourcePathLinearLayout)
    public LinearLayout mPlaceSourcePathLinearLayout;
    @BindView(R.id.activity_deliver_goods_step_one_deliverSourcePathLinearLayout)
    public LinearLayout mDeliverSourcePathLinearLayout;
    @BindView(R.id.activity_deliver_goods_step_one_destinationSourcePathLinearLayout)
    public LinearLayout mDestinationSourcePathLinearLayout;

    /**
     * Created in setDefaultGoodsInfo; while it is null, saveGoods does nothing.
     */
    public SourcePathModel<DeliverGoodsStepOneActivity> sourcePathModel;

    public CitySearchView placeCitySearchView;  //取单城市选择
    public CitySearchView deliverCitySearchView;    //装货城市选择
    public CitySearchView destinationCitySearchView;   //目的地城市选择

    public TextView placeHistoryTextView;           ///历史取单地
    public TextView deliverHistoryTextView;         ///历史装货地
    public TextView destinationHistoryTextView;     ///历史目的地

    public TextView placeSaveTextView;           ///保存取单地
    public TextView deliverSaveTextView;         ///保存装货地
    public TextView destinationSaveTextView;     ///保存目的地

    public InputItemView placeUserInputItemView;    //取单人名输入
    public InputItemView deliverUserInputItemView;    //装货人名输入
    public InputItemView destinationUserInputItemView;    //收货人名输入

    public InputItemView placeAddressInputItemView; //取单人地址输入
    public InputItemView deliverAddressInputItemView; //装货人地址输入
    public InputItemView destinationAddressInputItemView; //收货人地址输入

    public InputItemView placePhoneInputItemView;    //取单人电话输入
    public InputItemView deliverPhoneInputItemView;    //装货人电话输入
    public InputItemView destinationPhoneInputItemView;    //收货人电话输入

    /**
     * All three create* hooks return null, so this screen hands no fragment, view or presenter of
     * its own to the base class.
     */
    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_deliver_goods_step_one;
    }

    @Override
    public void initView(){
        // Each lookup is scoped to its section's container because all three containers reuse the
        // same child ids; a lookup from the activity root would only ever find one of the three
        // copies.
        placeCitySearchView = mPlaceSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_sourcePathCitySearchView);
        deliverCitySearchView = mDeliverSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_sourcePathCitySearchView);
        destinationCitySearchView = mDestinationSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_sourcePathCitySearchView);

        placeHistoryTextView = mPlaceSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_historyTextView);
        deliverHistoryTextView = mDeliverSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_historyTextView);
        destinationHistoryTextView = mDestinationSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_historyTextView);

        placeSaveTextView = mPlaceSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_saveTextView);
        deliverSaveTextView = mDeliverSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_saveTextView);
        destinationSaveTextView = mDestinationSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_saveTextView);

        placeUserInputItemView = mPlaceSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_userInputItemView);
        deliverUserInputItemView = mDeliverSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_userInputItemView);
        destinationUserInputItemView = mDestinationSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_userInputItemView);

        placeAddressInputItemView = mPlaceSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_addressInputItemView);
        deliverAddressInputItemView = mDeliverSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_addressInputItemView);
        destinationAddressInputItemView = mDestinationSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_addressInputItemView);

        placePhoneInputItemView = mPlaceSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_phoneInputItemView);
        deliverPhoneInputItemView = mDeliverSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_phoneInputItemView);
        destinationPhoneInputItemView = mDestinationSourcePathLinearLayout.findViewById(R.id.layout_deliver_source_path_phoneInputItemView);

        // The three sections share one layout, so these titles and hints are the only thing that
        // tells them apart on screen.
        placeCitySearchView.setTitle("取单地");
        placeCitySearchView.setContentHint("请选择取单地");
        deliverCitySearchView.setTitle("装货地");
        deliverCitySearchView.setContentHint("请选择装货地");
        destinationCitySearchView.setTitle("目的地");
        destinationCitySearchView.setContentHint("请选择目的地");

        placeUserInputItemView.setTitle("取单人");
        deliverUserInputItemView.setTitle("装货人");
        destinationUserInputItemView.setTitle("收货人");
    }

    @Override
    public void initListeners(){
        // For each picker, the search callback and the select callback do the same work. They copy
        // the region into a fresh SourcePathInfo, whose place* fields carry the location for any
        // section, store the region's parent code on that section's own parent-code field, and
        // pass the result to applyPathInfo with the section number.
        placeCitySearchView.setOnCitySearchListener(new CitySearchView.OnCitySearchListener() {
            @Override
            public void onCitySearched(RegionInfo regionInfo) {
                SourcePathInfo sourcePathInfo = new SourcePathInfo();
                sourcePathInfo.placeprovince = regionInfo.province;
                sourcePathInfo.placecity = regionInfo.city;
                sourcePathInfo.placecounty = regionInfo.county;
                sourcePathInfo.placecitycode = regionInfo.code;
                // The parent code is stored directly on goodsInfo because applyPathInfo copies
                // only province, city, county and code.
                goodsInfo.placeParentCode = regionInfo.parentcode;
                applyPathInfo(1,sourcePathInfo);
            }
        });
        placeCitySearchView.setOnCitySearchSelectListener(new CitySearchView.OnCitySearchSelectListener() {
            @Override
            public void onCitySelected(RegionInfo regionInfo) {
                SourcePathInfo sourcePathInfo = new SourcePathInfo();
                sourcePathInfo.placeprovince = regionInfo.province;
                sourcePathInfo.placecity = regionInfo.city;
                sourcePathInfo.placecounty = regionInfo.county;
                sourcePathInfo.placecitycode = regionInfo.code;
                goodsInfo.placeParentCode = regionInfo.parentcode;
                applyPathInfo(1,sourcePathInfo);
            }
        });
        deliverCitySearchView.setOnCitySearchListener(new CitySearchView.OnCitySearchListener() {
            @Override
            public void onCitySearched(RegionInfo regionInfo) {
                SourcePathInfo sourcePathInfo = new SourcePathInfo();
                sourcePathInfo.placeprovince = regionInfo.province;
                sourcePathInfo.placecity = regionInfo.city;
                sourcePathInfo.placecounty = regionInfo.county;
                sourcePathInfo.placecitycode = regionInfo.code;
                // The next button in the binding requires deliverParentCode to be non-empty, so a
                // loading city must be set through this picker or a history pick before step two
                // opens.
                goodsInfo.deliverParentCode = regionInfo.parentcode;
                // Section 2 may also overwrite the pickup location while the pickup still mirrors
                // the loading location; see applyPathInfo.
                applyPathInfo(2,sourcePathInfo);
            }
        });
        deliverCitySearchView.setOnCitySearchSelectListener(new CitySearchView.OnCitySearchSelectListener() {
            @Override
            public void onCitySelected(RegionInfo regionInfo) {
                SourcePathInfo sourcePathInfo = new SourcePathInfo();
                sourcePathInfo.placeprovince = regionInfo.province;
                sourcePathInfo.placecity = regionInfo.city;
                sourcePathInfo.placecounty = regionInfo.county;
                sourcePathInfo.placecitycode = regionInfo.code;
                goodsInfo.deliverParentCode = regionInfo.parentcode;
                applyPathInfo(2,sourcePathInfo);
            }
        });
        destinationCitySearchView.setOnCitySearchListener(new CitySearchView.OnCitySearchListener() {
            @Override
            public void onCitySearched(RegionInfo regionInfo) {
                SourcePathInfo sourcePathInfo = new SourcePathInfo();
                sourcePathInfo.placeprovince = regionInfo.province;
                sourcePathInfo.placecity = regionInfo.city;
                sourcePathInfo.placecounty = regionInfo.county;
                sourcePathInfo.placecitycode = regionInfo.code;
                // The destination parent code is checked by the next button in the same way as the
                // loading one.
                goodsInfo.destinationParentCode = regionInfo.parentcode;
                applyPathInfo(3,sourcePathInfo);
            }
        });
        destinationCitySearchView.setOnCitySearchSelectListener(new CitySearchView.OnCitySearchSelectListener() {
            @Override
            public void onCitySelected(RegionInfo regionInfo) {
                SourcePathInfo sourcePathInfo = new SourcePathInfo();
                sourcePathInfo.placeprovince = regionInfo.province;
                sourcePathInfo.placecity = regionInfo.city;
                sourcePathInfo.placecounty = regionInfo.county;
                sourcePathInfo.placecitycode = regionInfo.code;
                goodsInfo.destinationParentCode = regionInfo.parentcode;
                applyPathInfo(3,sourcePathInfo);
            }
        });

        // All three history links use request code 1001 and differ only in the type extra (1, 2 or
        // 3); onActivityResult reads the section back from resultCode, not from the request code.
        placeHistoryTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",1);
                startActivityForResultWithExtras(1001,SourcePathListActivity.class,bundle);
            }
        });
        deliverHistoryTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",2);
                startActivityForResultWithExtras(1001,SourcePathListActivity.class,bundle);
            }
        });
        destinationHistoryTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",3);
                startActivityForResultWithExtras(1001,SourcePathListActivity.class,bundle);
            }
        });
        // Each save handler stops on the first missing item with one toast: first the section's
        // location in goodsInfo, then the name, then the phone; the address detail may be empty.
        placeSaveTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String placeDetails = placeAddressInputItemView.getContent();
                String placetel = placePhoneInputItemView.getContent();
                String placeusername = placeUserInputItemView.getContent();

                if(goodsInfo == null){
                    return;
                }
                if(TextUtils.isEmpty(goodsInfo.placeprovince)){
                    AppUtils.showToast("请选择取单地");
                    return;
                }
                if(TextUtils.isEmpty(placeusername)){
                    AppUtils.showToast("请填写取单人");
                    return;
                }
                if(TextUtils.isEmpty(placetel)){
                    AppUtils.showToast("请填写取单人电话");
                    return;
                }

                // The parameter names are the same for all three sections; type "1" is what marks
                // this map as a pickup entry.
                Map<String,String> maps = new HashMap<>();
                maps.put("placeprovince",goodsInfo.placeprovince);
                maps.put("placecity",goodsInfo.placecity);
                maps.put("placecounty",goodsInfo.placecounty);
                maps.put("placedetails",placeDetails);
                maps.put("placetel",placetel);
                maps.put("placeusername",placeusername);
                maps.put("type","1");
                maps.put("placecitycode",goodsInfo.placecitycode);
                saveGoods(DeliverGoodsStepOneActivity.this,maps);
            }
        });
        deliverSaveTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(goodsInfo == null){
                    return;
                }
                String placeDetails = deliverAddressInputItemView.getContent();
                String placetel = deliverPhoneInputItemView.getContent();
                String placeusername = deliverUserInputItemView.getContent();
                if(TextUtils.isEmpty(goodsInfo.deliverprovince)){
                    AppUtils.showToast("请选择装货地");
                    return;
                }
                if(TextUtils.isEmpty(placeusername)){
                    AppUtils.showToast("请填写装货人");
                    return;
                }
                if(TextUtils.isEmpty(placetel)){
                    AppUtils.showToast("请填写装货人电话");
                    return;
                }

                Map<String,String> maps = new HashMap<>();
                // Loading values go out under the same place* keys as the pickup save; for
                // example, the loading province is sent as placeprovince together with type "2".
                maps.put("placeprovince",goodsInfo.deliverprovince);
                maps.put("placecity",goodsInfo.delivercity);
                maps.put("placecounty",goodsInfo.delivercounty);
                maps.put("placedetails",placeDetails);
                maps.put("placetel",placetel);
                maps.put("placeusername",placeusername);
                maps.put("type","2");
                maps.put("placecitycode",goodsInfo.delivercitycode);
                saveGoods(DeliverGoodsStepOneActivity.this,maps);
            }
        });
        destinationSaveTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(goodsInfo == null){
                    return;
                }
                String placeDetails = destinationAddressInputItemView.getContent();
                String placetel = destinationPhoneInputItemView.getContent();
                String placeusername = destinationUserInputItemView.getContent();
                if(TextUtils.isEmpty(goodsInfo.destinationprovince)){
                    AppUtils.showToast("请选择收货地");
                    return;
                }
                if(TextUtils.isEmpty(placeusername)){
                    AppUtils.showToast("请填写收货人");
                    return;
                }
                if(TextUtils.isEmpty(placetel)){
                    AppUtils.showToast("请填写收货人电话");
                    return;
                }

                Map<String,String> maps = new HashMap<>();
                // Destination values also use the place* keys and are told apart only by type "3".
                maps.put("placeprovince",goodsInfo.destinationprovince);
                maps.put("placecity",goodsInfo.destinationcity);
                maps.put("placecounty",goodsInfo.destinationcounty);
                maps.put("placedetails",placeDetails);
                maps.put("placetel",placetel);
                maps.put("placeusername",placeusername);
                maps.put("type","3");
                maps.put("placecitycode",goodsInfo.destinationcitycode);
                saveGoods(DeliverGoodsStepOneActivity.this,maps);
            }
        });
    }


    /**
     * Invoked from the next button's handler in the binding after every loading and destination
     * check has passed.
     */
    public void goToStepTwo() {
        startActivityWithGoodsInfo(DeliverGoodsStepTwoActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results reach the base class first; this method then acts only on request codes 0 and
        // 1001 that come with a non-null Intent.
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 0 only the location fields are updated. resultCode selects the section
        // (1, 2 or 3), and any other value leaves goodsInfo unchanged.
        if(requestCode == 0 && data != null){
            SourcePathInfo sourcePathInfo = data.getParcelableExtra("pathInfo");
            applyPathInfo(resultCode,sourcePathInfo);
        }else if(requestCode == 1001 && data != null){
            SourcePathInfo sourcePathInfo = data.getParcelableExtra("pathInfo");
            applyPathInfo(resultCode,sourcePathInfo);
            // After the location is applied, a history pick also fills the section's text inputs.
            // It then sets the parent code equal to the city code, which satisfies the next
            // button's parent-code check without using the city picker.
            if(resultCode == 1){
                fillPathFields(placeCitySearchView,placeAddressInputItemView,placeUserInputItemView,placePhoneInputItemView,sourcePathInfo);
                // Chained assignment: with a stored code X, both placeParentCode and placecitycode
                // become X.
                goodsInfo.placeParentCode=goodsInfo.placecitycode = sourcePathInfo.placecitycode;
            }else if(resultCode == 2){
                fillPathFields(deliverCitySearchView,deliverAddressInputItemView,deliverUserInputItemView,deliverPhoneInputItemView,sourcePathInfo);
                goodsInfo.deliverParentCode=goodsInfo.delivercitycode = sourcePathInfo.placecitycode;
            }else if(resultCode == 3){
                fillPathFields(destinationCitySearchView,destinationAddressInputItemView,destinationUserInputItemView,destinationPhoneInputItemView,sourcePathInfo);
                goodsInfo.destinationParentCode = goodsInfo.destinationcitycode = sourcePathInfo.placecitycode;
            }
        }
    }


    //1 取单地，2 装货地，3 目的地
    public final void applyPathInfo(int resultCode, SourcePathInfo sourcePathInfo) {

        // Copies a location into the section named by resultCode and shows its address text in
        // that section's picker; a null entry and any code other than 1, 2 or 3 are ignored.
        // Example for section 2: with placecitycode empty, loading code A sets both placecitycode
        // and delivercitycode to A. Picking B next still finds them equal, so both become B. After
        // a pickup pick C, placecitycode C differs from delivercitycode, so a later loading pick
        // changes only the deliver fields.
        if(sourcePathInfo == null){
            return;
        }
        if(resultCode == 1){
            goodsInfo.placeprovince = sourcePathInfo.placeprovince;
            goodsInfo.placecity = sourcePathInfo.placecity;
            goodsInfo.placecounty = sourcePathInfo.placecounty;
            goodsInfo.placecitycode = sourcePathInfo.placecitycode;
            placeCitySearchView.setContent(sourcePathInfo.address);
        }else if(resultCode == 2){
            // Section 2 also writes the pickup fields while they are empty or still hold the
            // loading location, so the pickup equals the loading location until a section 1 pick.
            if (TextUtils.isEmpty(goodsInfo.placecitycode) || goodsInfo.placecitycode.equals(goodsInfo.delivercitycode)) {
                goodsInfo.placeprovince = sourcePathInfo.placeprovince;
                goodsInfo.placecity = sourcePathInfo.placecity;
                goodsInfo.placecounty = sourcePathInfo.placecounty;
                goodsInfo.placecitycode = sourcePathInfo.placecitycode;
            }

            // The loading fields are written after the pickup check above because that check
            // compares against the previous delivercitycode; writing them first would always make
            // the two codes equal.
            goodsInfo.deliverprovince = sourcePathInfo.placeprovince;
            goodsInfo.delivercity = sourcePathInfo.placecity;
            goodsInfo.delivercounty = sourcePathInfo.placecounty;
            goodsInfo.delivercitycode = sourcePathInfo.placecitycode;
            deliverCitySearchView.setContent(sourcePathInfo.address);
        }else if(resultCode == 3){
            goodsInfo.destinationprovince = sourcePathInfo.placeprovince;
            goodsInfo.destinationcity = sourcePathInfo.placecity;
            goodsInfo.destinationcounty = sourcePathInfo.placecounty;
            goodsInfo.destinationcitycode = sourcePathInfo.placecitycode;
            destinationCitySearchView.setContent(sourcePathInfo.address);
        }
    }

    /**
     * Fills one section's picker text and its address, name and phone inputs from a saved entry.
     * It does not touch goodsInfo, so callers update the location fields separately through
     * applyPathInfo.
     */
    public void fillPathFields(CitySearchView citySearchView,InputItemView addressInputItemView,InputItemView userInputItemView,
                               InputItemView phoneInputItemView,SourcePathInfo sourcePathInfo){
        if(sourcePathInfo == null){
            return;
        }
        citySearchView.setContent(sourcePathInfo.address);
        addressInputItemView.setContent(sourcePathInfo.placedetails);
        userInputItemView.setContent(sourcePathInfo.placeusername);
        phoneInputItemView.setContent(sourcePathInfo.placetel);
    }

    @Override
    public void setDefaultGoodsInfo() {
        // Creates the model that saveGoods depends on; until this runs, presses on the save links
        // have no effect.
        sourcePathModel = new SourcePathModel<>();
    }

    /**
     * Takes the activity explicitly and does nothing when its sourcePathModel is null. Otherwise
     * the save is tied to the activity's lifecycle through bindLifecycle, and its result goes to a
     * SaveStepOneCallback built for this activity.
     */
    public static void saveGoods(DeliverGoodsStepOneActivity deliverGoodsStepOneActivity,Map maps){
        if(deliverGoodsStepOneActivity.sourcePathModel != null){
            deliverGoodsStepOneActivity.sourcePathModel.sourcePathSaveModel(deliverGoodsStepOneActivity,maps,true,deliverGoodsStepOneActivity.bindLifecycle(),new SaveStepOneCallback(deliverGoodsStepOneActivity));
        }
    }

}
