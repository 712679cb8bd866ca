/*
 * Defines the MVP contract for the commercial order detail screen. The presenter loads and submits
 * by order id, and the view receives the loaded order, a load error with a code, or notice that
 * the submit succeeded.
 */
package com.dorratec.mandrama.ui.order.commercial.detail;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.OrderCommercialListBean;

public interface CommercialOrderDetailContract {
    interface View extends IView{
        void loadDetailSuccess(OrderCommercialListBean bean);

        /**
         * The int is an error code; the view retries the load only when it is 0.
         */
        void loadError(String msg, int i);

        void orderSubmitSuccess();
    }

    interface Presenter extends IPresenter{
        void loadDetail(Context mContext, long id);

        void orderSubmit(Context mContext, long id);
    }
}
