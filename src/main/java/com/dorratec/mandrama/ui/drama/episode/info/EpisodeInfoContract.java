/*
 * Pairs the episode screen with its presenter: the view receives the loaded episode and the
 * outcome of resubmitting its text, and the presenter loads by id and posts a parameter map.
 */
package com.dorratec.mandrama.ui.drama.episode.info;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.DramaShotBean;

import java.util.Map;

public interface EpisodeInfoContract {
    interface View extends IView {

        void loadDetailSuccess(DramaShotBean detailBean);

        void analysisSuccess();

        void analysisError(String msg);
    }

    interface Presenter extends IPresenter {
        void loadDetail(Context context, long id);

        /**
         * The activity fills params with the keys id and text.
         */
        void analysis(Context context, Map params);
    }

}
