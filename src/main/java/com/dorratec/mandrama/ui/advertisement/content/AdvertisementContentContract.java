/*
 * Pairs the view callbacks and presenter requests for the content screen: the presenter loads a
 * detail, saves edits and starts an analysis, while the view receives the detail, the analysis
 * result or an error for a dialog.
 */
package com.dorratec.mandrama.ui.advertisement.content;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.AdvertisementBean;

import java.util.Map;

public interface AdvertisementContentContract {

    interface View extends IView {
        void loadDetailSuccess(AdvertisementBean bean);
        void loadDialogError(String msg, int code);
        void analysisSuccess();
    }

    interface Presenter extends IPresenter {
        void loadDetail(Context mContext, long id);
        void analysis(Context mContext, long id);
        void updateAdvertisement(Context mContext, Map<String, Object> params, long id);
    }


}
