/*
 * Feeds a paged list reply into the view of a SourcePathPresenter. On code 20000 the page numbers
 * go to setPageInfo, and the records are shown, or showEmpty is called when there are none. Errors
 * show the exception message and stop refreshing. View calls happen only while the presenter's
 * view is set.
 */
package app.consignor.presenter;

import ui.progress.ApiError;
import ui.progress.ResultCallback;
import app.consignor.contract.SettingView;
import com.fenrario.common.CommonResponse;
import com.fenrario.common.entity.CommonDataListInfo;

import java.util.List;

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
                // The payload is used unchecked, so a 20000 reply must carry a list body before
                // setPageInfo can read it.
                CommonDataListInfo listInfo = (CommonDataListInfo) data.getData();
                presenter.view.setPageInfo(listInfo.current, listInfo.pages);
                List items = listInfo.records;
                // A null record list counts as empty and leads to showEmpty.
                if (items != null && items.size()>0) {
                    presenter.view.showItems(items);
                }else{
                    presenter.view.showEmpty();
                }

            } else {
                presenter.view.showMessage(data.getMsg());
                presenter.view.stopRefreshing();
            }
        }
    }

    @Override
    public void onError(ApiError.ApiException exception) {
        if (presenter.view != null) {
            presenter.view.showMessage(exception.message);
            presenter.view.stopRefreshing();
        }
    }
}
