/*
 * Shows a titled list of statistics items in a RecyclerView laid out by FlexBoxLayoutManager and
 * fed by a StatisticsAdapter. The constructor creates that adapter once and wires it to the list,
 * so setStatisticsInfoData only hands new data to the same adapter.
 */
package com.lanbefen.consignor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrario.common.widget.FlexBoxLayoutManager;
import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.statistics.StatisticsItemInfo;

import app.consignor.core.StyleableAttributes;

import app.consignor.adapter.StatisticsAdapter;

import java.util.List;

public class StatisticsInfoView extends LinearLayout {
    public TextView titleTextView;
    public RecyclerView contentRecyclerView;

    public StatisticsAdapter infoAdapter;

    public StatisticsInfoView(Context context) {
        this(context, null);
    }

    public StatisticsInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatisticsInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        String title;
        // Index 0 of StyleableAttributes.StatisticsInfoView holds the title, which is null when
        // unset.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.StatisticsInfoView);
        try {
            title = typedArray.getString(0);
        } finally {
            typedArray.recycle();
        }
        // The view is inflated with a null root and added without explicit params, so its root's
        // layout_ attributes are dropped and this LinearLayout's default params apply.
        View infoView = LayoutInflater.from(context).inflate(R.layout.layout_statistics_info_view, null);
        titleTextView = infoView.findViewById(R.id.layout_statistics_info_view_titleTextView);
        contentRecyclerView = infoView.findViewById(R.id.layout_statistics_info_view_contentRecyclerView);
        // The adapter and layout manager are attached before the view is added, so the list is
        // wired up before any data arrives.
        infoAdapter = new StatisticsAdapter(context);
        contentRecyclerView.setLayoutManager(new FlexBoxLayoutManager(context));
        contentRecyclerView.setAdapter(infoAdapter);
        addView(infoView);

        setInfoTitle(title);
    }


    public void setInfoTitle(String title) {
        titleTextView.setText(title);
    }

    public void setStatisticsInfoData(List<StatisticsItemInfo> data) {
        // Passes the list straight to the adapter created in the constructor; how it is displayed
        // is decided by StatisticsAdapter.setData.
        infoAdapter.setData(data);
    }
}
