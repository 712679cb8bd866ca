/*
 * Loads pages of commercial order records for the list fragment through the base list presenter.
 * queryList turns the selected type key into a status query parameter, and getListDate parses the
 * returned JSON array into beans.
 */
package com.dorratec.mandrama.ui.order.list.commercial;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BaseListContract;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.OrderCommercialRecordListBean;
import com.dorratec.mandrama.http.HttpApi;

import java.util.List;

public class CommercialRecordListPresenter extends BaseListPresenter<OrderCommercialRecordListBean> {
/******************************** override基类方法 *****************************************************************************/

    public CommercialRecordListPresenter(BaseListContract.View<OrderCommercialRecordListBean> view) {
        super(view);
    }

    @Override
    public List<OrderCommercialRecordListBean> getListDate(String json) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // OrderCommercialRecordListBean objects and not untyped maps.
        return new Gson().fromJson(json, new TypeToken<List<OrderCommercialRecordListBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context context, int index, String keyword) {
        // keyword must be non-null because equals is called on it.
        HttpParams params = new HttpParams();
        // "-8" means all statuses, so no status filter is sent
        if (!keyword.equals("-8")) {
            params.put("status", keyword);
        }
        // Passes the page index and the empty-result text to the base class's shared GET helper.
        queryListForGet(context, params, index, HttpApi.LOAD_ORDER_MY_LIST, "暂无数据");
    }
}
