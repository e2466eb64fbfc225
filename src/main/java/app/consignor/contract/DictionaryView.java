package app.consignor.contract;

import app.resource.BaseView;

import com.lanbefen.consignor.mvp.model.enty.DictionaryInfo;

import java.util.List;

/**
 * 类描述：展示字典数据
 */

public interface DictionaryView extends BaseView {
    /**
     * 显示字典
     * @param type
     * @param list
     */
    void showDictionaries(int type, List<DictionaryInfo> list);

    /**
     * 提交评价成功
     */
    void onEvaluateSuccess();
}
