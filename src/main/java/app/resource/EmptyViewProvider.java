/*
 * Drives an RxFragment through a fixed setup: onCreateView inflates getLayoutId and binds views,
 * and onViewCreated registers on the default EventBus, creates presenter and view if absent, links
 * them and calls initView; onDestroyView undoes the link, registration and bindings. It also turns
 * resume, user-visible-hint and hidden changes into onVisible and onUserInvisible calls.
 */
package app.resource;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.components.support.RxFragment;

import app.region.EventMessage;
import app.storage.AppUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.ObservableTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * MVP 页面片段的基类：加载布局、绑定控件、关联 presenter 和 view、注册事件，再初始化界面
 */
public abstract class EmptyViewProvider<V extends BaseView, P extends BasePresenter<V>> extends RxFragment implements BaseView {

    public P presenter;
    public V view;
    public Unbinder unbinder;
    /**
     * Marks that the first onResume has passed; only that first resume reports an invisible start.
     */
    private boolean resumedBefore;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        // Registration follows the view's lifetime; onDestroyView unregisters, so a recreated view
        // registers again without a duplicate.
        EventBus.getDefault().register(this);
        // Presenter and view survive view recreation, since they are only created when null.
        if (presenter == null) {
            presenter = createPresenter();
        }
        if (view == null) {
            view = createView();
        }
        if (presenter != null && view != null) {
            // If either factory returns null, presenter.view stays unset and initView still runs.
            presenter.view = view;
        }
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            // Clearing the reference makes later presenter callbacks see a null view instead of a
            // destroyed one.
            presenter.view = null;
        }
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Required so that EventBus registration succeeds; subclasses override it to react.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage region) {
    }

    @Override
    public void showToast(String message) {
        AppUtils.showToast(message);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Completes the bound stream at the lifecycle event opposite to the one current when
        // subscribed.
        return bindToLifecycle();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract P createPresenter();

    public abstract V createView();

    /**
     * 打开页面
     */
    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    /**
     * 打开页面，带参数
     */
    public void openActivity(Class<?> cls, Bundle extras) {
        android.content.Intent intent = new android.content.Intent(getActivity(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public void openActivityWithExtras(Class<?> cls, Bundle extras) {
        openActivity(cls, extras);
    }

    public void startActivityWithExtras(Class<?> cls, Bundle extras) {
        openActivity(cls, extras);
    }

    /**
     * 页面对用户可见时调用（恢复显示、切到该页、取消隐藏）
     */
    public void onVisible() {
    }

    /**
     * 页面对用户不可见时调用（一开始未显示、切走、隐藏）
     */
    public void onUserInvisible() {
    }

    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: a page resumed while visible gets onVisible on each resume; one resumed hidden
        // gets onUserInvisible only on its first resume and nothing on later ones.
        if (getUserVisibleHint() && !isHidden()) {
            onVisible();
        } else if (!resumedBefore) {
            onUserInvisible();
        }
        resumedBefore = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before resume the hint is only stored, and onResume applies it.
        if (isResumed()) {
            if (isVisibleToUser) onVisible(); else onUserInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide changes follow the same rule: before resume they are left to onResume.
        if (isResumed()) {
            if (hidden) onUserInvisible(); else onVisible();
        }
    }

    public <T> ObservableTransformer<T, T> lifecycleProvider() {
        // Same as bindLifecycle.
        return bindToLifecycle();
    }
}
