/*
 * Runs the boss-level approval screen for one contract. initView takes the contract number from
 * the "danHao" extra and resets the app badge. It then sets up the image picker on rv_shenhe_image
 * and requests the review info with type "2" and that contract number. Approver picks arrive
 * through onEvent and are written into shenPiBean, and the buttons wired in the view binding
 * change shenPiBean's remark and status. Every decision leaves through submitShenPi, which opens
 * the contract management list on success.
 */
package com.lanbefen.consignor.mvp.ui.activity.hetong;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrario.common.CommonConfig;
import com.fenrario.common.CommonModel;
import com.fenrario.common.CommonResponse;
import com.fenrario.common.CommonView;
import com.fenrario.common.api.ApiCallback;
import com.fenrario.common.api.exception.ApiException;
import com.fenrario.common.event.CommonEvent;
import com.fenrario.common.image.ImageSelectHelper;
import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.SettingItemView;
import com.luck.picture.lib.entity.LocalMedia;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.event.EventType;
import com.lanbefen.consignor.helper.BadgeHelper;
import com.lanbefen.consignor.jPush.PushMessageReceiver;
import com.lanbefen.consignor.mvp.model.UserInfoModel;
import com.lanbefen.consignor.mvp.model.hetong.ContractInfo;
import com.lanbefen.consignor.mvp.model.hetong.ContractModel;
import com.lanbefen.consignor.mvp.model.hetong.ShenPiTiJiaoOneBean;
import com.lanbefen.consignor.utils.shuiyin.WaterMarkView;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.storage.AppUtils;

public class HeTongShenPiBossActivity extends BaseActivity {

    @BindView(R.id.civ_duixiang)
    public ClickItemView civ_duixiang;

    @BindView(R.id.civ_jiedian)
    public SettingItemView civ_jiedian;
    public ContractInfo contractInfo;

    @BindView(R.id.et_xiangqing)
    public EditText et_xiangqing;
    public ImageSelectHelper imageAdapter;
    public List<String> imagePaths = new ArrayList<>();

    @BindView(R.id.rv_shenhe_image)
    public RecyclerView rv_shenhe_image;
    public ShenPiTiJiaoOneBean shenPiBean;

    @BindView(R.id.tv_save)
    public TextView tv_save;

    @BindView(R.id.tv_zhongshen)
    public TextView tv_zhongshen;

    @BindView(R.id.webview)
    public WebView webView;

    @BindView(R.id.wmv)
    public WaterMarkView wmv;
    /**
     * Holds the contract number used in the info request. It stays "" when the screen is opened
     * without extras.
     */
    public String contractNo = "";

    public UserInfoModel userInfoModel;

    /**
     * Forwards a picked media item into the image helper only when type is 10. Any other type is
     * ignored.
     */
    public static void handleSelectedMedia(HeTongShenPiBossActivity activity, int type, LocalMedia media) {
        if (type == 10) {
            activity.imageAdapter.addMedia(media);
        }
    }

    @Override
    public CommonView createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_hetong_shenpi_boss;
    }

    @OnClick
    public void infoZhongShen() {
        // Final approval sets both status and finals to "1" after copying the current remark. It
        // is reached from tv_zhongshen and also from the save button when shenPiBean's end flag is
        // "1".
        String obj = this.et_xiangqing.getText().toString();
        this.shenPiBean.setRemark(obj);
        this.shenPiBean.setStatus("1");
        this.shenPiBean.setFinals("1");
        submitShenPi();
    }

    @Override
    public void onEvent(CommonEvent event) {
        super.onEvent(event);
        // The base class handles the event first, then every event type except ordinal 25 is
        // dropped here.
        if (EventType.of(event.type).ordinal() != 25) {
            return;
        }
        // shows the picked approver's name and keeps its id as the next approver
        String str = event.name;
        String str2 = event.value;
        this.civ_duixiang.setContent(str);
        this.shenPiBean.setPlanuser(str2);
    }

    public final void submitShenPi() {
        // The decision is posted with the current shenPiBean and tied to the activity lifecycle
        // through bindLifecycle().
        this.userInfoModel.postShenHeIsTong(this, this.shenPiBean, true, bindLifecycle(), new ApiCallback() {
            @Override
            public void onSuccess(Object obj) {
                CommonResponse commonResponse = (CommonResponse) obj;
                // A response that arrives after the screen is finishing or destroyed is ignored,
                // so no toast or navigation starts from a dead activity.
                if (HeTongShenPiBossActivity.this.isFinishing() || HeTongShenPiBossActivity.this.isDestroyed()) {
                    return;
                }
                // Only code 20000 counts as success: badges are refreshed and
                // HeTongShenTwoActivity opens. Any other code shows the server's message and stays
                // on this screen.
                if (commonResponse.getCode() == 20000) {
                    BadgeHelper.refresh();
                    HeTongShenPiBossActivity.this.startActivity2(HeTongShenTwoActivity.class);
                    return;
                }
                String msg = commonResponse.getMsg();
                AppUtils.showToast(msg);
            }

            @Override
            public void onError(ApiException apiException) {
                // Network or API failures show the exception's message and leave shenPiBean as it
                // was, so the user can tap again.
                String str = apiException.message;
                AppUtils.showToast(str);
            }
        });
    }

    @Override
    public void initView() {
        // The title is set only when the title bar provides a title view.
        TextView textView = titleBar.titleView;
        if (textView != null) {
            textView.setText("审批");
        }
        this.userInfoModel = new UserInfoModel<>();
        new ContractModel();
        Bundle extras = getIntent().getExtras();
        // Missing or empty extras leave contractNo as "" and contractInfo null. That null
        // contractInfo is what the watch button later passes on.
        if (extras != null && !extras.isEmpty()) {
            this.contractNo = extras.getString("danHao");
            this.contractInfo = new ContractInfo();
            this.contractInfo.contractno = this.contractNo;
        }
        // The badge reset runs inside a try block, so any exception is only logged and setup
        // continues.
        try {
            PushMessageReceiver.badgeCount = 0;
            j.a.a.c_2.a(this);
            BadgeHelper.setBadgeCount(this, 0);
        } catch (Exception e) {
            AppUtils.log("", e.toString());
        }
        this.imageAdapter = new ImageSelectHelper();
        ImageSelectHelper helper = this.imageAdapter;
        // mode is set on the helper before init wires it to the listener and the RecyclerView.
        helper.mode = 1;
        helper.init(this, new ShenPiBossImageListener(this), this.rv_shenhe_image);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", "2");
        hashMap.put("contractno", this.contractNo);
        // The info request is made last, after the image helper exists. Its result is handled by
        // ShenPiBossInfoCallback.
        this.userInfoModel.getShenHeInfo(this, hashMap, true, bindLifecycle(), new ShenPiBossInfoCallback(this));
    }

    @Override
    public CommonConfig createConfig() {
        return null;
    }

    @Override
    public CommonModel createModel() {
        return null;
    }
}
