/*
 * Connects the boss approval layout to HeTongShenPiBossActivity and holds all five of its click
 * actions. The actions are: pick the approver, save/pass, final approval, view the contract, and
 * reject. Each action except the picker and contract view changes shenPiBean and then calls
 * submitShenPi or infoZhongShen. The five clickable views are kept here so that unbind can detach
 * their listeners, and unbind throws if it is called a second time.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.SettingItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.ui.activity.HeTongWatchActivity;
import com.lanbefen.consignor.utils.shuiyin.WaterMarkView;
import app.storage.AppUtils;


public class HeTongShenPiBossActivity_ViewBinding implements Unbinder {
    public HeTongShenPiBossActivity target;
    public View viewDuiXiang;
    public View viewSave;
    public View viewZhongShen;
    public View viewWatch;
    public View viewBoHui;

    public HeTongShenPiBossActivity_ViewBinding(HeTongShenPiBossActivity heTongShenPiBossActivity, View view) {
        this.target = heTongShenPiBossActivity;
        View findRequiredView = Utils.findRequiredView(view, R.id.civ_duixiang, "field 'civ_duixiang' and method 'duiXiang'");
        heTongShenPiBossActivity.civ_duixiang = Utils.castView(findRequiredView, R.id.civ_duixiang, "field 'civ_duixiang'", ClickItemView.class);
        this.viewDuiXiang = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                heTongShenPiBossActivity.startActivity2(DuiXiangSelectListActivity.class);
            }
        });
        heTongShenPiBossActivity.rv_shenhe_image = Utils.findRequiredViewAsType(view, R.id.rv_shenhe_image, "field 'rv_shenhe_image'", RecyclerView.class);
        heTongShenPiBossActivity.et_xiangqing = Utils.findRequiredViewAsType(view, R.id.et_xiangqing, "field 'et_xiangqing'", EditText.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_save, "field 'tv_save' and method 'infoSave'");
        heTongShenPiBossActivity.tv_save = Utils.castView(findRequiredView2, R.id.tv_save, "field 'tv_save'", TextView.class);
        this.viewSave = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                HeTongShenPiBossActivity heTongShenPiBossActivity2 = heTongShenPiBossActivity;
                // Calling equals on the constant avoids a null dereference when end is unset. For
                // example, with end "1" the tap becomes a final approval (status "1", finals "1").
                // With end "0" and planuser "u7" it posts status "1" with finals left untouched.
                // With end "0" and no planuser it only shows a toast.
                if ("1".equals(heTongShenPiBossActivity2.shenPiBean.getEnd())) {
                    heTongShenPiBossActivity2.infoZhongShen();
                } else if (heTongShenPiBossActivity2.shenPiBean.getPlanuser() != null && !TextUtils.isEmpty(heTongShenPiBossActivity2.shenPiBean.getPlanuser())) {
                    String obj = heTongShenPiBossActivity2.et_xiangqing.getText().toString();
                    heTongShenPiBossActivity2.shenPiBean.setRemark(obj);
                    heTongShenPiBossActivity2.shenPiBean.setStatus("1");
                    heTongShenPiBossActivity2.submitShenPi();
                } else {
                    AppUtils.showToast("请选择下一级审批人");
                }
            }
        });
        heTongShenPiBossActivity.webView = Utils.findRequiredViewAsType(view, R.id.webview, "field 'webView'", WebView.class);
        heTongShenPiBossActivity.wmv = Utils.findRequiredViewAsType(view, R.id.wmv, "field 'wmv'", WaterMarkView.class);
        // The final-approval button calls the same infoZhongShen that save uses when the end flag
        // is "1", so both paths send identical status and finals values.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.tv_zhongshen, "field 'tv_zhongshen' and method 'infoZhongShen'");
        heTongShenPiBossActivity.tv_zhongshen = Utils.castView(findRequiredView3, R.id.tv_zhongshen, "field 'tv_zhongshen'", TextView.class);
        this.viewZhongShen = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                heTongShenPiBossActivity.infoZhongShen();
            }
        });
        heTongShenPiBossActivity.civ_jiedian = Utils.findRequiredViewAsType(view, R.id.civ_jiedian, "field 'civ_jiedian'", SettingItemView.class);
        // civ_watch and tv_bohui get no activity fields, only listeners. Their views are still
        // stored so that unbind can detach them.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.civ_watch, "method 'watchHeTong'");
        this.viewWatch = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                Bundle bundle = new Bundle();
                // contractInfo is passed under the key "contractInfo". It is null when the
                // activity started without extras.
                bundle.putParcelable("contractInfo", heTongShenPiBossActivity.contractInfo);
                heTongShenPiBossActivity.startActivityWithExtras(HeTongWatchActivity.class, bundle);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.tv_bohui, "method 'infoBoHui'");
        this.viewBoHui = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                HeTongShenPiBossActivity heTongShenPiBossActivity2 = heTongShenPiBossActivity;
                // Rejecting sets status "2" after copying the remark, and unlike save it does not
                // require a next approver.
                String obj = heTongShenPiBossActivity2.et_xiangqing.getText().toString();
                heTongShenPiBossActivity2.shenPiBean.setRemark(obj);
                heTongShenPiBossActivity2.shenPiBean.setStatus("2");
                heTongShenPiBossActivity2.submitShenPi();
            }
        });
    }

    @Override
    public void unbind() {
        // All five listeners are removed and the field references nulled. Clearing target first
        // makes any repeat call reach the exception.
        HeTongShenPiBossActivity heTongShenPiBossActivity = this.target;
        if (heTongShenPiBossActivity != null) {
            this.target = null;
            heTongShenPiBossActivity.civ_duixiang = null;
            heTongShenPiBossActivity.rv_shenhe_image = null;
            heTongShenPiBossActivity.et_xiangqing = null;
            heTongShenPiBossActivity.tv_zhongshen = null;
            heTongShenPiBossActivity.civ_jiedian = null;
            this.viewDuiXiang.setOnClickListener(null);
            this.viewDuiXiang = null;
            this.viewSave.setOnClickListener(null);
            this.viewSave = null;
            this.viewZhongShen.setOnClickListener(null);
            this.viewZhongShen = null;
            this.viewWatch.setOnClickListener(null);
            this.viewWatch = null;
            this.viewBoHui.setOnClickListener(null);
            this.viewBoHui = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
