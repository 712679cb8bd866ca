/*
 * Pairs the voice clone screen with its presenter: the presenter methods start the upload, the
 * clone submission and the unit lookup, and each view method receives one of their results.
 */
package com.dorratec.mandrama.ui.voice.clone;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;

import java.io.File;
import java.util.Map;

public interface VoiceCloneContract {

    //View定义为V层，定义与View的交互。 Presenter定义为P层，定义与Presenter交互
    //Presenter继承IPresenter接口
    interface Presenter extends IPresenter {
        void fileUpload(Context context, File file);

        void submit(Context context, Map param);

        void loadUnit(Context context);
    }

    //View继承IView基类接口
    interface View extends IView {

        /**
         * Receives the uploaded file's URL, which the presenter takes from the upload response.
         */
        void uploadSuccess(String fileName);

        void submitSuccess();

        void loadUnitSuccess(int units);
    }
}
