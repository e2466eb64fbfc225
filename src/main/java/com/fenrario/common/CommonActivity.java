/*
 * Base activity for MVP screens: onCreate reads the session's app status and either sends the user
 * to the home screen or builds the whole screen in a fixed order. The order is activity stack,
 * status bar, base layout, subclass layout, view binding, EventBus registration, presenter-view
 * link, content fragment with the intent extras, title bar, and last the subclass's initViews.
 * Because initViews runs last, it can rely on every earlier step. The title bar is configured from
 * this activity's own TitleBarActions answers and kept in toolbarHelper. onDestroy undoes that
 * setup.
 */
package com.fenrario.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.network.ApiManager;
import app.resource.BasePresenter;
import app.resource.BaseView;
import app.resource.EmptyViewProvider;
import app.prefs.ActivityStack;
import app.region.EventMessage;
import app.session.Session;
import ui.titlebar.LeftClickListener;
import ui.titlebar.RightClickListener;
import ui.titlebar.TitleBar;
import ui.titlebar.TitleBarActions;
import ui.titlebar.TitleBarViews;
import app.storage.AppUtils;
import com.jaeger.library.StatusBarUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;


import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * V is the view the presenter drives and P the presenter; both come from the abstract factories
 * and are linked in onCreate.
 */
public abstract class CommonActivity<V extends BaseView, P extends BasePresenter<V>> extends RxAppCompatActivity implements
        BaseView, TitleBarActions, TitleBarActions.TitleBarClickListener {

    /**
     * Assigned only when onCreate takes the app-status 2 branch.
     */
    public FragmentManager fragmentManager;
    /**
     * Either the fragment already restored in activity_container or the one from createFragment;
     * stays null when createFragment returns null.
     */
    public EmptyViewProvider contentFragment;

    /**
     * Created in onCreate only while still null, so a subclass may assign presenter or view itself
     * before onCreate and the factory is then skipped.
     */
    public P presenter;
    public V view;
    /**
     * Zero means activity_base is used; a replacement layout must still contain activity_container
     * and the toolbar ids that onCreate looks up.
     */
    public int contentLayoutId;

    /**
     * Set to this activity in onCreate; the title bar reads its texts and flags through it.
     */
    public TitleBarActions toolbarProvider;
    /**
     * Null until attach runs near the end of onCreate's title bar setup.
     */
    public TitleBar toolbarHelper;

    /**
     * Stays null unless the views were bound in onCreate.
     */
    public Unbinder unbinder;

    @Override
    public void attach(TitleBar toolbarHelper) {
        this.toolbarHelper = toolbarHelper;
    }

    /**
     * Precondition: onCreate has already attached the title bar, otherwise toolbarHelper is null
     * and this throws; only a missing title view is tolerated.
     */
    public void setToolbarTitle(String text) {
        if (toolbarHelper.titleView != null) {
            toolbarHelper.titleView.setText(text);
        }
    }

    @Override
    public String getSubtitle() {
        return getTitle().toString();
    }

    @Override
    public String getTitle2() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.drawable.icon_back;
    }

    @Override
    public void onLeftClick() {
    }

    @Override
    public boolean isShowBack() {
        return true;
    }

    @Override
    public boolean isShowRight() {
        return true;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();

        Configuration config = new Configuration();

        try {
            config.setToDefaults();
            res.updateConfiguration(config, res.getDisplayMetrics());
        } catch (Exception e) {
            // A failure is only logged and the resources are returned as they were.
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 切换Activity时的窗口动画
     */
    @Override
    public void finish() {
        super.finish();
        // The exit animation is set after super.finish so it applies to this closing transition.
        this.overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * 点击时执行返回
     */
    @Override
    public void onRightClick() {
        // Routes the right click through onBackPressed, so the exit confirmation also applies to
        // it.
        onBackPressed();
    }

    /**
     * 按退出键时有没有"确定要退出吗"窗口
     */
    public boolean shouldConfirmExit() {
        // Subclasses return true to have onBackPressed show the confirmation dialog.
        return false;
    }

    /**
     * 退出提示的前缀
     */
    public String getExitPromptPrefix() {
        return "";
    }

    @Override
    public void onBackPressed() {
        if (shouldConfirmExit()) {
            // With prefix "X" the prompt reads "X，确定要退出吗？"; with an empty prefix it is just
            // "确定要退出吗？".
            String prefix  = !TextUtils.isEmpty(getExitPromptPrefix()) ? getExitPromptPrefix() + "，" : "";
            String message = prefix + "确定要退出吗？";
            // Only the positive button has a handler, which is given this activity.
            new MaterialDialog.Builder(this)
                    .content(message)
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive(new ExitConfirmListener(this))
                    .show();
        } else {
            // Without confirmation the default back behaviour runs.
            super.onBackPressed();
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The enter animation is set before super.onCreate runs.
        this.overridePendingTransition(R.anim.right_in, R.anim.right_out);
        super.onCreate(savedInstanceState);

        AppUtils.log("onCreate getAppStatus", getLocalClassName() + "--" + Session
                .getInstance().appStatus);
        // Status 0 redirects and status 2 builds the screen; any other value leaves the activity
        // with no content and initViews is never called.
        switch (Session.getInstance().appStatus) {
            case 0:
                // 跳转到首页
                Class<?> targetClass = ApiManager.getInstance().service.homeActivity;
                // When no home activity is configured this still returns, so the activity stays
                // open with nothing built.
                if (targetClass != null) {
                    Bundle extras = new Bundle();
                    extras.putInt("KEY_HOME_ACTION", 4);
                    startActivityWithExtras(targetClass, extras);
                    // Finishing keeps this activity from staying behind the home screen.
                    finish();
                }
                return;

            case 2:
                // 加入Activity栈
                ActivityStack.getInstance();
                // The shared stack is created on first use.
                if (ActivityStack.activityStack == null) {
                    ActivityStack.activityStack = new Stack<>();
                }
                ActivityStack.activityStack.add(this);
                // 状态栏修改颜色
                StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
                this.fragmentManager = getSupportFragmentManager();

                // 判断加载的view默认是activity_base
                contentLayoutId = contentLayoutId != 0 ? contentLayoutId : R.layout.activity_base;

                // The content view must be set before any findViewById or view binding below.
                setContentView(contentLayoutId);

                // 加载view的布局文件
                int contentLayoutFileId = getLayoutId2();
                // A zero from getLayoutId2 skips inflation; with a null parent the root's layout_
                // attributes are ignored and the FrameLayout gives it default match-parent params.
                if (contentLayoutFileId != 0) {
                    FrameLayout container = findViewById(R.id.activity_container);
                    LayoutInflater inflater = LayoutInflater.from(this);
                    if (inflater != null) {
                        View contentLayout = inflater.inflate(contentLayoutFileId, null);
                        if (contentLayout != null) {
                            // The subclass layout has to be in the hierarchy before
                            // ButterKnife.bind below, which looks up the bound views there.
                            container.addView(contentLayout);
                        }
                    }
                }

                // 注入view
                unbinder = ButterKnife.bind(this);
                // 注册eventbus
                EventBus.getDefault().register(this);

                // mvp的渲染
                if (this.presenter == null) {
                    // EventBus.register just above requires at least one @Subscribe method, which
                    // onEvent provides.
                    this.presenter = createPresenter();
                }

                if (this.view == null) {
                    this.view = createView();
                }

                // Either side may be null (a subclass can return null from both factories), and
                // then no link is made.
                if (this.presenter != null && this.view != null) {
                    this.presenter.view = view;
                }

                // 如果已经有需要显示的Fragment，则复用
                contentFragment = (EmptyViewProvider) fragmentManager
                        .findFragmentById(R.id.activity_container);
                // After recreation the FragmentManager restores the fragment in
                // activity_container, so it is reused rather than added a second time.
                if (contentFragment == null) {
                    // 获取需要显示的Fragment
                    contentFragment = createFragment();
                    if (contentFragment != null) {
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.add(R.id.activity_container, contentFragment);
                        // commit runs later on the main thread, so the arguments set just below
                        // are already in place when the fragment is created.
                        transaction.commit();
                    }
                }

                // 将传递信息"放入"Fragment中
                Bundle extra = getIntent().getExtras();
                // A fragment without arguments gets the extras bundle itself; existing arguments
                // get the extras merged in, and keys present in both take the extras' value.
                if (extra != null && contentFragment != null) {
                    if (contentFragment.getArguments() == null) {
                        contentFragment.setArguments(extra);
                    } else {
                        contentFragment.getArguments().putAll(extra);
                    }
                }

                // toolbar
                toolbarProvider = this;
                // 加载给的toolbar
                Toolbar toolbar = (Toolbar) findViewById(R.id.layout_toolbar);
                setSupportActionBar(toolbar);
                // The built-in title is hidden because the title is shown in the layout's own
                // title TextView.
                getSupportActionBar().setDisplayShowTitleEnabled(false);
                TitleBarViews viewHolder = new TitleBarViews();
                viewHolder.toolbar = toolbar;
                viewHolder.titleView = (TextView) findViewById(R.id.layout_toolbar_title);
                viewHolder.subtitleView = (TextView) findViewById(R.id.layout_toolbar_subtitle);
                viewHolder.backView = (ImageView) findViewById(R.id.layout_toolbar_backImageView);
                viewHolder.rightLayout = (RelativeLayout) findViewById(R.id.layout_toolbar_backRelativeLayout);
                viewHolder.titleText = toolbarProvider.getSubtitle();
                viewHolder.subtitleText = toolbarProvider.getTitle2();
                viewHolder.showBack = toolbarProvider.isShowRight();
                viewHolder.showRight = toolbarProvider.isShowBack();
                viewHolder.layoutId = toolbarProvider.getLayoutId();
                TitleBar toolbarHelper = new TitleBar();
                toolbarHelper.callback = this;
                toolbarHelper.titleBarConfig = viewHolder;
                toolbarHelper.toolbar = viewHolder.toolbar;
                toolbarHelper.titleView = viewHolder.titleView;
                toolbarHelper.subtitleView = viewHolder.subtitleView;
                toolbarHelper.backView = viewHolder.backView;
                toolbarHelper.rightLayout = viewHolder.rightLayout;
                // 为控件设置信息
                toolbarHelper.setTitle(viewHolder.titleText);
                // 为试图设置标题
                toolbarHelper.setSubtitle(toolbarHelper.titleBarConfig.subtitleText);
                // 确认如何显示返回按钮
                toolbarHelper.setToolbarVisible(toolbarHelper.titleBarConfig.showBack);
                // 显示返回图片控件和文字控件
                boolean showRight = toolbarHelper.titleBarConfig.showRight;
                if (toolbarHelper.backView != null) {
                    if (showRight) {
                        toolbarHelper.backView.setVisibility(View.VISIBLE);
                    } else {
                        toolbarHelper.backView.setVisibility(View.GONE);
                    }
                }
                // 设置返回按钮的图标背景
                int resources = toolbarHelper.titleBarConfig.layoutId;
                // The value from getLayoutId is applied only when positive.
                if (toolbarHelper.backView != null && resources > 0) {
                    toolbarHelper.backView.setBackgroundResource(resources);
                }
                // 两个控件的点击事件
                toolbarHelper.subtitleView.setOnClickListener(new LeftClickListener(toolbarHelper));
                toolbarHelper.rightLayout.setOnClickListener(new RightClickListener(toolbarHelper));

                this.attach(toolbarHelper);

                // initViews comes last so subclasses can use bound views, the presenter, the
                // fragment and setToolbarTitle.
                this.initViews();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.presenter != null) {
            // Clearing the presenter's view stops it from referring to the destroyed activity.
            this.presenter.view = null;
        }
        EventBus.getDefault().unregister(this);

        ActivityStack.getInstance();
        Stack<Activity> stack = ActivityStack.activityStack;
        if (stack != null) {
            // The activity leaves the shared stack it joined in onCreate.
            stack.remove(this);
            finish();
        }

        // Null when onCreate never bound views, for example after the status 0 redirect.
        if (unbinder != null) {
            unbinder.unbind();
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage region) {
    }

    /**
     * 显示提示窗口
     */
    @Override
    public void showToast(final String message) {
        AppUtils.showToast(message);
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInput() {
        try {
            // A failure while hiding the keyboard is only logged.
            AppUtils.hideKeyboard(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通过类名启动Activity
     */
    public void startActivity2(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * 含有Bundle通过Class打开界面
     */
    public void startActivityWithExtras(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * 通过Class跳转界面
     */
    public void startActivityForResult2(int requestCode, Class<?> cls) {
        // The request code comes first here, unlike the framework's startActivityForResult.
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    /**
     * 含有Bundle通过Class打开界面
     */
    public void startActivityForResultWithExtras(int requestCode, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 含有Bundle通过Class打开界面，请求码为0
     */
    public void startActivityForResultWithExtras(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        // The result comes back in onActivityResult with request code 0.
        startActivityForResult(intent, 0);
    }

    @Override
    public <T> io.reactivex.ObservableTransformer<T, T> bindLifecycle() {
        // Streams composed with this end at the lifecycle event opposite to the one during which
        // they were subscribed.
        return bindToLifecycle();
    }

    /**
     * 加载的是什么界面
     */
    public abstract int getLayoutId2();

    /**
     * Returning null means no fragment is added to activity_container.
     */
    public abstract EmptyViewProvider createFragment();

    /**
     * Called only at the end of the app-status 2 branch of onCreate.
     */
    public abstract void initViews();

    /**
     * 加载MVP模式的presenter
     */
    public abstract P createPresenter();

    /**
     * May return null, in which case the presenter gets no view.
     */
    public abstract V createView();

}
