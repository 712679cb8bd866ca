/*
 * Sends the drama-detail, video-model, style, area, language and update requests through the
 * shared HttpUtils instance and passes each parsed result to the view held in mView. Each success
 * callback turns the JSON payload into a bean or a typed list with Gson. The list loaders treat a
 * null or empty list the same as a network failure and report both through loadError with a code
 * that names the request: 0 style, 1 model, 2 area, 3 language, 4 update. The language request is
 * filtered by an area id, and the model and style requests by a domain string.
 */
package com.dorratec.mandrama.ui.drama.info;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.DramaAreaBean;
import com.dorratec.mandrama.bean.DramaBean;
import com.dorratec.mandrama.bean.DramaLanguageBean;
import com.dorratec.mandrama.bean.DramaModelBean;
import com.dorratec.mandrama.bean.DramaVideoStyleBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.util.List;
import java.util.Map;

public class DramaInfoPresenter extends BasePresenter<DramaInfoContract.View> implements DramaInfoContract.Presenter {

    /**
     * 构造方法
     *
     * @param view View
     */
    public DramaInfoPresenter(DramaInfoContract.View view) {
        super(view);
    }

    /**
     * 作品详情
     *
     * @param context Context
     * @param id      作品ID
     */
    @Override
    public void loadDetail(Context context, long id) {
        HttpParams params = new HttpParams();
        // The work id travels as the single query parameter "id".
        params.put("id", id);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_DRAMA_DETAIL, params, "正在查询...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // If Gson yields null, nothing reaches the view: neither loadDetailSuccess nor an
                // error is called.
                DramaBean bean = new Gson().fromJson(data, DramaBean.class);
                if (bean != null) {
                    mView.loadDetailSuccess(bean);
                }
            }

            @Override
            public void onFailed(String error) {
                // Detail failures go to showError rather than loadError, so they carry no request
                // code.
                mView.showError(error);
            }
        });
    }

    /**
     * 加载视频模型
     *
     * @param context Context
     * @param domain  漫剧领域
     */
    @Override
    public void loadModel(Context context, String domain) {
        // The domain is the only query parameter, set through the HttpParams key/value
        // constructor.
        HttpParams params = new HttpParams("domain", domain);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_DRAMA_VIDEO_MODEL, params, "正在拼命加载中..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // DramaModelBean objects instead of generic maps.
                List<DramaModelBean> beanList = new Gson().fromJson(data, new TypeToken<List<DramaModelBean>>() {
                }.getType());
                // An empty model list counts as a failure with code 1, the same code used for
                // network errors, so the view handles both on one path.
                if (null == beanList || beanList.isEmpty()) {
                    mView.loadError("视频模型获取失败，请重试", 1);
                } else {
                    mView.loadModelSuccess(beanList);
                }
            }

            @Override
            public void onFailed(String error) {
                mView.loadError(error, 1);
            }
        });
    }

    /**
     * 加载画风
     *
     * @param context  Context
     * @param domain 漫剧领域
     */
    @Override
    public void loadStyle(Context context, String domain) {
        HttpParams params = new HttpParams("domain", domain);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_DRAMA_VIDEO_STYLE, params, "正在拼命加载中..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<DramaVideoStyleBean> beanList = new Gson().fromJson(data, new TypeToken<List<DramaVideoStyleBean>>() {
                }.getType());
                if (null == beanList || beanList.isEmpty()) {
                    // Code 0 marks the style request, so the view can tell which list needs a
                    // retry.
                    mView.loadError("视频风格获取失败，请重试", 0);
                } else {
                    mView.loadStyleSuccess(beanList);
                }
            }

            @Override
            public void onFailed(String error) {
                mView.loadError(error, 0);
            }
        });
    }

    /**
     * 提交数据
     *
     * @param context Context
     * @param map     提交参数
     */
    @Override
    public void update(Context context, Map map) {
        // The caller's map is posted as the request parameters. The success payload is ignored and
        // only the completion is reported.
        HttpUtils.getInstance().post(context, HttpApi.LOAD_DRAMA_UPDATE, map, "正在提交..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                mView.updateSuccess();
            }

            @Override
            public void onFailed(String error) {
                // Code 4 marks a failed submit, apart from the four list-loading codes.
                mView.loadError(error, 4);
            }
        });
    }

    /**
     * 加载区域
     */
    @Override
    public void loadAre(Context context) {
        // An empty HttpParams is sent, so the area list is not filtered.
        HttpUtils.getInstance().get(context, HttpApi.LOAD_DRAMA_VIDEO_ARE, new HttpParams(), "正在拼命加载中..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<DramaAreaBean> beanList = new Gson().fromJson(data, new TypeToken<List<DramaAreaBean>>() {
                }.getType());
                if (null == beanList || beanList.isEmpty()) {
                    mView.loadError("区域列表获取失败，请重试", 2);
                } else {
                    mView.loadAreSuccess(beanList);
                }
            }

            @Override
            public void onFailed(String error) {
                mView.loadError(error, 2);
            }
        });
    }

    /**
     * 加载语言
     *
     * @param context Context
     * @param areId   区域ID
     */
    @Override
    public void loadLanguage(Context context, int areId) {
        HttpParams params = new HttpParams();
        // The server key is "areaId", even though the method parameter is named areId.
        params.put("areaId", areId);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_DRAMA_VIDEO_LANGUAGE, params, "正在拼命加载中..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<DramaLanguageBean> beanList = new Gson().fromJson(data, new TypeToken<List<DramaLanguageBean>>() {
                }.getType());
                if (null == beanList || beanList.isEmpty()) {
                    // Code 3 marks the language request, whether the list came back empty or the
                    // request failed.
                    mView.loadError("语言列表获取失败，请重试", 3);
                } else {
                    mView.loadLanguageSuccess(beanList);
                }
            }

            @Override
            public void onFailed(String error) {
                mView.loadError(error, 3);
            }
        });
    }
}
