/*
 * Shows balance entries, one row per AccountDetailInfo. createHolder inflates item_account_details
 * into an AccountDetailHolder, which looks up its three text views once and copies the entry's
 * type text, creation time and money into them on each bind.
 */
package app.consignor.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listeners.ItemAdapter;
import common.widget.recycler.holder.ItemViewHolder;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.AccountDetailInfo;

/**
 * 货主余额列表Adapter
 */
public class AccountDetailAdapter extends ItemAdapter<AccountDetailInfo> {

    public AccountDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        return new AccountDetailHolder(parent, R.layout.item_account_details);
    }

    /**
     * Keeps the view lookups, so a recycled row only resets its text and never searches the layout
     * again.
     */
    public class AccountDetailHolder extends ItemViewHolder {

        public TextView typeText;
        public TextView timeText;
        public TextView amountText;

        public AccountDetailHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);

            typeText = (TextView) getView(R.id.item_account_details_typeTextView);
            timeText = (TextView) getView(R.id.item_account_details_timeTextView);
            amountText = (TextView) getView(R.id.item_account_details_amountTextView);
        }

        @Override
        public void bindData(Object item) {
            // The cast is unchecked, so the adapter may only hold AccountDetailInfo items; any
            // other type throws ClassCastException here.
            AccountDetailInfo accountDetailInfo = (AccountDetailInfo) item;

            typeText.setText(accountDetailInfo.typetext);
            timeText.setText(accountDetailInfo.create_time);
            amountText.setText(accountDetailInfo.money);
        }
    }
}
