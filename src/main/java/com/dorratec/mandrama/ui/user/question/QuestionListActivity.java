/*
 * Shows a horizontal strip of question categories above a list of questions for the selected
 * category, plus two contact entries. Startup calls loadType. A successful type load selects index
 * 0 and chains into loadContent, and each category tap does the same for the tapped index. The
 * presenter reports back through the View callbacks, which toggle the shared empty view and the
 * content list. The customer-service link is taken from a cached value first and then refreshed
 * from the server.
 */
package com.dorratec.mandrama.ui.user.question;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.QuestionListBean;
import com.dorratec.mandrama.bean.QuestionTypeBean;
import com.dorratec.mandrama.databinding.ActivityQuestionListBinding;
import com.dorratec.mandrama.ui.common.web.WebViewActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.QuestionLxkfCenterPopup;

import java.util.List;

public class QuestionListActivity extends BaseActivity<QuestionListPresenter> implements QuestionListContract.View {
    private ActivityQuestionListBinding ui;

    private QuestionTypeAdapter mAdapter;
    private QuestionContentAdapter mContentAdapter;

    @NonNull
    @Override
    public QuestionListPresenter getPresenter() {
        return new QuestionListPresenter(this);
    }

    @NonNull
    @Override
    public ViewBinding getLayout() {
        return (ui = ActivityQuestionListBinding.inflate(getLayoutInflater()));
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("联系客服");
        initToolbar(ui.title.commonToolbar);
        mAdapter = new QuestionTypeAdapter(mContext);
        ui.recyclerType.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        ui.recyclerType.setAdapter(mAdapter);
        // The index must be set before postChange so the highlight moves, and before
        // getCurrentCategory so the request uses the tapped category.
        mAdapter.setOnItemClickListener((view, position) -> {
            mAdapter.setCurrentIndex(position);
            mAdapter.postChange();
            mPresenter.loadContent(mContext, mAdapter.getCurrentCategory());
        });

        mContentAdapter = new QuestionContentAdapter(mContext);
        ui.xrvList.setLayoutManager(new LinearLayoutManager(mContext));
        ui.xrvList.setAdapter(mContentAdapter);
        // Retry picks the step that failed: loadListError clears the type adapter, so after any
        // list error the type set is empty and retrying restarts from loadType; otherwise only the
        // content is fetched again.
        ui.emptyList.setOnEmptyViewClickListener(() -> {
            if (mAdapter.getDataSet().isEmpty()) {
                mPresenter.loadType(mContext);
            } else {
                mPresenter.loadContent(mContext, mAdapter.getCurrentCategory());
            }
        });
        ui.lyLxkf.setOnClickListener(view -> {
            // With an empty cache nothing opens here, and the first page comes from
            // loadCustomUrlSuccess; with cache A and server reply B, A opens now, then B opens and
            // replaces A in the cache.
            String customUrl = CommonUtils.getString("custom_url");
            if (!TextUtils.isEmpty(customUrl)) {
                switchCustom(customUrl);
            }
            mPresenter.loadCustomUrl(mContext);
        });
        ui.lyLxds.setOnClickListener(view -> ActivityUtility.showDialog(mContext, new QuestionLxkfCenterPopup(mContext)));

        mPresenter.loadType(mContext);
    }

    private void switchCustom(String customUrl) {
        Params params = new Params();
        params.put("system_webview_load_title", "联系客服");
        params.put("system_webview_load_url", customUrl);
        ActivityUtility.switchTo(mContext, WebViewActivity.class, params);
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void loadTypeSuccess(List<QuestionTypeBean> data) {
        ui.emptyList.setVisibility(View.GONE);
        mAdapter.update(data);
        // Resets the selection to the first category on each type load, so getCurrentCategory
        // below reads item 0 of the fresh data.
        mAdapter.setCurrentIndex(0);
        mAdapter.postChange();

        mPresenter.loadContent(mContext, mAdapter.getCurrentCategory());
    }

    @Override
    public void loadContentSuccess(List<QuestionListBean> data) {
        ui.emptyList.setVisibility(View.GONE);
        ui.xrvList.setVisibility(View.VISIBLE);
        mContentAdapter.update(data);
        mContentAdapter.postChange();
    }

    @Override
    public void loadListError(String message) {
        // Clears the category strip for both type and content errors; the empty-view retry relies
        // on this empty set to choose loadType.
        mAdapter.clear();
        mAdapter.postChange();
        ui.emptyList.setVisibility(View.VISIBLE);
        ui.emptyList.setEmptyContent(message);
        ui.xrvList.setVisibility(View.GONE);
    }

    @Override
    public void loadCustomUrlSuccess(String data) {
        // The cached url was already opened on click; only open again when it changed
        String customUrl = CommonUtils.getString("custom_url");
        if (TextUtils.isEmpty(customUrl) || !customUrl.equals(data)) {
            switchCustom(data);
            CommonUtils.put("custom_url", data);
        }
    }
}
