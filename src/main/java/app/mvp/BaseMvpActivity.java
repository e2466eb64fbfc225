package app.mvp;

import app.resource.EmptyViewProvider;
import app.resource.BasePresenter;
import app.resource.BaseView;

/**
 * Fixes the presenter to one bound to the same view type V. Despite the name, a fragment base.
 */
public abstract class BaseMvpActivity<V extends BaseView, P extends BasePresenter<V>> extends EmptyViewProvider<V, P> {
}
