/*
 * Defines how the order detail screen and its presenter talk: the presenter loads a record by id,
 * and the view gets either the record or an error message with a code.
 */
package com.dorratec.mandrama.ui.order.list.commercial.detail;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.OrderCommercialRecordListBean;

public interface MyOrderDetailContract {

    interface View extends IView {
        void loadDetailSuccess(OrderCommercialRecordListBean bean);

        /**
         * The code tells the view whether retrying makes sense.
         */
        void loadError(String msg, int code);
    }

    interface Presenter extends IPresenter {
        void loadDetail(Context context,  long id);
    }
}
