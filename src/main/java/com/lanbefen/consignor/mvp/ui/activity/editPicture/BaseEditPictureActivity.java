/*
 * Replaces one kind of order photo. It reads a dispatch number from the launching intent, fetches
 * the order, shows the first stored picture, and hands submission to the generated binding's
 * commit button. Subclasses supply three things: the title, the order field that holds the current
 * picture ids, and the extra submit parameters. The base class owns orderModel, and a successful
 * loadOrderInfo fills the inherited orderInfo and dispatchNo fields. initViews must run before any
 * load or commit, because it creates orderModel. In this code only a successful load sets
 * dispatchNo, and commit refuses to run without it.
 */
package com.lanbefen.consignor.mvp.ui.activity.editPicture;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrario.common.CommonResponse;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.OrderModel;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.ui.activity.OrderUploadPictureActivity;

import app.storage.AppUtils;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.photo.PictureDialog;
import app.photo.loader.ImageLoaderManager;
import app.editpicture.listeners.EditPictureCancelListener;
import app.editpicture.listeners.EditPictureClickListener;
import app.editpicture.listeners.EditPictureConfirmListener;
import app.resource.ListHelper;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseEditPictureActivity extends OrderUploadPictureActivity {

    @BindView(R.id.activity_base_edit_order_picture_titleTextView)
    public TextView mTitleTextView;

    @BindView(R.id.activity_base_edit_order_picture_vehicleImageRecyclerView)
    public RecyclerView mVehicleImageRecyclerView;

    @BindView(R.id.activity_base_edit_order_picture_imageView)
    public ImageView mPictureImageView;

    public PictureDialog picturePreviewDialog;

    /**
     * Created in initViews and shared by loadOrderInfo and the binding's commit click, so neither
     * works before initViews.
     */
    public OrderModel orderModel;

    /**
     * The dialog cannot be dismissed by back or by an outside touch, so the user must pick one of
     * the two buttons; both listeners receive this activity.
     */
    public static void showResultDialog(BaseEditPictureActivity baseEditPictureActivity) {
        new MaterialDialog.Builder(baseEditPictureActivity)
                .title("提示")
                .content("修改成功")
                .positiveText("查看")
                .onPositive(new EditPictureConfirmListener(baseEditPictureActivity))
                .negativeText("返回")
                .onNegative(new EditPictureCancelListener(baseEditPictureActivity))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void initViews() {
        super.initViews();
        // getTitle3 feeds both the toolbar and the in-page title view set below.
        setToolbarTitle(getTitle3());

        orderModel = new OrderModel<>();

        Bundle extras = getIntent().getExtras();
        // Without a non-empty extras bundle, no order is loaded, dispatchNo stays unset and commit
        // will refuse to submit.
        if (extras != null && !extras.isEmpty()) {
            String dispatchNo = extras.getString("dispatchNo");
            loadOrderInfo(dispatchNo);
        }

        mTitleTextView.setText(getTitle3());

        mPictureImageView.setOnClickListener(new EditPictureClickListener(this));
    }

    public abstract String getTitle3();

    public final void loadOrderInfo(String dispatchNo) {
        // An empty or missing dispatch number sends no request and leaves the screen unfilled.
        if (!TextUtils.isEmpty(dispatchNo)) {
            HashMap params = ListHelper.mapOf("dispatchno", dispatchNo);
            orderModel.orderSourceInfoModel(this, params, true, bindLifecycle(), new ResultCallback() {
                @Override
                public void onSuccess(Object tResult) {
                    CommonResponse<OrderInfo> commonResponse = (CommonResponse<OrderInfo>) tResult;
                    // Only code 20000 is treated as success; any other code just shows the
                    // server's message and changes nothing.
                    if (commonResponse.getCode() == 20000) {
                        orderInfo = commonResponse.getData();

                        // Taking the number from the response, not from the intent, means commit
                        // uses the server's value.
                        BaseEditPictureActivity.this.dispatchNo = orderInfo.dispatchno;

                        // Only the first id is displayed, e.g. "a,b" shows "a"; an empty list
                        // leaves the image view as it was.
                        List<String> pictureIds = getPictureIds(orderInfo);
                        if (pictureIds != null && pictureIds.size() > 0) {
                            ImageLoaderManager.getInstance().loader.load(mPictureImageView,
                                    pictureIds.get(0));
                        }
                    } else {
                        AppUtils.showToast(commonResponse.getMsg());
                    }
                }

                @Override
                public void onError(ApiError.ApiException apiException) {
                    AppUtils.showToast(apiException.message);
                }
            });
        }
    }

    public abstract List<String> getPictureIds(
            OrderInfo orderInfo);

    /**
     * Receives a map already holding dispatchno; returning null or an empty map makes commit show
     * an error toast instead of submitting.
     */
    public abstract Map<String, String> buildSubmitParams(Map<String, String> params);

    @Nullable
    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    @Nullable
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Nullable
    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_base_edit_order_picture;
    }

    @Nullable
    @Override
    public RecyclerView getPictureRecyclerView() {
        return null;
    }

    @Nullable
    @Override
    public RecyclerView getOtherPictureRecyclerView() {
        return mVehicleImageRecyclerView;
    }

    /**
     * Splits a comma-joined id string. "a,b" gives [a, b], "a" gives [a], and null or "" gives an
     * empty list. String.split drops trailing empty parts, so "a,b," gives [a, b], while ",a"
     * gives ["", a].
     */
    public List<String> splitPictureIds(String pictureIds) {
        List<String> list = new ArrayList<>();

        if (!TextUtils.isEmpty(pictureIds)) {
            if (pictureIds.contains(",")) {
                String[] split = pictureIds.split(",");
                if (split != null && split.length > 0) {
                    for (String id : split) {
                        list.add(id);
                    }
                }
            } else {
                list.add(pictureIds);
            }
        }

        return list;
    }

}
