/*
 * Shows one episode's details and, when its status allows, lets the user edit the episode text and
 * submit it again. The serialized episode in the intent supplies only the id; the presenter loads
 * the full detail, and loadDetailSuccess fills the views and wires the submit row, whose click
 * posts the id and the edited text. The presenter answers through loadDetailSuccess, showError,
 * analysisSuccess or analysisError.
 */
package com.dorratec.mandrama.ui.drama.episode.info;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.DramaShotBean;
import com.dorratec.mandrama.databinding.ActivityDramaEpisodeInfoBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import java.util.HashMap;
import java.util.Map;

public class EpisodeInfoActivity extends BaseActivity<EpisodeInfoPresenter> implements EpisodeInfoContract.View {

    private ActivityDramaEpisodeInfoBinding ui;

    private DramaShotBean shotBean;

    /**
     * Set only inside getPresenter, so the loadDetail and analysis calls below depend on
     * getPresenter having run before initEventAndData.
     */
    private EpisodeInfoPresenter mPresenter;

    @NonNull
    @Override
    public EpisodeInfoPresenter getPresenter() {
        return mPresenter = new EpisodeInfoPresenter(this);
    }

    @NonNull
    @Override
    public ViewBinding getLayout() {
        return ui = ActivityDramaEpisodeInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle bundle) {
        ui.title.titleName.setText("剧集信息");
        initToolbar(ui.title.commonToolbar);
        shotBean = (DramaShotBean) getIntent().getSerializableExtra("param_bean");
        // Without the serialized episode there is no id to load, so a dialog whose confirm
        // finishes the activity is shown and nothing is requested.
        if (shotBean == null) {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, getString(R.string.params_error), () -> finish()));
            return;
        }
        mPresenter.loadDetail(mContext, shotBean.getId());
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadDetailSuccess(DramaShotBean detailBean) {
        // The episode number is wrapped into the heading, e.g. num 3 gives 第3集.
        ui.tvName.setText("第" + detailBean.getNum() + "集");
        ui.tvContent.setText(detailBean.getText());
        // Only status -1 makes the text editable and shows the submit row; any other status leaves
        // the text read-only and the row gone.
        boolean isAnalysising = detailBean.getStatus() == -1;
        ui.tvContent.setEditEnable(isAnalysising);
        ui.lySubmit.setVisibility(isAnalysising ? View.VISIBLE : View.GONE);
        ui.lySubmit.setOnClickListener(v -> {
            // Empty text is not submitted; the field's own hint is reused as the toast message.
            if (ui.tvContent.isEmpty()) {
                showError(ui.tvContent.getHint());
            } else {
                Map params = new HashMap();
                params.put("id", detailBean.getId());
                params.put("text", ui.tvContent.getText());
                mPresenter.analysis(mContext, params);
            }
        });
    }

    @Override
    public void analysisSuccess() {
        showError("提交成功");
        finish();
    }

    @Override
    public void analysisError(String msg) {
        // Both callbacks are empty and nothing calls finish, so the screen stays open with the
        // edited text for another try.
        ActivityUtility.showDialog(mContext, msg, new ConfirmCancelListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {

            }
        });
    }
}
