/*
 * Forwards the select tap of the city input to CitySearchView.showSearchDialog(); it keeps no
 * state beyond the view reference.
 */
package base.common.core.widget.city;

import com.fenrario.common.widget.itemView.CitySearchView;
import com.fenrario.common.widget.itemView.SelectInputItemView;

/**
 * 点输入项右侧的箭头：打开省市区选择对话框
 */
public class CitySelectItemListener implements SelectInputItemView.SelectItemListener {
    public final CitySearchView view;

    public CitySelectItemListener(CitySearchView view) {
        this.view = view;
    }

    @Override
    public void onSelect() {
        view.showSearchDialog();
    }
}
