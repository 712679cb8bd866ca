/*
 * Base for presenter-backed screens. onCreate records the activity in AppManager, sets the binding
 * root as the content view and obtains the presenter. It then lets package subclasses grab extra
 * bindings through onLayoutCreated and runs the subclass's initEventAndData. EventBus registration
 * happens only after that, and only when the class exposes a public @Subscribe method. onDestroy
 * undoes both the registration and the AppManager entry.
 */
package com.dorratec.mandrama.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.util.AppManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * MVP 页面基类：顺序为 getLayout → getPresenter → initEventAndData，
 * 声明了 @Subscribe 方法的页面自动注册 EventBus
 */
public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity {

    protected Context mContext;
    protected P mPresenter;

    /**
     * 页面布局，其根布局作为 ContentView
     */
    public abstract ViewBinding getLayout();

    /**
     * 页面的 Presenter
     */
    public abstract P getPresenter();

    /**
     * 初始化页面事件和数据
     */
    public abstract void initEventAndData(Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.getInstance().addActivity(this);
        // getLayout runs once per onCreate and its root becomes the content view, so subclasses
        // keep the binding they create there to reach views later.
        setContentView(getLayout().getRoot());
        mPresenter = getPresenter();
        // Runs before initEventAndData so list subclasses already have listBinding set when they
        // call initList from initEventAndData.
        onLayoutCreated();
        initEventAndData(savedInstanceState);
        // Registering after initEventAndData means events posted during initialisation are not
        // delivered to this page, except sticky ones, which EventBus replays on register.
        if (hasSubscribeMethod(this) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 布局和 Presenter 就绪、initEventAndData 之前调用，供同包的列表基类取列表布局
     */
    void onLayoutCreated() {

    }

    /**
     * 标题栏：不显示系统标题，返回键按返回处理
     */
    public void initToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppManager.getInstance().removeActivity(this);
    }

    /**
     * EventBus 对没有 @Subscribe 方法的对象注册会抛异常，先检查
     */
    static boolean hasSubscribeMethod(Object subscriber) {
        // getMethods returns only public methods, including inherited ones, so a non-public
        // @Subscribe method is not detected and the page is not registered.
        for (Method method : subscriber.getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }
}
