/*
 * Links the detail screen and its presenter: the presenter's network actions report back through
 * the View callbacks. loadError's errorType tells which action failed: 0 for the detail load, 2
 * for storage config or upload, 3 for submission and 4 for completion.
 */
package com.dorratec.mandrama.ui.order.same.detail;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.OrderSameRecordListBean;

import java.util.Map;

public interface SameOrderDetailContract {
    interface View extends IView {
        void loadDetailSuccess(OrderSameRecordListBean bean);

        void loadError(String msg, int errorType);

        void uploadSuccess();

        void completeSuccess();
    }

    interface Presenter extends IPresenter {
        void loadDetail(Context context, long id);

        void loadOssParams(Context context, Map<String,Object> params,LocalMedia localMedia);

        void uploadVideo(Context context,Map<String, Object> params);

        void complete(Context context,long id);
    }
}
