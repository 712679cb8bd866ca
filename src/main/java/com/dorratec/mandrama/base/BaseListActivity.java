/*
 * Paged list screen that connects the shared ListHelper to this activity's presenter. Every page
 * request goes through mPresenter.queryList with the current searchKey, and the presenter's View
 * callbacks are forwarded to the helper. Subclasses provide the included list binding via
 * getListLayout, which is picked up before initEventAndData. They must set deletePosition before a
 * delete so that deleteSuccess removes the right row.
 */
package com.dorratec.mandrama.base;

import com.dorratec.mandrama.databinding.ActivityShareListViewBinding;
import com.dorratec.mandrama.util.ToastUtils;

import java.util.List;

/**
 * 通用分页列表页面：下拉刷新、加载更多、空页面和删除后移除条目
 */
public abstract class BaseListActivity<T> extends BaseActivity<BaseListPresenter<T>> implements BaseListContract.View<T> {

    /**
     * 页面中引入的列表布局
     */
    protected ActivityShareListViewBinding listBinding;
    /**
     * 查询条件，刷新和加载更多时传给 queryList
     */
    protected String searchKey = "";
    /**
     * 正在删除的条目下标，删除成功后移除
     */
    protected int deletePosition = -1;

    private final ListHelper<T> listHelper = new ListHelper<>();

    /**
     * 页面中引入的列表布局，getLayout 之后调用
     */
    public abstract ActivityShareListViewBinding getListLayout();

    @Override
    void onLayoutCreated() {
        listBinding = getListLayout();
    }

    /**
     * 初始化列表并立即刷新
     */
    public void initList(BaseRecyclerAdapter<T> adapter) {
        initList(adapter, true);
    }

    /**
     * 初始化列表
     *
     * @param refreshNow 是否立即刷新，页面在 onResume 中刷新时传 false
     */
    public void initList(BaseRecyclerAdapter<T> adapter, boolean refreshNow) {
        // The lambda reads searchKey when each request fires, so changing searchKey and then
        // refreshing queries with the new key without calling initList again.
        listHelper.initList(mContext, listBinding, adapter, page -> mPresenter.queryList(mContext, page, searchKey), refreshNow);
    }

    /**
     * @param list 返回成功内容
     * @param page 当前页码，1 为刷新
     */
    @Override
    public void queryListSuccess(List<T> list, int page) {
        listHelper.queryListSuccess(list, page);
    }

    @Override
    public void loadEmpty(String msg, int page) {
        listHelper.loadEmpty(msg, page);
    }

    /**
     * 删除成功
     */
    @Override
    public void deleteSuccess() {
        listHelper.deleteSuccess(deletePosition);
        // showError only shows a short toast, so it also serves as the success message here.
        showError("删除成功");
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
