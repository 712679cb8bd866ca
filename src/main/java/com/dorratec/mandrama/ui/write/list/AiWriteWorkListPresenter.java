/*
 * Supplies AI writing records to the base list presenter by fetching pages filtered by the type
 * given at construction, parsing each JSON array response into beans, and deleting records by id.
 */
package com.dorratec.mandrama.ui.write.list;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BaseListContract;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.AiWriteWorkBean;
import com.dorratec.mandrama.http.HttpApi;

import java.util.List;

public class AiWriteWorkListPresenter extends BaseListPresenter<AiWriteWorkBean> implements BaseListContract.Presenter {
    private String type;
    public AiWriteWorkListPresenter(BaseListContract.View<AiWriteWorkBean> view , String type) {
        super(view);
        this.type = type;
    }

    @Override
    public List<AiWriteWorkBean> getListDate(String response) {
        // The response must be a JSON array; the TypeToken keeps the List element type so Gson
        // builds AiWriteWorkBean objects.
        return new Gson().fromJson(response, new TypeToken<List<AiWriteWorkBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context context, int page, String hint) {
        // Each page request carries the stored type as its one parameter, and the page number is
        // handed to queryListForGet.
        queryListForGet(context, new HttpParams("type" , type), page , HttpApi.AI_WRITE_RECORD_LIST , "暂无数据");
    }

    @Override
    public void delete(Context context, String ids) {
        delete(context , new HttpParams("ids" , ids) , HttpApi.AI_WRITE_RECORD_DELETE , "正在删除");
    }
}
