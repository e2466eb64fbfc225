/*
 * Project-level base for list screens, tying a view type to its presenter type.
 */
package com.lanbefen.consignor.base;

import com.fenrario.common.CommonDataListActivity;

import app.resource.BasePresenter;
import app.resource.BaseView;

public abstract class BaseDataListActivity<V extends BaseView, P extends BasePresenter<V>>
        extends CommonDataListActivity<V, P> {

}
