/*
 * Keeps the view passed in at construction in mView, for subclasses to call back into.
 */
package com.dorratec.mandrama.base;

/**
 * Presenter 基类，持有页面传入的视图
 */
public abstract class BasePresenter<V extends IView> implements IPresenter {

    protected V mView;

    public BasePresenter(V view) {
        this.mView = view;
    }
}
