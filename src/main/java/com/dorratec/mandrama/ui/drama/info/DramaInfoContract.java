/*
 * Pairs the drama settings screen with its presenter. The presenter loads the drama detail, the
 * styles and models for a type, the areas, and the languages for one area, and sends the update.
 * The view takes each loaded list, and loadError carries a code that tells which load a retry
 * should repeat.
 */
package com.dorratec.mandrama.ui.drama.info;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.DramaAreaBean;
import com.dorratec.mandrama.bean.DramaBean;
import com.dorratec.mandrama.bean.DramaLanguageBean;
import com.dorratec.mandrama.bean.DramaModelBean;
import com.dorratec.mandrama.bean.DramaVideoStyleBean;

import java.util.List;
import java.util.Map;

public interface DramaInfoContract {
    interface View extends IView {

        void loadDetailSuccess(DramaBean dramaBean);

        /**
         * The activity also passes -1 for messages that have no load to repeat.
         */
        void loadError(String msg, int type);

        void loadModelSuccess(List<DramaModelBean> modelList);

        void loadStyleSuccess(List<DramaVideoStyleBean> styleBeanList);

        void updateSuccess();

        void loadAreSuccess(List<DramaAreaBean> areaBeanList);

        void loadLanguageSuccess(List<DramaLanguageBean> languageBeanList);
    }

    interface Presenter extends IPresenter {
        void loadDetail(Context context, long id);

        void loadStyle(Context context, String domain);

        void loadModel(Context context, String domain);

        /**
         * The activity builds params from the checked form fields, with area and language only for
         * overseas types.
         */
        void update(Context context, Map params);

        void loadAre(Context context);

        /**
         * The activity passes the drawable id of the chosen area LocalVo here, the value it built
         * from the area bean's id.
         */
        void loadLanguage(Context context, int areaId);
    }

}
