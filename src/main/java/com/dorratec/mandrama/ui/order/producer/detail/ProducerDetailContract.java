/*
 * Pairs the producer detail screen's view with its presenter: the presenter loads the detail, the
 * works list and a contact URL, and the view receives each result or an error whose type tells it
 * what to retry.
 */
package com.dorratec.mandrama.ui.order.producer.detail;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.ProducerListBean;

import java.util.List;

public interface ProducerDetailContract {
    interface View extends IView {
        void loadDetailSuccess(ProducerListBean bean);

        /**
         * A type of 0 marks a detail or works failure and 1 a contact URL failure.
         */
        void loadError(String msg, int type);

        void loadCustomUrlSuccess(String url);

        void loadVideoSuccess(List<ProducerListBean.Opuses> beans);
    }

    interface Presenter extends IPresenter {
        void loadDetail(Context mContext, long id, boolean isEdit);

        void loadCustomUrl(Context mContext, long id);

        void loadVideo(Context mContext);
    }
}
