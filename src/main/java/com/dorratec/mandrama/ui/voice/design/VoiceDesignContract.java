/*
 * Pairs the voice design screen with its presenter: the presenter loads the quota and demos and
 * either submits a design or adds a demo by id, and the view gets one success callback for both.
 */
package com.dorratec.mandrama.ui.voice.design;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.VoiceAudioDemoBean;

import java.util.List;
import java.util.Map;

/**
 * AI智能声音设计
 */

public interface VoiceDesignContract {

    interface Presenter extends IPresenter {
        void loadUnit(Context context);
        void loadDemo(Context context);
        void submit(Context context, Map<String,Object> params);
        void addVoice(Context context,long id);
    }

    interface View extends IView {
        void loadUnitSuccess(int quota);
        void loadDemoSuccess(List<VoiceAudioDemoBean> beans);
        void submitSuccess();
    }
}
