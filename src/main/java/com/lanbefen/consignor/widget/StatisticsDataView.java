/*
 * Shows four statistics totals (orders, drivers, cars and amount) in text views inflated from a
 * layout, and setStatisticsViewData copies one StatisticsDataInfo into them.
 */
package com.lanbefen.consignor.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.statistics.StatisticsDataInfo;

import java.math.BigDecimal;

public class StatisticsDataView extends LinearLayout {
    public TextView allOrderTextView,allDriverTextView,allCarTextView,allAmountTextView;

    public StatisticsDataView(Context context) {
        this(context, null);
    }

    public StatisticsDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatisticsDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View dataView = LayoutInflater.from(context).inflate(R.layout.layout_statistics_data_view, null);
        LayoutParams plp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // setMargins takes raw pixels, so the margin is 10px on every side whatever the screen
        // density.
        plp.setMargins(10, 10, 10, 10);
        dataView.setLayoutParams(plp);
        addView(dataView);
        allOrderTextView = dataView.findViewById(R.id.layout_statistics_data_view_allOrderTextView);
        allDriverTextView = dataView.findViewById(R.id.layout_statistics_data_view_allDriverTextView);
        allCarTextView = dataView.findViewById(R.id.layout_statistics_data_view_allCarTextView);
        allAmountTextView = dataView.findViewById(R.id.layout_statistics_data_view_allAmountTextView);
    }


    public void setStatisticsViewData(StatisticsDataInfo dataInfo) {
        // The three count fields are written on every call, and dataInfo is dereferenced directly,
        // so it must not be null.
        allOrderTextView.setText(dataInfo.allOrder);
        allDriverTextView.setText(dataInfo.allDriver);
        allCarTextView.setText(dataInfo.allCar);
        // A null or empty amount leaves the previous amount text in place. Otherwise the string is
        // parsed as a BigDecimal, so "007.50" shows as "7.50", and a non-numeric string throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(dataInfo.allAmount)) {
            allAmountTextView.setText(new BigDecimal(dataInfo.allAmount).toString());
        }
    }

}
