/*
 * Presenter-less activity base. onCreate records the activity in AppManager, sets the binding root
 * as the content view and runs initEventAndData, and onDestroy removes the AppManager entry again.
 * Unlike the presenter base, it neither registers with EventBus nor offers an onLayoutCreated
 * hook.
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

/**
 * 无 Presenter 的页面基类
 */
public abstract class SimpleActivity extends AppCompatActivity {

    protected Context mContext;

    /**
     * 页面布局，其根布局作为 ContentView
     */
    public abstract ViewBinding getLayout();

    /**
     * 初始化页面事件和数据
     */
    public abstract void initEventAndData(Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.getInstance().addActivity(this);
        // getLayout runs once here; subclasses keep the binding they create to reach views in
        // initEventAndData.
        setContentView(getLayout().getRoot());
        initEventAndData(savedInstanceState);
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
        // The navigation icon routes to onBackPressed, so any back handling the page overrides
        // also applies to the toolbar.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().removeActivity(this);
    }
}
