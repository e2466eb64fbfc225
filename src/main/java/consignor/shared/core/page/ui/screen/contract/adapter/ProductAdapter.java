/*
 * Lists a contract's products as editable rows. Each ProductHolder attaches one TextWatcher per
 * field at construction, and every watcher writes the edited text into whichever ProductInfo the
 * holder currently keeps in item, so edits change the adapter's list objects directly. bindData
 * detaches item while filling the fields, which keeps those setText calls from being written back.
 * Delete clicks are only registered here as a child click id.
 */
package consignor.shared.core.page.ui.screen.contract.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.hetong.ProductInfo;

import app.listeners.ItemAdapter;
import common.widget.recycler.holder.ItemViewHolder;

/**
 * Product rows of a contract (step four). Each row edits its ProductInfo in place; the delete
 * button is reported through onItemChildClickListener.
 */
public class ProductAdapter extends ItemAdapter<ProductInfo> {

    public ProductAdapter(Context context) {
        super(context);
    }

    public void add(ProductInfo info) {
        items.add(info);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // position must be inside items or List.remove throws IndexOutOfBoundsException; the full
        // refresh then rebinds each holder onto its new ProductInfo.
        items.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ProductHolder(parent);
    }

    /** Field setter for one column of ProductInfo. */
    interface Column {
        void set(ProductInfo info, String value);
    }

    public static class ProductHolder extends ItemViewHolder {
        public ProductInfo item;
        public final EditText nameEditText;
        public final EditText typeEditText;
        public final EditText factoryEditText;
        public final EditText unitEditText;
        public final EditText numberEditText;
        public final EditText priceEditText;

        public ProductHolder(ViewGroup parent) {
            super(parent, R.layout.item_product);
            nameEditText = getView(R.id.item_product_nameEditText);
            typeEditText = getView(R.id.item_product_typeEditText);
            factoryEditText = getView(R.id.item_product_factoryEditText);
            unitEditText = getView(R.id.item_product_unitEditText);
            numberEditText = getView(R.id.item_product_numberEditText);
            priceEditText = getView(R.id.item_product_priceEditText);
            // Watchers are added once per holder, not per bind, so recycling never stacks extra
            // listeners.
            watch(nameEditText, (info, v) -> info.name = v);
            watch(typeEditText, (info, v) -> info.type = v);
            watch(factoryEditText, (info, v) -> info.factory = v);
            watch(unitEditText, (info, v) -> info.unit = v);
            watch(numberEditText, (info, v) -> info.number = v);
            watch(priceEditText, (info, v) -> info.price = v);
            addChildClickViewIds(R.id.item_product_deleteButton);
        }

        void watch(EditText editText, Column column) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // While item is null, as during bindData, text changes are stored nowhere.
                    if (item != null) {
                        column.set(item, s.toString());
                    }
                }
            });
        }

        @Override
        public void bindData(Object data) {
            // item is cleared while the texts are set, so rebinding does not write one row's text
            // into another.
            item = null;
            // data must be a ProductInfo, otherwise the cast throws ClassCastException.
            ProductInfo info = (ProductInfo) data;
            nameEditText.setText(info.name);
            typeEditText.setText(info.type);
            factoryEditText.setText(info.factory);
            unitEditText.setText(info.unit);
            numberEditText.setText(info.number);
            priceEditText.setText(info.price);
            // Assigned only after all six setText calls; from here on, typing edits this
            // ProductInfo.
            item = info;
        }
    }
}
