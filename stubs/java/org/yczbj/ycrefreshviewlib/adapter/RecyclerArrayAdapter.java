/*
 * Stand-in for YCRefreshView's RecyclerArrayAdapter (org.yczbj.ycrefreshviewlib), which no
 * registry serves: a RecyclerView adapter over a list, with item and child click listeners and a
 * load-more listener that fires when the last row is bound (setMore / stopMore / setNoMore).
 */
package org.yczbj.ycrefreshviewlib.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.yczbj.ycrefreshviewlib.holder.BaseViewHolder;
import org.yczbj.ycrefreshviewlib.inter.OnItemChildClickListener;
import org.yczbj.ycrefreshviewlib.inter.OnItemClickListener;
import org.yczbj.ycrefreshviewlib.inter.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected List<T> mObjects;
    protected Context mContext;
    protected OnItemClickListener mItemClickListener;
    protected OnItemChildClickListener mOnItemChildClickListener;
    protected OnLoadMoreListener mLoadMoreListener;
    /** load more is on, and a request is not running yet */
    private boolean moreEnabled;
    private boolean loadingMore;

    public RecyclerArrayAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public RecyclerArrayAdapter(Context context, T[] objects) {
        this(context, new ArrayList<>(Arrays.asList(objects)));
    }

    public RecyclerArrayAdapter(Context context, List<T> objects) {
        mContext = context;
        mObjects = objects;
    }

    public Context getContext() {
        return mContext;
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(getItem(position));
    }

    public int getViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return OnCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        holder.adapter = this;
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (mItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                mItemClickListener.onItemClick(pos);
            }
        });
        OnBindViewHolder(holder, position);
        if (position == mObjects.size() - 1 && moreEnabled && !loadingMore && mLoadMoreListener != null) {
            loadingMore = true;
            holder.itemView.post(() -> mLoadMoreListener.onLoadMore());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    public int getCount() {
        return mObjects.size();
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public int getPosition(T item) {
        return mObjects.indexOf(item);
    }

    public List<T> getAllData() {
        return new ArrayList<>(mObjects);
    }

    public void add(T object) {
        if (object != null) {
            mObjects.add(object);
        }
        loadingMore = false;
        notifyDataSetChanged();
    }

    /** Adding no rows while more was requested ends the paging, as the library does. */
    public void addAll(Collection<? extends T> collection) {
        if (collection == null || collection.isEmpty()) {
            if (loadingMore) {
                moreEnabled = false;
            }
        } else {
            mObjects.addAll(collection);
        }
        loadingMore = false;
        notifyDataSetChanged();
    }

    @SafeVarargs
    public final void addAll(T... items) {
        Collections.addAll(mObjects, items);
        loadingMore = false;
        notifyDataSetChanged();
    }

    public void insert(T object, int index) {
        mObjects.add(index, object);
        notifyDataSetChanged();
    }

    public void remove(T object) {
        mObjects.remove(object);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mObjects.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        mObjects.clear();
        loadingMore = false;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    /** Turns load more on; the listener runs when the last row comes into view. */
    public void setMore(int layoutRes, OnLoadMoreListener listener) {
        // layoutRes is ignored in this stub, so no footer row appears and the listener fires when
        // the last data row binds, unlike the library, which shows that layout as a load-more
        // footer.
        mLoadMoreListener = listener;
        moreEnabled = true;
        loadingMore = false;
    }

    public void setNoMore(int layoutRes) {
        // The layout is ignored here too; the library shows it as a no-more footer.
        moreEnabled = false;
        loadingMore = false;
    }

    public void setError(int layoutRes) {
        // Here an error only clears the running flag, so a later bind of the last row can ask for
        // more again; the library shows the error layout as a footer instead.
        loadingMore = false;
    }

    public void stopMore() {
        moreEnabled = false;
        loadingMore = false;
    }

    public void pauseMore() {
        loadingMore = false;
    }

    public void resumeMore() {
        if (mLoadMoreListener != null) {
            moreEnabled = true;
            loadingMore = false;
        }
    }
}
