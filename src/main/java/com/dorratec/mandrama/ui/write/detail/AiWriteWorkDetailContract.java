/*
 * Defines the two-step detail load: the presenter fetches a saved work by id, then the parameter
 * definitions for its tool type, each reported to the matching view callback.
 */
package com.dorratec.mandrama.ui.write.detail;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.AiWriteParamsBean;
import com.dorratec.mandrama.bean.AiWriteWorkBean;

import java.util.List;

public interface AiWriteWorkDetailContract {
    interface View extends IView {
        void loadDetailSuccess(AiWriteWorkBean bean);

        void loadParamsSuccess(List<AiWriteParamsBean> list);
    }

    interface Presenter extends IPresenter {
        void loadDetail(Context mContext, long id);

        void loadParams(Context mContext, String type);
    }
}
