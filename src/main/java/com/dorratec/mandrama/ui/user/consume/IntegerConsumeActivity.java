/*
 * Shows the coin consumption rules as a table: a header row, one row per rule for normal and VIP
 * members, and a closing footer row. The presenter loads the rules, and this screen replaces the
 * base success handling to add the two extra rows. It also turns off further paging and
 * pull-to-refresh.
 */
package com.dorratec.mandrama.ui.user.consume;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.BaseListActivity;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.IntegerConsumeBean;
import com.dorratec.mandrama.databinding.ActivityShareListBinding;
import com.dorratec.mandrama.databinding.ActivityShareListViewBinding;

import java.util.List;

public class IntegerConsumeActivity extends BaseListActivity<IntegerConsumeBean> {

    private ActivityShareListBinding ui;
    private IntegerConsumeAdapter mAdapter;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityShareListBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<IntegerConsumeBean> getPresenter() {
        return new IntegerConsumePresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("漫币消耗规则");
        initToolbar(ui.title.commonToolbar);
        mAdapter = new IntegerConsumeAdapter(mContext);
        initList(mAdapter);

    }

    @Override
    public void queryListSuccess(List<IntegerConsumeBean> newList, int currentPage) {
        listBinding.emptyList.setVisibility(View.GONE);
        listBinding.xrvList.loadMoreComplete();
        listBinding.xrvList.refreshComplete();
        // Page 1 clears old rows, so a reload does not append duplicates.
        if (currentPage == 1) {
            mAdapter.clear();
        }
        if (mAdapter.getItemCount() == 0) {
            mAdapter.update(newList);
        } else {
            mAdapter.add(newList);
        }
        // The header goes at index 0 and the footer at the end; the adapter styles its first and
        // last positions on the assumption that these two rows sit there.
        IntegerConsumeBean titleBean = new IntegerConsumeBean();
        titleBean.setName("功能分类");
        titleBean.setUnVipPrompt("普通会员");
        titleBean.setVipPrompt("VIP会员");
        newList.add(0, titleBean);

        IntegerConsumeBean moreBean = new IntegerConsumeBean();
        moreBean.setName("更多漫币消耗规则");
        moreBean.setUnVipPrompt("生成时，会有漫币提示");
        moreBean.setVipPrompt("生成时，会有漫币提示");
        newList.add(moreBean);
        mAdapter.postChange();
        // The rules arrive as one complete set, so paging stops and pull-to-refresh is disabled
        // once they are shown.
        listBinding.xrvList.setNoMore(true);
        listBinding.xrvList.setPullRefreshEnabled(false);
    }
}
