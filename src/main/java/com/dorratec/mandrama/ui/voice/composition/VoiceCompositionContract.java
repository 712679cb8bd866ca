/*
 * Pairs the dubbing screen with its presenter: the presenter submits the form map and loads the
 * pricing unit, and the view receives submit success and the unit bean.
 */
package com.dorratec.mandrama.ui.voice.composition;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.VoiceCompositionUnitBean;

import java.util.Map;

/**
 * 智能配音
 */

public interface VoiceCompositionContract {

    interface Presenter extends IPresenter {
      void submit(Context context, Map<String,Object> params);
      void loadUnit(Context context);
    }

    interface View extends IView {
        void submitSuccess();
        void loadUnitSuccess(VoiceCompositionUnitBean bean);
    }
}
