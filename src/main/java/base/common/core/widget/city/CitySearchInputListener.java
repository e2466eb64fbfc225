/*
 * Filters CitySearchView.allCities by substring match on each label as the user types, replaces
 * the adapter contents with the matches, and shows the result list only when something matched.
 */
package base.common.core.widget.city;

import android.text.TextUtils;
import android.view.View;

import com.fenrario.common.entity.region.RegionInfo;
import com.fenrario.common.widget.itemView.CitySearchView;
import com.fenrario.common.widget.itemView.SelectInputItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入文字时在全部城市里查找名称包含该文字的项，显示在输入框下方；输入为空时收起列表
 */
public class CitySearchInputListener implements SelectInputItemView.InputTextListener {
    public final CitySearchView view;

    public CitySearchInputListener(CitySearchView view) {
        this.view = view;
    }

    @Override
    public void onInputChanged(String text) {
        List<RegionInfo> result = new ArrayList<>();
        // Null, empty or whitespace-only input gives an empty result, which clears and hides the
        // list.
        if (text != null && !TextUtils.isEmpty(text.trim())) {
            String key = text.trim();
            // Takes the same lock CityDataLoader uses, so a search never sees the list half
            // replaced.
            synchronized (view.allCities) {
                for (RegionInfo info : view.allCities) {
                    // Case-sensitive contains on the trimmed text; e.g. "B C" matches the label "A
                    // B C".
                    if (info.label != null && info.label.contains(key)) {
                        result.add(info);
                    }
                }
            }
        }
        view.filteredCities = result;
        view.adapter.clear();
        view.adapter.addAll(result);
        view.recyclerView.setVisibility(result.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
