/*
 * Serves a list to a drop-down whose rows leave out one entry, the one at the inherited index b;
 * a(int) reads the list by raw index.
 */
package app.widget.spinner;

import android.content.Context;

import app.picture.config.SelectItem;

import g.r.d.p.k.a.a;

import java.util.List;

/**
 * 描述: PullSpinner的适配器
 */
public class SpinnerAdapter<T> extends a<T> {
    public final List<T> items;

    public SpinnerAdapter(Context context, List<T> list) {
        super(context);
        items = list;
    }

    @Override
    public T a(int position) {
        // A null list, or an index outside 0 to size - 1, returns null instead of throwing.
        if (items == null || position < 0 || position > items.size() - 1) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public String b(int position) {
        T item = getItem(position);
        if (item != null) {
            if (item instanceof String) {
                return item.toString();
            } else if (item instanceof SelectItem) {
                return ((SelectItem) item).getSelectItemText();
            }
        }
        return getItem(position).toString();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() - 1 : 0;
    }

    @Override
    public T getItem(int position) {
        // Positions at or after b shift up by one: with 4 items and b = 1, getCount is 3 and
        // positions 0, 1, 2 read items 0, 2, 3.
        return position >= b ? items.get(position + 1) : items.get(position);
    }

}
