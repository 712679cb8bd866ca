/*
 * Centered popup that asks the server for a QR code image URL when it is created, shows the image
 * and lets the user save it. onCreate wires the buttons and then calls loadImgQrCode. A
 * successful, non-empty response stores the URL in imgUrl and loads it into the image view. The
 * confirm button closes the popup and saves from imgUrl, so saving works only after that request
 * has succeeded; otherwise it shows an error toast.
 */
package com.dorratec.mandrama.widgets.pop.order.contact;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lxj.xpopup.core.CenterPopupView;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;
import com.dorratec.mandrama.util.DownloadManagerUtil;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.util.ToastUtils;

public class ContactAuthorCenterPopup extends CenterPopupView {
    private ImageView mImgCode;
    private TextView mTvPrompt;

    /**
     * Stays null until the request returns a non-empty string, and confirm checks it before
     * saving.
     */
    private String imgUrl;

    public ContactAuthorCenterPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_contact_author_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mImgCode = findViewById(R.id.img_code);
        mTvPrompt = findViewById(R.id.tv_prompt);
        TextView btnConfirm = findViewById(R.id.tv_confirm);
        TextView btnCancel = findViewById(R.id.tv_cancel);

        // Dismissal happens first in both branches, so a missing URL ends with a closed popup plus
        // a toast.
        btnConfirm.setOnClickListener(v -> {
            dismiss();
            if (!TextUtils.isEmpty(imgUrl)) {
                DownloadManagerUtil.saveLocalFile(getContext(), imgUrl, "二维码", "image/jpeg");
            } else {
                showError("没有获取到二维码，请重新获取后再试~");
            }
        });
        btnCancel.setOnClickListener(v -> {
            dismiss();
        });
        loadImgQrCode();
    }


    private void loadImgQrCode() {
        // The request sends no parameters and an empty loading text. A failure and an empty result
        // both end in the same toast.
        HttpUtils.getInstance().get(getContext(), HttpApi.LOAD_QUESTION_QR_CODE, new HttpParams(), "", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                Gson gson = new Gson();
                // The body is parsed as a JSON string literal, so the quoted value comes back as
                // plain text with the quotes removed.
                String vo = gson.fromJson(json, String.class);
                if (!TextUtils.isEmpty(vo)) {
                    imgUrl = vo;
                    GlideUtils.loadImage(getContext(), imgUrl, mImgCode);
                } else {
                    showError("二维码获取失败，请退出重试~");
                }
            }

            @Override
            public void onFailed(String msg) {
                showError("二维码获取失败，请退出重试~");
            }
        });
    }

    private void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
