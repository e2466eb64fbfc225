/*
 * Dialog built in code: a title row above a PlaceSelectView 900 pixels tall. When the place view
 * reports a province and city, the pick becomes a RegionInfo via CityDataLoader.region, the dialog
 * dismisses, and the region goes to onSearchDialogListener.
 */
package base.common.core.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrario.common.entity.region.AreaInfo;
import com.fenrario.common.entity.region.CityInfo;
import com.fenrario.common.entity.region.ProvinceInfo;
import com.fenrario.common.entity.region.RegionInfo;
import com.fenrario.common.widget.PlaceSelectView;

import base.common.core.widget.city.CityDataLoader;

/**
 * 省市区选择对话框：选到区县（或没有区县的市）后关闭，把所选地区交给 onSearchDialogListener
 */
public class CitySearchDialog extends Dialog {

    public interface OnSearchDialogListener {
        void onRegionSelected(RegionInfo region);
    }

    public OnSearchDialogListener onSearchDialogListener;

    public CitySearchDialog(Context context) {
        super(context);
        // requestWindowFeature has to be called before setContentView, so it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText("选择城市");
        title.setTextSize(16);
        title.setPadding(32, 24, 32, 24);
        root.addView(title);
        PlaceSelectView placeSelectView = new PlaceSelectView(context);
        placeSelectView.setOnPlaceConditionSelectListener(new PlaceSelectView.OnPlaceConditionSelectListener() {
            @Override
            public void onRegionSelected(ProvinceInfo province, CityInfo city, AreaInfo area) {
                // Picks lacking a province or city are ignored and leave the dialog open; a null
                // area is allowed and yields a city-level region.
                if (province == null || city == null) {
                    return;
                }
                RegionInfo region = CityDataLoader.region(province, city, area);
                // Dismissed before notifying, so the dialog closes even when no listener is set.
                dismiss();
                if (onSearchDialogListener != null) {
                    onSearchDialogListener.onRegionSelected(region);
                }
            }

            @Override
            public void onRegionNameSelected(String province, String city, String area) {
            }
        });
        root.addView(placeSelectView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 900));
        setContentView(root);
    }
}
