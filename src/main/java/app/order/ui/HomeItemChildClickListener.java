/*
 * Routes taps on buttons inside HomeFragment list rows to the matching screen or dialog. The
 * fragment's userRole decides how a row is read: in role 2 it is expected to be a ToExamineInfo,
 * otherwise an OrderInfo, and a row of any other type leaves info null. The id of the clicked view
 * then picks the action. Actions that change data first go through a confirmation or input dialog,
 * whose listeners (HomeGoodsListener, HomeTerminateOrderListener, HomeTransferOrderListener)
 * receive the fragment and the row.
 */
package app.order.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.dialog.input.InputDialog;
import com.google.gson.Gson;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.GoodsInfo;
import com.lanbefen.consignor.mvp.model.enty.OrderInfo;
import com.lanbefen.consignor.mvp.model.enty.ToExamineInfo;
import com.lanbefen.consignor.mvp.ui.activity.LiuLanLogActivity;
import com.lanbefen.consignor.mvp.ui.activity.OrderOperateActivity;
import com.lanbefen.consignor.mvp.ui.activity.TongHuaLogActivity;
import com.lanbefen.consignor.mvp.ui.activity.deliverGoods.lite.EditFindCarLiteDeliverActivity;
import com.lanbefen.consignor.mvp.ui.fragment.HomeFragment;
import permission.PermissionCallback;
import permission.PermissionHelper;
import app.listeners.ItemAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class HomeItemChildClickListener implements ItemAdapter.OnItemChildClickListener {
    public final HomeFragment fragment;

    public HomeItemChildClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(View view, int position) {
        if (2 == fragment.userRole) {
            Object obj = fragment.adapter.getData().get(position);
            ToExamineInfo info = null;
            if (obj instanceof ToExamineInfo) {
                info = (ToExamineInfo) obj;
            }

            // Gson does two jobs here: it passes the row as a JSON string extra, and it copies the
            // row into a GoodsInfo by matching JSON field names.
            Gson gson = new Gson();
            switch (view.getId()) {
                case R.id.tv_quxiao:
                    String infoJson = gson.toJson(info);
                    // The round trip fills only the GoodsInfo fields whose JSON names match fields
                    // of ToExamineInfo; all other fields keep their defaults.
                    GoodsInfo goodsInfo = gson.fromJson(infoJson,GoodsInfo.class);
                    if (info != null) {
                        // Nothing is deleted at this point: HomeGoodsListener runs only when the
                        // user presses the positive button.
                        new MaterialDialog.Builder(fragment.getContext()).content("确定要删除找车单吗？").positiveText("确定").negativeText("取消").onPositive(new HomeGoodsListener(fragment,goodsInfo)).show();

                    }
                    break;
                case R.id.tv_bainji:
                    String json = gson.toJson(info);
                    Bundle bundle = new Bundle();
                    // The edit screen receives the whole row as JSON under the erpdetails key.
                    bundle.putString("erpdetails",json);
                    fragment.startActivityWithExtras(EditFindCarLiteDeliverActivity.class,bundle);
                    break;
            }

        } else {
            Object obj = fragment.adapter.getData().get(position);
            OrderInfo info = null;
            if (obj instanceof OrderInfo)
                info = (OrderInfo) obj;
            switch (view.getId()) {
                case R.id.tv_guanli://订单操作事件
                    // Without dataSource there is no span count, so the tap does nothing.
                    if (fragment.dataSource!=null){
                        Bundle bundle = new Bundle();
                        // The span count is sent as the type extra, the same value that
                        // HomeItemClickListener sends to the detail screen.
                        bundle.putInt("type",fragment.dataSource.getSpanCount());
                        bundle.putParcelable("orderInfo",info);
                        fragment.startActivityWithExtras(OrderOperateActivity.class,bundle);
                    }
                    break;
                case R.id.item_order_list_shareOrderCodeTextView:
                // Both the share text and the driver line body open the QR code, because the two
                // cases fall through to the same branch.
                case R.id.ll_driver_line_body://二维码点击事件
                    if (info != null) {
                        //检测外部存储权限，申请权限
                        FragmentActivity activity = (FragmentActivity) fragment.getContext();
                        PermissionCallback callback = new HomeQrCodeListener(fragment,info);
                        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                        RxPermissions permissionRequest = new RxPermissions(activity);
                        // requestEach emits one result per permission, and
                        // PermissionHelper.dispatchResult forwards each result to the
                        // HomeQrCodeListener callback.
                        permissionRequest.requestEach(permissions).subscribe(result -> {
                            PermissionHelper.dispatchResult(callback, result);
                        });
                    }
                    break;
                case R.id.iv_zhongzhi:
                    InputDialog.Builder builder = new InputDialog.Builder(fragment.getActivity());
                    builder.hint = "请输入原因";
                    // HomeEmptyInputListener is attached to the typed reason, and
                    // HomeTerminateOrderListener acts when the user confirms.
                    builder.textListener = new HomeEmptyInputListener(fragment);
                    builder.positiveText = "确定";
                    builder.negativeText = "取消";
                    builder.confirmListener = new HomeTerminateOrderListener(fragment,info);
                    builder.show();
                    break;
                case R.id.tv_liulan:
                    if (info != null){
                        Bundle bundle  = new Bundle();
                        // Both log screens are keyed by the order's billno, passed under
                        // sourcenum.
                        bundle.putString("sourcenum",info.billno);
                        fragment.startActivityWithExtras(LiuLanLogActivity.class,bundle);
                    }
                    break;
                case R.id.tv_tonghua:
                    if (info != null){
                        Bundle bundle  = new Bundle();
                        bundle.putString("sourcenum",info.billno);
                        fragment.startActivityWithExtras(TongHuaLogActivity.class,bundle);
                    }
                    break;
                case R.id.tv_zhuan://转为外部单
                    new MaterialDialog.Builder(fragment.getContext()).content("确定要转为外部单吗？").positiveText("确定").negativeText("取消").onPositive(new HomeTransferOrderListener(fragment,info)).show();
                    break;
            }
        }
    }
}
