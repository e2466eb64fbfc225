/*
 * Extends the base binding to also bind DisplayDataActivity's statistics summary view. On unbind
 * it clears that view before the base class clears the rest.
 */
package com.lanbefen.consignor.mvp.ui.activity.display;

import android.view.View;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.widget.StatisticsDataView;

import butterknife.internal.Utils;

public class DisplayDataActivity_ViewBinding extends BaseDisplayDataActivity_ViewBinding {
    /**
     * Kept apart from the base target so this unbind checks its own field. A second unbind throws
     * here before reaching the base.
     */
    public DisplayDataActivity target22;

    public DisplayDataActivity_ViewBinding(final DisplayDataActivity target22, View source) {
        // The base constructor binds the date fields and month buttons first.
        super(target22, source);

        this.target22 = target22;

        target22.statisticsDataView = Utils.findRequiredViewAsType(source, R.id.activity_display_data_statisticsDataView, "field 'statisticsDataView'", StatisticsDataView.class);
    }

    @Override
    public void unbind() {
        DisplayDataActivity target = this.target22;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target22 = null;

        target.statisticsDataView = null;

        super.unbind();
    }
}
