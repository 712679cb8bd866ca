/*
 * Turns each props-list request into an HTTP call through the HttpUtils singleton and reports the
 * outcome to the View given at construction, reached here as mView. Each method builds its
 * parameters, either as an OkGo HttpParams or a raw Map, picks an HttpApi endpoint and passes an
 * HttpListener. On success the listener parses the response when data is needed or just signals
 * the matching callback. On failure every method calls showError except loadList, which routes
 * errors to loadEmpty. No request state is kept between calls.
 */
package com.dorratec.mandrama.ui.drama.props;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.DramaMainBodyBean;
import com.dorratec.mandrama.bean.FileUploadResultBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DramaPropsListPresenter extends BasePresenter<DramaPropsListContract.View> implements DramaPropsListContract.Presenter {

    /**
     * The view handed to super is the mView that every listener below reports to.
     */
    public DramaPropsListPresenter(DramaPropsListContract.View view) {
        super(view);
    }


    @Override
    public void loadList(Context context, long mainId) {
        HttpParams params = new HttpParams();
        params.put("id", mainId);
        // This is the only GET request, and it passes an empty string in the slot where the other
        // calls pass a wait message such as "正在提交...".
        HttpUtils.getInstance().get(context, HttpApi.LOAD_DRAMA_PROPS_LIST, params, "", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // A TypeToken is needed because a plain List.class would lose the element type
                // under erasure, leaving Gson unable to build DramaMainBodyBean objects.
                Type type = new TypeToken<List<DramaMainBodyBean>>() {}.getType();
                List<DramaMainBodyBean> list = new Gson().fromJson(response, type);
                // Gson returns null for an empty response body and an empty list for "[]". Both
                // cases reach loadEmpty with the same message.
                if (list != null && !list.isEmpty()) {
                    mView.loadListSuccess(list);
                } else {
                    mView.loadEmpty("暂无信息~");
                }
            }


            @Override
            public void onFailed(String errorMsg) {
                // Request failures go to the empty state instead of showError, so the list screen
                // shows the error text where the list would be.
                mView.loadEmpty(errorMsg);

            }
        });
    }

    @Override
    public void delete(Context context, long characterId, int position) {
        HttpParams params = new HttpParams();
        params.put("characterId", characterId);
        HttpUtils.getInstance().post(context, HttpApi.LOAD_DRAMA_MAIN_BODY_DELETE, params, "正在删除数据..",new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // The position is never sent to the server. It is only carried through the closure
                // and handed back, so the view learns which entry the confirmed deletion belongs
                // to.
                mView.deleteSuccess(position);
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }

        });
    }

    @Override
    public void createImg(Context context, long characterId, String text) {
        HttpParams params = new HttpParams();
        params.put("id", characterId);
        // The caller's text is sent under the key "model", next to the item id.
        params.put("model", text);
        HttpUtils.getInstance().post(context, HttpApi.LOAD_DRAMA_MAIN_BODY_CREATE_V2, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                mView.createImgSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void fileUpload(Context context, File files) {
        HttpParams params = new HttpParams();
        // The single file is wrapped in a one-element list because putFileParams takes a list. The
        // field name sent is "file".
        params.putFileParams("file",Collections.singletonList(files));
        HttpUtils.getInstance().post(context, HttpApi.FILE_UPLOAD, params, "正在上传...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // The parsed bean is handed to the view unchecked, so an empty body would reach
                // fileUploadSuccess as null.
                FileUploadResultBean fileResultBean = new Gson().fromJson(response, FileUploadResultBean.class);
                mView.fileUploadSuccess(fileResultBean);
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);

            }
        });
    }

    @Override
    public void referenceUpload(Context context, long characterId, String url) {
        // A raw Map is built here instead of HttpParams, so Java resolves this to the post
        // overload that takes a Map, the same one used by addProp, correlation and inputScene.
        Map params = new HashMap();
        params.put("id", characterId);
        params.put("url", url);
        HttpUtils.getInstance().post(context, HttpApi.LOAD_DRAMA_MAIN_BODY_UPLOAD, params, "正在上传...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                mView.referenceUploadSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void addProp(Context context, Map paramsMaps) {
        // The caller's map is sent as is, so the caller must supply every field the endpoint
        // expects.
        HttpUtils.getInstance().post(context, HttpApi.LOAD_DRAMA_MAIN_BODY_CREATE_ADD, paramsMaps, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                mView.addPropSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void correlation(Context context, long characterId, long sceneId, int type) {
        Map paramsMaps = new HashMap();
        paramsMaps.put("characterId", characterId);
        paramsMaps.put("subjectId", sceneId);
        // sceneId is sent under both "subjectId" and "id", so whichever of the three endpoints is
        // chosen receives the same body.
        paramsMaps.put("id", sceneId);

        // type selects the endpoint; unknown types fall back to the main body one
        String api = HttpApi.LOAD_DRAMA_MAIN_BODY_CORRELATION;
        if (type == 0) {
            api = HttpApi.LOAD_DRAMA_RESOURCE_CORRELATION;
        } else if (type == 1) {
            // Type 1 assigns the same endpoint as the default, so it behaves exactly like an
            // unknown type.
            api = HttpApi.LOAD_DRAMA_MAIN_BODY_CORRELATION;
        } else if (type == 2) {
            api = HttpApi.LOAD_DRAMA_RESOURCE_SAME_CORRELATION;
        }

        HttpUtils.getInstance().post(context, api, paramsMaps, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                mView.correlationSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });

    }

    @Override
    public void inputScene(Context context, Map paramsMaps) {
        // This works like addProp, sending the caller's map unchanged, but posts to the
        // upload-image endpoint and reports to inputSceneSuccess.
        HttpUtils.getInstance().post(context, HttpApi.LOAD_DRAMA_MAIN_BODY_UPLOAD_IMG, paramsMaps, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                mView.inputSceneSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }


}
