/*
 * Declares the detail screen's contract: the presenter loads one report record by its id, and the
 * view receives the parsed record.
 */
package com.dorratec.mandrama.ui.user.resourcereport.detail;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.ResourceReportBean;

public interface ResourceReportDetailContract {

    interface View extends IView {
        void loadDetailSuccess(ResourceReportBean result);
    }

    interface Presenter extends IPresenter {
        void loadDetail(Context context, long itemId);
    }
}
