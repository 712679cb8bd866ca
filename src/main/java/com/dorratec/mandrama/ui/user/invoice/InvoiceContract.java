/*
 * Pairs the invoice form with its presenter: loadTitles answers through loadTitlesSuccess, submit
 * through submitSuccess, and loadDetail through loadDetailSuccess.
 */
package com.dorratec.mandrama.ui.user.invoice;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.InvoiceDetailBean;

import java.util.Map;

public interface InvoiceContract {

    interface View extends IView{
        void loadTitlesSuccess(InvoiceDetailBean.Title title);
        void submitSuccess();
        void loadDetailSuccess(InvoiceDetailBean data);
    }

    interface Presenter extends IPresenter {
        /**
         * type uses the same values as InvoiceActivity, 0 for person and 1 for company.
         */
        void loadTitles(Context context,int type);
        void submit(Context context, Map<String,Object> param);
        void loadDetail(Context context,long orderId);
    }
}
