/*
 * Runs the detail screen's network calls through HttpUtils and reports each outcome to the view.
 * loadDetail and complete each send the order id. The upload is a chain: loadOssParams fetches and
 * decrypts the storage settings and uploads the local file, then passes the resulting URL to
 * uploadVideo, which posts it with the order id. Failures reach loadError with a code per step.
 */
package com.dorratec.mandrama.ui.order.same.detail;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.OrderSameRecordListBean;
import com.dorratec.mandrama.bean.OssParamsBean;
import com.dorratec.mandrama.bean.UserInfoBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.OssFileUtils;
import com.dorratec.mandrama.util.RSAUtils;

import java.util.Map;

public class SameOrderDetailPresenter extends BasePresenter<SameOrderDetailContract.View> implements SameOrderDetailContract.Presenter {

    public SameOrderDetailPresenter(SameOrderDetailContract.View mView) {
        super(mView);
    }

    @Override
    public void loadDetail(Context context, long id) {
        HttpParams params = new HttpParams();
        params.put("id",id);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_PRODUCER_ORDER_SAME_DETAIL, params, "正在查询...", new HttpListener() {
            @Override
            public void onSuccess(String t) {
                // Gson returns null for an empty body; that case is reported as a type 0 load
                // error, the same as a network failure.
                OrderSameRecordListBean bean = new Gson().fromJson(t,OrderSameRecordListBean.class);
                if(bean != null) mView.loadDetailSuccess(bean);
                else mView.loadError("信息查询失败，请重试~",0);
            }

            @Override
            public void onFailed(String msg) {
                // The server message gets a retry hint appended; type 0 makes the view's dialog
                // reload on confirm.
                mView.loadError(msg+"请重试~",0);
            }
        });
    }

    @Override
    public void loadOssParams(Context context, Map<String, Object> params, LocalMedia localMedia) {
        // No request parameters are sent; the order map is carried to the later steps instead.
        HttpUtils.getInstance().get(context, HttpApi.LOAD_OSS_PARAMS, new HttpParams(), "正在获取配置信息...", new HttpListener() {
            @Override
            public void onSuccess(String t) {
                // The body is a JSON string holding encrypted text: Gson unwraps it, it is
                // AES-decrypted, and the result is parsed again as the storage settings.
                String decrypt = RSAUtils.aesDecrypt(new Gson().fromJson(t, String.class));
                OssParamsBean bean = new Gson().fromJson(decrypt, OssParamsBean.class);
                UserInfoBean loginData = CommonUtils.getLoginData();
                // The object name is built from the logged-in user's id and the picked file's
                // name.
                String objectName = OssFileUtils.getObjectName(loginData.getUserId(), localMedia.getFileName());

                // context must be an Activity here, because it is cast for the upload call.
                OssFileUtils.upload((Activity) context, bean, objectName, localMedia.getRealPath(), new OssFileUtils.OnUpload() {
                    @Override
                    public void success(String url) {
                        // The URL goes into the map that already holds "id", so uploadVideo posts
                        // both.
                        params.put("url",url);
                        uploadVideo(context,params);
                    }

                    @Override
                    public void error(String msg) {
                        mView.loadError(msg, 2);
                    }
                });
            }

            @Override
            public void onFailed(String msg) {
                    mView.loadError(msg, 2);
            }
        });
    }

    @Override
    public void uploadVideo(Context context, Map<String, Object> params) {
        // Posts the id and url; on success the view shows a message, sets RESULT_OK and reloads.
        HttpUtils.getInstance().post(context, HttpApi.LOAD_PRODUCER_ORDER_SAME_UPLOAD, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String t) {
                    mView.uploadSuccess();
            }

            @Override
            public void onFailed(String msg) {
                    mView.loadError(msg, 3);
            }
        });

    }

    @Override
    public void complete(Context context, long id) {
        HttpParams params = new HttpParams();
        params.put("id",id);
        HttpUtils.getInstance().post(context, HttpApi.LOAD_PRODUCER_ORDER_SAME_COMPLETE, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String t) {
                mView.completeSuccess();
            }

            @Override
            public void onFailed(String msg) {
                // Type 4 makes the view show the message without reloading.
                mView.loadError(msg,4);
            }
        });
    }
}
