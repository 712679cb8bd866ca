/*
 * Shows a paged list of AI writing records, lets the user open one for detail or long-press to
 * delete it, and closes itself when the detail screen reports success. The "param_bean" extra
 * received here goes to the presenter as its type filter. The "param_bean" sent on to the detail
 * screen is the clicked record's id. getLayout must run before getListLayout and initEventAndData,
 * since both read the binding it stores.
 */
package com.dorratec.mandrama.ui.write.list;

import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.BaseListActivity;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.AiWriteWorkBean;
import com.dorratec.mandrama.databinding.ActivityShareListBinding;
import com.dorratec.mandrama.databinding.ActivityShareListViewBinding;
import com.dorratec.mandrama.ui.write.detail.AiWriteWorkDetailActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

public class AiWriteWorkListActivity extends BaseListActivity<AiWriteWorkBean> {
    private ActivityShareListBinding ui;

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityShareListBinding.inflate(getLayoutInflater());
    }

    @Override
    public ActivityShareListViewBinding getListLayout() {
        return ui.recycler;
    }

    private AiWriteWorkListAdapter mAdapter;

    @Override
    public BaseListPresenter<AiWriteWorkBean> getPresenter() {
        String param = getIntent().getStringExtra("param_bean");
        return new AiWriteWorkListPresenter(AiWriteWorkListActivity.this, param);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        String title  = getIntent().getStringExtra("title");
        ui.title.titleName.setText(title);
        initToolbar(ui.title.commonToolbar);
        initList(mAdapter = new AiWriteWorkListAdapter(mContext));
        mAdapter.setOnItemClickListener((view, pos) -> {
            // Click positions are one past the adapter index, so 1 is subtracted before getItem;
            // the autoSwitch flag received here is forwarded unchanged, defaulting to false.
            Params params = new Params("param_bean" , mAdapter.getItem(pos - 1).getId());
            params.put("autoSwitch" , getIntent().getBooleanExtra("autoSwitch" , false));
            ActivityUtility.switchTo(mContext, AiWriteWorkDetailActivity.class, params, 273);
        });
        mAdapter.setOnItemLongClickListener((view, position) -> {
            ActivityUtility.showDialog(mContext, "确认删除该记录吗？之后你将无法恢复它~", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // Uses the same one-off shift as the click handler; the index is kept in
                    // deletePosition and the record id is sent to the presenter as a string.
                    deletePosition = position - 1;
                    mPresenter.delete(mContext, mAdapter.getItem(deletePosition).getId() + "");
                }

                @Override
                public void onCancel() {

                }
            });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the detail screen, request code 273, passes RESULT_OK back
        // to this screen's caller and closes the list; other codes and non-OK results are ignored.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 273:
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }
}
