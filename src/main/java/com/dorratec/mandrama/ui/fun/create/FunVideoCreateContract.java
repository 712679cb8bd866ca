/*
 * Declares the callbacks for the fun-video creation screen: the presenter uploads single files and
 * posts the creation request, and the view receives each uploaded URL and the final success.
 */
package com.dorratec.mandrama.ui.fun.create;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;

import java.io.File;
import java.util.Map;

public interface FunVideoCreateContract {
    interface Presenter extends IPresenter {

        /**
         * Uploads one file per call; callers that have several files chain the calls through
         * uploadSuccess.
         */
        void fileUpload(Context context, final File file);

        void create(Context context, Map<String, Object> params);

    }


    interface View extends IView {
        void uploadSuccess(String path);

        void createSuccess();
    }
}
