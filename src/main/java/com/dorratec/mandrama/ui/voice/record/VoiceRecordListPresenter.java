/*
 * Gives the shared list presenter the record list endpoint, parses each response as a JSON array
 * of VoiceRecordBean, and sends deletes to the voice delete endpoint.
 */
package com.dorratec.mandrama.ui.voice.record;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BaseListContract;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.VoiceRecordBean;
import com.dorratec.mandrama.http.HttpApi;

import java.util.List;

public class VoiceRecordListPresenter extends BaseListPresenter<VoiceRecordBean> {
    public VoiceRecordListPresenter(BaseListContract.View<VoiceRecordBean> mView) {
        super(mView);
    }

    @Override
    public void queryList(Context context, int page, String searchKey) {
        // searchKey is not sent: each request gets empty params, the page goes to queryListForGet,
        // and a no-data message is supplied for an empty result.
        queryListForGet(context, new HttpParams(), page, HttpApi.LOAD_VOICE_RECORD, "暂无数据~");
    }

    @Override
    public Object getListDate(String result) {
        return new Gson().fromJson(result, new TypeToken<List<VoiceRecordBean>>() {
        }.getType());
    }

    @Override
    public void delete(Context context, String id) {
        // Delegates to the base delete, passing the voice delete endpoint and a deleting progress
        // message.
        delete(context, id, HttpApi.LOAD_VOICE_DELETE, "正在删除数据..");
    }
}
