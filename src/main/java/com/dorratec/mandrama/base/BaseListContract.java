package com.dorratec.mandrama.base;

import android.content.Context;

import java.util.List;

/**
 * 通用分页列表的 Contract
 */
public interface BaseListContract {

    /**
     * Page 1 results replace the shown items and later pages are appended.
     */
    interface View<T> extends IView {
        /**
         * 列表数据加载成功
         *
         * @param list 当前页数据
         * @param page 当前页码，1 为刷新
         */
        void queryListSuccess(List<T> list, int page);

        /**
         * 列表无数据或请求失败
         *
         * @param msg  空页面提示文字
         * @param page 当前页码
         */
        void loadEmpty(String msg, int page);

        /**
         * 删除成功，由页面移除 deletePosition 对应的条目
         */
        void deleteSuccess();
    }

    /**
     * Implementations answer through the View: queryListSuccess or loadEmpty for queries, and
     * deleteSuccess or showError for deletes.
     */
    interface Presenter extends IPresenter {
        /**
         * 查询列表
         *
         * @param context Context
         * @param page    页码，从 1 开始
         * @param key     页面的 searchKey
         */
        void queryList(Context context, int page, String key);

        /**
         * 删除条目
         */
        void delete(Context context, String id);
    }
}
