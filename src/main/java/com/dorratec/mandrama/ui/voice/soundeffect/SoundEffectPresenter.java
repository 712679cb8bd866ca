/*
 * Runs the three requests behind the sound-effect screen through HttpUtils: a GET for the demo
 * list, a GET for the quota of a duration, and a POST of the submitted form. Each success is
 * parsed with Gson where needed and routed to the matching view callback, and every failure goes
 * to showError.
 */
package com.dorratec.mandrama.ui.voice.soundeffect;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BasePresenter;
import com.dorratec.mandrama.bean.SoundEffectDemoBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;

import java.util.List;
import java.util.Map;

public class SoundEffectPresenter extends BasePresenter<SoundEffectContract.View> implements SoundEffectContract.Presenter {

    public SoundEffectPresenter(SoundEffectContract.View mView) {
        super(mView);
    }

    @Override
    public void submit(Context context, Map params) {
        // The response body is ignored, and any success simply reports submitSuccess.
        HttpUtils.getInstance().post(context, HttpApi.LOAD_SOUND_EFFECT_ADD, params, "正在提交...", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                mView.submitSuccess();
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void loadDemo(Context context) {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(context, HttpApi.LOAD_SOUND_EFFECT_DEMO, params, "", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                // The TypeToken keeps the element type, so Gson builds SoundEffectDemoBean objects
                // and not generic maps.
                List<SoundEffectDemoBean> list = (new Gson()).fromJson(json, new TypeToken<List<SoundEffectDemoBean>>() {
                }.getType());
                if (list != null) {
                    mView.loadDemoSuccess(list);
                }
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void loadUnit(Context context, int duration) {

        HttpParams params = new HttpParams();
        // The duration is the whole number of seconds the activity parsed from tvDuration.
        params.put("duration", duration);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_SOUND_EFFECT_QUOTA, params, "正在加载...", new HttpListener() {
            @Override
            public void onSuccess(String json) {
                // The body is read as a bare JSON number, so "12" gives a quota of 12.
                int quota = (new Gson()).fromJson(json, int.class);
                mView.loadUnitSuccess(quota);
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }
}
