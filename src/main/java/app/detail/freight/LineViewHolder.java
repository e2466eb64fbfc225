/*
 * Binds a divider row, applying an optional height and color from a DetailLineInfo; a zero value
 * in either leaves that property as it is.
 */
package app.detail.freight;

import android.view.ViewGroup;
import android.widget.TextView;

import com.lanbefen.consignor.R;
import com.lanbefen.consignor.mvp.model.enty.detailItem.DetailLineInfo;

import com.fenrario.common.application.CommonApplication;
import app.storage.AppUtils;
import common.widget.recycler.holder.ItemViewHolder;

/**
 * 详情 ItemType - 分割线
 */
public class LineViewHolder extends ItemViewHolder {

    public TextView lineView;                       //分割线

    public LineViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);

        lineView = (TextView) findViewById(R.id.item_detail_line_lineTextView);
    }

    @Override
    public void setData(Object data) {
        DetailLineInfo info = (DetailLineInfo) data;

        // The height is divided by the density scale densityDpi / 160. For example, lineHeight 30
        // on a 480 dpi screen gives 30 / 3.0 = 10 pixels, which is then cast down to an int.
        if (info.lineHeight != 0)
            lineView.setHeight((int) (info.lineHeight / (CommonApplication.appContext.getResources().getDisplayMetrics().densityDpi / 160.0F)));
        // lineColor is used as a color resource id and resolved through getColor.
        if (info.lineColor != 0)
            lineView.setBackgroundColor(getContext().getResources().getColor(info.lineColor));
    }
}
