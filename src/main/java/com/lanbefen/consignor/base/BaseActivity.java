/*
 * Project-level base activity tying each view type to a presenter built for it.
 */
package com.lanbefen.consignor.base;

import com.fenrario.common.CommonActivity;

import app.resource.BasePresenter;
import app.resource.BaseView;

public abstract class BaseActivity<V extends BaseView, P extends BasePresenter<V>>
        extends CommonActivity<V, P> {

}
