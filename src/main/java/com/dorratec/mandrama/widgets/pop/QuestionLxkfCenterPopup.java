/*
 * Shows a centred popup with a QR code image fetched from the server and lets the user save it.
 * onCreate wires the buttons and starts the request. A successful reply stores the URL in imgUrl
 * and loads it into the image view. The confirm button reads imgUrl, so saving works only after
 * the request has succeeded. Failures on either side are reported by toast.
 */
package com.dorratec.mandrama.widgets.pop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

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

public class QuestionLxkfCenterPopup extends CenterPopupView {
    private ImageView mImgCode;
    private TextView mTvPrompt;
    /**
     * Null until the request succeeds with a non-empty value, which is why the confirm handler
     * checks it before saving.
     */
    private String imgUrl;

    public QuestionLxkfCenterPopup(@NonNull Context context) {
        super(context);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_lxkf_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mImgCode = findViewById(R.id.img_code);
        mTvPrompt = findViewById(R.id.tv_prompt);
        TextView confirm = findViewById(R.id.tv_confirm);
        TextView cancel = findViewById(R.id.tv_cancel);

        confirm.setOnClickListener(v -> {
            // The popup is closed first, so the save or the error toast happens after it is gone.
            dismiss();
            if (!TextUtils.isEmpty(imgUrl)) {
                DownloadManagerUtil.saveLocalFile(getContext(), imgUrl, "二维码", "image/jpeg");
            } else {
                showError("没有获取到二维码，请重新获取后再试~");
            }
        });
        cancel.setOnClickListener(v -> dismiss());

        loadImgQrCode();
    }


    /**
     * 获取二维码
     */
    private void loadImgQrCode() {
        HttpUtils.getInstance().get(getContext(), HttpApi.LOAD_QUESTION_QR_CODE, new HttpParams(), "", new HttpListener() {

            @Override
            public void onSuccess(String t) {
                // The body is parsed as a JSON string, so the reply must be a quoted string value
                // such as a quoted URL, not an object.
                String imgString = new Gson().fromJson(t, String.class);
                if (!TextUtils.isEmpty(imgString)) {
                    imgUrl = imgString;
                    GlideUtils.loadImage(getContext(), imgUrl, mImgCode);
                } else {
                    showError("二维码获取失败，请退出重试~");
                }
            }

            @Override
            public void onFailed(String message) {
                showError("二维码获取失败，请退出重试~");
            }
        });
    }

    private void showError(String message) {
        ToastUtils.showShort(message);
    }
}
