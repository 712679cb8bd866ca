/*
 * Declares how the sound-effect screen and its presenter talk. The view asks for demos, for the
 * quota of a duration, and for a submit. The presenter answers through loadDemoSuccess,
 * loadUnitSuccess, submitSuccess or the view's error callback.
 */
package com.dorratec.mandrama.ui.voice.soundeffect;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.SoundEffectDemoBean;

import java.util.List;
import java.util.Map;

public interface SoundEffectContract {
    interface View extends IView {
        void loadDemoSuccess(List<SoundEffectDemoBean> list);

        void loadUnitSuccess(int quota);

        void submitSuccess();
    }

    interface Presenter extends IPresenter {
        void loadDemo(Context context);

        void loadUnit(Context context, int duration);

        /**
         * The map is passed on as the request body. The activity fills it with title, text and
         * duration, and adds exampleId when the form still matches a demo.
         */
        void submit(Context context, Map params);
    }
}
