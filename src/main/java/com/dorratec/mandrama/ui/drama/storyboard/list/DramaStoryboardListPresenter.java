/*
 * Loads, edits and renders the storyboard shots of one episode by sending each view action to a
 * server endpoint and reporting the outcome back to the view. Every method builds its parameters,
 * either as OkGo HttpParams or as a plain Map, and hands them to the shared HttpUtils instance
 * with an anonymous HttpListener. Success callbacks either parse the response with Gson or ignore
 * it, then call a matching success method on mView. Failures go to showError, loadEmpty or
 * createVideoError, depending on the call. The presenter holds no state of its own, so values such
 * as the row position are captured by the callbacks and passed back to the view.
 */
package com.dorratec.mandrama.ui.drama.storyboard.list;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.DramaStoryboardBean;
import com.dorratec.mandrama.bean.FileUploadResultBean;
import com.dorratec.mandrama.bean.MainBodyDetectionBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DramaStoryboardListPresenter extends BasePresenter<DramaStoryboardListContract.View> implements DramaStoryboardListContract.Presenter {


    public DramaStoryboardListPresenter(DramaStoryboardListContract.View view) {
        super(view);
    }

    @Override
    public void loadList(Context context, long eid) {
        HttpParams params = new HttpParams();
        params.put("epsiodeId", eid);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_DRAMA_STORYBOARD_LIST, params, "", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // Gson returns null for an empty or literal-null body, so the check below treats
                // that the same as an empty JSON array.
                List<DramaStoryboardBean> list = new Gson().fromJson(data, new TypeToken<List<DramaStoryboardBean>>() {
                }.getType());
                if (list == null || list.isEmpty()) {
                    mView.loadEmpty("暂无信息~");
                } else {
                    mView.loadListSuccess(list);
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                mView.loadEmpty(errorMessage);
            }
        });
    }

    @Override
    public void delete(Context context, long id, int position) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().post(context, HttpApi.LOAD_DRAMA_STORYBOARD_DELETE, params, "正在删除数据..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                mView.deleteSuccess(position);
            }

            @Override
            public void onFailed(String errorMessage) {
                mView.showError(errorMessage);
            }
        });
    }

    @Override
    public void createVideo(Context context, long id, int modelType, boolean isJmAdd) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("modelType", modelType);
        HttpUtils.getInstance().post(context, isJmAdd ? HttpApi.LOAD_DRAMA_STORYBOARD_CREATE_JM : HttpApi.LOAD_DRAMA_STORYBOARD_CREATE, params,
                "正在提交...", new HttpListener() {
                    @Override
                    public void onSuccess(String data) {
                        mView.createVideoSuccess();
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        mView.createVideoError(errorMessage);
                    }
                });
    }

    @Override
    public void addStoryboard(Context context, Map params) {
        HttpUtils.getInstance().post(context, HttpApi.LOAD_DRAMA_STORYBOARD_ADD, params,
                "正在提交...", new HttpListener() {
                    @Override
                    public void onSuccess(String data) {
                        mView.addStoryboardSuccess();
                    }

                    @Override
                    public void onFailed(String errorMessage) {
                        mView.showError(errorMessage);
                    }
                });
    }

    @Override
    public void onCreateGridImg(Context context, long id, String model) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        params.put("model", model);
        HttpUtils.getInstance().post(context, HttpApi.LOAD_DRAMA_CREATE_GRID_IMG, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                mView.onCreateGridImgSuccess();
            }

            @Override
            public void onFailed(String errorMessage) {
                mView.showError(errorMessage);
            }
        });
    }

    @Override
    public void changePlan(Context context, long shotId, int plan, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", shotId);
        params.put("plan", plan);
        HttpUtils.getInstance().post(context, HttpApi.LOAD_DRAMA_CHANGE_PLAN, params, "", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                mView.changePlanSuccess(position, plan);
            }

            @Override
            public void onFailed(String errorMessage) {
                mView.showError(errorMessage);
            }
        });
    }

    @Override
    public void fileUpload(Context context, File file) {
        HttpParams params = new HttpParams();
        params.putFileParams("file", Collections.singletonList(file));
        HttpUtils.getInstance().post(context, HttpApi.FILE_UPLOAD, params, "正在上传...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                FileUploadResultBean bean = new Gson().fromJson(data, FileUploadResultBean.class);
                mView.fileUploadSuccess(bean);
            }

            @Override
            public void onFailed(String errorMessage) {
                mView.showError(errorMessage);
            }
        });
    }

    @Override
    public void uploadGridImg(Context context, long shotId, String image) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", shotId);
        params.put("image", image);
        HttpUtils.getInstance().post(context, HttpApi.LOAD_STORYBOARD_GRID_IMG_UPLOAD, params, "正在上传...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                mView.uploadGridImgSuccess();
            }

            @Override
            public void onFailed(String errorMessage) {
                mView.showError(errorMessage);
            }
        });
    }

    @Override
    public void setEndFrame(Context context, long shotId, boolean remix, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", shotId);
        params.put("remix", remix);
        HttpUtils.getInstance().post(context, HttpApi.LOAD_STORYBOARD_END_FRAME_UPDATE, params, "", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                mView.setEndFrameSuccess(remix, position);
            }

            @Override
            public void onFailed(String errorMessage) {
                mView.showError(errorMessage);
            }
        });
    }

    @Override
    public void detectionMainBody(Context context, long shotId, int modelType, boolean isJm) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", shotId);
        params.put("modelType", modelType);
        HttpUtils.getInstance().post(context, HttpApi.LOAD_DRAMA_STORYBOARD_DETECTION, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                MainBodyDetectionBean bean = new Gson().fromJson(data, MainBodyDetectionBean.class);
                mView.detectionMainBodySuccess(bean, shotId, modelType, isJm);
            }

            @Override
            public void onFailed(String errorMessage) {
                mView.createVideoError(errorMessage);
            }
        });
    }

    @Override
    public void queryDetection(Context context, long shotId) {
        HttpParams params = new HttpParams();
        params.put("id", shotId);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_DRAMA_STORYBOARD_DETECTION_COUNT, params, "", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                MainBodyDetectionBean bean = new Gson().fromJson(data, MainBodyDetectionBean.class);
                mView.queryDetectionSuccess(bean);
            }

            @Override
            public void onFailed(String errorMessage) {
                mView.createVideoError(errorMessage);
            }
        });
    }
}
