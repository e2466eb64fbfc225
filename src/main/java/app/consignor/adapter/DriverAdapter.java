/*
 * Shows drivers by name and phone. Each row decides which buttons appear by checking the driver's
 * id against the comma-separated driverIds. All three buttons share one click listener, which
 * passes the clicked view and the row's current position to itemClickListener. The receiver tells
 * bind, unbind and default apart by the view. driverIds is read only at bind time, so rows must be
 * rebound after it changes.
 */
package app.consignor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.DriverInfo;

import java.util.Arrays;
import java.util.List;

import app.listeners.ItemAdapter;
import common.widget.recycler.holder.ItemViewHolder;

/**
 * 车辆绑定司机列表：已绑定（id 在 driverIds 中）的司机显示“解绑”“设为默认”，其他司机显示“绑定”；
 * 按钮点击交给 itemClickListener（按钮视图、位置）
 */
public class DriverAdapter extends ItemAdapter<DriverInfo> {

    /** 车辆已绑定的司机 id，逗号分隔 */
    public String driverIds = "";

    public ItemAdapter.OnItemViewClickListener itemClickListener;

    public DriverAdapter(Context context) {
        super(context);
    }

    @Override
    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        // A plain ItemViewHolder is used. The views are looked up on every bind in
        // onBindViewHolder rather than cached in a holder subclass.
        return new ItemViewHolder(parent, R.layout.item_driver_bind);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        DriverInfo driver = items.get(position);
        TextView nameView = holder.getView(R.id.item_driver_bind_nameTextView);
        TextView phoneView = holder.getView(R.id.item_driver_bind_phoneTextView);
        nameView.setText(driver.drivername);
        phoneView.setText(driver.drivertel);
        // The split is exact and not trimmed. "12,34" gives ["12","34"], but "12, 34" yields "
        // 34", which does not match id "34". An empty or null driverIds means no driver is bound.
        List<String> bound = TextUtils.isEmpty(driverIds) ? java.util.Collections.emptyList() : Arrays.asList(driverIds.split(","));
        // A driver with a null id always counts as unbound.
        boolean isBound = driver.id != null && bound.contains(driver.id);
        View bindButton = holder.getView(R.id.item_driver_bind_driverBindButton);
        View unbindButton = holder.getView(R.id.item_driver_bind_driverUnbindButton);
        View defaultButton = holder.getView(R.id.item_driver_bind_defaultDriverButton);
        // The two states are exclusive. An unbound row shows only bind, and a bound row shows
        // unbind and default.
        bindButton.setVisibility(isBound ? View.GONE : View.VISIBLE);
        unbindButton.setVisibility(isBound ? View.VISIBLE : View.GONE);
        defaultButton.setVisibility(isBound ? View.VISIBLE : View.GONE);
        // The position is read at click time, not captured from `position`, because rows can move
        // after binding. NO_POSITION (-1) during a pending layout change is ignored, as is a click
        // with no listener set.
        View.OnClickListener click = v -> {
            int pos = holder.getAdapterPosition();
            if (pos >= 0 && itemClickListener != null) {
                itemClickListener.onItemClick(v, pos);
            }
        };
        // Each bind replaces the previous listeners, so a recycled holder never reports clicks for
        // the driver it showed before.
        bindButton.setOnClickListener(click);
        unbindButton.setOnClickListener(click);
        defaultButton.setOnClickListener(click);
    }
}
