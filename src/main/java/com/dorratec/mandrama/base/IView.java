package com.dorratec.mandrama.base;

/**
 * MVP 视图层的公共接口，各页面的 Contract.View 都继承它
 */
public interface IView {

    /**
     * 展示错误或提示信息
     */
    void showError(String msg);
}
