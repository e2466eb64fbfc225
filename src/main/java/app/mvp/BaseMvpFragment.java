package app.mvp;

import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;

/**
 * Same V and P pairing as BaseMvpActivity, but built on EmptyViewProvider.
 */
public abstract class BaseMvpFragment<V extends BaseView, P extends BasePresenter<V>> extends EmptyViewProvider<V, P> {
}
