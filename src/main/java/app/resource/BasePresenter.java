package app.resource;

/**
 * MVP 的 presenter：界面在 onCreate 中设置 view，在 onDestroy 中置空
 */
public abstract class BasePresenter<V extends BaseView> {

    public V view;
}
