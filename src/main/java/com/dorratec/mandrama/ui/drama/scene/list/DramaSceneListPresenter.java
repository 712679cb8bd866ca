/*
 * Sends the scene-list screen's network requests through the HttpUtils singleton and passes each
 * reply back to the view held in mView. Each call builds its parameters, posts or gets one
 * endpoint, and attaches an HttpListener whose onSuccess and onFailed call the matching view
 * method. Only loadList and fileUpload parse the reply body with Gson. The other calls ignore the
 * body and only signal success. Failures go to showError, except in loadList, which shows them as
 * its empty state.
 */
package com.dorratec.mandrama.ui.drama.scene.list;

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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DramaSceneListPresenter extends BasePresenter<DramaSceneListContract.View> implements DramaSceneListContract.Presenter {

    public DramaSceneListPresenter(DramaSceneListContract.View view) {
        super(view);
    }

    @Override
    public void loadList(Context context, long id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_DRAMA_SCENE_LIST, params, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // Gson reads the body as a JSON array of DramaMainBodyBean; the anonymous
                // TypeToken subclass keeps the generic element type, which a plain List.class
                // would lose.
                List<DramaMainBodyBean> list = new Gson().fromJson(result, new TypeToken<List<DramaMainBodyBean>>() {
                }.getType());
                // A null result, such as Gson gives for an empty body, and an empty array both end
                // in the empty state with a fixed placeholder message, so loadListSuccess only
                // receives a non-empty list.
                if (list == null || list.isEmpty()) {
                    mView.loadEmpty("暂无信息~");
                    return;
                }
                mView.loadListSuccess(list);
            }

            @Override
            public void onFailed(String error) {
                // Failures also go to loadEmpty rather than showError, so the error text appears
                // where the list would be.
                mView.loadEmpty(error);
            }
        });
    }

    @Override
    public void delete(Context context, long id, int position) {
        HttpParams params = new HttpParams();
        // The id is sent as characterId; position is not sent, only captured so the success
        // callback can hand it back to the view unchanged.
        params.put("characterId", id);
        HttpUtils.getInstance().post(context, HttpApi.LOAD_DRAMA_MAIN_BODY_DELETE, params, "正在删除数据..", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.deleteSuccess(position);
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void createImg(Context context, long id, String model) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("model", model);
        // The reply body is ignored; success only triggers createImgSuccess.
        HttpUtils.getInstance().post(context, HttpApi.LOAD_DRAMA_MAIN_BODY_CREATE_V2, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.createImgSuccess();
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void fileUpload(Context context, File file) {
        HttpParams params = new HttpParams();
        // The file goes as a one-element file list under the form key "file", which makes the
        // request a multipart upload.
        params.putFileParams("file", Collections.singletonList(file));
        HttpUtils.getInstance().post(context, HttpApi.FILE_UPLOAD, params, "正在上传...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The reply is parsed into FileUploadResultBean and passed to the view without
                // further checks.
                FileUploadResultBean bean = new Gson().fromJson(result, FileUploadResultBean.class);
                mView.fileUploadSuccess(bean);
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void referenceUpload(Context context, long id, String url) {
        // Unlike the HttpParams calls above, these parameters are a plain map holding id and url.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("url", url);
        HttpUtils.getInstance().post(context, HttpApi.LOAD_DRAMA_MAIN_BODY_UPLOAD, params, "正在上传...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.referenceUploadSuccess();
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void addRole(Context context, Map params) {
        // The caller builds the whole parameter map; it is forwarded unchanged.
        HttpUtils.getInstance().post(context, HttpApi.LOAD_DRAMA_MAIN_BODY_CREATE_ADD, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.addRoleSuccess();
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void correlation(Context context, long mainId, long id, int type) {
        Map<String, Object> params = new HashMap<>();
        // mainId is sent as characterId, and id is sent under both subjectId and id.
        params.put("characterId", mainId);
        params.put("subjectId", id);
        params.put("id", id);
        // type picks the endpoint: 0 gives resource correlation, 1 main-body correlation, 2
        // same-resource correlation, and any other value keeps the main-body default set here.
        String url = HttpApi.LOAD_DRAMA_MAIN_BODY_CORRELATION;
        if (type == 0) {
            url = HttpApi.LOAD_DRAMA_RESOURCE_CORRELATION;
        } else if (type == 1) {
            url = HttpApi.LOAD_DRAMA_MAIN_BODY_CORRELATION;
        } else if (type == 2) {
            url = HttpApi.LOAD_DRAMA_RESOURCE_SAME_CORRELATION;
        }
        HttpUtils.getInstance().post(context, url, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.correlationSuccess();
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void inputScene(Context context, Map params) {
        // Same pattern as addRole: the caller's map is forwarded as is, but to the main-body image
        // upload endpoint.
        HttpUtils.getInstance().post(context, HttpApi.LOAD_DRAMA_MAIN_BODY_UPLOAD_IMG, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.inputSceneSuccess();
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }
}
