/*
 * Reports a click on an item view to the adapter's item click listener as an index that does not
 * count the header views.
 */
package app.listeners;

import android.view.View;

import common.widget.recycler.holder.ItemViewHolder;

public  class AdapterClickListener implements View.OnClickListener {
    public final ItemAdapter adapter;
    public final ItemViewHolder holder;


    public AdapterClickListener(ItemAdapter adapter,
                                ItemViewHolder holder) {

        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * The position is read when the click happens, so it reflects later inserts and moves; with
     * two header views, adapter position 5 is reported as item 3.
     */
    @Override
    public void onClick(View v) {
        // Item position without the leading header views.
        adapter.itemClickListener.onItemClick( holder.getAdapterPosition()-adapter.headerViews.size());
    }


}
