/*
 * Centered dialog that asks the user to confirm a resource contribution. On creation it loads two
 * counts for id_2 one after the other, first type 3 and then type 4. Once both succeed, it fills a
 * hint text with them and makes the 《投稿须知》 part a link to a web page. The confirm and cancel
 * buttons work during loading, and each forwards to the listener and then dismisses. If either
 * request fails, an error dialog is shown and the loading chain stops.
 */
package com.dorratec.mandrama.widgets.pop.drama.contribution;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lxj.xpopup.core.CenterPopupView;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;
import com.dorratec.mandrama.ui.common.web.WebViewActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

public class ContributionConfirmCancelCenterPopup extends CenterPopupView {
    private ConfirmCancelListener mConfirmCancelListener;
    /**
     * Sent as "id" in both count requests.
     */
    private long id_2;

    private int requestCount = 0;
    /**
     * Set by the type 3 response, while sameCount is set by the type 4 response; initContent reads
     * them only after both have arrived.
     */
    private int correlationCount;
    private int sameCount;

    public ContributionConfirmCancelCenterPopup(Context context, long id_2, ConfirmCancelListener mCancelConfirmListener) {
        super(context);
        this.id_2 = id_2;
        this.mConfirmCancelListener = mCancelConfirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_contribution_confirm_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Starts the two-step loading chain, so the hint text is set only after both responses
        // succeed.
        loadInteger(3);

        TextView tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);

        tvConfirm.setOnClickListener(view -> {
            if (mConfirmCancelListener != null) mConfirmCancelListener.onConfirm();
            dismiss();
        });

        tvCancel.setOnClickListener(view -> {
            if (mConfirmCancelListener != null) mConfirmCancelListener.onCancel();
            dismiss();
        });
    }

    private void initContent() {
        TextView mTvContent = (TextView) findViewById(R.id.tv_content);
        // The resource string is formatted with the two counts in this order.
        String text = getContext().getString(R.string.resource_contribution_hint_tip, correlationCount, sameCount);
        SpannableString spannableString = new SpannableString(text);

        // Finds where the link label starts. The span covers 6 characters, which is the length of
        // 《投稿须知》 including both brackets.
        int index = text.indexOf("《投稿须知》");

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 处理点击事件
                Params params = new Params("system_webview_load_title", "投稿须知");
                // The page address is the base URL plus the detail path plus a fixed article id.
                params.put("system_webview_load_url", HttpApi.BASE_URL + HttpApi.AI_TRENDS_DETAIL + "104457143749056");
                ActivityUtility.switchTo(getContext(), WebViewActivity.class, params);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in a custom color with no underline, instead of the default link
                // style.
                ds.setColor(Color.parseColor("#87E9FC"));
                ds.setUnderlineText(false);
            }
        };
        // Span flags are EXCLUSIVE_EXCLUSIVE, so text inserted at either edge would not join the
        // link.
        spannableString.setSpan(clickableSpan, index, index + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvContent.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The type selects the endpoint: 3 for the correlation count and 4 for the same count.
     */
    private void loadInteger(int type) {
        HttpParams params = new HttpParams();
        params.put("id", id_2);
        String url = "";
        if (type == 3)
            url = HttpApi.LOAD_RESOURCE_INTEGER_CORRELATION_CORRELATION;
        else if (type == 4)
            url = HttpApi.LOAD_RESOURCE_INTEGER_CORRELATION_SAME;

        HttpUtils.getInstance().get(getContext(), url, params, "正在查询..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // The response body is read as a bare JSON integer, so a body of "5" gives 5.
                int value = gson.fromJson(result, int.class);
                if (type == 3) {
                    correlationCount = value;
                    // The second request is sent only after the first succeeds, so the two calls
                    // never overlap.
                    loadInteger(4);
                } else if (type == 4) {
                    sameCount = value;
                    initContent();
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                // On failure the chain ends here: the counts keep their current values and
                // initContent is not called.
                showErrorDialog(errorMsg);
            }
        });
    }

    private void showErrorDialog(String error) {
        ActivityUtility.showDialog(getContext(), error, null);
    }
}
