/*
 * Collects three addresses for a goods posting: pickup, loading and destination. Each is filled
 * into the shared goodsInfo either from a region picker or from a saved entry chosen in
 * SourcePathListActivity, and can be saved through SourcePathModel. After the base initViews,
 * initModel creates the model, initView finds the repeated sub-views inside each of three
 * containers, and initListener wires them. Region picks build a SourcePathInfo and pass it with an
 * integer type (1, 2 or 3) through applySourcePath to fillSourcePathInfo. History taps open the
 * list, whose result code carries that type back to onActivityResult. Save taps validate the input
 * and post it via submitSourcePath.
 */
package com.lanbefen.consignor.mvp.ui.activity.deliverGoods.inquiry;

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
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;
import com.lanbefen.consignor.mvp.model.enty.SourcePathInfo;
import com.lanbefen.consignor.mvp.ui.activity.SourcePathListActivity;


import app.resource.EmptyViewProvider;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.deliver.goods.inquiry.InquiryStepOneSaveCallback;

import java.util.HashMap;
import java.util.Map;
import app.storage.AppUtils;

public class InquiryDeliverGoodsStepOneActivity extends InquiryDeliverGoodsActivity {

    /**
     * Each of the three containers holds a copy of the same source-path layout, so the inner ids
     * repeat and must be looked up per container.
     */
    @BindView(R.id.layout_deliver_goods_step_one_activity_placeSourcePathLinearLayout)
    public LinearLayout mPlaceSourcePathLinearLayout;

    @BindView(R.id.layout_deliver_goods_step_one_activity_deliverSourcePathLinearLayout)
    public LinearLayout mDeliverSourcePathLinearLayout;

    @BindView(R.id.layout_deliver_goods_step_one_activity_destinationSourcePathLinearLayout)
    public LinearLayout mDestinationSourcePathLinearLayout;

    /**
     * This field and those below are found in initView and stay null until it runs.
     */
    public CitySearchView placeCitySearchView;

    public TextView placeHistoryTextView;

    public TextView placeSaveTextView;

    public InputItemView placeUserInputItemView;

    public InputItemView placeAddressInputItemView;

    public InputItemView placePhoneInputItemView;

    public CitySearchView deliverCitySearchView;

    public TextView deliverHistoryTextView;

    public TextView deliverSaveTextView;

    public InputItemView deliverUserInputItemView;

    public InputItemView deliverAddressInputItemView;

    public InputItemView deliverPhoneInputItemView;

    public CitySearchView destinationCitySearchView;

    public TextView destinationHistoryTextView;

    public TextView destinationSaveTextView;

    public InputItemView destinationUserInputItemView;

    public InputItemView destinationAddressInputItemView;

    public InputItemView destinationPhoneInputItemView;

    /**
     * Created in initModel; submitSourcePath sends nothing while it is null.
     */
    public SourcePathModel sourcePathModel;


    @Override
    public void initModel() {
        // Runs before initView and initListener, so the model exists by the time any save handler
        // can fire.
        sourcePathModel = new SourcePathModel();
    }

    @Override
    public void initView() {
        // Searching within each container returns that block's copy of the shared id. An
        // activity-wide findViewById would return only one of the three.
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
        // The three blocks share one layout, so only these titles and hints tell them apart on
        // screen.
        placeCitySearchView.setTitle("取单地");
        placeCitySearchView.setContentHint("请选择取单地");
        deliverCitySearchView.setTitle("装货地");
        deliverCitySearchView.setContentHint("请选择装货地");
        destinationCitySearchView.setTitle("目的地");
        destinationCitySearchView.setContentHint("请选择目的地");
        placeUserInputItemView.setTitle("取单人");
        deliverUserInputItemView.setTitle("装货人");
        destinationUserInputItemView.setTitle("收货人");
        // Only the user and phone inputs have their tip turned off; the address inputs keep their
        // default setting.
        placeUserInputItemView.setShowTip(false);
        placePhoneInputItemView.setShowTip(false);
        deliverUserInputItemView.setShowTip(false);
        deliverPhoneInputItemView.setShowTip(false);
        destinationUserInputItemView.setShowTip(false);
        destinationPhoneInputItemView.setShowTip(false);
    }

    @Override
    public void initListener() {
        // Search and select are handled alike. Region names and code are copied into the place*
        // fields of a SourcePathInfo whatever the block, and fillSourcePathInfo maps them by type.
        // The parent code goes straight into goodsInfo rather than through that method.
        placeCitySearchView.setOnCitySearchListener(new CitySearchView.OnCitySearchListener() {
            @Override
            public void onCitySearched(RegionInfo info) {
                SourcePathInfo sourcePathInfo = new SourcePathInfo();
                sourcePathInfo.placeprovince = info.province;
                sourcePathInfo.placecity = info.city;
                sourcePathInfo.placecounty = info.county;
                sourcePathInfo.placecitycode = info.code;
                goodsInfo.placeParentCode = info.parentcode;
                InquiryDeliverGoodsStepOneActivity.applySourcePath(InquiryDeliverGoodsStepOneActivity.this, 1, sourcePathInfo);
            }
        });
        placeCitySearchView.setOnCitySearchSelectListener(new CitySearchView.OnCitySearchSelectListener() {
            @Override
            public void onCitySelected(RegionInfo info) {
                SourcePathInfo sourcePathInfo = new SourcePathInfo();
                sourcePathInfo.placeprovince = info.province;
                sourcePathInfo.placecity = info.city;
                sourcePathInfo.placecounty = info.county;
                sourcePathInfo.placecitycode = info.code;
                goodsInfo.placeParentCode = info.parentcode;
                InquiryDeliverGoodsStepOneActivity.applySourcePath(InquiryDeliverGoodsStepOneActivity.this, 1, sourcePathInfo);
            }
        });
        // Loading block, type 2. As well as setting the deliver fields, this can also overwrite
        // the pickup region in fillSourcePathInfo.
        deliverCitySearchView.setOnCitySearchListener(new CitySearchView.OnCitySearchListener() {
            @Override
            public void onCitySearched(RegionInfo info) {
                SourcePathInfo sourcePathInfo = new SourcePathInfo();
                sourcePathInfo.placeprovince = info.province;
                sourcePathInfo.placecity = info.city;
                sourcePathInfo.placecounty = info.county;
                sourcePathInfo.placecitycode = info.code;
                goodsInfo.deliverParentCode = info.parentcode;
                InquiryDeliverGoodsStepOneActivity.applySourcePath(InquiryDeliverGoodsStepOneActivity.this, 2, sourcePathInfo);
            }
        });
        // The pickup, loading and destination blocks react to both search and select with
        // identical handling.
        deliverCitySearchView.setOnCitySearchSelectListener(new CitySearchView.OnCitySearchSelectListener() {
            @Override
            public void onCitySelected(RegionInfo info) {
                SourcePathInfo sourcePathInfo = new SourcePathInfo();
                sourcePathInfo.placeprovince = info.province;
                sourcePathInfo.placecity = info.city;
                sourcePathInfo.placecounty = info.county;
                sourcePathInfo.placecitycode = info.code;
                goodsInfo.deliverParentCode = info.parentcode;
                InquiryDeliverGoodsStepOneActivity.applySourcePath(InquiryDeliverGoodsStepOneActivity.this, 2, sourcePathInfo);
            }
        });
        // Destination block, type 3. Its parent code goes into destinationParentCode.
        destinationCitySearchView.setOnCitySearchListener(new CitySearchView.OnCitySearchListener() {
            @Override
            public void onCitySearched(RegionInfo info) {
                SourcePathInfo sourcePathInfo = new SourcePathInfo();
                sourcePathInfo.placeprovince = info.province;
                sourcePathInfo.placecity = info.city;
                sourcePathInfo.placecounty = info.county;
                sourcePathInfo.placecitycode = info.code;
                goodsInfo.destinationParentCode = info.parentcode;
                InquiryDeliverGoodsStepOneActivity.applySourcePath(InquiryDeliverGoodsStepOneActivity.this, 3, sourcePathInfo);
            }
        });
        destinationCitySearchView.setOnCitySearchSelectListener(new CitySearchView.OnCitySearchSelectListener() {
            @Override
            public void onCitySelected(RegionInfo info) {
                SourcePathInfo sourcePathInfo = new SourcePathInfo();
                sourcePathInfo.placeprovince = info.province;
                sourcePathInfo.placecity = info.city;
                sourcePathInfo.placecounty = info.county;
                sourcePathInfo.placecitycode = info.code;
                goodsInfo.destinationParentCode = info.parentcode;
                InquiryDeliverGoodsStepOneActivity.applySourcePath(InquiryDeliverGoodsStepOneActivity.this, 3, sourcePathInfo);
            }
        });
        // All three history taps use request code 1001 and differ only in the "type" extra.
        // onActivityResult picks the block from the result code, not from this extra.
        placeHistoryTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle extras = new Bundle();
                extras.putInt("type", 1);
                InquiryDeliverGoodsStepOneActivity.this.startActivityForResultWithExtras(1001, SourcePathListActivity.class, extras);
            }
        });
        deliverHistoryTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle extras = new Bundle();
                extras.putInt("type", 2);
                InquiryDeliverGoodsStepOneActivity.this.startActivityForResultWithExtras(1001, SourcePathListActivity.class, extras);
            }
        });
        destinationHistoryTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle extras = new Bundle();
                extras.putInt("type", 3);
                InquiryDeliverGoodsStepOneActivity.this.startActivityForResultWithExtras(1001, SourcePathListActivity.class, extras);
            }
        });
        // The region comes from goodsInfo, set by a pick, not from the view text. The checks run
        // in order: region, then name, then phone. An empty address still passes. For example,
        // with a region picked but no name entered, the name toast shows and nothing is sent.
        placeSaveTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String placeAddress = placeAddressInputItemView.getContent();
                String placePhone = placePhoneInputItemView.getContent();
                String placeUsername = placeUserInputItemView.getContent();
                if (goodsInfo == null)
                    return;
                if (TextUtils.isEmpty(goodsInfo.placeprovince)) {
                    AppUtils.showToast("请选择取单地");
                    return;
                }
                if (TextUtils.isEmpty(placeUsername)) {
                    AppUtils.showToast("请填写取单人");
                    return;
                }
                if (TextUtils.isEmpty(placePhone)) {
                    AppUtils.showToast("请填写取单人电话");
                    return;
                }
                Map<String, Object> parameters = new HashMap<>();
                parameters.put("placeprovince", goodsInfo.placeprovince);
                parameters.put("placecity", goodsInfo.placecity);
                parameters.put("placecounty", goodsInfo.placecounty);
                parameters.put("placedetails", placeAddress);
                parameters.put("placetel", placePhone);
                parameters.put("placeusername", placeUsername);
                // Sent as the string "1" here, while the history extras carry the type as an int.
                parameters.put("type", "1");
                parameters.put("placecitycode",goodsInfo.placecitycode);
                InquiryDeliverGoodsStepOneActivity.submitSourcePath(InquiryDeliverGoodsStepOneActivity.this, parameters);
            }
        });
        // Loading save. It follows the same checks as pickup but reads the deliver* region fields
        // of goodsInfo.
        deliverSaveTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsInfo == null)
                    return;
                String deliverAddress = deliverAddressInputItemView.getContent();
                String deliverPhone = deliverPhoneInputItemView.getContent();
                String deliverUsername = deliverUserInputItemView.getContent();
                if (TextUtils.isEmpty(goodsInfo.deliverprovince)) {
                    AppUtils.showToast("请选择装货地");
                    return;
                }
                if (TextUtils.isEmpty(deliverUsername)) {
                    AppUtils.showToast("请填写装货人");
                    return;
                }
                if (TextUtils.isEmpty(deliverPhone)) {
                    AppUtils.showToast("请填写装货人电话");
                    return;
                }
                Map<String, Object> parameters = new HashMap<>();
                // All three blocks send under the same place* keys; the server request tells them
                // apart only by "type".
                parameters.put("placeprovince", goodsInfo.deliverprovince);
                parameters.put("placecity", goodsInfo.delivercity);
                parameters.put("placecounty", goodsInfo.delivercounty);
                parameters.put("placedetails", deliverAddress);
                parameters.put("placetel", deliverPhone);
                parameters.put("placeusername", deliverUsername);
                parameters.put("type", "2");
                parameters.put("placecitycode",goodsInfo.delivercitycode);
                InquiryDeliverGoodsStepOneActivity.submitSourcePath(InquiryDeliverGoodsStepOneActivity.this, parameters);
            }
        });
        // Destination save. It reads the destination* region fields and sends type "3".
        destinationSaveTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsInfo == null)
                    return;
                String destinationAddress = destinationAddressInputItemView.getContent();
                String destinationPhone = destinationPhoneInputItemView.getContent();
                String destinationUsername = destinationUserInputItemView.getContent();
                if (TextUtils.isEmpty(goodsInfo.destinationprovince)) {
                    AppUtils.showToast("请选择收货地");
                    return;
                }
                if (TextUtils.isEmpty(destinationUsername)) {
                    AppUtils.showToast("请填写收货人");
                    return;
                }
                if (TextUtils.isEmpty(destinationPhone)) {
                    AppUtils.showToast("请填写收货人电话");
                    return;
                }
                Map<String, Object> parameters = new HashMap<>();
                parameters.put("placeprovince", goodsInfo.destinationprovince);
                parameters.put("placecity", goodsInfo.destinationcity);
                parameters.put("placecounty", goodsInfo.destinationcounty);
                parameters.put("placedetails", destinationAddress);
                parameters.put("placetel", destinationPhone);
                parameters.put("placeusername", destinationUsername);
                parameters.put("type", "3");
                parameters.put("placecitycode",goodsInfo.destinationcitycode);
                InquiryDeliverGoodsStepOneActivity.submitSourcePath(InquiryDeliverGoodsStepOneActivity.this, parameters);
            }
        });
    }

    /**
     * Static entry point the anonymous listeners use to reach fillSourcePathInfo on the activity.
     */
    public static void applySourcePath(InquiryDeliverGoodsStepOneActivity activity, int type, SourcePathInfo sourcePathInfo) {
        activity.fillSourcePathInfo(type, sourcePathInfo);
    }

    // type 1 = pickup, 2 = loading (also copied into the pickup fields), 3 = destination
    public final void fillSourcePathInfo(int type, SourcePathInfo sourcePathInfo) {
        // A null entry changes nothing, and a type other than 1, 2 or 3 also falls through with no
        // effect.
        if (sourcePathInfo == null) return;
        if (type == 1) {
            goodsInfo.placeprovince = sourcePathInfo.placeprovince;
            goodsInfo.placecity = sourcePathInfo.placecity;
            goodsInfo.placecounty = sourcePathInfo.placecounty;
            goodsInfo.placecitycode = sourcePathInfo.placecitycode;
            placeCitySearchView.setContent(sourcePathInfo.address);
        } else if (type == 2) {
            // Loading also writes the pickup fields while they are empty or still hold the loading
            // region, so a pickup picked on its own stays. The pickup search view text does not
            // change here.
            if (TextUtils.isEmpty(goodsInfo.placecitycode) || goodsInfo.placecitycode.equals(goodsInfo.delivercitycode)) {
                goodsInfo.placeprovince = sourcePathInfo.placeprovince;
                goodsInfo.placecity = sourcePathInfo.placecity;
                goodsInfo.placecounty = sourcePathInfo.placecounty;
                goodsInfo.placecitycode = sourcePathInfo.placecitycode;
            }

            // The pickup check above compares against the old delivercitycode, so these writes
            // must come after it. Example: pickup empty, loading A picked, so pickup and loading
            // both become A. Loading B picked next: the pickup A equals the loading A, so both
            // become B. If pickup C had been picked on its own, C would differ from the loading
            // value and stay.
            goodsInfo.deliverprovince = sourcePathInfo.placeprovince;
            goodsInfo.delivercity = sourcePathInfo.placecity;
            goodsInfo.delivercounty = sourcePathInfo.placecounty;
            goodsInfo.delivercitycode = sourcePathInfo.placecitycode;
            deliverCitySearchView.setContent(sourcePathInfo.address);
        } else if (type == 3) {
            // Only the destination fields and view change; the pickup and loading state is left as
            // it was.
            goodsInfo.destinationprovince = sourcePathInfo.placeprovince;
            goodsInfo.destinationcity = sourcePathInfo.placecity;
            goodsInfo.destinationcounty = sourcePathInfo.placecounty;
            goodsInfo.destinationcitycode = sourcePathInfo.placecitycode;
            destinationCitySearchView.setContent(sourcePathInfo.address);
        }
    }

    /**
     * Writes a saved entry into one block's four views only; goodsInfo is not touched here.
     * Callers pass the views of the block that matches the result code.
     */
    public void fillSourcePathViews(CitySearchView placeSourcePathCitySearchView, InputItemView placeSourcePathAddressInputItemView, InputItemView placeSourcePathUserInputItemView, InputItemView placeSourcePathPhoneInputItemView, SourcePathInfo sourcePathInfo) {
        if (sourcePathInfo == null) {
            return;
        }
        placeSourcePathCitySearchView.setContent(sourcePathInfo.address);
        placeSourcePathAddressInputItemView.setContent(sourcePathInfo.placedetails);
        placeSourcePathUserInputItemView.setContent(sourcePathInfo.placeusername);
        placeSourcePathPhoneInputItemView.setContent(sourcePathInfo.placetel);
    }

    /**
     * The result code doubles as the block type, so it must be 1, 2 or 3 to have any effect.
     * RESULT_OK (-1) and RESULT_CANCELED (0) fill nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 updates only goodsInfo and the city view through fillSourcePathInfo; the text
        // inputs and parent codes are left unchanged.
        if (requestCode == 0 && data != null) {
            SourcePathInfo sourcePathInfo = data.getParcelableExtra("pathInfo");
            fillSourcePathInfo(resultCode, sourcePathInfo);
        } else if (requestCode == 1001 && data != null) {
            // For a history pick, this writes the region first; the block's remaining views and
            // parent code are set below.
            SourcePathInfo sourcePathInfo = data.getParcelableExtra("pathInfo");
            fillSourcePathInfo(resultCode, sourcePathInfo);
            if (resultCode == 1) {
                fillSourcePathViews(placeCitySearchView, placeAddressInputItemView, placeUserInputItemView, placePhoneInputItemView, sourcePathInfo);
                // On this path the parent code is set to the saved entry's city code, the same
                // value as placecitycode.
                goodsInfo.placeParentCode =  goodsInfo.placecitycode = sourcePathInfo.placecitycode;
            } else if (resultCode == 2) {
                fillSourcePathViews(deliverCitySearchView, deliverAddressInputItemView, deliverUserInputItemView, deliverPhoneInputItemView, sourcePathInfo);
                // fillSourcePathInfo above wrote the pickup region fields unless a pickup of its
                // own was picked; placeParentCode is left as it was.
                goodsInfo.deliverParentCode = goodsInfo.delivercitycode = sourcePathInfo.placecitycode;
            } else if (resultCode == 3) {
                // Destination: the block's views, plus a parent code set equal to the city code of
                // the chosen entry.
                fillSourcePathViews(destinationCitySearchView, destinationAddressInputItemView, destinationUserInputItemView, destinationPhoneInputItemView, sourcePathInfo);
                goodsInfo.destinationParentCode = goodsInfo.destinationcitycode = sourcePathInfo.placecitycode;
            }
        }
    }

    /**
     * Relies on initModel having run. The save callback receives the activity, so it can act on
     * this screen.
     */
    public static void submitSourcePath(InquiryDeliverGoodsStepOneActivity activity, Map<String, Object> parameters) {
        SourcePathModel model = activity.sourcePathModel;
        if (model != null)
            model.sourcePathSaveModel(activity,parameters,true,activity.bindLifecycle(),new InquiryStepOneSaveCallback(activity));
    }

    /**
     * The fragment, view and presenter hooks of BaseActivity return null here; this screen calls
     * its models directly.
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

    /**
     * The layout must provide the three containers bound above together with the base class's
     * status-view ids.
     */
    @Override
    public int getLayoutId2() {
        return R.layout.activity_inquiry_deliver_goods_step_one;
    }

}
