/*
 * Screen for editing a driver's bank card. On initViews it titles the toolbar and creates the
 * DriverModel. If the launching intent carries a driverInfo parcel, it queries the card by the
 * driver's user_id, and DriverBankCardQueryCallback reports back to this activity. The picture
 * strategy factory is prepared for the scan button wired in the view binding. Camera results are
 * routed to whichever card scanner that button last created, while the commit button writes the
 * edited fields into bankCardInfo and saves it.
 */
package com.lanbefen.consignor.mvp.ui.activity.audit.driver;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.DriverModel;
import com.lanbefen.consignor.mvp.model.enty.DriverInfo;
import com.lanbefen.consignor.mvp.model.enty.bankCard.BankCardInfo;

import photo.picker.PhotoPickerLauncher;
import photo.picker.PictureStrategyFactory;
import app.audit.driver.callbacks.DriverBankCardQueryCallback;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;

import java.util.HashMap;

/**
 * 司机银行卡页面
 */
public class DriverBankCardActivity extends BaseActivity {

    public DriverModel driverModel;
    /**
     * Not assigned in this class; the commit handler writes the three edited fields into it, so it
     * must be set before a commit.
     */
    public BankCardInfo bankCardInfo;
    public PictureStrategyFactory pictureFactory;
    /**
     * Created anew by the binding on every scan tap and kept here so onActivityResult can forward
     * results to it.
     */
    public PhotoPickerLauncher cardScanner;

    @BindView(R.id.activity_driver_bank_card_nameInputItemView)
    public InputItemView mNameInputItemView; //开户人姓名
    @BindView(R.id.activity_driver_bank_card_bankNameInputItemView)
    public InputItemView mBankNameInputItemView; //银行卡名称
    @BindView(R.id.activity_driver_bank_card_cardNumberInputItemView)
    public InputItemView mCardNumberInputItemView; //银行卡号
    @BindView(R.id.activity_driver_bank_card_commitButton)
    public Button mCommitButton;

    @Override
    public void initViews() {
        TextView textView = toolbarHelper.titleView;
        if (textView != null) {
            textView.setText("编辑银行卡");
        }

        // Created before the query below, which needs it; the commit handler later uses the same
        // instance to save.
        driverModel = new DriverModel();

        Bundle extras = getIntent().getExtras();

        // Without a driverInfo extra no query is sent and the fields stay as laid out.
        if (extras != null && !extras.isEmpty()) {
            DriverInfo driverInfo = extras.getParcelable("driverInfo");

            if (driverInfo != null) {
                HashMap<String, String> bankMap = new HashMap<>();
                // The query is keyed only by the driver's user_id; HashMap accepts a null value,
                // so a missing id is still sent.
                bankMap.put("userId", driverInfo.user_id);
                driverModel.bankCardInfoModel(this, bankMap, true, bindLifecycle(), new DriverBankCardQueryCallback(this));
            }
        }

        // Used by the scan handler in the binding to build the picker strategy.
        pictureFactory = new PictureStrategyFactory();
    }

    /**
     * Camera results of the card scanner come back here and are handed to the launcher, as on
     * the audit screens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null until the scan button has been tapped once, so earlier results are handled only by
        // the superclass.
        if (cardScanner != null) {
            cardScanner.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_driver_bank_card;
    }

    @Override
    public EmptyViewProvider createFragment() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }
}
