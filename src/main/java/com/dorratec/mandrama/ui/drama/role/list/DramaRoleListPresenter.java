/*
 * Turns each role-list action into one HTTP request through the HttpUtils singleton and reports
 * the result to the view given at construction. Every success handler calls the View method paired
 * with its request. Every failure goes to showError, except in loadList, which reports failures
 * through loadEmpty. Only loadList and fileUpload parse the response body with Gson, and the other
 * handlers ignore it. loadList is the only request sent with get; all the others use post.
 */
package com.dorratec.mandrama.ui.drama.role.list;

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

public class DramaRoleListPresenter extends BasePresenter<DramaRoleListContract.View> implements DramaRoleListContract.Presenter {

    public DramaRoleListPresenter(DramaRoleListContract.View mView) {
        super(mView);
    }

    @Override
    public void loadList(Context context, long id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        // Passes an empty string where the other requests pass a status message.
        HttpUtils.getInstance().get(context, HttpApi.LOAD_DRAMA_ROLE_LIST, params, "", new HttpListener() {
            @Override
            public void onSuccess(String message) {
                // A TypeToken keeps the List element type, which a plain class literal would lose
                // to erasure. Gson returns null for an empty body, which the check below treats
                // like an empty list.
                List<DramaMainBodyBean> list = new Gson().fromJson(message, new TypeToken<List<DramaMainBodyBean>>() {
                }.getType());
                if (list != null && !list.isEmpty()) {
                    mView.loadListSuccess(list);
                } else {
                    mView.loadEmpty("暂无信息~");
                }
            }

            @Override
            public void onFailed(String failed) {
                mView.loadEmpty(failed);
            }
        });
    }


    @Override
    public void delete(Context context, long id, int position) {
        HttpParams params = new HttpParams();
        // The role id goes under the key characterId, not id.
        params.put("characterId", id);
        HttpUtils.getInstance().post(context, HttpApi.LOAD_DRAMA_MAIN_BODY_DELETE, params, "正在删除数据..", new HttpListener() {
            @Override
            public void onSuccess(String message) {
                mView.deleteSuccess(position);
            }

            @Override
            public void onFailed(String failed) {
                mView.showError(failed);
            }
        });
    }

    @Override
    public void createImg(Context context, long id, String mode) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        // The mode argument is sent under the key model.
        params.put("model", mode);
        HttpUtils.getInstance().post(context, HttpApi.LOAD_DRAMA_MAIN_BODY_CREATE_V2, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String message) {
                mView.createImgSuccess();
            }

            @Override
            public void onFailed(String failed) {
                mView.showError(failed);
            }
        });
    }

    @Override
    public void fileUpload(Context context, File file) {
        HttpParams params = new HttpParams();
        // Sent as multipart, with a single-element list under the form field file.
        params.putFileParams("file", Collections.singletonList(file));
        HttpUtils.getInstance().post(context, HttpApi.FILE_UPLOAD, params, "正在上传...", new HttpListener() {
            @Override
            public void onSuccess(String message) {
                // The upload result is parsed and handed to the view, which can then pass its path
                // into referenceUpload.
                FileUploadResultBean bean = new Gson().fromJson(message, FileUploadResultBean.class);
                mView.fileUploadSuccess(bean);
            }

            @Override
            public void onFailed(String failed) {
                mView.showError(failed);
            }
        });
    }

    @Override
    public void referenceUpload(Context context, long id, String path) {
        // Sends a Map instead of HttpParams, built from the role id and the uploaded path.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("url", path);
        HttpUtils.getInstance().post(context, HttpApi.LOAD_DRAMA_MAIN_BODY_UPLOAD, map, "正在上传...", new HttpListener() {
            @Override
            public void onSuccess(String message) {
                mView.referenceUploadSuccess();
            }

            @Override
            public void onFailed(String failed) {
                mView.showError(failed);
            }
        });
    }

    @Override
    public void addRole(Context context, Map map) {
        // The caller builds the map; its keys go to the server unchanged.
        HttpUtils.getInstance().post(context, HttpApi.LOAD_DRAMA_MAIN_BODY_CREATE_ADD, map, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String message) {
                mView.addRoleSuccess();
            }

            @Override
            public void onFailed(String failed) {
                mView.showError(failed);
            }
        });
    }

    @Override
    public void correlation(Context context, long id, long subjectId, int type) {
        Map<String, Object> map = new HashMap<>();
        // subjectId is sent twice, under both subjectId and id.
        map.put("characterId", id);
        map.put("subjectId", subjectId);
        map.put("id", subjectId);
        // type selects the correlation endpoint
        String  url = HttpApi.LOAD_DRAMA_MAIN_BODY_CORRELATION;
        // Values 0 and 2 pick the resource endpoints, and 1 picks the main-body endpoint. Any
        // other value keeps the main-body default. For example, type 5 still posts to
        // LOAD_DRAMA_MAIN_BODY_CORRELATION.
        if(type==0)
            url = HttpApi.LOAD_DRAMA_RESOURCE_CORRELATION;
        else if(type==1)
            url = HttpApi.LOAD_DRAMA_MAIN_BODY_CORRELATION;
        else if(type==2)
            url = HttpApi.LOAD_DRAMA_RESOURCE_SAME_CORRELATION;
        HttpUtils.getInstance().post(context, url, map, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String message) {
                mView.correlationSuccess();
            }

            @Override
            public void onFailed(String failed) {
                mView.showError(failed);
            }
        });
    }

    @Override
    public void inputRole(Context context, Map map) {
        HttpUtils.getInstance().post(context, HttpApi.LOAD_DRAMA_MAIN_BODY_UPLOAD_IMG, map, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String message) {
                mView.inputRoleSuccess();
            }

            @Override
            public void onFailed(String failed) {
                mView.showError(failed);
            }
        });
    }

    @Override
    public void voiceSubmit(Context context, Map params) {
        HttpUtils.getInstance().post(context, HttpApi.LOAD_DRAMA_MAIN_BODY_VOICE_SUBMIT, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String message) {
                mView.voiceSubmitSuccess();
            }

            @Override
            public void onFailed(String failed) {
                mView.showError(failed);
            }
        });
    }

    @Override
    public void voiceDelete(Context context, long characterId) {
        HttpParams params = new HttpParams();
        // The character id is sent under the key id.
        params.put("id", characterId);
        HttpUtils.getInstance().post(context, HttpApi.LOAD_DRAMA_MAIN_BODY_VOICE_DELETE, params, "正在删除...", new HttpListener() {
            @Override
            public void onSuccess(String message) {
                mView.voiceDeleteSuccess();
            }

            @Override
            public void onFailed(String failed) {
                mView.showError(failed);
            }
        });
    }
}
