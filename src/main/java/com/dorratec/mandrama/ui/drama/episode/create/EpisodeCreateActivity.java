/*
 * Screen for adding an episode to the drama passed in the intent. It asks the presenter for the
 * next episode number to build the title, lets the user type or import a script, and lets them
 * pick a duration and a music option. It then submits through the presenter. The remaining
 * tool-use count is reloaded on every resume into count, and submit checks it before anything is
 * sent. Presenter results come back through the Contract.View methods, and a successful submit
 * closes the screen.
 */
package com.dorratec.mandrama.ui.drama.episode.create;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.AiWritEventBusBean;
import com.dorratec.mandrama.bean.DramaBean;
import com.dorratec.mandrama.bean.LocalVo;
import com.dorratec.mandrama.databinding.ActivityDramaEpisodeCreateBinding;
import com.dorratec.mandrama.ui.write.UserWriteCountUtils;
import com.dorratec.mandrama.ui.write.WriteParamsUtils;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.drama.style.DramaStyleBottomPopup;
import com.dorratec.mandrama.widgets.pop.drama.style.DramaStyleCheckListener;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EpisodeCreateActivity extends BaseActivity<EpisodeCreatePresenter> implements EpisodeCreateContract.View {

    /**
     * Holds the presenter made in getPresenter, so later calls reach the same instance.
     */
    private EpisodeCreatePresenter mPresenter;

    @Override
    public EpisodeCreatePresenter getPresenter() {
        return mPresenter = new EpisodeCreatePresenter(this);
    }

    private ActivityDramaEpisodeCreateBinding ui;
    /**
     * count is the remaining tool uses from the last onResume load, where -1 hides the counter and
     * 0 blocks submit. episodeIndex is the number sent as num and is already one past the server's
     * value.
     */
    private int count, episodeIndex;
    private DramaBean dramaBean;


    @Override
    public ViewBinding getLayout() {
        return ui = ActivityDramaEpisodeCreateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("创建剧集");
        initToolbar(ui.title.commonToolbar);
        // Without a drama bean the screen can neither load an index nor submit. It shows an error
        // popup that finishes the activity on confirm and skips all the setup below.
        dramaBean = (DramaBean) getIntent().getSerializableExtra("param_bean");
        if (null == dramaBean) {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, getString(R.string.params_error), () -> finish()));
            return;
        }
        mPresenter.loadEpisodeIndex(mContext, dramaBean.getId());
        ui.evContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length against 3000, so 120 characters reads
                // 120/3000.
                ui.tvNum.setText(s.toString().length() + "/3000");
                ui.lySubmit.setBackground(ContextCompat.getDrawable(mContext, TextUtils.isEmpty(s) ? R.drawable.res_shape_222b38_radius_20_bg : R.drawable.btn_handle_submit_bg));
                // Clearing the listener when the text is empty stops the grey button from
                // submitting. Any non-empty text sets the listener again.
                ui.lySubmit.setOnClickListener(TextUtils.isEmpty(s) ? null : view -> {
                    submit();
                });
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ui.lyClear.setOnClickListener(view -> {
            ActivityUtility.showDialog(mContext, getString(R.string.clear_input_content_tip), new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    ui.evContent.setText("");
                }

                @Override
                public void onCancel() {

                }
            });
        });
        ui.tvXszjb.setOnClickListener(view -> WriteParamsUtils.switchAiWrite(mContext, "小说转剧本", "xszjb"));
        ui.tvCjjb.setOnClickListener(view -> WriteParamsUtils.switchAiWrite(mContext, "AI漫剧剧本(单集)", "aimj"));
        List<LocalVo> listDuration = LocalVo.getDramaDurationData();
        List<LocalVo> listMusic = LocalVo.getDramaMusicData();
        // Both pickers start on the first entry of their option lists. Each popup is given the
        // current label along with the list.
        ui.tvDuration.setText(listDuration.get(0).getString());
        ui.lyDuration.setOnClickListener(view -> {
            DramaStyleCheckListener onCheckListener = text -> ui.tvDuration.setText(text);
            ActivityUtility.showDialog(mContext, new DramaStyleBottomPopup(mContext, "分镜时长", ui.tvDuration.getText().toString(), listDuration, onCheckListener));
        });
        ui.tvMusic.setText(listMusic.get(0).getString());
        ui.lyMusic.setOnClickListener(view -> {
            DramaStyleCheckListener onCheckListener = text -> ui.tvMusic.setText(text);
            ActivityUtility.showDialog(mContext, new DramaStyleBottomPopup(mContext, "背景音乐", ui.tvMusic.getText().toString(), listMusic, onCheckListener));
        });
    }

    private void submit() {
        String content = "";
        // The title is filled only by loadEpisodeIndexSuccess, so an empty title also opens the
        // retry dialog for the index. Unless count is 0, a toast is shown as well.
        if (TextUtils.isEmpty(ui.tvName.getText())) {
            content = "剧集标题为空";
            loadEpisodeIndexError();
        } else if (TextUtils.isEmpty(ui.evContent.getText())) {
            content = "请输入剧本";
        }
        // The quota check comes first. count stays 0 until the first loadToolCount result arrives,
        // so an early tap lands here too, while -1 and positive counts fall through.
        if (count == 0) {
            CommonUtils.showVipOpenDialog(mContext, "免费次数已经用完啦,立即开通");
        } else if (TextUtils.isEmpty(content)) {
            Map<String, Object> map = new HashMap<>();
            map.put("dramaId", dramaBean.getId());
            map.put("title", ui.tvName.getText().toString());
            map.put("num", episodeIndex);
            map.put("text", ui.evContent.getText().toString());
            // The duration label drops its s, so a label such as 15s is sent as 15.
            map.put("duration", ui.tvDuration.getText().toString().replace("s", ""));
            mPresenter.create(mContext, map);
        } else {
            showError(content);
        }
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetEventBus(AiWritEventBusBean eventBusBean) {
        // Sticky delivery hands over imported script text. Clearing all sticky events afterwards
        // keeps the same content from being delivered again.
        if (null != eventBusBean) ui.evContent.setText(eventBusBean.getContent());
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public void analysisSuccess() {
        showError("提交成功");
        finish();
    }

    @Override
    public void createError(String errorMsg) {
        // Both buttons only dismiss the dialog. The same dialog reports create and analysis
        // failures alike.
        ActivityUtility.showDialog(mContext, errorMsg, new ConfirmCancelListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each resume, so coming back to this screen picks up a fresh count. A load
        // error leaves the previous count in place.
        UserWriteCountUtils.loadToolCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int c) {
                count = c;
                if (count == -1) {
                    ui.tvCount.setVisibility(View.GONE);
                } else {
                    ui.tvCount.setVisibility(View.VISIBLE);
                    ui.tvCount.setText(UserWriteCountUtils.getToolCountFormat(count));
                }
            }

            @Override
            public void loadCountError(String errorMsg) {

            }
        });
    }

    @Override
    public void loadEpisodeIndexSuccess(int index) {
        episodeIndex = index;
        // index already includes the presenter's +1, so a server value of 3 gives 第4集.
        ui.tvName.setText("第" + index + "集");
    }

    @Override
    public void loadEpisodeIndexError() {
        ActivityUtility.showDialog(mContext, "剧集标题获取失败，请重试！", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // Confirm repeats the index request. Cancel leaves the title as it is, and submit
                // checks it again.
                mPresenter.loadEpisodeIndex(mContext, dramaBean.getId());
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
