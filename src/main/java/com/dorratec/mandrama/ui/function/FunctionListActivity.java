/*
 * Lists AI writing functions loaded through FunctionListPresenter and opens WriteBaseActivity for
 * the tapped one. The base list activity gets the layout, its recycler binding and the presenter
 * from the overrides here; this class adds the title, toolbar and adapter.
 */
package com.dorratec.mandrama.ui.function;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.BaseListActivity;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.AiWriteFunctionContentBean;
import com.dorratec.mandrama.databinding.ActivityShareListBinding;
import com.dorratec.mandrama.databinding.ActivityShareListViewBinding;
import com.dorratec.mandrama.ui.write.WriteBaseActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.Params;

public class FunctionListActivity extends BaseListActivity<AiWriteFunctionContentBean> {

    private ActivityShareListBinding ui;
    private FunctionListAdapter mAdapter;

    @Override
    public ViewBinding getLayout() {
        // getListLayout reads ui.recycler, so it depends on this assignment having run first.
        return ui = ActivityShareListBinding.inflate(getLayoutInflater());
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<AiWriteFunctionContentBean> getPresenter() {
        return new FunctionListPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("AI生成漫剧剧本");
        initToolbar(ui.title.commonToolbar);


        initList(mAdapter = new FunctionListAdapter(mContext));
        mAdapter.setOnItemClickListener((view, position) -> {
            // The item is looked up at position - 1, so a click at position 1 selects item 0; the
            // whole bean is passed on as param_bean.
            Params params = new Params("param_bean",mAdapter.getItem(position - 1));
            ActivityUtility.switchTo(mContext,WriteBaseActivity.class,params);
        });
    }

}
