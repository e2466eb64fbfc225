/*
 * Wires the PaiHaoActivity layout with ButterKnife. The constructor looks up each required view,
 * stores it in the activity's fields and attaches click handlers, and unbind later removes those
 * handlers and clears the fields. The three picker rows either open another screen or fetch
 * dictionary data through target.orderModel. The two save buttons copy the form into the
 * activity's shared quotationItem bean and post it on the default EventBus. Handlers read and
 * write target state directly (typeDialog, ownershipDialog, pictureIds, operateMode), so that
 * state must be set before a click arrives.
 */
package com.lanbefen.consignor.mvp.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.ui.listener.PaiHaoResponseCallback;
import app.ui.listener.PaiHaoSendListAppendCallback;
import app.ui.listener.PaiHaoSendListLoadCallback;
import com.fenrario.common.widget.itemView.ClickItemView;
import com.fenrario.common.widget.itemView.InputItemView;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.EventQuotationPaiHaoBean;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * Holds the bound activity until unbind runs; a null target marks the bindings as already
 * released.
 */
public class PaiHaoActivity_ViewBinding implements Unbinder {
  public PaiHaoActivity target;

  /**
   * Each view* field keeps a view that was given a click listener, so unbind can remove the
   * listener again.
   */
  public View viewCivPaihao;

  public View viewCivLiexing;

  public View viewCivHuanquan;

  public View viewTvSaveDangqian;

  public View viewTvSave;

  /**
   * Every lookup here throws if the source view has no child with that id, and castView throws if
   * the child has another type; the quoted field and method names appear in the error message. The
   * layout must therefore contain every id used below before binding.
   */
  public PaiHaoActivity_ViewBinding(final PaiHaoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.civ_paihao, "field 'civ_paihao' and method 'showPaiHaoType'");
    target.civ_paihao = Utils.castView(view, R.id.civ_paihao, "field 'civ_paihao'", ClickItemView.class);
    viewCivPaihao = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one it has just
    // handled, so a fast double tap starts the selection screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startActivity2(PaiHaoSelectActivity.class);
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_liexing, "field 'civ_liexing' and method 'showLeiXingType'");
    target.civ_liexing = Utils.castView(view, R.id.civ_liexing, "field 'civ_liexing'", ClickItemView.class);
    viewCivLiexing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Load the dictionary on first use, afterwards reuse the dialog
        Dialog dialog = target.typeDialog;
        // While typeDialog is null, every click sends a new dictionary request with pid "13" and
        // hands the result to PaiHaoSendListLoadCallback. Once the activity holds a dialog, a
        // click only reopens it and makes no network call.
        if (dialog == null) {
          HashMap<String, String> map = new HashMap<>();
          map.put("pid", "13");
          target.orderModel.dictionaryModel(target, map, true, target.bindLifecycle(), new PaiHaoSendListLoadCallback(target));
        } else {
          dialog.show();
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_huanquan, "field 'civ_huanquan' and method 'showHuoQuanType'");
    target.civ_huanquan = Utils.castView(view, R.id.civ_huanquan, "field 'civ_huanquan'", ClickItemView.class);
    viewCivHuanquan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Load the dictionary on first use, afterwards reuse the dialog
        Dialog dialog = target.ownershipDialog;
        // Same pattern as the type row, but keyed on ownershipDialog, with pid "12" and
        // PaiHaoSendListAppendCallback.
        if (dialog == null) {
          HashMap<String, String> map = new HashMap<>();
          map.put("pid", "12");
          target.orderModel.dictionaryModel(target, map, true, target.bindLifecycle(), new PaiHaoSendListAppendCallback(target));
        } else {
          dialog.show();
        }
      }
    });
    // These input rows and the image list get no click handlers; the two save handlers read them
    // through getContent.
    target.iiv_num = Utils.findRequiredViewAsType(source, R.id.iiv_num, "field 'iiv_num'", InputItemView.class);
    target.iiv_price = Utils.findRequiredViewAsType(source, R.id.iiv_price, "field 'iiv_price'", InputItemView.class);
    target.iiv_quyu = Utils.findRequiredViewAsType(source, R.id.iiv_quyu, "field 'iiv_quyu'", InputItemView.class);
    target.iiv_cangku = Utils.findRequiredViewAsType(source, R.id.iiv_cangku, "field 'iiv_cangku'", InputItemView.class);
    target.iiv_name = Utils.findRequiredViewAsType(source, R.id.iiv_name, "field 'iiv_name'", InputItemView.class);
    target.iiv_phone = Utils.findRequiredViewAsType(source, R.id.iiv_phone, "field 'iiv_phone'", InputItemView.class);
    target.iiv_beizhu = Utils.findRequiredViewAsType(source, R.id.iiv_beizhu, "field 'iiv_beizhu'", InputItemView.class);
    target.rv_shop_image = Utils.findRequiredViewAsType(source, R.id.rv_shop_image, "field 'rv_shop_image'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_dangqian, "field 'tv_save_dangqian' and method 'saveDangQian'");
    target.tv_save_dangqian = Utils.castView(view, R.id.tv_save_dangqian, "field 'tv_save_dangqian'", TextView.class);
    viewTvSaveDangqian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.civ_paihao.getContent();
        target.civ_liexing.getContent();
        target.civ_huanquan.getContent();
        String number = target.iiv_num.getContent();
        String price = target.iiv_price.getContent();
        String salesArea = target.iiv_quyu.getContent();
        String warehouse = target.iiv_cangku.getContent();
        String contacts = target.iiv_name.getContent();
        String phone = target.iiv_phone.getContent();
        String remarks = target.iiv_beizhu.getContent();
        // The form values must be copied into quotationItem before posting, because the event carries
        // this same bean instance.
        target.quotationItem.setNumber(number);
        target.quotationItem.setPrice(price);
        target.quotationItem.setSalesarea(salesArea);
        target.quotationItem.setWarehouse(warehouse);
        target.quotationItem.setContacts(contacts);
        target.quotationItem.setPhone(phone);
        target.quotationItem.setRemarks(remarks);
        // Only the first uploaded picture id is stored. With an empty pictureIds list, the bean
        // keeps whatever picture it already had.
        if (target.pictureIds.size() > 0) {
          target.quotationItem.setPicture(target.pictureIds.get(0));
        }
        // The event is posted before the save request is sent, so subscribers receive the bean
        // whether or not the server call later succeeds. The first two constructor arguments are
        // fixed at 3 and 0.
        EventBus.getDefault().post(new EventQuotationPaiHaoBean(3, 0, target.quotationItem));
        // The reply to this save goes to PaiHaoResponseCallback, and the screen stays open.
        target.orderModel.savePaiHaoDangQian(target, target.quotationItem, true, target.bindLifecycle(), new PaiHaoResponseCallback(target));
      }
    });
    // tv_save is not stored on the activity; only its click handler is bound, and the view is
    // tracked in viewTvSave for unbind.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'savePaiHao'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.civ_paihao.getContent();
        target.civ_liexing.getContent();
        target.civ_huanquan.getContent();
        String number = target.iiv_num.getContent();
        String price = target.iiv_price.getContent();
        String salesArea = target.iiv_quyu.getContent();
        String warehouse = target.iiv_cangku.getContent();
        String contacts = target.iiv_name.getContent();
        String phone = target.iiv_phone.getContent();
        String remarks = target.iiv_beizhu.getContent();
        // Same copy as in the save-current handler, so quotationItem matches the form when it is
        // posted.
        target.quotationItem.setNumber(number);
        target.quotationItem.setPrice(price);
        target.quotationItem.setSalesarea(salesArea);
        target.quotationItem.setWarehouse(warehouse);
        target.quotationItem.setContacts(contacts);
        target.quotationItem.setPhone(phone);
        target.quotationItem.setRemarks(remarks);
        if (target.pictureIds.size() > 0) {
          target.quotationItem.setPicture(target.pictureIds.get(0));
        }
        // Unlike the save-current handler, this posts with target.operateMode as the first
        // argument, sends no request through orderModel, and closes the screen right after
        // posting.
        EventBus.getDefault().post(new EventQuotationPaiHaoBean(target.operateMode, 0, target.quotationItem));
        target.finish();
      }
    });
  }

  @Override
  public void unbind() {
    PaiHaoActivity target = this.target;
    // A second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views, so the binder already counts as released if anything
    // later in this method throws.
    this.target = null;

    target.civ_paihao = null;
    target.civ_liexing = null;
    target.civ_huanquan = null;
    target.iiv_num = null;
    target.iiv_price = null;
    target.iiv_quyu = null;
    target.iiv_cangku = null;
    target.iiv_name = null;
    target.iiv_phone = null;
    target.iiv_beizhu = null;
    target.rv_shop_image = null;

    // The listeners are removed because each anonymous listener captures the activity, and a view
    // still holding one would keep the activity reachable.
    viewCivPaihao.setOnClickListener(null);
    viewCivPaihao = null;
    viewCivLiexing.setOnClickListener(null);
    viewCivLiexing = null;
    viewCivHuanquan.setOnClickListener(null);
    viewCivHuanquan = null;
    viewTvSaveDangqian.setOnClickListener(null);
    viewTvSaveDangqian = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
