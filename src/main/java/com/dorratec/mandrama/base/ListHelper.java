/*
 * Paging logic shared by the list activity and fragment, driven by one XRecyclerView and an empty
 * view from the included list binding. initList stores the binding and adapter, hooks refresh to
 * query page 1, and hooks load-more to query the next page derived from the item count. Results
 * come back through queryListSuccess or loadEmpty. These end the loading indicators, merge or
 * clear the data, and decide whether more pages exist. initList must run before any other method,
 * since they all use the stored binding and adapter.
 */
package com.dorratec.mandrama.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.dorratec.mandrama.databinding.ActivityShareListViewBinding;
import com.dorratec.mandrama.util.ActivityUtility;

import java.util.List;
import java.util.function.IntConsumer;

/**
 * BaseListActivity 与 BaseListFragment 共用的分页列表处理：下拉刷新、加载更多、空页面和删除后移除条目
 */
class ListHelper<T> {

    private ActivityShareListViewBinding listBinding;
    private BaseRecyclerAdapter<T> mListAdapter;

    /**
     * @param query      按页码查询列表
     * @param refreshNow 是否立即刷新
     */
    void initList(Context context, ActivityShareListViewBinding binding, BaseRecyclerAdapter<T> adapter, IntConsumer query, boolean refreshNow) {
        listBinding = binding;
        mListAdapter = adapter;
        listBinding.xrvList.setLayoutManager(new LinearLayoutManager(context));
        listBinding.xrvList.setAdapter(adapter);
        // 点击空页面重新加载
        listBinding.emptyList.setOnEmptyViewClickListener(() -> listBinding.xrvList.refresh());
        listBinding.xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Shows the list again in case an earlier empty first page hid it, so loading is
                // visible.
                listBinding.xrvList.setVisibility(View.VISIBLE);
                query.accept(1);
            }

            @Override
            public void onLoadMore() {
                // 根据已有条数计算下一页（每页 15 条）
                query.accept(ActivityUtility.calculatePaging(mListAdapter.getItemCount()));
            }
        });
        if (refreshNow) {
            listBinding.xrvList.refresh();
        }
    }

    void queryListSuccess(List<T> list, int page) {
        listBinding.emptyList.setVisibility(View.GONE);
        listBinding.xrvList.setVisibility(View.VISIBLE);
        listBinding.xrvList.loadMoreComplete();
        listBinding.xrvList.refreshComplete();
        if (page == 1) {
            // Page 1 clears old rows first, so a refresh replaces the data rather than appending.
            mListAdapter.clear();
        }
        // When the adapter is empty, the incoming list object itself becomes the data set, so
        // later pages are appended into the list the presenter returned.
        if (mListAdapter.getItemCount() == 0) {
            mListAdapter.update(list);
        } else {
            mListAdapter.add(list);
        }
        // Next, no-more is set when the total is below page times PAGE_SIZE. For example, page 2
        // with 15 + 7 = 22 items gives 22 < 30, so load-more stops; exactly 30 leaves it on, and
        // an empty next page then sets no-more in loadEmpty.
        mListAdapter.postChange();
        //是否设置加载更多
        listBinding.xrvList.setNoMore(mListAdapter.getDataSet().size() < page * BaseListPresenter.PAGE_SIZE);
    }

    void loadEmpty(String msg, int page) {
        listBinding.xrvList.loadMoreComplete();
        listBinding.xrvList.refreshComplete();
        // 只有第一页为空时展示空页面，之后的页为空只结束加载更多
        if (page == 1) {
            mListAdapter.clear();
            mListAdapter.postChange();
            listBinding.emptyList.setVisibility(View.VISIBLE);
            listBinding.emptyList.setEmptyContent(msg);
            // Hiding the list leaves only the empty view; the next onRefresh makes the list
            // visible again.
            listBinding.xrvList.setVisibility(View.GONE);
        } else {
            listBinding.xrvList.setNoMore(true);
        }
    }

    void deleteSuccess(int deletePosition) {
        // 删除最后一条时刷新，由空页面展示
        if (mListAdapter.getDataSet().size() == 1) {
            listBinding.xrvList.refresh();
        } else {
            // deletePosition is used directly as the data index and must have been set by the page
            // before the delete request.
            mListAdapter.remove(deletePosition);
            mListAdapter.postChange();
        }
    }
}
