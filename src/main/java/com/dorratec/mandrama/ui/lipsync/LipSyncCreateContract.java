/*
 * Pairs the lip-sync creation screen with its presenter: the presenter issues upload, unit and
 * create requests, and the view receives each result.
 */
package com.dorratec.mandrama.ui.lipsync;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;

import java.io.File;
import java.util.Map;

public interface LipSyncCreateContract {

    interface View extends IView {

        /**
         * type echoes the value given to fileUpload so the view can tell uploads apart.
         */
        void uploadSuccess(String srcUrl, int type);

        void loadUnitSuccess(int unit);

        void createSuccess();

        void loadDateError(String errorMsg, int errorId);
    }

    interface Presenter extends IPresenter {

        void loadUnit(Context context, String audioUrl);

        void fileUpload(Context context, File file, int type);

        void create(Context context, Map<String, String> params);
    }
}
