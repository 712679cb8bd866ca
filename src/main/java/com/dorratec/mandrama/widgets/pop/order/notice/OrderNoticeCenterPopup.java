/*
 * Centered popup that shows an order-submission notice, with confirm and cancel buttons that
 * report to a ConfirmCancelListener. On create it first shows any notice cached in CommonUtils
 * under a fixed key, then requests the current notice from the server and replaces the text if it
 * differs. setNotice turns # markers into bold and newlines into line breaks, renders the result
 * as HTML and writes the raw notice back to the cache. Both buttons notify the listener, which may
 * be null, before dismissing.
 */
package com.dorratec.mandrama.widgets.pop.order.notice;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

public class OrderNoticeCenterPopup extends CenterPopupView {
    private TextView mTvContent;
    /**
     * Starts empty, so the first non-empty notice always differs and gets rendered. It holds the
     * raw, unformatted text.
     */
    private String notice = "";
    private ConfirmCancelListener mConfirmCancelListener;
    /**
     * Optional confirm button label; null or empty keeps the label from the layout.
     */
    private String text;

    public OrderNoticeCenterPopup(Context context, String text, ConfirmCancelListener cancelConfirmLinsetener) {
        super(context);
        this.mConfirmCancelListener = cancelConfirmLinsetener;
        this.text = text;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_order_notice_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText("定制同款须知");
        mTvContent = findViewById(R.id.tv_content);
        // The cached text is shown before the network call, so an earlier notice appears even if
        // the request fails, because onFailed does nothing.
        String cache = CommonUtils.getString("system_order_submit_notice");
        if (!TextUtils.isEmpty(cache)) {
            setNotice(cache);
        }
        loadNotice();
        TextView btnConfirm = findViewById(R.id.tv_confirm);
        if (!TextUtils.isEmpty(text)) {
            btnConfirm.setText(text);
        }
        TextView btnCancel = findViewById(R.id.tv_cancel);

        btnConfirm.setOnClickListener(v -> {
            if (mConfirmCancelListener != null) {
                mConfirmCancelListener.onConfirm();
            }
            dismiss();
        });
        btnCancel.setOnClickListener(v -> {
            if (mConfirmCancelListener != null) {
                mConfirmCancelListener.onCancel();
            }
            dismiss();
        });
    }

    /**
     * Example: the raw text "a #b# c" followed by a newline and "d" renders as "a <b>b</b>
     * c<br/>d". An unpaired # is left as it is.
     */
    private void setNotice(String notice) {
        // Identical text is skipped, so a server reply equal to the cache causes no re-render and
        // no cache write.
        if (!TextUtils.equals(this.notice, notice)) {
            this.notice = notice;
            // #text# marks bold passages
            notice = notice.replaceAll("#([^#]+)#", "<b>$1</b>").replace("\n", "<br/>");
            mTvContent.setText(Html.fromHtml(notice));
            // The raw text is cached rather than the HTML, so later comparisons and formatting
            // work on the same form.
            CommonUtils.put("system_order_submit_notice", this.notice);
        }
    }

    private void loadNotice() {
        HttpUtils.getInstance().get(getContext(), HttpApi.LOAD_ORDER_SUBMIT_NOTICE, new HttpParams(), "正在加载..", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                String notice = gson.fromJson(json, String.class);
                if (!TextUtils.isEmpty(notice)) {
                    setNotice(notice);
                }
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    @Override
    protected int getMaxWidth() {
        // Caps the width at 95% of the screen, e.g. a 1080 px wide screen gives 1026 px.
        return XPopupUtils.getScreenWidth(getContext()) * 95 / 100;
    }

}
