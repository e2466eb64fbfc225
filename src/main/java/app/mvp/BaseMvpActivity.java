package app.mvp;

import app.resource.BaseActivity;
import app.resource.BasePresenter;
import app.resource.BaseView;

/**
 * Fixes the presenter to one bound to the same view type V.
 */
public abstract class BaseMvpActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity<V, P> {
}
