package com.dorratec.mandrama.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorratec.mandrama.databinding.ActivityShareListViewBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.ToastUtils;

import java.util.List;

/**
 * 通用分页列表 Fragment：下拉刷新、加载更多、空页面和删除后移除条目
 */
public abstract class BaseListFragment<T> extends BaseFragment<BaseListPresenter<T>> implements BaseListContract.View<T> {

    /**
     * 布局中引入的列表布局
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

    private BaseRecyclerAdapter<T> mListAdapter;

    /**
     * 布局中引入的列表布局，getLayout 之后调用
     */
    public abstract ActivityShareListViewBinding getListLayout(ViewGroup container);

    @Override
    void onLayoutCreated(ViewGroup container) {
        listBinding = getListLayout(container);
    }

    /**
     * 初始化列表并立即刷新
     */
    public void initList(BaseRecyclerAdapter<T> adapter) {
        mListAdapter = adapter;
        listBinding.xrvList.setLayoutManager(new LinearLayoutManager(mContext));
        listBinding.xrvList.setAdapter(adapter);
        // 点击空页面重新加载
        listBinding.emptyList.setOnEmptyViewClickListener(() -> listBinding.xrvList.refresh());
        listBinding.xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                listBinding.xrvList.setVisibility(View.VISIBLE);
                mPresenter.queryList(mContext, 1, searchKey);
            }

            @Override
            public void onLoadMore() {
                // 根据已有条数计算下一页（每页 15 条）
                mPresenter.queryList(mContext, ActivityUtility.calculatePaging(mListAdapter.getItemCount()), searchKey);
            }
        });
        listBinding.xrvList.refresh();
    }

    /**
     * @param list 返回成功内容
     * @param page 当前页码，1 为刷新
     */
    @Override
    public void queryListSuccess(List<T> list, int page) {
        listBinding.emptyList.setVisibility(View.GONE);
        listBinding.xrvList.setVisibility(View.VISIBLE);
        listBinding.xrvList.loadMoreComplete();
        listBinding.xrvList.refreshComplete();
        if (page == 1) {
            mListAdapter.clear();
        }
        if (mListAdapter.getItemCount() == 0) {
            mListAdapter.update(list);
        } else {
            mListAdapter.add(list);
        }
        mListAdapter.postChange();
        //是否设置加载更多
        listBinding.xrvList.setNoMore(mListAdapter.getDataSet().size() < page * BaseListPresenter.PAGE_SIZE);
    }

    @Override
    public void loadEmpty(String msg, int page) {
        listBinding.xrvList.loadMoreComplete();
        listBinding.xrvList.refreshComplete();
        // 只有第一页为空时展示空页面，之后的页为空只结束加载更多
        if (page == 1) {
            mListAdapter.clear();
            mListAdapter.postChange();
            listBinding.emptyList.setVisibility(View.VISIBLE);
            listBinding.emptyList.setEmptyContent(msg);
            listBinding.xrvList.setVisibility(View.GONE);
        } else {
            listBinding.xrvList.setNoMore(true);
        }
    }

    /**
     * 删除成功
     */
    @Override
    public void deleteSuccess() {
        // 删除最后一条时刷新，由空页面展示
        if (mListAdapter.getDataSet().size() == 1) {
            listBinding.xrvList.refresh();
        } else {
            mListAdapter.remove(deletePosition);
            mListAdapter.postChange();
        }
        showError("删除成功");
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
