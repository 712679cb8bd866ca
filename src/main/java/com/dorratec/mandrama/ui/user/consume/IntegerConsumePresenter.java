/*
 * Loads the coin consumption rules for the consume screen and parses the JSON array into
 * IntegerConsumeBean rows.
 */
package com.dorratec.mandrama.ui.user.consume;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.base.BaseListContract;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.IntegerConsumeBean;
import com.dorratec.mandrama.http.HttpApi;

import java.util.List;

public class IntegerConsumePresenter extends  BaseListPresenter<IntegerConsumeBean> implements BaseListContract.Presenter {

   public IntegerConsumePresenter(BaseListContract.View<IntegerConsumeBean> view) {
      super(view);
   }

   @Override
   public List<IntegerConsumeBean> getListDate(String response) {
      return  new Gson().fromJson(response, new TypeToken<List<IntegerConsumeBean>>(){}.getType());
   }

   @Override
   public void queryList(Context context, int currentPage, String search) {

      // No filter is sent, so the search string is not used; only currentPage is passed on to the
      // shared GET query.
      queryListForGet(context,  new HttpParams(),currentPage,  HttpApi.QUERY_MAN_BI_CONSUME,"暂无数据");

   }
}
