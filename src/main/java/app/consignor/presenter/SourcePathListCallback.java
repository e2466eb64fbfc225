package app.consignor.presenter;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.consignor.contract.SettingView;
import com.fenrario.common.CommonResponse;
import com.fenrario.common.entity.CommonDataListInfo;

import java.util.List;

/**
 * Paged list handler for SourcePathPresenter's SettingView.
 */
public class SourcePathListCallback implements ResultCallback {

    public final SourcePathPresenter presenter;

    public SourcePathListCallback(SourcePathPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        CommonResponse data = (CommonResponse) response;
        if (presenter.view != null) {
            // Codes other than 20000 show the response message and stop refreshing.
            if (data.getCode() == 20000) {
                CommonDataListInfo listInfo = (CommonDataListInfo) data.getData();
                ((SettingView) presenter.view).setPageInfo(listInfo.current, listInfo.pages);
                List items = listInfo.records;
                // An empty page shows the empty state, after the page info has been updated.
                if (items != null && items.size()>0) {
                    ((SettingView) presenter.view).showItems(items);
                }else{
                    ((SettingView) presenter.view).showEmpty();
                }

            } else {
                ((SettingView) presenter.view).showMessage(data.getMsg());
                ((SettingView) presenter.view).stopRefreshing();
            }
        }
    }

    @Override
    public void onError(ApiError.ApiException exception) {
        if (presenter.view != null) {
            ((SettingView) presenter.view).showMessage(exception.message);
            ((SettingView) presenter.view).stopRefreshing();
        }
    }
}
