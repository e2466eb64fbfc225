/*
 * Keeps the business number typed into a merged-order row in that row's HeDanListBean. After each
 * edit, the field's whole current text replaces the bean's value.
 */
package app.consignor.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.lanbefen.consignor.mvp.model.enty.HeDanListBean;

/**
 * 合单列表条目：输入的单号写回该条数据
 */
public class BusinessNoWatcher implements TextWatcher {

    public final ReconciliationAdapter.ReconciliationHolder holder;
    public final HeDanListBean bean;

    public BusinessNoWatcher(ReconciliationAdapter.ReconciliationHolder holder, HeDanListBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs after every change, deletions included. A cleared field stores an empty
        // string, not null.
        bean.setBusinessno(s.toString());
    }
}
