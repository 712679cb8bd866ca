/*
 * Pairs the question screen with its presenter: the presenter exposes the three loads, and each
 * reports back through the matching View callback, with loadListError covering empty results from
 * the type and content loads.
 */
package com.dorratec.mandrama.ui.user.question;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.QuestionListBean;
import com.dorratec.mandrama.bean.QuestionTypeBean;

import java.util.List;

public interface QuestionListContract {
    interface View extends IView {
        void loadTypeSuccess(List<QuestionTypeBean> data);

        void loadContentSuccess(List<QuestionListBean> data);

        void loadListError(String message);

        void loadCustomUrlSuccess(String data);
    }

    interface Presenter extends IPresenter {
        void loadType(Context context);

        void loadContent(Context context, String category);

        void loadCustomUrl(Context context);
    }
}
