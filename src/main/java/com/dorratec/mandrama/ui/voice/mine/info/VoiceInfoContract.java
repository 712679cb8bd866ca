/*
 * Pairs the voice detail screen with its presenter: the presenter takes a context and an id, and
 * reports the record back through loadDetailSuccess on the view.
 */
package com.dorratec.mandrama.ui.voice.mine.info;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.VoiceAudioBean;

public interface VoiceInfoContract {

    interface View extends IView {
        void loadDetailSuccess(VoiceAudioBean bean);
    }

    interface Presenter extends IPresenter {
        void loadDetail(Context context, long id);
    }
}
