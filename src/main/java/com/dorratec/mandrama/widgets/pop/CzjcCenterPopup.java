/*
 * A popup menu of video-tutorial entries. Each of four entries requests a record for a fixed key
 * from the LOAD_SYSTEM_CZJC_VIDEO endpoint and, on a non-empty reply, opens VideoDetailActivity in
 * portrait mode and closes the menu. A close icon only dismisses.
 */
package com.dorratec.mandrama.widgets.pop;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lxj.xpopup.core.CenterPopupView;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;
import com.dorratec.mandrama.ui.common.video.VideoDetailActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.util.ToastUtils;

public class CzjcCenterPopup extends CenterPopupView {

    public CzjcCenterPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_czjc_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Each key is appended directly to the endpoint path to form the request URL.
        findViewById(R.id.tv_wyzzmj).setOnClickListener(v -> loadUrl("drama_tutorial"));
        findViewById(R.id.tv_wyzzzrdj).setOnClickListener(v -> loadUrl(""));
        findViewById(R.id.tv_jsd).setOnClickListener(v -> loadUrl("make_trade_tutorial"));
        findViewById(R.id.tv_fsd).setOnClickListener(v -> loadUrl("release_trade_tutorial"));
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
    }

    private void loadUrl(String url) {
        // The loading text and empty HttpParams are handed to HttpUtils with the request.
        HttpUtils.getInstance().get(getContext(), HttpApi.LOAD_SYSTEM_CZJC_VIDEO + url, new HttpParams(), "正在获取信息..", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // The body is decoded by Gson into a String and passed on unchanged under
                // param_bean.
                String paramBean = new Gson().fromJson(response, String.class);
                if (!TextUtils.isEmpty(paramBean)) {
                    Params params = new Params("param_bean", paramBean);
                    // isHorizontal false asks the detail screen for portrait playback.
                    params.put("isHorizontal", false);
                    ActivityUtility.switchTo(getContext(), VideoDetailActivity.class, params);
                    // The menu closes only after a successful launch; on an empty reply or a
                    // failure it stays open, so another entry can be tried.
                    dismiss();
                } else {
                    ToastUtils.showShort("教程信息获取失败~");
                }
            }

            @Override
            public void onFailed(String message) {
                // The failure message from HttpUtils is shown as a short toast.
                ToastUtils.showShort(message);
            }
        });
    }
}
