/*
 * Sends the advertisement detail screen's HTTP requests through the shared HttpUtils instance and
 * reports each outcome back to the view held in mView by BasePresenter. Each method either builds
 * HttpParams or forwards the caller's map, calls one HttpApi endpoint with a progress message, and
 * handles the reply in an anonymous HttpListener. On success the body is parsed with Gson into a
 * bean, a string or an int, or success is simply signalled. Most failures go to showError, but
 * updateSubject and updateAdvertisement report through loadError with code 4. The presenter keeps
 * no fields of its own, so its requests do not depend on one another or on call order.
 */
package com.dorratec.mandrama.ui.advertisement.detail;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.AdvertisementBean;
import com.dorratec.mandrama.bean.FileUploadResultBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AdvertisementDetailPresenter extends BasePresenter<AdvertisementDetailContract.View> implements AdvertisementDetailContract.Presenter {

    public AdvertisementDetailPresenter(AdvertisementDetailContract.View view) {
        super(view);
    }

    @Override
    public void loadDetail(Context context, long advertisementId, boolean toast) {
        HttpParams params = new HttpParams();
        params.put("id", advertisementId);

        // When toast is false an empty string is passed as the progress message. This is the only
        // request here where the caller chooses that text.
        HttpUtils.getInstance().get(context, HttpApi.LOAD_ADVERTISEMENT_DETAIL, params, toast ? "正在查询..." : "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                AdvertisementBean item = new Gson().fromJson(result, AdvertisementBean.class);
                // Gson returns null for an empty or "null" body. In that case the view is told
                // nothing, neither success nor error.
                if (item != null) {
                    mView.loadDetailSuccess(item);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void updateSubject(Context context,  Map paramsMap) {
        // The caller builds paramsMap, so its keys go to the server unchanged.
        HttpUtils.getInstance().post(context, HttpApi.LOAD_ADVERTISEMENT_MAIN_BODY_CREATE_UPDATE, paramsMap, "正在提交..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.updateSubjectSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                // The code 4 is passed to the view as is. updateAdvertisement uses the same code,
                // so the view cannot tell these two failures apart by the code alone.
                mView.loadError(errorMsg, 4);
            }
        });
    }

    @Override
    public void createImg(Context context, long id, String text) {
        HttpParams params = new HttpParams();
        params.put("id", id );
        // The text argument is sent under the key "model", next to the advertisement id.
        params.put("model", text);
        HttpUtils.getInstance().post(context, HttpApi.LOAD_ADVERTISEMENT_SUBJECT_CREATE, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.createImgSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
             mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void createVideo(Context context, long id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().post(context, HttpApi.LOAD_ADVERTISEMENT_VIDEO_CREATE, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.createVideoSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                 mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void createVideoDetector(Context context, long id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        // Unlike the other create calls, the detection request is a GET.
        HttpUtils.getInstance().get(context, HttpApi.LOAD_ADVERTISEMENT_VIDEO_CREATE_DETECTION, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The body is read as a JSON string, so a quoted reply is passed to the view
                // without its quotes.
                String tip = new Gson().fromJson(result, String.class);
                mView.createVideoDetectorSuccess(tip);
            }

            @Override
            public void onFailed(String errorMsg) {
                 mView.showError(errorMsg);
            }
        });
    }


    @Override
    public void addSubject(Context context, Map paramsMap) {
        HttpUtils.getInstance().post(context, HttpApi.LOAD_ADVERTISEMENT_MAIN_BODY_CREATE_ADD, paramsMap, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.addSubjectSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void delete(Context context, long id,int position) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        // Only the id is sent to the server. The position is held by the listener and handed back
        // to deleteSuccess, so the view can remove the matching row.
        HttpUtils.getInstance().post(context, HttpApi.LOAD_ADVERTISEMENT_MAIN_BODY_DELETE, params, "正在删除数据..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.deleteSuccess(position);
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void fileUpload(Context context, File uploadFile) {
        HttpParams params = new HttpParams();
        // The single file goes in a one-element immutable list, because putFileParams takes a list
        // under the multipart key "file".
        List<File> files = Collections.singletonList(uploadFile);
        params.putFileParams("file", files);
        HttpUtils.getInstance().post(context, HttpApi.FILE_UPLOAD, params, "正在上传...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                FileUploadResultBean fileUploadResultBean = new Gson().fromJson(result, FileUploadResultBean.class);
                // The parsed bean is passed on even if Gson returned null.
                mView.fileUploadSuccess(fileUploadResultBean);
            }

            @Override
            public void onFailed(String errorMsg) {
               mView.showError(errorMsg);
            }
        });
    }


    @Override
    public void updateAdvertisement(Context context,  Map paramsMap, boolean createVideo) {
        // The createVideo flag is not sent to the server. It is only handed back to
        // updateAdvertisementSuccess, so the view can decide what to do next.
        HttpUtils.getInstance().post(context, HttpApi.LOAD_ADVERTISEMENT_UPDATE, paramsMap, "正在提交..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.updateAdvertisementSuccess(createVideo);
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.loadError(errorMsg, 4);
            }
        });
    }

    @Override
    public void loadUnit(Context context) {
        // An empty HttpParams is sent, so the request carries no query parameters.
        HttpUtils.getInstance().get(context, HttpApi.LOAD_ADVERTISEMENT_UNIT, new HttpParams(), "正在提交数据..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The body must be a single JSON number; for example, a reply of 120 gives
                // loadUnitSuccess(120).
                int balance = new Gson().fromJson(result, int.class);
                mView.loadUnitSuccess(balance);
            }

            @Override
            public void onFailed(String errorMsg) {
                 mView.showError(errorMsg);
            }
        });
    }
}
