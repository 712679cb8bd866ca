/*
 * Supplies list and delete requests by giving the base presenter fixed HttpApi endpoints and
 * messages, and getListDate turns the returned JSON array into VoiceAudioBean objects with Gson.
 */
package com.dorratec.mandrama.ui.voice.mine;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BaseListContract;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.VoiceAudioBean;
import com.dorratec.mandrama.http.HttpApi;

import java.util.List;

public class VoiceMineListPresenter extends BaseListPresenter<VoiceAudioBean> {

    public VoiceMineListPresenter(BaseListContract.View<VoiceAudioBean> mView) {
        super(mView);
    }

    @Override
    public void queryList(Context context, int page, String keyword) {
        HttpParams paramsMap = new HttpParams();
        // The keyword is ignored and no query parameters are sent; only page changes between
        // requests.
        queryListForGet(context, paramsMap, page, HttpApi.LOAD_VOICE_AUDIO_MINE_LIST, "暂无数据~");
    }

    @Override
    public Object getListDate(String dataString) {
        return new Gson().fromJson(dataString, new TypeToken<List<VoiceAudioBean>>() {
        }.getType());
    }

    @Override
    public void delete(Context context, String id) {
        delete(context, id, HttpApi.LOAD_VOICE_AUDIO_MINE_DELETE, "正在删除数据..");
    }
}
