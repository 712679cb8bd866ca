/*
 * Declares the two halves of the order video screen: the presenter requests for detail and
 * payment, and the view callbacks that receive their parsed results.
 */
package com.dorratec.mandrama.ui.order.videoplay;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.PayResultEntity;
import com.dorratec.mandrama.bean.ProducerListBean;

import java.util.Map;

public interface OrderVideoPlayContract {

    interface Presenter extends IPresenter {
        void loadDetail(Context mContext, long id, int type);

        void paySubmit(Context mContext, Map<String, Object> params);
    }

    interface View extends IView {
        void loadDetailSuccess(ProducerListBean.Opuses bean);

        void paySubmitSuccess(PayResultEntity entity);
    }
}
