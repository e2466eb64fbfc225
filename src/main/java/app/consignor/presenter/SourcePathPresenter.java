/*
 * Holds the Context and a SourcePathModel for source path screens. SourcePathListCallback reads
 * the view field that this class inherits from SettingPresenter.
 */
package app.consignor.presenter;

import android.content.Context;

import app.consignor.contract.SettingPresenter;
import com.lanbefen.consignor.mvp.model.SourcePathModel;

public class SourcePathPresenter extends SettingPresenter {

    public SourcePathModel sourcePathModel;
    public Context context;

    public SourcePathPresenter(Context context) {
        this.context = context;
        this.sourcePathModel = new SourcePathModel<>();
    }

}
