/*
 * Fragment counterpart of the presenter-backed base. onCreateView builds the view from getLayout
 * and calls onLayoutCreated. onViewCreated creates the presenter, runs initEventAndData and then
 * registers with EventBus if a public @Subscribe method exists. Registration follows the view's
 * lifetime, being removed in onDestroyView, so a fragment whose view is recreated registers again.
 */
package com.dorratec.mandrama.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * MVP Fragment 基类：顺序为 getLayout → getPresenter → initEventAndData，
 * 声明了 @Subscribe 方法的 Fragment 自动注册 EventBus
 */
public abstract class BaseFragment<P extends IPresenter> extends Fragment {

    protected Context mContext;
    protected P mPresenter;

    /**
     * Fragment 布局
     */
    public abstract ViewBinding getLayout(ViewGroup container);

    /**
     * Fragment 的 Presenter
     */
    public abstract P getPresenter();

    /**
     * 初始化事件和数据
     */
    public abstract void initEventAndData(Bundle savedInstanceState);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stored at attach time so mContext is already set when getLayout and initEventAndData
        // run.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = getLayout(container).getRoot();
        onLayoutCreated(container);
        return root;
    }

    /**
     * 布局创建之后调用，供同包的列表基类取列表布局
     */
    void onLayoutCreated(ViewGroup container) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is obtained again each time the view is created, not once per fragment
        // instance.
        mPresenter = getPresenter();
        initEventAndData(savedInstanceState);
        if (BaseActivity.hasSubscribeMethod(this) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
