/*
 * Runs an AI check on one storyboard shot, streams the check result into an editable text field,
 * then passes that result and an optional revision requirement on to OptimizeResultActivity. The
 * check requirement comes from the locally saved prompt, or from a server dictionary lookup when
 * nothing is saved, and it is saved again on each submit. submit() starts a streamed request
 * through WriteCommonUtils, whose shared loading flag blocks both buttons while it is set. A
 * request sequence counter lets the stop button and newer submits make callbacks from older
 * requests drop out. Dismissing the popup clears the loading flag.
 */
package com.dorratec.mandrama.widgets.pop.drama.storyboard.optimize;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.DictionBean;
import com.dorratec.mandrama.bean.DramaStoryboardBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;
import com.dorratec.mandrama.ui.drama.storyboard.optimize.OptimizeResultActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.MarkDownUtils;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.util.WriteCommonUtils;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

import java.util.HashMap;
import java.util.List;

/**
 * 剧本分镜 --> AI 内容检测
 */
public class StoryboardOptimizeBottomPopup extends BottomPopupView {

    private EditText mTvContent;
    private AiWriteInputTextView mTvJcyq, mTvXzyq;
    private TextView mTvSuccess;
    private ImageView mImgLoad;
    /**
     * Collects the streamed chunks of the current request; it is reset at each submit because
     * every chunk re-renders the whole text from it.
     */
    private String resultStr = "";
    /**
     * Each submit and each stop increments this, and the callbacks compare it with the value they
     * captured. Example: a submit takes seq 1, stop raises it to 2, and a late chunk tagged 1 is
     * then ignored.
     */
    private int requestSeq = 0;
    private NestedScrollView nestedScroll;
    private LinearLayout lyXiuZheng;
    private LinearLayout lyStop;
    private DramaStoryboardBean storyboardBean;

    public StoryboardOptimizeBottomPopup(Context context, DramaStoryboardBean storyboardBean) {
        super(context);
        this.storyboardBean = storyboardBean;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_storyboard_content_optimize_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.img_back).setOnClickListener(view -> dismiss());


        mTvJcyq = findViewById(R.id.tv_jcyq);
        // A saved prompt wins over the server default; when it is empty, the default is fetched
        // over the network.
        String jcyq = CommonUtils.getString("system_storyboard_check_prompt");
        if (!TextUtils.isEmpty(jcyq)) {
            mTvJcyq.setText(jcyq);
        } else {
            loadDefaultPrompt();
        }
        // Posted so the keyboard is hidden on a later turn of the UI message loop, once the
        // content view is attached.
        mTvJcyq.getContentView().post(() -> ActivityUtility.hideKeyboard(getContext(), mTvJcyq.getContentView()));
        // Reset loads the server default, not the saved prompt; the saved value changes only at
        // the next submit.
        findViewById(R.id.tv_reset_jcyq).setOnClickListener(view -> loadDefaultPrompt());
        mTvXzyq = findViewById(R.id.tv_prompt);
        mTvContent = findViewById(R.id.tv_content);
        mTvSuccess = findViewById(R.id.tv_success);
        mImgLoad = findViewById(R.id.img_xuxie_load);
        nestedScroll = findViewById(R.id.nestedScroll);
        lyXiuZheng = findViewById(R.id.ly_xiu_zheng);
        findViewById(R.id.btn_check).setOnClickListener(v -> {
            // The flag is shared through WriteCommonUtils, so any streaming request that sets it
            // also blocks a new check here.
            if (WriteCommonUtils.isIsLoading()) {
                showError("请等待请求加载结束再操作..");
                return;
            }
            submit();
        });

        findViewById(R.id.btn_submit).setOnClickListener(view -> {
            if (WriteCommonUtils.isIsLoading()) {
                showError("请等待请求加载结束再操作..");
                return;
            }
            // Revision needs a check result; an empty field means no check ran or its text was
            // cleared.
            if (TextUtils.isEmpty(mTvContent.getText())) {
                ToastUtils.showShort("检测结果异常，请重新检测~");
                return;
            }
            HashMap<String, String> aiParams = new HashMap<>();
            aiParams.put("id", String.valueOf(storyboardBean.getId()));
            // An empty revision requirement is sent as the placeholder "无", so the key always
            // carries a value.
            aiParams.put("requirement", TextUtils.isEmpty(mTvXzyq.getText()) ? "无" : mTvXzyq.getText());
            aiParams.put("checkResult", mTvContent.getText().toString());
            // The AI parameters travel under "request_params", and the storyboard description
            // travels separately as "param_string"; the result activity is started with request
            // code 273.
            Params params = new Params("request_params", aiParams);
            params.put("param_string", storyboardBean.getDescription());
            ActivityUtility.switchTo(getContext(), OptimizeResultActivity.class, params, 273);
        });
        TextView mTvNum = findViewById(R.id.tv_num);
        mTvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count is the character length of the whole current text, so it updates as
                // each streamed chunk is rendered.
                mTvNum.setText("约" + s.length() + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        lyStop = findViewById(R.id.ly_content_stop);
        // Stop clears the shared loading flag and restores the finished-state UI; chunks that
        // still arrive from the stopped request are ignored.
        lyStop.setOnClickListener(view -> {
            requestSeq++;
            WriteCommonUtils.setIsLoading(false);
            lyStop.setVisibility(View.GONE);
            mTvSuccess.setVisibility(View.VISIBLE);
            mImgLoad.setVisibility(View.GONE);
            lyXiuZheng.setVisibility(View.VISIBLE);
            // Editing is re-enabled so the partial result can be corrected before it is sent for
            // revision.
            mTvContent.setEnabled(true);
        });
    }

    /**
     * 本方法查询剧本分镜的检测AI要求
     */
    public void loadDefaultPrompt() {
        HttpParams params = new HttpParams();
        params.put("type", "shot_check");
        // Requests the dictionary entries of type "shot_check".
        HttpUtils.getInstance().get(getContext(), HttpApi.LOAD_AI_WRITE_PARAMS, params, "正在查询", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<DictionBean> list = new Gson().fromJson(result, new TypeToken<List<DictionBean>>() {
                }.getType());
                // Only the first entry's placeholder is used; an empty list or a failed request
                // leaves the current prompt as it is.
                if (null != list && !list.isEmpty()) {
                    mTvJcyq.setText(list.get(0).getPlaceholder());
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        });
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void showError(String msg) {
        ToastUtils.showShort(msg);
    }


    /**
     * Checks that the requirement is not empty, saves it, clears the old output, switches the
     * views to the loading state, and starts the streamed check.
     */
    private void submit() {
        String tips = "";
        if (TextUtils.isEmpty(mTvJcyq.getText())) {
            tips = "检测要求不能为空";
        }
        if (TextUtils.isEmpty(tips)) {
            // The result area may start hidden, and it is shown from the first check onward.
            findViewById(R.id.ly_ai_content).setVisibility(View.VISIBLE);
            HashMap<String, String> aiParams = new HashMap<>();
            aiParams.put("id", String.valueOf(storyboardBean.getId()));
            aiParams.put("requirement", mTvJcyq.getText());
            CommonUtils.put("system_storyboard_check_prompt", mTvJcyq.getText());
            resultStr = "";
            mTvContent.setText("");
            // The field is disabled while streaming, because each chunk replaces the whole text
            // and would overwrite any edits.
            mTvContent.setEnabled(false);
            ActivityUtility.hideKeyboard(getContext(), mTvContent);
            mTvSuccess.setVisibility(View.GONE);
            mImgLoad.setVisibility(View.VISIBLE);
            lyStop.setVisibility(View.VISIBLE);
            lyXiuZheng.setVisibility(View.GONE);
            // Posted so the scroll to the bottom happens after the newly shown views have been
            // laid out.
            nestedScroll.post(() -> nestedScroll.fullScroll(View.FOCUS_DOWN));
            ((AnimationDrawable) mImgLoad.getDrawable()).start();

            // The captured value ties this request's callbacks to this submit only.
            final int seq = ++requestSeq;
            // The cast requires the popup to be created with an Activity context.
            WriteCommonUtils.submitQuestion((Activity) getContext(), aiParams, new WriteCommonUtils.OnWriteResult() {
                @Override
                public void onWriteResult(String str) {
                    if (seq != requestSeq) {
                        return;
                    }
                    // Chunks are appended and the full text is rendered again, so markdown that
                    // spans chunk boundaries renders correctly.
                    resultStr += str;
                    MarkDownUtils.setMarkdown(mTvContent, resultStr);
                }

                @Override
                public void onWriteOver() {
                    if (seq != requestSeq) {
                        return;
                    }
                    // These are the same finished-state views that the stop button restores.
                    mTvSuccess.setVisibility(View.VISIBLE);
                    mImgLoad.setVisibility(View.GONE);
                    lyStop.setVisibility(View.GONE);
                    lyXiuZheng.setVisibility(View.VISIBLE);
                    mTvContent.setEnabled(true);
                }
            }, HttpApi.BASE_URL + HttpApi.LOAD_DRAMA_STORYBOARD_CHECK);
        } else {
            ToastUtils.showShort(tips);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Clearing the shared flag keeps a dismissed popup from blocking later requests elsewhere.
        WriteCommonUtils.setIsLoading(false);
    }
}
