package com.dorratec.mandrama.base;

/**
 * MVP 逻辑层的标记接口，各页面的 Contract.Presenter 都继承它
 */
public interface IPresenter {
}
