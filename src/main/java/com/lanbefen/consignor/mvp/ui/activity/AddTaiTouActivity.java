/*
 * Screen for entering an incoming-payment record, with five text inputs, three date pickers and
 * two single-image pickers. The view binding calls the selectDeadlineTime methods, which build
 * each TimePickerView the first time and reuse it after that, and calls addTrue when the submit
 * button is tapped. Picture taps and upload results come back through static methods, which
 * forward taps to the matching picker and add each uploaded file name to a list. addTrue checks
 * the required fields in a fixed order, then builds an AddTaiTouBean and sends it through
 * driverModel. It relies on initViews having already created driverModel.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrario.common.entity.PictureInfo;
import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.AddTaiTouBean;
import com.lanbefen.consignor.mvp.model.DriverModel;

import app.consignor.main.mvp.ui.activity.AddTaiTouCallback;
import app.consignor.main.mvp.ui.activity.DanjuGongListener;
import app.consignor.main.mvp.ui.activity.DanjuTimeListener;
import app.consignor.main.mvp.ui.activity.DanjuXianjinListener;
import app.consignor.main.mvp.ui.activity.HetongPictureCallback;
import app.consignor.main.mvp.ui.activity.JinkuanPictureCallback;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.storage.AppUtils;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.configure.PickerOptions;
import common.lib.core.picture.PicturePicker;

import java.util.ArrayList;
import java.util.List;

public class AddTaiTouActivity extends BaseActivity {

    @BindView(R.id.iiv_danhao)
    public InputItemView iiv_danhao;
    @BindView(R.id.iiv_yuan_name)
    public InputItemView iiv_yuan_name;
    @BindView(R.id.iiv_deng_name)
    public InputItemView iiv_deng_name;
    @BindView(R.id.iiv_huoquan)
    public InputItemView iiv_huoquan;
    @BindView(R.id.iiv_money)
    public InputItemView iiv_money;
    @BindView(R.id.civ_danju_time)
    public ClickItemView civ_danju_time;
    @BindView(R.id.civ_danju_gong)
    public ClickItemView civ_danju_gong;
    @BindView(R.id.civ_danju_xianjin)
    public ClickItemView civ_danju_xianjin;

    /**
     * These are null until the first tap on their row and are then kept for the life of the
     * activity.
     */
    public TimePickerView timePicker;
    public TimePickerView gongPicker;
    public TimePickerView xianjinPicker;

    public DriverModel driverModel;

    /**
     * Each check shows a toast and returns at the first failure, so the user sees one message at a
     * time. For example, an empty order number is reported before any other field is looked at.
     * The two later dates (gong, xianjin) and both images are optional.
     */
    void addTrue() {
        String danhao = iiv_danhao.getContent();
        if (TextUtils.isEmpty(danhao)) {
            AppUtils.showToast("销货单号不能为空");
            return;
        }

        // This runs only after the empty check. A 13-character number is rejected and a
        // 14-character one is accepted. There is no upper limit and no check on which characters
        // are used.
        if (danhao.length()<14){
            AppUtils.showToast("销货单号长度不能小于14个字符");
            return;
        }

        String yuanName = iiv_yuan_name.getContent();
        if (TextUtils.isEmpty(yuanName)) {
            AppUtils.showToast("原登记客户名称不能为空");
            return;
        }

        String dengName = iiv_deng_name.getContent();
        if (TextUtils.isEmpty(dengName)) {
            AppUtils.showToast("进款登记客户名称不能为空");
            return;
        }

        String huoquan = iiv_huoquan.getContent();
        if (TextUtils.isEmpty(huoquan)) {
            AppUtils.showToast("进款货权不能为空");
            return;
        }

        String money = iiv_money.getContent();
        if (TextUtils.isEmpty(money)) {
            AppUtils.showToast("进款金额不能为空");
            return;
        }

        String danjuTime = civ_danju_time.getContent();
        if (TextUtils.isEmpty(danjuTime)) {
            AppUtils.showToast("单据日期未选择");
            return;
        }

        // These two dates are not validated, so an empty string is passed on when no date was
        // picked.
        String gong = civ_danju_gong.getContent();

        String xianjin = civ_danju_xianjin.getContent();

        // Only the first uploaded name is sent. When no image has been uploaded, an empty string
        // is sent instead, which keeps the bean's argument always non-null.
        String hetongId = "";
        if (hetongFileNames.size() > 0) {
            hetongId = hetongFileNames.get(0);
        }

        String jinkuanId = "";
        if (jinkuanFileNames.size() > 0) {
            jinkuanId = jinkuanFileNames.get(0);
        }

        // The constructor is positional, so the order here (money before the dates, huoquan after
        // xianjin) must match AddTaiTouBean. The last argument is always passed as an empty
        // string.
        AddTaiTouBean addTaiTouBean = new AddTaiTouBean(danhao, yuanName, dengName, money, danjuTime, gong, xianjin, huoquan, hetongId, jinkuanId,"");
        // The result is handled by AddTaiTouCallback, which is given this activity.
        // bindLifecycle() ties the request to the activity's lifecycle.
        driverModel.addTaiTouNew(this, addTaiTouBean, true, bindLifecycle(), new AddTaiTouCallback(this));

    }


    /**
     * 选择截止日期  1
     */
    void selectDeadlineTimeOne() {
        // The keyboard is hidden first so it does not stay open over the picker when the user
        // comes from one of the text inputs.
        hideSoftInput();
        // The picker is built once with its own listener and title, and later taps just show it
        // again.
        if (timePicker == null) {
            DanjuTimeListener listener = new DanjuTimeListener(this);
            PickerOptions builder = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
            builder.context = this;
            builder.timeSelectListener = listener;
            builder.textColorConfirm = AppUtils.getColor(this, R.color.colorAccent);
            builder.textColorCancel = AppUtils.getColor(this, R.color.colorAccent);
            builder.textContentTitle = "请选择日期";

            timePicker = new TimePickerView(builder);

        }

        timePicker.show();
    }

    /**
     * 选择截止日期  2
     */
    void selectDeadlineTimeTwo() {
        hideSoftInput();
        if (gongPicker == null) {
            // The only difference from the first picker is the listener type, which is built with
            // this activity.
            DanjuGongListener listener = new DanjuGongListener(this);
            PickerOptions builder = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
            builder.context = this;
            builder.timeSelectListener = listener;
            builder.textColorConfirm = AppUtils.getColor(this, R.color.colorAccent);
            builder.textColorCancel = AppUtils.getColor(this, R.color.colorAccent);
            builder.textContentTitle = "请选择日期";

            gongPicker = new TimePickerView(builder);

        }

        gongPicker.show();
    }

    /**
     * 选择截止日期  3
     */
    void selectDeadlineTimeThree() {
        hideSoftInput();
        if (xianjinPicker == null) {
            // Same as the other two pickers, except that the listener is DanjuXianjinListener.
            DanjuXianjinListener listener = new DanjuXianjinListener(this);
            PickerOptions builder = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
            builder.context = this;
            builder.timeSelectListener = listener;
            builder.textColorConfirm = AppUtils.getColor(this, R.color.colorAccent);
            builder.textColorCancel = AppUtils.getColor(this, R.color.colorAccent);
            builder.textContentTitle = "请选择日期";

            xianjinPicker = new TimePickerView(builder);

        }

        xianjinPicker.show();
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_add_taitou;
    }

    @Override
    public void initViews() {

        TextView titleView = toolbarHelper.titleView;
        if (titleView != null) {
            titleView.setText("添加进款信息");
        }

        // addTrue calls driverModel, so it must be created here before the submit button can be
        // used.
        driverModel = new DriverModel<>();

        // maxCount = 1 limits each picker to a single image. Each picker is attached to its
        // RecyclerView, which the view binding fills in.
        hetongPicker = new PicturePicker();
        hetongPicker.maxCount = 1;
        hetongPicker.init(this, new HetongPictureCallback(this), rl_hetong);

        jinkuanPicker = new PicturePicker();
        jinkuanPicker.maxCount = 1;
        jinkuanPicker.init(this, new JinkuanPictureCallback(this), rl_jinkuan);

    }

    /**
     * Upload callbacks append to these lists in upload order, and addTrue reads only index 0 of
     * each.
     */
    public List<String> hetongFileNames = new ArrayList<>();
    public List<String> jinkuanFileNames = new ArrayList<>();

    @BindView(R.id.rl_hetong)
    public RecyclerView rl_hetong;

    public PicturePicker hetongPicker;
    public PicturePicker jinkuanPicker;

    /**
     * Static entry points used by the picture callbacks. Only PicturePicker.TYPE_PICTURE is acted on, and any other
     * type is ignored.
     */
    public static void onHetongPictureClick(AddTaiTouActivity activity, int type, int position) {
        if (type == PicturePicker.TYPE_PICTURE) {
            activity.hetongPicker.clickItem(position);
        }
    }

    /**
     * Works like onHetongPictureClick, but for the payment-image picker. Only
     * PicturePicker.TYPE_PICTURE taps are forwarded.
     */
    public static void onJinkuanPictureClick(AddTaiTouActivity activity, int type, int position) {
        if (type == PicturePicker.TYPE_PICTURE) {
            activity.jinkuanPicker.clickItem(position);
        }
    }

    /**
     * Records the uploaded file's realFileName when the type is PicturePicker.TYPE_PICTURE. Names accumulate in upload
     * order.
     */
    public static void onHetongPictureUploaded(AddTaiTouActivity activity, PictureInfo pictureInfo, int type) {
        if (type == PicturePicker.TYPE_PICTURE) {
            activity.hetongFileNames.add(pictureInfo.realFileName);
        }
    }

    /**
     * Works like onHetongPictureUploaded, but adds to jinkuanFileNames. Other types are ignored.
     */
    public static void onJinkuanPictureUploaded(AddTaiTouActivity activity, PictureInfo pictureInfo, int type) {
        if (type == PicturePicker.TYPE_PICTURE) {
            activity.jinkuanFileNames.add(pictureInfo.realFileName);
        }
    }


    @BindView(R.id.rl_jinkuan)
    public RecyclerView rl_jinkuan;

    /**
     * No presenter, view or fragment is supplied; requests from this screen go through driverModel
     * instead.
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
}
