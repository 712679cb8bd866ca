/*
 * Presenter-less fragment base that builds its view from getLayout in onCreateView and runs
 * initEventAndData in onViewCreated, with mContext set at attach time; it has no EventBus
 * registration and no list hook.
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

/**
 * 无 Presenter 的 Fragment 基类
 */
public abstract class SimpleFragment extends Fragment {

    protected Context mContext;

    /**
     * Fragment 布局
     */
    public abstract ViewBinding getLayout(ViewGroup container);

    /**
     * 初始化事件和数据
     */
    public abstract void initEventAndData(Bundle savedInstanceState);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // container is passed so the binding can be inflated against the parent's layout params;
        // it may be null.
        return getLayout(container).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEventAndData(savedInstanceState);
    }
}
