/*
 * Shows a bottom sheet that asks the server to rewrite a video prompt and streams the answer into
 * an editable text field as rendered Markdown. The popup starts the request as soon as it is
 * created. Each streamed chunk is added to the text received so far, and the whole text is
 * rendered again. A stop button or the end of the stream re-enables editing, and confirming hands
 * the field's current text to the listener. A request counter that both callbacks check lets stop
 * discard late chunks, and the shared loading flag in WriteCommonUtils is cleared on stop and on
 * dismiss.
 */
package com.dorratec.mandrama.widgets.pop.drama.aivideo;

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

import com.lxj.xpopup.core.BottomPopupView;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.MarkDownUtils;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.util.WriteCommonUtils;

import java.util.HashMap;

public class AiVideoOptimizeBottomPopup extends BottomPopupView {
    /**
     * Holds every chunk of the current request joined in order. submit resets it, and each chunk
     * renders the whole string again.
     */
    private String resultStr = "";
    /**
     * Sequence number of the request whose callbacks may still update the view. Example: submit
     * sets it to 1 and the callbacks capture 1, then stop raises it to 2, so any chunk still
     * tagged 1 is dropped.
     */
    private int requestSeq = 0;
    private EditText mTvContent;
    private TextView mTvSuccess;
    private ImageView mImgLoad;
    private LinearLayout lyStop;
    private NestedScrollView nestedScroll;
    /**
     * Sent to the server as "prompt", and duration is sent as "duration".
     */
    private String content;
    private String duration;
    private AiVideoOptimizeListener aiVideoOptimizeListener;

    public AiVideoOptimizeBottomPopup(Context context, String content, String duration, AiVideoOptimizeListener aiVideoOptimizeListener) {
        super(context);
        this.content = content;
        this.duration = duration;
        this.aiVideoOptimizeListener = aiVideoOptimizeListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_ai_video_optimize_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.img_back).setOnClickListener(view -> dismiss());

        mTvContent = findViewById(R.id.tv_content);
        mTvSuccess = findViewById(R.id.tv_success);
        mImgLoad = findViewById(R.id.img_xuxie_load);
        nestedScroll = findViewById(R.id.nestedScroll);
        TextView mTvNum = findViewById(R.id.tv_num);

        mTvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts the characters of whatever the field shows, including text set by
                // Markdown rendering, so 120 characters displays as 约120字.
                mTvNum.setText("约" + charSequence.length() + "字");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        lyStop = (LinearLayout) findViewById(R.id.ly_content_stop);
        // Stopping clears the shared loading flag and restores the finished state early. The
        // partial text stays editable, and chunks that still arrive from the stopped request are
        // ignored.
        lyStop.setOnClickListener(view -> {
            // Raising the counter makes both callbacks of the running request return early from
            // now on.
            requestSeq++;
            WriteCommonUtils.setIsLoading(false);
            lyStop.setVisibility(View.GONE);
            mTvSuccess.setVisibility(View.VISIBLE);
            mImgLoad.setVisibility(View.GONE);
            mTvContent.setEnabled(true);
        });

        findViewById(R.id.btn_submit).setOnClickListener(view -> {
            // If nothing was generated or the user cleared the field, the popup shows a toast and
            // closes without calling the listener.
            if (TextUtils.isEmpty(mTvContent.getText())) {
                showError("数据异常，请退出重试");
                dismiss();
                return;
            }
            if (aiVideoOptimizeListener != null) {
                // Passes the field's text, which may have been edited by hand, not the raw
                // streamed string.
                aiVideoOptimizeListener.onConfirm(mTvContent.getText().toString());
            }
            dismiss();
        });

        // Must run after the views above are bound, because submit uses mTvContent, lyStop,
        // mImgLoad and nestedScroll.
        submit();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void showError(String error) {
        ToastUtils.showShort(error);
    }

    private void submit() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("prompt", content);
        params.put("duration", duration);

        // Clears the earlier output and locks the field so the user cannot type while chunks
        // arrive.
        resultStr = "";
        mTvContent.setText("");
        mTvContent.setEnabled(false);

        ActivityUtility.hideKeyboard(getContext(), mTvContent);
        mTvSuccess.setVisibility(View.GONE);
        mImgLoad.setVisibility(View.VISIBLE);
        lyStop.setVisibility(View.VISIBLE);

        // Posting waits until layout is done, so the scroll reaches the real bottom of the
        // content.
        nestedScroll.post(() -> nestedScroll.fullScroll(View.FOCUS_DOWN));
        ((AnimationDrawable) mImgLoad.getDrawable()).start();

        // Each request gets its own number, and its callbacks compare it with the current value
        // before touching the views.
        final int seq = ++requestSeq;
        WriteCommonUtils.submitQuestion(((Activity) getContext()), params, new WriteCommonUtils.OnWriteResult() {
            @Override
            public void onWriteResult(String result) {
                if (seq != requestSeq) {
                    return;
                }
                // The entire accumulated string is rendered again, so Markdown split across chunks
                // is formatted as one text.
                resultStr += result;
                MarkDownUtils.setMarkdown(mTvContent, resultStr);
            }

            @Override
            public void onWriteOver() {
                if (seq != requestSeq) {
                    return;
                }
                // Restores the same finished state as the stop button: result label shown, spinner
                // and stop hidden, field editable.
                mTvSuccess.setVisibility(View.VISIBLE);
                mImgLoad.setVisibility(View.GONE);
                lyStop.setVisibility(View.GONE);
                mTvContent.setEnabled(true);
            }
        }, HttpApi.BASE_URL + HttpApi.LOAD_VIDEO_PROMPT_OPTIMIZE);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Clears the shared loading flag so it is not left set when the popup closes in the middle
        // of a stream.
        WriteCommonUtils.setIsLoading(false);
    }
}
