/*
 * Shows the signed-in consignor's QR code: initViews sets the toolbar title, reads the consignor
 * id, the roleId preference and the consignor name from UserPrefs, joins them into one
 * pipe-separated string and puts the encoded bitmap into tv_twocode.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import butterknife.BindView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.storage.UserPrefs;
import com.xuexiang.xqrcode.XQRCode;

/**
 * 我的二维码界面
 */
public class MyTwoCodeActivity extends BaseActivity {

    @BindView(R.id.tv_twocode)
    public ImageView tv_twocode;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_my_twocode;
    }


    /**
     * Returns null here, as do createView and createFragment, because the image is built directly
     * in initViews.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    @Override
    public void initViews() {
        if (toolbarHelper.titleView != null) {
            toolbarHelper.titleView.setText("我的二维码");
        }
        String userId = UserPrefs.InstanceHolder.instance.getConsignorId();
        String roleName = UserPrefs.InstanceHolder.instance.preferences.getString("roleId", "");
        String userName = UserPrefs.InstanceHolder.instance.getConsignorName();
        // The encoded text is 货主|id|role|name, so id 7, role id 3 and name A give 货主|7|3|A; a
        // missing roleId preference leaves an empty field, as in 货主|7||A. The bitmap is 400 by 400
        // with no logo.
        Bitmap bitmap = XQRCode.createQRCodeWithLogo("货主|" + userId + "|" + roleName + "|"+ userName, 400, 400, null);
        tv_twocode.setImageBitmap(bitmap);
    }
}
