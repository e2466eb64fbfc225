/*
 * Connects the approval screen's layout to HeTongShenPiActivity. The constructor looks up each
 * required view by id and stores it in the activity's fields. It also attaches two debounced click
 * handlers: one opens the approver picker, and the other submits the approval through
 * userInfoModel. unbind undoes this once: it clears the activity's view references and detaches
 * both listeners, so a second call throws.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrario.common.widget.itemView.ClickItemView;
import com.lanbefen.consignor.R;
import app.storage.AppUtils;


public class HeTongShenPiActivity_ViewBinding implements Unbinder {
    public HeTongShenPiActivity target;
    public View viewDuiXiang;
    public View viewSave;

    public HeTongShenPiActivity_ViewBinding(HeTongShenPiActivity heTongShenPiActivity, View view) {
        this.target = heTongShenPiActivity;
        // Utils.findRequiredView fails straight away if the layout has no view with this id. The
        // description text is used only in that failure message.
        View findRequiredView = Utils.findRequiredView(view, R.id.civ_duixiang, "field 'civ_duixiang' and method 'duiXiang'");
        heTongShenPiActivity.civ_duixiang = Utils.castView(findRequiredView, R.id.civ_duixiang, "field 'civ_duixiang'", ClickItemView.class);
        // The raw view is kept so that unbind can later remove the click listener attached just
        // below.
        this.viewDuiXiang = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                heTongShenPiActivity.startActivity2(DuiXiangSelectListActivity.class);
            }
        });
        heTongShenPiActivity.rv_shenhe_image = Utils.findRequiredViewAsType(view, R.id.rv_shenhe_image, "field 'rv_shenhe_image'", RecyclerView.class);
        heTongShenPiActivity.et_xiangqing = Utils.findRequiredViewAsType(view, R.id.et_xiangqing, "field 'et_xiangqing'", EditText.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_save, "field 'tv_save' and method 'infoSave'");
        heTongShenPiActivity.tv_save = Utils.castView(findRequiredView2, R.id.tv_save, "field 'tv_save'", TextView.class);
        this.viewSave = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // Submission goes ahead only when shenPiBean already holds a non-empty next
                // approver. An empty or null approver skips this block and ends in the toast at
                // the bottom.
                if (heTongShenPiActivity.shenPiBean.getPlanuser() != null && !TextUtils.isEmpty(heTongShenPiActivity.shenPiBean.getPlanuser())) {
                    // The remark is read from the text box at tap time and written into shenPiBean
                    // just before posting, so the request carries whatever the user typed last.
                    String obj = heTongShenPiActivity.et_xiangqing.getText().toString();
                    heTongShenPiActivity.shenPiBean.setRemark(obj);
                    heTongShenPiActivity.userInfoModel.postShenHeInfo(heTongShenPiActivity, heTongShenPiActivity.shenPiBean, true, heTongShenPiActivity.bindLifecycle(), new ShenPiSaveCallback(heTongShenPiActivity));
                    // This return keeps a successful submit from also showing the missing-approver
                    // toast.
                    return;
                }
                // This point is reached only when no next approver has been picked, and it sends
                // no request.
                AppUtils.showToast("请选择下一级审批人");
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cleared before the fields, which makes a second unbind fail the null check
        // and throw instead of touching views twice.
        HeTongShenPiActivity heTongShenPiActivity = this.target;
        if (heTongShenPiActivity != null) {
            this.target = null;
            heTongShenPiActivity.civ_duixiang = null;
            heTongShenPiActivity.rv_shenhe_image = null;
            heTongShenPiActivity.et_xiangqing = null;
            this.viewDuiXiang.setOnClickListener(null);
            this.viewDuiXiang = null;
            this.viewSave.setOnClickListener(null);
            this.viewSave = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
