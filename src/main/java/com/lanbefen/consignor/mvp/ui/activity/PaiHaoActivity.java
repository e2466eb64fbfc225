/*
 * Form for adding or changing one quotation entry, held in quotationItem. With no extras it starts
 * in ADDPAIHAO mode on an empty item. Otherwise it parses the "quatationDetailItem" JSON, switches
 * to CHANGEPAIHAO, and fills every field, including an existing picture loaded from the API base
 * URL. Type and ownership are chosen through SelectDialogs built by the static show helpers, and
 * the product row is updated from a posted PlasticsQuotationListDTO in onMessageEvent. Uploaded
 * pictures are recorded by addUploadedPicture, and listener objects created with this activity
 * handle picture picks and dialog confirms.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenrario.common.entity.PictureInfo;
import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.base.BaseActivity;
import com.lanbefen.consignor.mvp.model.OrderModel;
import com.lanbefen.consignor.mvp.model.QuotationListBean;
import com.lanbefen.consignor.mvp.model.enty.EventQuotationPaiHaoBean;

import app.storage.AppUtils;

import app.ui.listener.PaiHaoOwnershipListener;
import app.ui.listener.PaiHaoPictureListener;
import app.ui.listener.PaiHaoTypeSelectListener;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.ui.dialog.SelectDialog;
import app.picture.select.PictureAdapter;
import app.picture.select.PictureSelectHelper;

import app.network.ApiManager;
import app.resource.ListHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaiHaoActivity extends BaseActivity {

    @BindView(R.id.civ_paihao)
    public ClickItemView civ_paihao;
    @BindView(R.id.civ_liexing)
    public ClickItemView civ_liexing;
    @BindView(R.id.civ_huanquan)
    public ClickItemView civ_huanquan;
    @BindView(R.id.iiv_num)
    public InputItemView iiv_num;
    @BindView(R.id.iiv_price)
    public InputItemView iiv_price;
    @BindView(R.id.iiv_quyu)
    public InputItemView iiv_quyu;
    @BindView(R.id.iiv_cangku)
    public InputItemView iiv_cangku;
    @BindView(R.id.iiv_name)
    public InputItemView iiv_name;
    @BindView(R.id.iiv_phone)
    public InputItemView iiv_phone;
    @BindView(R.id.iiv_beizhu)
    public InputItemView iiv_beizhu;
    @BindView(R.id.rv_shop_image)
    public RecyclerView rv_shop_image;
    @BindView(R.id.tv_save_dangqian)
    public TextView tv_save_dangqian;
    /**
     * Set up in initViews to allow only one picture.
     */
    public PictureSelectHelper pictureSelector;
    public OrderModel orderModel;

    public SelectDialog typeDialog;
    public SelectDialog ownershipDialog;
    /**
     * Holds the picture ids tied to the item: the existing picture id in change mode, followed by
     * each id added by addUploadedPicture.
     */
    public List<String> pictureIds = new ArrayList<>();

    /**
     * Stays ADDPAIHAO until initViews finds extras, then becomes CHANGEPAIHAO.
     */
    public int operateMode = EventQuotationPaiHaoBean.ADDPAIHAO;
    /**
     * The item being edited. onMessageEvent and addUploadedPicture write into it, so both need
     * initViews to have set it first.
     */
    public QuotationListBean.QuotationRecords.PlasticsQuotationListDTO quotationItem;

    /**
     * Each call builds a new dialog that replaces the one kept in typeDialog, copies list into its
     * items and shows it. The confirm listener is attached after show().
     */
    public static void showTypeDialog(PaiHaoActivity activity, List list) {
        SelectDialog dialog = new SelectDialog<>(activity);
        activity.typeDialog = dialog;
        dialog.title = "请选报价类型";
        dialog.items.clear();
        dialog.items.addAll(list);
        activity.typeDialog.show();
        activity.typeDialog.confirmListener = new PaiHaoTypeSelectListener(activity);
    }

    /**
     * Follows the same steps as showTypeDialog for the ownership choice, keeping the dialog in
     * ownershipDialog.
     */
    public static void showOwnershipDialog(PaiHaoActivity activity, List list) {
        SelectDialog dialog = new SelectDialog<>(activity);
        activity.ownershipDialog = dialog;
        dialog.title = "请选择货权";
        dialog.items.clear();
        dialog.items.addAll(list);
        activity.ownershipDialog.show();
        activity.ownershipDialog.confirmListener = new PaiHaoOwnershipListener(activity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuotationListBean.QuotationRecords.PlasticsQuotationListDTO bean) {
        civ_paihao.setContent(bean.getMfrname() + "|" + bean.getName() + "|" + bean.getProducer());
        quotationItem.setMfrname(bean.getMfrname());
        quotationItem.setProducer(bean.getProducer());
        quotationItem.setName(bean.getName());
        quotationItem.setUserplasticsid(bean.getId());
        quotationItem.setMfr(bean.getMfr());
        quotationItem.setNametype(bean.getType());
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_pai_hao;
    }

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
        TextView titleTitleView = toolbarHelper.titleView;
        if (titleTitleView != null) {
            titleTitleView.setText("添加");
        }
        orderModel = new OrderModel();
        pictureSelector = new PictureSelectHelper();
        // Only one picture can be picked, and picks are reported to PaiHaoPictureListener.
        pictureSelector.maxSelectNum = 1;
        pictureSelector.setupRecyclerView(this, new PaiHaoPictureListener(this), rv_shop_image);

        Bundle bundle = getIntent().getExtras();
        // Missing extras mean add mode with a fresh item; any extras at all mean change mode.
        if (bundle == null) {
            operateMode = EventQuotationPaiHaoBean.ADDPAIHAO;
            quotationItem = new QuotationListBean.QuotationRecords.PlasticsQuotationListDTO();
        } else {
            String quatationDetailItem = bundle.getString("quatationDetailItem");
            Gson gson = new Gson();
            // The empty default is replaced by the item parsed from JSON in the
            // "quatationDetailItem" extra.
            quotationItem = gson.fromJson(quatationDetailItem, QuotationListBean.QuotationRecords.PlasticsQuotationListDTO.class);
            operateMode = EventQuotationPaiHaoBean.CHANGEPAIHAO;
            civ_paihao.setContent(quotationItem.getMfrname() + "|" + quotationItem.getName() + "|" + quotationItem.getProducer());
            civ_liexing.setContent(quotationItem.getTypename());
            civ_huanquan.setContent(quotationItem.getOwnershipname());
            iiv_num.setContent(quotationItem.getNumber());
            iiv_price.setContent(quotationItem.getPrice());
            iiv_quyu.setContent(quotationItem.getSalesarea());
            iiv_cangku.setContent(quotationItem.getWarehouse());
            iiv_name.setContent(quotationItem.getContacts());
            iiv_phone.setContent(quotationItem.getPhone());
            iiv_beizhu.setContent(quotationItem.getRemarks());
            try {
                // A stored picture is shown as one LocalMedia whose path is the API base URL plus
                // imgpicture and whose cut path holds the picture id. That id is also put into
                // pictureIds beforehand.
                if (quotationItem.getImgpicture() != null && !TextUtils.isEmpty(quotationItem.getImgpicture())) {
                    pictureIds.add(quotationItem.getPicture());
                    ArrayList<LocalMedia> alm = new ArrayList<>();
                    LocalMedia lm = new LocalMedia();
                    lm.setFileName("internet");
                    lm.setPath(ApiManager.getInstance().service.baseUrl + quotationItem.getImgpicture());
                    lm.setCutPath(quotationItem.getPicture());
                    alm.add(lm);
                    // The selector's selection and the adapter's list are set to the same list
                    // before the adapter is notified.
                    pictureSelector.selectedMedia = alm;
                    PictureAdapter adapter = pictureSelector.adapter;
                    adapter.mediaList = alm;
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                // Any failure while restoring the picture is only logged, and the other fields
                // stay filled.
                AppUtils.log("", e.toString());
            }
        }
    }

    /**
     * Appends the uploaded id to pictureIds and stores realFileName as the item's imgpicture.
     * After two uploads, pictureIds holds both ids while imgpicture holds only the latest name.
     */
    public static void addUploadedPicture(PaiHaoActivity activity, PictureInfo pictureInfo, int position) {
        activity.pictureIds.add(pictureInfo.id);
        activity.quotationItem.setImgpicture(pictureInfo.realFileName);
        ListHelper.log(new StringBuilder().append("pictureID---"), pictureInfo.id, "");
    }
}
